/*
 * Scene overlay built as a RelativeLayout. It places a selected-item label, an inventory button, a
 * return button and one blank-drawable hotspot, with sizes and offsets scaled from the width and
 * height passed in. The buttons are public fields so code outside can attach handlers.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.armageddon.R;

public class phoneView extends RelativeLayout{
	
	public Button backButton;
	public Button inventButton;
	public TextView selectedItem;
	public Button phoneButton;

	public phoneView(Context context, int Width, int Height){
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
		// Zero offsets put the square inventory button in the top-left corner; the label's left
		// margin of the same size keeps the label beside it.
		addObject(inventButton,context,getResources().getDrawable(R.drawable.briefcase),Width/15, Width/15, Width*0/16, Height*0/4);
		
		backButton = new Button(context);
		backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.return_arrow));
		LayoutParams bparams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		bparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		backButton.setLayoutParams(bparams);
		addView(backButton);
		
		phoneButton = new Button(context);
		// Example for 800 by 587: a 299 by 586 area at x 250, y 2; for other sizes, integer
		// division truncates each value.
		addObject(phoneButton,context, getResources().getDrawable(R.drawable.blank), Width*299/800, Height*586/587, Width*250/800, Height*2/587);
		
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
