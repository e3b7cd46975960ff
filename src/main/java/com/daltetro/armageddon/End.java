/*
 * Shows the LinkView screen and turns its two background-less buttons into store links: touching
 * either one opens a market URI with ACTION_VIEW and then closes this activity.
 */
package com.daltetro.armageddon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public class End extends Activity {
	protected int endCounter;
	private int Width, Height;
	private LinkView myLinkView;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extra = getIntent().getExtras();
	 	Height = extra.getInt("Height");
        Width = extra.getInt("Width");
       	// The Width and Height extras size LinkView's buttons; a missing key reads as 0, which
       	// would give zero-size, untouchable buttons.
       	myLinkView = new LinkView(getApplicationContext(), Width, Height);
	    setContentView(myLinkView);
	    myLinkView.playButton.setOnTouchListener(new View.OnTouchListener() {			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Acting on ACTION_DOWN fires the link on first contact rather than on release,
				// and returning true for every event consumes the gesture so the button's own
				// click handling never runs.
				switch (event.getAction()) {
			    case MotionEvent.ACTION_DOWN:
			    			loadlink();
			                break;
			    }
			    return true;
		}
	    });
	    
	    myLinkView.getJarButton.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
			    case MotionEvent.ACTION_DOWN:
			    			loadGetJarlink();
			                break;
			    }
			    return true;
		}
	    });
	    
	}
protected void loadlink() {
	   Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.amnesia_escape.armageddon"));
	   startActivity(myIntent);
	   finish();
   }
protected void loadGetJarlink() {
	   Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.amnesia_escape_gold.armageddon"));
	   startActivity(myIntent);
	   finish();
   }
}
