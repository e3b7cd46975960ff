/*
 * Boots the app the way a launcher would, by resolving the package's launch intent to an activity
 * class and running it through Robolectric, then checks the licence (EULA) dialog on the main
 * menu. launch() and eulaDialog() are shared helpers. launch() runs the lifecycle and drains the
 * main looper so dialogs posted during start-up are showing. eulaDialog() finds the showing alert
 * whose title matches the EULA title string. Each test launches twice and clears the shown-dialog
 * record in between, so the second lookup sees only the relaunch's dialogs.
 */
package com.daltetro.armageddon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bravinix.armageddon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts the game as its host does: the manifest's launcher activity. README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Needed because Class.forName returns Class<?>, so the cast to an Activity subclass below is
	 * unchecked.
	 */
	@SuppressWarnings("unchecked")
	private Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull("the manifest names a launcher activity", launcher);
		// The class is loaded by name so the test follows whatever activity the manifest marks as
		// launcher rather than a fixed class.
		Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		// setup() takes the activity through create, start, post-create, resume and visible.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, launcher).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	private static AlertDialog eulaDialog() {
		Context context = RuntimeEnvironment.getApplication();
		// Walks every dialog recorded as shown but keeps only those still showing, so a dismissed
		// EULA is skipped; returns null when nothing matches.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog instanceof AlertDialog
					&& context.getString(R.string.eula_title).equals(shadowOf((AlertDialog) dialog).getTitle().toString())) {
				return (AlertDialog) dialog;
			}
		}
		return null;
	}

	@Test
	public void launcherOpensMainMenuWithEulaThatIsRememberedOnceAccepted() throws Exception {
		Activity menu = launch();
		assertTrue(menu instanceof mainmenu);
		AlertDialog eula = eulaDialog();
		assertNotNull("EULA shows on a first launch", eula);
		assertFalse(((TextView) eula.findViewById(android.R.id.message)).getText().toString().isEmpty());

		// Accepting must store a flag that outlives this activity, since the relaunch below
		// expects no EULA.
		eula.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(menu.isFinishing());

		// Clears the record of shown dialogs so the first launch's EULA cannot satisfy the lookup
		// after relaunch.
		ShadowDialog.reset();
		launch();
		assertNull("EULA is not asked again", eulaDialog());
	}

	@Test
	public void refusingTheEulaClosesTheMenu() throws Exception {
		Activity menu = launch();
		eulaDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());

		ShadowDialog.reset();
		launch();
		// The EULA appears again, so pressing the negative button left no accepted flag behind.
		assertNotNull("refusing stores nothing", eulaDialog());
	}
}
