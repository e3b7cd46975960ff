/*
 * Builds the lounge screen as a RelativeLayout overlay. A selected-item label and a briefcase
 * button sit at the top left, a back arrow sits at the bottom left, and thirteen hotspot buttons
 * are scaled from an 800x532 reference layout. Every hotspot is set GONE as soon as it is added,
 * so at first only the label, briefcase and back arrow are shown. Hotspots stay hidden until
 * setVisibility is called on them. Placement goes through addObject, which turns the scaled x and
 * y into left and top margins.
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
 *  loungeView.java - defines the lounge overlay view
 */

public class loungeView extends RelativeLayout{
	
	public Button backButton, bedOneButton, bedTwoButton, bedThreeButton, bedDrawersButton, chestDrawersButton, mapButton, magazineButton, chickenButton, pipeButton, stoveButton, openStoveButton, smokeButton, detectorButton, inventButton;
	public TextView selectedItem;
	public loungeView(Context context, int Width, int Height) {
		super(context);
		
		// create the holder for the overlay
		this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.blank));
		
		// array of drawable resources corresponding to objects in the lounge
		int[] loungeobject = {R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank,
				R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank};

		// scale the positions of the lounge objects from the 800x532 layout
		int bedOneX = 194*Width/800;		
		// Values scale from the 800x532 reference. With Width 400 and Height 266 every value
		// halves: bedOneX = 194*400/800 = 97 and bedOneY = 431*266/532 = 215 (215.5 truncated).
		int bedOneY = 431*Height/532;
		int bedOneWidth = 324*Width/800;
		// bedOne runs from 431 to 526 of the 532 reference height, ending just above the bottom
		// edge.
		int bedOneHeight = 95*Height/532;
		
		int bedTwoX = 184*Width/800;		
		int bedTwoY = 330*Height/532;
		int bedTwoWidth = 140*Width/800;
		int bedTwoHeight = 100*Height/532;
		
		int bedThreeX = 327*Width/800;		
		int bedThreeY = 389*Height/532;
		int bedThreeWidth = 83*Width/800;
		int bedThreeHeight = 39*Height/532;
		
		int bedDrawersX = 52*Width/800;		
		int bedDrawersY = 386*Height/532;
		int bedDrawersWidth = 114*Width/800;
		int bedDrawersHeight = 128*Height/532;
		
		int chestDrawersX = 405*Width/800;		
		int chestDrawersY = 344*Height/532;
		int chestDrawersWidth = 64*Width/800;
		int chestDrawersHeight = 63*Height/532;
		
		int mapX = 66*Width/800;		
		int mapY = 187*Height/532;
		int mapWidth = 60*Width/800;
		int mapHeight = 41*Height/532;
		
		int magazineX = 416*Width/800;		
		int magazineY = 323*Height/532;
		int magazineWidth = 60*Width/800;
		int magazineHeight = 28*Height/532;
		
		int chickenX = 435*Width/800;		
		int chickenY = 231*Height/532;
		int chickenWidth = 46*Width/800;
		int chickenHeight = 34*Height/532;
		
		int pipeX = 626*Width/800;		
		int pipeY = 219*Height/532;
		int pipeWidth = 46*Width/800;
		int pipeHeight = 131*Height/532;	
		
		int stoveX = 576*Width/800;		
		int stoveY = 344*Height/532;
		int stoveWidth = 126*Width/800;
		int stoveHeight = 166*Height/532;
		
		int openStoveX = 504*Width/800;		
		int openStoveY = 367*Height/532;
		int openStoveWidth = 142*Width/800;
		// The open stove spans 504 to 646 across and 367 to 475 down, overlapping the stove
		// rectangle (576 to 702 by 344 to 510).
		int openStoveHeight = 108*Height/532;
		
		int smokeX = 510*Width/800;		
		int smokeY = 77*Height/532;
		int smokeWidth = 227*Width/800;
		// The smoke rectangle spans 510 to 737 across and 77 to 384 down. It overlaps the pipe and
		// the upper parts of the stove and open stove.
		int smokeHeight = 307*Height/532;
		
		int detectorX = 599*Width/800;		
		int detectorY = 4*Height/532;
		int detectorWidth = 44*Width/800;
		int detectorHeight = 35*Height/532;
		
		// create a label showing the currently selected item
		selectedItem = new Button(context);
        selectedItem.setBackgroundColor(Color.BLACK);        
        selectedItem.setTextSize(14);
        selectedItem.setText("No Item");
        selectedItem.setTextColor(Color.WHITE);
        LayoutParams relativeParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);      
        // A left margin of Width/15 equals the briefcase's side, so the label starts right after
        // it in the top row. For Width 800 that is 53 pixels.
        relativeParams2.setMargins(Width/15, 0, 0, 0);
        relativeParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        selectedItem.setLayoutParams(relativeParams2);
        this.addView(selectedItem);
		
		inventButton = new Button(context);
		// Unlike the kitchen, the label and briefcase are added before the hotspots. Any hotspot
		// made visible over the top-left corner would therefore be drawn above them.
		addObject(inventButton, context, this.getResources().getDrawable(R.drawable.briefcase), Width/15, Width/15, 0*Width/16, 0*Height/4);
		
		// create the back button in the bottom left corner
		backButton = new Button(context);
		// Wrap-content size with bottom and left alignment rules pins the arrow to the bottom-left
		// corner without scaled margins.
		backButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.left_arrow));
        LayoutParams relativeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);      
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backButton.setLayoutParams(relativeParams);
        this.addView(backButton);
		
		bedDrawersButton = new Button(context);
		// Each hotspot is set GONE right after it is added, so it takes no layout space, is not
		// drawn and gets no touches until made visible. Indices 0 to 12 of loungeobject are read
		// in order, one per button, and all of those entries are blank.
		addObject(bedDrawersButton, context, this.getResources().getDrawable(loungeobject[0]), bedDrawersWidth, bedDrawersHeight, bedDrawersX, bedDrawersY);
		bedDrawersButton.setVisibility(GONE);
		
		mapButton = new Button(context);
		addObject(mapButton, context, this.getResources().getDrawable(loungeobject[1]), mapWidth, mapHeight, mapX, mapY);
		mapButton.setVisibility(GONE);
		
		bedOneButton = new Button(context);
		addObject(bedOneButton, context, this.getResources().getDrawable(loungeobject[2]), bedOneWidth, bedOneHeight, bedOneX, bedOneY);
		bedOneButton.setVisibility(GONE);
		
		bedTwoButton = new Button(context);
		addObject(bedTwoButton, context, this.getResources().getDrawable(loungeobject[3]), bedTwoWidth, bedTwoHeight, bedTwoX, bedTwoY);
		bedTwoButton.setVisibility(GONE);
		
		bedThreeButton = new Button(context);
		addObject(bedThreeButton, context, this.getResources().getDrawable(loungeobject[4]), bedThreeWidth, bedThreeHeight, bedThreeX, bedThreeY);
		bedThreeButton.setVisibility(GONE);
		
		chestDrawersButton = new Button(context);
		addObject(chestDrawersButton, context, this.getResources().getDrawable(loungeobject[5]), chestDrawersWidth, chestDrawersHeight, chestDrawersX, chestDrawersY);
		chestDrawersButton.setVisibility(GONE);
		
		magazineButton = new Button(context);
		addObject(magazineButton, context, this.getResources().getDrawable(loungeobject[6]), magazineWidth, magazineHeight, magazineX, magazineY);
		magazineButton.setVisibility(GONE);
		
		chickenButton = new Button(context);
		addObject(chickenButton, context, this.getResources().getDrawable(loungeobject[7]), chickenWidth, chickenHeight, chickenX, chickenY);
		chickenButton.setVisibility(GONE);
		
		pipeButton = new Button(context);
		addObject(pipeButton, context, this.getResources().getDrawable(loungeobject[8]), pipeWidth, pipeHeight, pipeX, pipeY);
		pipeButton.setVisibility(GONE);
		
		stoveButton = new Button(context);
		addObject(stoveButton, context, this.getResources().getDrawable(loungeobject[9]), stoveWidth, stoveHeight, stoveX, stoveY);
		stoveButton.setVisibility(GONE);
		
		openStoveButton = new Button(context);
		// The open stove is added after the stove, so when both are visible it is drawn above the
		// stove where they overlap.
		addObject(openStoveButton, context, this.getResources().getDrawable(loungeobject[10]), openStoveWidth, openStoveHeight, openStoveX, openStoveY);
		openStoveButton.setVisibility(GONE);
		
		smokeButton = new Button(context);
		// Smoke is added after the pipe, stove and open stove. When it is visible it is drawn over
		// them and takes touches in the shared area.
		addObject(smokeButton, context, this.getResources().getDrawable(loungeobject[11]), smokeWidth, smokeHeight, smokeX, smokeY);
		smokeButton.setVisibility(GONE);
		
		detectorButton = new Button(context);
		addObject(detectorButton, context, this.getResources().getDrawable(loungeobject[12]), detectorWidth, detectorHeight, detectorX, detectorY);
		detectorButton.setVisibility(GONE);	
	}
	private void addObject(
			Button Object,
			Context context,
			Drawable image,
			int width,
			int height,
			int posx,
			int posy ){
		// Sets the image as background and gives the button a fixed width by height in pixels.
		// With no alignment rules, the left and top margins place it at absolute x and y inside
		// this layout.
		Object.setBackgroundDrawable(image);
		LayoutParams tempLayout = new LayoutParams(width, height); 
		
		tempLayout.setMargins(posx, posy, 0, 0);//left margin, top margin
		
		// Appending the child means each call draws this button above every button added before
		// it.
		this.addView(Object, tempLayout);
	}
}
