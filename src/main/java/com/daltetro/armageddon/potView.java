/*
 * Scene overlay built as a RelativeLayout. It places a selected-item label, an inventory button, a
 * return button and two blank-drawable hotspots held in lidButton and flameButton. Sizes and
 * offsets are scaled from the width and height passed in, using integer division. Buttons are
 * public fields so code outside can attach click handlers.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.armageddon.R;

public class potView extends RelativeLayout{
	
	public Button backButton;
	public Button inventButton;
	public Button flameButton;
	public Button lidButton;
	public TextView selectedItem;
	public Button pocketButton;
	public Button jeffreyTwoButton;
	public Button jeffreyThreeButton;

	public potView(Context context, int Width, int Height){
		super(context);
		
		setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
		// A Button serves as the label and is stored in the TextView field; it starts as "No
		// Item", a fifteenth of the width from the left edge.
		selectedItem = new Button(context);
		selectedItem.setBackgroundColor(Color.BLACK);
		selectedItem.setTextSize(14);
		selectedItem.setText("No Item");
		selectedItem.setTextColor(Color.WHITE);
		LayoutParams dparams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		dparams.setMargins(Width/15, 0, 0, 0);
		dparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		selectedItem.setLayoutParams(dparams);
		addView(selectedItem);
		
		inventButton= new Button(context);
		// Zero offsets put the square inventory button in the top-left corner, where the label's
		// left margin of the same size leaves room for it.
		addObject(inventButton,context,getResources().getDrawable(R.drawable.briefcase),Width/15, Width/15, Width*0/16, Height*0/4);
		
		backButton = new Button(context);
		backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.return_arrow));
		LayoutParams bparams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		bparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		backButton.setLayoutParams(bparams);
		addView(backButton);
		
		lidButton = new Button(context);
		// Example for 798 by 505: the lid area is 567 by 146 at x 130, y 37.
		addObject(lidButton,context,getResources().getDrawable(R.drawable.blank),Width*567/798,Height*146/505,Width*130/798,Height*37/505);
		
		
		flameButton = new Button(context);
		// At the same 798 by 505 size, the flame area is 531 by 129 at x 155, y 374, well below
		// the lid area.
		addObject(flameButton,context,getResources().getDrawable(R.drawable.blank),Width*531/798,Height*129/505,Width*155/798,Height*374/505);
		
	}
	
	/**
	 * Children without position rules sit at the top-left corner, so the left and top margins act
	 * as absolute x and y offsets, and width and height fix the exact size.
	 */
	private void addObject(Button Object, Context context, Drawable norm, int width, int height, int posx, int posy)
	{
		Object.setBackgroundDrawable(norm);
		LayoutParams layoutParam = new RelativeLayout.LayoutParams(width,height);
		layoutParam.setMargins(posx,posy,0,0);
		addView(Object, layoutParam);
	}
}
