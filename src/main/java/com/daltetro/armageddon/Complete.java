/*
 * Steps through the ending text on repeated presses of one button: the first press swaps in the
 * second ending string, the second opens the Break screen with the forwarded Width and Height.
 */
package com.daltetro.armageddon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bravinix.armageddon.R;

public class Complete extends Activity {
	protected int counter;
	private int Width, Height;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complete);
		Bundle extra = getIntent().getExtras();
		Height = extra.getInt("Height");
        Width = extra.getInt("Width");
		counter = 0;
		final TextView endText = (TextView) findViewById(R.id.endingText);
        Button nextButton = (Button) findViewById(R.id.nextbutton);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override

			public void onClick(View v) {
				// counter is the step index: 0 shows the next text and moves to 1; 1 leaves. Any
				// other value matches no case and the press does nothing.
				switch (counter) {

				case 0:
					endText.setText(R.string.ending2);
					counter = 1;
					break;
				case 1:
					toBeContinued();
					break;

				}
			}
		});
    }
protected void toBeContinued() {
	Intent i = new Intent(this, Break.class);
	i.putExtra("Height", Height);
    i.putExtra("Width", Width);
	startActivity(i);
	finish();

}
}
