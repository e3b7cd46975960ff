/*
 * Builds the cubicle scene: the shared menu controls plus four hotspot buttons placed on a 600 by
 * 400 grid scaled to Width and Height. The case and towel buttons carry their own pictures, while
 * the paper and bowl buttons use the blank drawable. The constructor creates and places every
 * child once through addObject.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.armageddon.R;

public class cubicleView extends RelativeLayout {

	public Button inventButton;
	public TextView selectedItem;
	public Button backButton;
	
	//buttons to place on image
	public Button caseButton;
	public Button towelButton;
	public Button bowlButton;
	public Button paperButton;
	
	public cubicleView(Context context, int Width, int Height) {
		super(context);
		
		//create image background
		this.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
		
		//selected item text
		selectedItem = new Button(context);
		selectedItem.setBackgroundColor(Color.BLACK);
		selectedItem.setTextSize(14);
		selectedItem.setText("No Item");
		selectedItem.setTextColor(Color.WHITE);
		RelativeLayout.LayoutParams relativeParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The label's offset of Width/15 equals the briefcase size, putting it directly right of
		// the briefcase.
		relativeParams2.setMargins(Width/15, 0, 0, 0);
		relativeParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		selectedItem.setLayoutParams(relativeParams2);
		this.addView(selectedItem);	
				
		//create inventory button
		inventButton = new Button(context);
		addObject(inventButton, context, getResources().getDrawable(R.drawable.briefcase), Width/15, Width/15, 0*Width/16, 0*Height/4);
					
		//create back button
		backButton = new Button(context);
		backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.return_arrow));
		RelativeLayout.LayoutParams relativeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		backButton.setLayoutParams(relativeParams);
		this.addView(backButton);
		
		//case button to add
		caseButton = new Button(context);
		// Width 1200 and Height 800 give this button 78 by 108 at 660, 508; each value is grid
		// number times two.
		addObject(caseButton, context, getResources().getDrawable(R.drawable.cub_case), 39*Width/600, 54*Height/400, 330*Width/600, 254*Height/400);
		
		//towel button to add
		towelButton = new Button(context);
		// The towel (grid x 327-351, y 312-333) and case (x 330-369, y 254-308) both overlap the
		// bowl area (x 277-338, y 243-336). The bowl is added afterward, so it draws above them
		// there and takes touches first.
		addObject(towelButton, context, getResources().getDrawable(R.drawable.cub_towel), 24*Width/600, 21*Height/400, 327*Width/600, 312*Height/400);
		
		//paper to search
		paperButton = new Button(context);
		addObject(paperButton, context,getResources().getDrawable(R.drawable.blank), 31*Width/600, 111*Height/400, 198*Width/600, 117*Height/400);

		//bowl to search
		bowlButton = new Button(context);
		addObject(bowlButton, context,getResources().getDrawable(R.drawable.blank), 61*Width/600,93*Height/400, 277*Width/600, 243*Height/400);

	}
	
	/**
	 * Applies the drawable, then adds the button at an exact size, offset by left and top margins
	 * from the parent's top-left.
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
