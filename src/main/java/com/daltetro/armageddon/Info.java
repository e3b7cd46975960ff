/*
 * Shows the info layout and opens the facebook activity when its button is pressed.
 */
package com.daltetro.armageddon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bravinix.armageddon.R;

public class Info extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		Button faceBookButton = (Button) findViewById(R.id.facebooklinkbutton);
		faceBookButton
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						facebook();
					}
				});
	}

	protected void facebook() {
		Intent i = new Intent(this, facebook.class);
		// finish() is not called, so backing out of the opened screen returns here.
		startActivity(i);
	}

}
