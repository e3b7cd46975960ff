/*
 * Builds a screen with no background drawable, a menu row and one large hotspot, codeButton. The
 * menu row has the back arrow bottom-left, the briefcase and selected-item label top-left, and
 * help top-right. Layout is computed once in the constructor from Width and Height. addObject
 * sizes each child and offsets it from the top-left.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bravinix.armageddon.R;

public class codeView extends RelativeLayout {

	//menu buttons
	public Button inventButton;
	public Button backButton;
	public Button helpButton;
	public Button selectedItem;
	
	//comment card
	public Button codeButton;
	
	public codeView(Context context, int Width, int Height) {
		super(context);
		
		//no background image
		this.setBackgroundDrawable(null);
		
		//create back button
		backButton = new Button(context);
		backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.return_arrow));
		RelativeLayout.LayoutParams relativeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backButton.setLayoutParams(relativeParams);
		this.addView(backButton);
		
		//selected item text
		selectedItem = new Button(context);
		selectedItem.setBackgroundColor(Color.BLACK);
		selectedItem.setTextSize(14);
		selectedItem.setText("No Item");
		selectedItem.setTextColor(Color.WHITE);
		RelativeLayout.LayoutParams relativeParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		relativeParams2.setMargins(Width/15, 0, 0, 0);
		relativeParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		selectedItem.setLayoutParams(relativeParams2);
		this.addView(selectedItem);	
				
		//create inventory button
		inventButton = new Button(context);
		addObject(inventButton, context, getResources().getDrawable(R.drawable.briefcase), Width/15, Width/15, 0*Width/16, 0*Height/4);
				
		//create help button
		helpButton = new Button(context);
		// The x offset Width-Width/15 puts the button flush with the right edge; Width 800 gives x
		// 747 plus width 53.
		addObject(helpButton, context, getResources().getDrawable(R.drawable.help), Width/15, Width/15, Width-Width/15, 0);
				
		//comment card
		codeButton = new Button(context);
		// On an 800 by 600 grid, this card covers 544/800 of the width. Width 800 and Height 600
		// give 544 by 378 at 156, 116, reaching x 700, y 494.
		addObject(codeButton, context, getResources().getDrawable(R.drawable.blank), 544*Width/800, 378*Height/600, 156*Width/800, 116*Height/600);
	}
	
	/**
	 * The margins are taken from the top-left because no alignment rule is set, so posx and posy
	 * act as coordinates.
	 */
	private void addObject(Button Object, Context context, Drawable image, int width, int height, int posx, int posy)
	{
		Object.setBackgroundDrawable(image);
		//add object to the scene of the image (puzzle)
		RelativeLayout.LayoutParams tempLayout = new LayoutParams(width, height);
		tempLayout.setMargins(posx, posy, 0, 0);
		this.addView(Object, tempLayout);			
	}
}
