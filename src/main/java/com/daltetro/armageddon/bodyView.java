/*
 * Builds a scene screen as a RelativeLayout: a menu strip (inventory briefcase, selected-item
 * label, back arrow) plus five hotspot buttons laid over the background. All work happens in the
 * constructor, which sizes and places each child from the Width and Height it is given. addObject
 * does the placing by giving a child a fixed size and top-left margins. Children are kept in
 * public fields so code holding the view can reach them.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.armageddon.R;

public class bodyView extends RelativeLayout{

	public Button inventButton;
	public TextView selectedItem;
	public Button backButton;
	
	//buttons to place on image
	public Button knifeButton;
	public Button pocketButton;
	public Button jeffreyOneButton;
	public Button jeffreyTwoButton;
	public Button jeffreyThreeButton;
	
	/**
	 * Width and Height are the pixel size the scene is laid out for, and every hotspot size and
	 * offset below is a fraction of them.
	 */
	public bodyView(Context context, int Width, int Height) {
		super(context);
			
		//create image background
		this.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
		
		//selected item text
		selectedItem = new Button(context);
		selectedItem.setBackgroundColor(Color.BLACK);
		selectedItem.setTextSize(14);
		selectedItem.setText("No Item");
		selectedItem.setTextColor(Color.WHITE);
		// A left margin of Width/15 equals the briefcase's width, so the label sits just right of
		// it; for example, Width 800 gives 53.
		RelativeLayout.LayoutParams relativeParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		relativeParams2.setMargins(Width/15, 0, 0, 0);
		relativeParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		selectedItem.setLayoutParams(relativeParams2);
		this.addView(selectedItem);	
				
		//create inventory button
		inventButton = new Button(context);
		// This is a square of side Width/15 at margins 0,0, because the 0*Width/16 and 0*Height/4
		// terms are always zero.
		addObject(inventButton, context, getResources().getDrawable(R.drawable.briefcase), Width/15, Width/15, 0*Width/16, 0*Height/4);
					
		//create back button
		backButton = new Button(context);
		backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.return_arrow));
		RelativeLayout.LayoutParams relativeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		backButton.setLayoutParams(relativeParams);
		this.addView(backButton);
				
		//button over the knife
		knifeButton = new Button(context);
		// Hotspot numbers are on a 400 by 307 grid, and each multiply happens before the divide to
		// keep integer precision. Width 800 and Height 480 give a 54 by 90 button (58*480/307 =
		// 90.68, truncated) at 546, 15.
		addObject(knifeButton, context, getResources().getDrawable(R.drawable.blank), 27*Width/400, 58*Height/307, 273*Width/400, 10*Height/307);
		
		//button over Jeffrey
		jeffreyOneButton = new Button(context);
		addObject(jeffreyOneButton, context, getResources().getDrawable(R.drawable.blank), 170*Width/400, 110*Height/307, 173*Width/400, 67*Height/307);		
		
		//button over the Jeffrey chest
		jeffreyTwoButton = new Button(context);
		addObject(jeffreyTwoButton, context, getResources().getDrawable(R.drawable.blank), 85*Width/400, 77*Height/307, 303*Width/400, 48*Height/307);		
	
		
		//button over Jeffrey Jeans
		jeffreyThreeButton = new Button(context);
		addObject(jeffreyThreeButton, context, getResources().getDrawable(R.drawable.blank), 323*Width/400, 128*Height/307, 30*Width/400, 168*Height/307);		
	
		
		//button over the pocket
		pocketButton = new Button(context);
		// The pocket button is added last, so it draws above jeffreyOneButton, which it overlaps
		// (grid x 258-308 inside 173-343, y 95-137 inside 67-177), and it gets touches there
		// first.
		addObject(pocketButton, context, getResources().getDrawable(R.drawable.blank), 50*Width/400, 42*Height/307, 258*Width/400, 95*Height/307);		
	
	}
	
	/**
	 * With no alignment rules, a RelativeLayout child is placed from the parent's top-left, so
	 * posx and posy act as absolute pixel coordinates and width and height are exact.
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
