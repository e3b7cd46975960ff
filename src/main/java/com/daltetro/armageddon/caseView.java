/*
 * Builds the case close-up scene: menu controls plus layered hotspot buttons, most of which start
 * hidden. The three case hotspots are visible from the start. The two pocket buttons, three page
 * buttons, the notch and the note are created with View.GONE, so they take no space and ignore
 * touches until their visibility changes. addObject sizes and places every hotspot on a 416 by 288
 * grid scaled to Width and Height, and later-added buttons draw above earlier ones.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.armageddon.R;

public class caseView extends RelativeLayout {
	
	public Button inventButton;
	public TextView selectedItem;
	public Button backButton;
	
	//buttons to place on image
	public Button caseOneButton;
	public Button caseTwoButton;	
	public Button caseThreeButton;
	
	public Button pocketOneButton;
	public Button pocketTwoButton;
	
	public Button pageOneButton;
	public Button pageTwoButton;
	public Button pageThreeButton;
		
	public Button notchButton;
	
	public Button caseNoteButton;
	
	public caseView(Context context, int Width, int Height) {
		super(context);
			
		//create image background
		this.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
	
		//selected item text
		selectedItem = new Button(context);
		selectedItem.setBackgroundColor(Color.BLACK);
		selectedItem.setTextSize(14);
		selectedItem.setText("No Item");
		selectedItem.setTextColor(Color.WHITE);
		// The label's left margin of Width/15 matches the briefcase's width, so it starts just
		// right of the briefcase.
		RelativeLayout.LayoutParams relativeParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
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
		
		//first button on the case
		caseOneButton = new Button(context);
		// This hotspot covers grid x 27-393 and y 87-175, most of the case. Width 832 and Height
		// 576 give a 732 by 176 button at 54, 174.
		addObject(caseOneButton, context, getResources().getDrawable(R.drawable.blank), 366*Width/416, 88*Height/288, 27*Width/416, 87*Height/288);
		
		//second button on the case
		caseTwoButton = new Button(context);
		// This hotspot spans grid y 175-240, starting exactly where caseOneButton's bottom edge
		// ends.
		addObject(caseTwoButton, context, getResources().getDrawable(R.drawable.blank), 272*Width/416, 65*Height/288, 82*Width/416, 175*Height/288);		
	
		
		//third button on the case
		caseThreeButton = new Button(context);
		// This hotspot spans grid y 53-87, ending where caseOneButton begins, so the three case
		// hotspots tile downward without overlap.
		addObject(caseThreeButton, context, getResources().getDrawable(R.drawable.blank), 192*Width/416, 34*Height/288, 101*Width/416, 53*Height/288);
		
		//button inside first pocket
		pocketOneButton = new Button(context);
		// pocketOne covers grid x 146-200 and y 35-91, overlapping caseThree and the top of
		// caseOne. It is added after both, so once shown it draws above them and takes touches
		// there first.
		addObject(pocketOneButton, context, getResources().getDrawable(R.drawable.blank), 54*Width/416, 56*Height/288, 146*Width/416, 35*Height/288);
		// GONE keeps the layout params but skips the button for drawing and touch. Its position
		// comes only from margins and no sibling refers to it, so showing it later moves nothing
		// else.
		pocketOneButton.setVisibility(View.GONE);
		
		//button inside second pocket
		pocketTwoButton = new Button(context);
		addObject(pocketTwoButton, context, getResources().getDrawable(R.drawable.blank), 118*Width/416, 57*Height/288, 237*Width/416, 45*Height/288);
		pocketTwoButton.setVisibility(View.GONE);
		
		//button on page -3
		pageOneButton = new Button(context);
		// The three page buttons stack without overlap: pageThree spans grid y 125-140, pageTwo
		// spans 140-165, and this one spans 165-183.
		addObject(pageOneButton, context, getResources().getDrawable(R.drawable.blank), 81*Width/416, 18*Height/288, 211*Width/416, 165*Height/288);
		pageOneButton.setVisibility(View.GONE);
		
		//button on page -2
		pageTwoButton = new Button(context);
		addObject(pageTwoButton, context, getResources().getDrawable(R.drawable.blank), 156*Width/416, 25*Height/288, 152*Width/416, 140*Height/288);
		pageTwoButton.setVisibility(View.GONE);
		
		//button on page -1
		pageThreeButton = new Button(context);
		addObject(pageThreeButton, context, getResources().getDrawable(R.drawable.blank), 71*Width/416, 15*Height/288, 169*Width/416, 125*Height/288);
		pageThreeButton.setVisibility(View.GONE);
		
		//button on the notch
		notchButton = new Button(context);
		// The notch is a small 20 by 22 grid area at 82, 103, inside caseOneButton's area and
		// above it in drawing order.
		addObject(notchButton, context, getResources().getDrawable(R.drawable.blank), 20*Width/416, 22*Height/288, 82*Width/416, 103*Height/288);
		notchButton.setVisibility(View.GONE);
		
		//case note button
		caseNoteButton = new Button(context);
		// Unlike the hotspots that use the blank drawable, this one carries the casenote picture,
		// so making it visible also shows the note image.
		addObject(caseNoteButton, context, getResources().getDrawable(R.drawable.casenote), 25*Width/416, 18*Height/288, 173*Width/416, 137*Height/288);
		caseNoteButton.setVisibility(View.GONE);
	}
	
	/**
	 * Sets the background, then adds the button with exact width and height and left and top
	 * margins only. Without alignment rules, these act as coordinates from the parent's top-left.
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
