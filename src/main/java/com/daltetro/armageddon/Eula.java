/*
 * Shows a licence dialog that Back cannot dismiss, with its text read from a bundled asset, unless
 * a private preference already records acceptance. Accepting writes that flag, so later calls
 * return at once. Refusing finishes the given activity and writes nothing, so the dialog appears
 * again on the next call.
 */
package com.daltetro.armageddon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.bravinix.armageddon.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Licence agreement shown on launch until the player accepts it. Acceptance is kept in the
 * preferences, so later launches show nothing; refusing closes the activity.
 */
public class Eula {
	private static final String PREFERENCES_EULA = "eula";
	private static final String PREFERENCE_EULA_ACCEPTED = "eula.accepted";

	public static void show(final Activity activity)
	{
		final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES_EULA, Activity.MODE_PRIVATE);
		// The default of false means a fresh install, or one with cleared data, reaches the
		// dialog.
		if (preferences.getBoolean(PREFERENCE_EULA_ACCEPTED, false))
		{
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// setCancelable(false) stops Back from dismissing the dialog, so the player must accept or
		// refuse.
		builder.setTitle(R.string.eula_title)
		       .setCancelable(false)
		       .setMessage(readEula(activity))
		       .setPositiveButton(R.string.eula_accept, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   preferences.edit().putBoolean(PREFERENCE_EULA_ACCEPTED, true).commit();
		           }
		       })
		       .setNegativeButton(R.string.eula_refuse, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   activity.finish();
		           }
		       });
		builder.create().show();
	}

	//The licence text ships as the asset "EULA"
	private static CharSequence readEula(Activity activity)
	{
		StringBuilder text = new StringBuilder();
		try
		{
			// readLine strips line endings, so each line gets its newline back. If opening or
			// reading fails, the text read so far, possibly empty, is still returned and shown.
			BufferedReader in = new BufferedReader(new InputStreamReader(activity.getAssets().open("EULA")));
			String line;
			while ((line = in.readLine()) != null)
			{
				text.append(line).append('\n');
			}
			in.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return text;
	}
}
