/*
 * Builds the kitchen screen as a RelativeLayout overlay of buttons. A back arrow is pinned to the
 * bottom-left corner, twenty-one object buttons are sized and placed from an 824x511 reference
 * layout, and a briefcase button with a selected-item label sits in the top-left corner. Each
 * object rectangle is scaled to the Width and Height passed in and handed to addObject, which
 * gives the button a fixed size and top-left margins. Later children draw above earlier ones, so
 * the order of the addView and addObject calls sets which button shows and receives touches where
 * rectangles overlap.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.armageddon.R;

/*
 *  kitchenView.java - defines the kitchen overlay view
 */

public class kitchenView extends RelativeLayout{
	
	public Button dishwasherButton, hoseButton, hoseButtonTwo, potButton, leftOvenButton, rightOvenButton, smallDrawersButton, topDrawerButton, bottomDrawerButton, socketButton, microwaveButton, porridgeButton, cornflakesButton, biscuitsButton, muesliButton, poisonButton, backButton, openOvenButton, inventButton, screwdriverButton, cupboardsOneButton, cupboardsTwoButton, cupboardsThreeButton;
	public TextView selectedItem;
	public kitchenView(Context context, int Width, int Height) {
		super(context);
		
		// create the holder for the overlay		
		this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.blank));
		
		// create the back button in the bottom left corner
		backButton = new Button(context);
		// A wrap-content size plus bottom and left alignment rules anchor the arrow to the
		// bottom-left corner whatever Width and Height are. Unlike the object buttons, it needs no
		// scaled margins.
		backButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.left_arrow));
        LayoutParams relativeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);      
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backButton.setLayoutParams(relativeParams);
        this.addView(backButton);
		
		// array of drawable resources corresponding to objects in the kitchen
		int[] kitchenobject = {R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank,
				R.drawable.screwdriver, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank,
				R.drawable.poison, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank,
				R.drawable.blank, R.drawable.blank, R.drawable.blank };
		
		// scale the positions of the kitchen objects from the 824x511 layout
		int hoseX = 683*Width/824;		
		// Positions are scaled from the 824x511 reference. For a 1648x1022 view every value
		// doubles: hoseX = 683*1648/824 = 1366 and hoseY = 263*1022/511 = 526. Other sizes
		// truncate: Width 800 gives hoseX = 546400/824 = 663.
		int hoseY = 263*Height/511;
		int hoseWidth = 31*Width/824;
		int hoseHeight = 124*Height/511;
		
		int hoseTwoX = 706*Width/824;		
		int hoseTwoY = 389*Height/511;
		int hoseTwoWidth = 32*Width/824;
		int hoseTwoHeight = 122*Height/511;
		
		int dishwasherX = 511*Width/824;		
		int dishwasherY = 228*Height/511;
		int dishwasherWidth = 208*Width/824;
		int dishwasherHeight = 264*Height/511;
		
		int potX = 486*Width/824;		
		int potY = 200*Height/511;
		int potWidth = 65*Width/824;
		int potHeight = 37*Height/511;
		
		int leftOvenX = 347*Width/824;		
		int leftOvenY = 262*Height/511;
		int leftOvenWidth = 58*Width/824;
		int leftOvenHeight = 91*Height/511;
		
		int rightOvenX = 407*Width/824;		
		int rightOvenY = 274*Height/511;
		int rightOvenWidth = 85*Width/824;
		int rightOvenHeight = 100*Height/511;
		
		int smallDrawersX = 314*Width/824;		
		int smallDrawersY = 248*Height/511;
		int smallDrawersWidth = 33*Width/824;
		int smallDrawersHeight = 92*Height/511;
		
		int topDrawerX = 158*Width/824;		
		int topDrawerY = 249*Height/511;
		int topDrawerWidth = 147*Width/824;
		int topDrawerHeight = 44*Height/511;
		
		int bottomDrawerX = 158*Width/824;		
		int bottomDrawerY = 294*Height/511;
		int bottomDrawerWidth = 145*Width/824;
		int bottomDrawerHeight = 43*Height/511;
		
		int socketX = 197*Width/824;		
		int socketY = 174*Height/511;
		int socketWidth = 41*Width/824;
		int socketHeight = 40*Height/511;
		
		int microwaveX = 332*Width/824;		
		int microwaveY = 175*Height/511;
		int microwaveWidth = 92*Width/824;
		int microwaveHeight = 51*Height/511;
		
		int porridgeX = 95*Width/824;		
		int porridgeY = 258*Height/511;
		int porridgeWidth = 46*Width/824;
		int porridgeHeight = 42*Height/511;
		
		int cornflakesX = 101*Width/824;		
		int cornflakesY = 306*Height/511;
		int cornflakesWidth = 46*Width/824;
		int cornflakesHeight = 45*Height/511;
		
		int biscuitsX = 65*Width/824;		
		int biscuitsY = 313*Height/511;
		int biscuitsWidth = 37*Width/824;
		int biscuitsHeight = 40*Height/511;
		
		int muesliX = 25*Width/824;		
		int muesliY = 318*Height/511;
		int muesliWidth = 41*Width/824;
		int muesliHeight = 39*Height/511;
		
		int poisonX = 14*Width/824;		
		int poisonY = 275*Height/511;
		int poisonWidth = 40*Width/824;
		int poisonHeight = 33*Height/511;
		
		int cupboardsOneX = 1*Width/824;		
		int cupboardsOneY = 16*Height/511;
		int cupboardsOneWidth = 132*Width/824;
		int cupboardsOneHeight = 146*Height/511;
		
		int cupboardsTwoX = 136*Width/824;		
		int cupboardsTwoY = 30*Height/511;
		int cupboardsTwoWidth = 167*Width/824;
		int cupboardsTwoHeight = 131*Height/511;
		
		int cupboardsThreeX = 310*Width/824;		
		int cupboardsThreeY = 31*Height/511;
		int cupboardsThreeWidth = 70*Width/824;
		int cupboardsThreeHeight = 131*Height/511;				
		
		dishwasherButton = new Button(context);
		// Each button reads one kitchenobject entry by index, from 0 to 19 in turn. Only index 11
		// (screwdriver) and index 16 (poison) hold a drawable other than blank, so changing the
		// array order changes which button shows which image.
		addObject(dishwasherButton, context, this.getResources().getDrawable(kitchenobject[0]), dishwasherWidth, dishwasherHeight, dishwasherX, dishwasherY);
		
		hoseButton = new Button(context);
		addObject(hoseButton, context, this.getResources().getDrawable(kitchenobject[1]), hoseWidth, hoseHeight, hoseX, hoseY);
		
		hoseButtonTwo = new Button(context);
		addObject(hoseButtonTwo, context, this.getResources().getDrawable(kitchenobject[2]), hoseTwoWidth, hoseTwoHeight, hoseTwoX, hoseTwoY);
		
		potButton = new Button(context);
		addObject(potButton, context, this.getResources().getDrawable(kitchenobject[3]), potWidth, potHeight, potX, potY);
		
		openOvenButton = new Button(context);
		// The open-oven image spans 338 to 491 across and 267 to 416 down in reference units,
		// overlapping both oven door hotspots. It is added before the doors, so they are drawn
		// above it. Its drawable comes directly from R.drawable.openoven rather than from the
		// array.
		addObject(openOvenButton, context, this.getResources().getDrawable(R.drawable.openoven), 153*Width/824, 149*Height/511, 338*Width/824, 267*Height/511);
		// GONE keeps the open oven from taking layout space, drawing or receiving touches until
		// setVisibility is called on it again.
		openOvenButton.setVisibility(GONE);
		
		rightOvenButton = new Button(context);
		addObject(rightOvenButton, context, this.getResources().getDrawable(kitchenobject[4]), rightOvenWidth, rightOvenHeight, rightOvenX, rightOvenY);
		
		leftOvenButton = new Button(context);
		addObject(leftOvenButton, context, this.getResources().getDrawable(kitchenobject[5]), leftOvenWidth, leftOvenHeight, leftOvenX, leftOvenY);
		
		smallDrawersButton = new Button(context);
		addObject(smallDrawersButton, context, this.getResources().getDrawable(kitchenobject[6]), smallDrawersWidth, smallDrawersHeight, smallDrawersX, smallDrawersY);
		
		topDrawerButton = new Button(context);
		addObject(topDrawerButton, context, this.getResources().getDrawable(kitchenobject[7]), topDrawerWidth, topDrawerHeight, topDrawerX, topDrawerY);
		
		bottomDrawerButton = new Button(context);
		addObject(bottomDrawerButton, context, this.getResources().getDrawable(kitchenobject[8]), bottomDrawerWidth, bottomDrawerHeight, bottomDrawerX, bottomDrawerY);
		
		socketButton = new Button(context);
		addObject(socketButton, context, this.getResources().getDrawable(kitchenobject[9]), socketWidth, socketHeight, socketX, socketY);
		
		microwaveButton = new Button(context);
		addObject(microwaveButton, context, this.getResources().getDrawable(kitchenobject[10]), microwaveWidth, microwaveHeight, microwaveX, microwaveY);
		
		screwdriverButton = new Button(context);
		// The screwdriver's rectangle is written inline in the same 824x511 units: 88x26 at (568,
		// 217). It overlaps the top edge of the dishwasher hotspot (y 228 to 492) between y 228
		// and 243. Because it is added later, it is drawn above the dishwasher there.
		addObject(screwdriverButton, context, this.getResources().getDrawable(kitchenobject[11]), 88*Width/824, 26*Height/511, 568*Width/824, 217*Height/511);
		
		porridgeButton = new Button(context);
		addObject(porridgeButton, context, this.getResources().getDrawable(kitchenobject[12]), porridgeWidth, porridgeHeight, porridgeX, porridgeY);
		
		cornflakesButton = new Button(context);
		addObject(cornflakesButton, context, this.getResources().getDrawable(kitchenobject[13]), cornflakesWidth, cornflakesHeight, cornflakesX, cornflakesY);
		
		biscuitsButton = new Button(context);
		addObject(biscuitsButton, context, this.getResources().getDrawable(kitchenobject[14]), biscuitsWidth, biscuitsHeight, biscuitsX, biscuitsY);
		
		muesliButton = new Button(context);
		addObject(muesliButton, context, this.getResources().getDrawable(kitchenobject[15]), muesliWidth, muesliHeight, muesliX, muesliY);
				
		poisonButton = new Button(context);
		// Index 16 is the poison drawable, making this hotspot one of the two, with the
		// screwdriver, whose image is not blank.
		addObject(poisonButton, context, this.getResources().getDrawable(kitchenobject[16]), poisonWidth, poisonHeight, poisonX, poisonY);
				
		cupboardsOneButton = new Button(context);
		// cupboardsOne starts at (1, 16) and is 132 units wide, so it can reach into the top-left
		// square used by the briefcase. Whether it overlaps depends on the view's aspect ratio.
		addObject(cupboardsOneButton, context, this.getResources().getDrawable(kitchenobject[17]), cupboardsOneWidth, cupboardsOneHeight, cupboardsOneX, cupboardsOneY);
		
		cupboardsTwoButton = new Button(context);
		addObject(cupboardsTwoButton, context, this.getResources().getDrawable(kitchenobject[18]), cupboardsTwoWidth, cupboardsTwoHeight, cupboardsTwoX, cupboardsTwoY);
		
		cupboardsThreeButton = new Button(context);
		addObject(cupboardsThreeButton, context, this.getResources().getDrawable(kitchenobject[19]), cupboardsThreeWidth, cupboardsThreeHeight, cupboardsThreeX, cupboardsThreeY);
		
		inventButton = new Button(context);
		// The briefcase and label are added after every object button, so they are drawn above any
		// hotspot that reaches into the top-left corner, such as cupboardsOne.
		addObject(inventButton, context, this.getResources().getDrawable(R.drawable.briefcase), Width/15, Width/15, 0*Width/16, 0*Height/4);

		// create a label showing the currently selected item
		selectedItem = new Button(context);
        selectedItem.setBackgroundColor(Color.BLACK);        
        selectedItem.setTextSize(14);
        selectedItem.setText("No Item");
        selectedItem.setTextColor(Color.WHITE);
        LayoutParams relativeParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);      
        // A left margin of Width/15 matches the briefcase's width, placing the label directly to
        // its right in the top row. For Width 824 that is 54 pixels.
        relativeParams2.setMargins(Width/15, 0, 0, 0);
        relativeParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        selectedItem.setLayoutParams(relativeParams2);
        this.addView(selectedItem);
	}
	/**
	 * Applies the image as background and fixes the button at width by height pixels. With no
	 * alignment rules it starts at the top-left of this layout, so the left and top margins act as
	 * absolute x and y.
	 */
	private void addObject(
			Button Object,
			Context context,
			Drawable image,
			int width,
			int height,
			int posx,
			int posy ){
		Object.setBackgroundDrawable(image);
		LayoutParams tempLayout = new LayoutParams(width, height); 
		
		tempLayout.setMargins(posx, posy, 0, 0);//left margin, top margin
		
		// Each call appends the child, so each new button is drawn above all buttons added before
		// it.
		this.addView(Object, tempLayout);
	}
}
