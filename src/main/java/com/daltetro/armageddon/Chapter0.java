/*
 * Reuses the bridge layout with its caption set to the chapter title, and on a button press hands
 * the received Width and Height to the Game activity before closing itself.
 */
package com.daltetro.armageddon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bravinix.armageddon.R;

public class Chapter0 extends Activity {

	private int Width, Height;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extra = getIntent().getExtras();
        Height = extra.getInt("Height");
        Width = extra.getInt("Width");
		setContentView(R.layout.bridge);
		Button endButton = (Button) findViewById(R.id.bridgebutton);
		TextView bridgetext = (TextView) findViewById(R.id.bridgeText);
		bridgetext.setText("Chapter 0");
        endButton.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
				chapZero();
				}
				}); 		
	}

protected void chapZero() {
	Intent i = new Intent(this, Game.class);
	i.putExtra("Height", Height);
	i.putExtra("Width", Width);
	startActivity(i);
	// finish() removes this screen from the back stack, so leaving Game does not return here.
	finish();

}
/**
 * Consumes every key, back included, by returning true.
 */
public boolean onKeyDown(int keyCode, KeyEvent event){
	//Shouldnt be able to exit these intermediate screens.
	return true;

	}
}
