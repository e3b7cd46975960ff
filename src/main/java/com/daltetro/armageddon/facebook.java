/*
 * An activity screen that inflates its layout, wires three buttons to one shared handler, and
 * opens a fixed web address through an ACTION_VIEW intent.
 */
package com.daltetro.armageddon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bravinix.armageddon.R;

public class facebook extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		
		setContentView(R.layout.facebook);
		
			// The ids must exist in R.layout.facebook, because the results are cast and used
			// directly.
			Button linkButton = (Button)findViewById(R.id.linkbutton);
			Button link2Button = (Button)findViewById(R.id.link2button);
			Button link3Button = (Button)findViewById(R.id.link3button);
			
			linkButton.setOnClickListener(
					new View.OnClickListener(){
						public void onClick(View v) {
							loadlink();
						}	
					});
			
			link2Button.setOnClickListener(
					new View.OnClickListener(){
						public void onClick(View v) {
							loadlink();
						}	
					});
			
			link3Button.setOnClickListener(
					new View.OnClickListener(){
						public void onClick(View v) {
							loadlink();
						}	
					});
			
		
	    super.onCreate(savedInstanceState);
	}
	
	/**
	 * All three buttons end here. The system picks the app that views the http address, and it
	 * opens on top of this activity.
	 */
	protected void loadlink()
	{
		Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://studio.example/pages/example-studio"));
		startActivity(myIntent);
	}

}
