/*
 * Shows a notepad screen in a custom asset font, listing which of three memories were found. The
 * extras firstMemory, secondMemory and thirdMemory act as 0 or 1 flags; the found count is their
 * sum, and each flag set to 1 fills in its own line of text.
 */
package com.daltetro.armageddon;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.bravinix.armageddon.R;

public class Memory extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		setContentView(R.layout.memory1);
		Typeface font = Typeface.createFromAsset(getAssets(), "NothingYouCouldSay.ttf");
		TextView memoryTitle = (TextView) findViewById(R.id.notepadTitle);
		memoryTitle.setTypeface(font);
		TextView memoriesTotal = (TextView) findViewById(R.id.memoriesTotal);
		memoriesTotal.setTypeface(font);
		TextView memoriesFound = (TextView) findViewById(R.id.memoriesFound);
		memoriesFound.setTypeface(font);
		TextView memoryOne = (TextView) findViewById(R.id.memoryOne);
		memoryOne.setTypeface(font);
		TextView memoryTwo = (TextView) findViewById(R.id.memoryTwo);
		memoryTwo.setTypeface(font);
		TextView memoryThree = (TextView) findViewById(R.id.memoryThree);
		memoryThree.setTypeface(font);
		
		//Variables
		int memoryOneToggle = extras.getInt("firstMemory");
		int memoryTwoToggle = extras.getInt("secondMemory");
		int memoryThreeToggle = extras.getInt("thirdMemory");
		
				// All three switches write the same sum, so the count is right whichever runs
				// last; with flags 1, 0, 1 the label shows 2 and only lines one and three are
				// filled. A flag other than 0 or 1 matches no case, and if all three do, the label
				// keeps its layout text.
				switch (memoryOneToggle) {
				case 0:	memoriesFound.setText(Integer.toString(memoryOneToggle + memoryTwoToggle + memoryThreeToggle));
					break;
				case 1: memoriesFound.setText(Integer.toString(memoryOneToggle + memoryTwoToggle + memoryThreeToggle));
						memoryOne.setText("The office belongs to Henry Martin");
					break;
                }
				switch (memoryTwoToggle) {
				case 0:	memoriesFound.setText(Integer.toString(memoryOneToggle + memoryTwoToggle + memoryThreeToggle));
                      break;
				case 1: memoriesFound.setText(Integer.toString(memoryOneToggle + memoryTwoToggle + memoryThreeToggle));
                    memoryTwo.setText("Henry Martin is being blackmailed");
					break;
                }
				switch (memoryThreeToggle) {
				case 0:	memoriesFound.setText(Integer.toString(memoryOneToggle + memoryTwoToggle + memoryThreeToggle));
                      break;
				case 1: memoriesFound.setText(Integer.toString(memoryOneToggle + memoryTwoToggle + memoryThreeToggle));
                    	memoryThree.setText("Henry Martin hosted a party last night");
						break;
                }
	}
	
}
