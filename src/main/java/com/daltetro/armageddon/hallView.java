/*
 * Builds the hall screen as a RelativeLayout overlay of fixed-position buttons. A briefcase button
 * and a selected-item label sit in the top-left corner. Five hotspot buttons have sizes and
 * positions scaled from an 800x600 reference layout to the Width and Height passed in. Each
 * hotspot is placed through addObject, and every button and the label are public fields assigned
 * once in the constructor.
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
 *  hallView.java - defines the hall overlay view
 */

public class hallView extends RelativeLayout{
		
	public Button bathroomButton, kitchenButton, loungeButton, exitButton, fuseButton, inventButton;
	public TextView selectedItem;
	public hallView(Context context, int Width, int Height) {
		super(context);
		// create the holder for the overlay
		this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.blank));
		
		// create a label showing the currently selected item
		selectedItem = new Button(context);
        selectedItem.setBackgroundColor(Color.BLACK);        
        selectedItem.setTextSize(14);
        selectedItem.setText("No Item");
        selectedItem.setTextColor(Color.WHITE);
        LayoutParams relativeParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);      
        // The label is a Button stored in a TextView field. Its left margin of Width/15 equals the
        // briefcase button's width, so the label starts just right of that square.
        relativeParams2.setMargins(Width/15, 0, 0, 0);
        relativeParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        selectedItem.setLayoutParams(relativeParams2);
        this.addView(selectedItem);
		
		// array of drawable resources corresponding to objects in the hall
		int[] hallobject = {R.drawable.briefcase, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank, R.drawable.blank};
		
		// scale the positions of the hall objects from the 800x600 layout
		int bathroomX = 174*Width/800;		
		int bathroomY = 9*Height/600;
		// Each value multiplies before dividing, so integer division truncates once. With Width
		// 480, bathroomX is 174*480/800 = 104 (104.4 truncated) and bathroomWidth is 93*480/800 =
		// 55 (55.8 truncated).
		int bathroomWidth = 93*Width/800;
		// A factor of 614/600 makes this hotspot slightly taller than the Height passed in, so it
		// extends past the overlay's lower edge.
		int bathroomHeight = 614*Height/600;

		int kitchenX = 440*Width/800;		
		int kitchenY = 163*Height/600;
		int kitchenWidth = 42*Width/800;
		int kitchenHeight = 258*Height/600;

		int loungeX = 315*Width/800;		
		int loungeY = 166*Height/600;
		int loungeWidth = 30*Width/800;
		int loungeHeight = 239*Height/600;
		
		int exitX = 354*Width/800;		
		int exitY = 184*Height/600;
		int exitWidth = 76*Width/800;
		int exitHeight = 164*Height/600;
		
		int fuseX = 550*Width/800;		
		int fuseY = 374*Height/600;
		int fuseWidth = 53*Width/800;
		int fuseHeight = 65*Height/600;	
		
		inventButton = new Button(context);
		// The briefcase is a square Width/15 on each side, sized from Width alone. The 0*Width/16
		// and 0*Height/4 offsets evaluate to 0, which pins it to the top-left corner.
		addObject(inventButton, context, this.getResources().getDrawable(hallobject[0]), Width/15, Width/15, 0*Width/16, 0*Height/4);
		
		bathroomButton = new Button(context);
		// Every hotspot after the briefcase takes the blank drawable, so the five differ only in
		// size and position.
		addObject(bathroomButton, context, this.getResources().getDrawable(hallobject[1]), bathroomWidth, bathroomHeight, bathroomX, bathroomY);
		
		kitchenButton = new Button(context);
		addObject(kitchenButton, context, this.getResources().getDrawable(hallobject[2]), kitchenWidth, kitchenHeight, kitchenX, kitchenY);
		
		loungeButton = new Button(context);
		addObject(loungeButton, context, this.getResources().getDrawable(hallobject[3]), loungeWidth, loungeHeight, loungeX, loungeY);
		
		exitButton = new Button(context);
		addObject(exitButton, context, this.getResources().getDrawable(hallobject[4]), exitWidth, exitHeight, exitX, exitY);
		
		fuseButton = new Button(context);
		addObject(fuseButton, context, this.getResources().getDrawable(hallobject[5]), fuseWidth, fuseHeight, fuseX, fuseY);

	}
	/**
	 * Adds a button with the given background, sized width by height in pixels. It gets no
	 * RelativeLayout alignment rules, so it starts at the parent's top-left and the left and top
	 * margins act as its x and y.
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
		
		// Later children are drawn over earlier ones, so the call order of addObject decides which
		// button shows and takes touches wherever two rectangles overlap.
		this.addView(Object, tempLayout);
	}
}
