/*
 * Builds the bathroom scene as a RelativeLayout: a selected-item label, an inventory icon and a
 * set of hotspot buttons. Scene bounds are written as fractions of an 800-by-530 grid and scaled
 * by the Width and Height given to the constructor, so the layout stretches with the screen. The
 * buttons are public fields so the owning screen can attach listeners and change labels after
 * construction; this class only lays them out.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.armageddon.R;

public class BathroomView extends RelativeLayout {
	public TextView selectedItem;
	public Button inventButton;
	public Button towelButton, towelButtonTwo, bodyButton, bodyButtonTwo;
	public Button cubicleOneButton, cubicleTwoButton, cubicleThreeButton, mirrorButton, doorButton;
	public Button sinkButtonOne, sinkButtonTwo, sinkButtonThree, dryerButton;
	public BathroomView(Context context, int Width, int Height) {
		super(context);
		setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
		// A Button is stored in the TextView field, so callers see only TextView methods unless
		// they cast; the black background and white text give it the look of a plain label.
		selectedItem = new Button(context);
		selectedItem.setBackgroundColor(Color.BLACK);
		selectedItem.setTextSize(14);
		selectedItem.setText("No Item");
		selectedItem.setTextColor(Color.WHITE);
		RelativeLayout.LayoutParams relativeParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The left margin of Width/15 equals the inventory icon's width, so the label sits just
		// right of the icon placed at x 0.
		relativeParams2.setMargins(Width/15, 0, 0, 0);
		relativeParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		selectedItem.setLayoutParams(relativeParams2);
		addView(selectedItem);

		//Inventory System
		inventButton = new Button(context);
		// Both sides use Width/15, giving a square icon in the top-left corner; Width*0/16 and
		// Height*0/4 are always 0.
		addObject(inventButton, context, getResources().getDrawable(R.drawable.briefcase), Width/15, Width/15, Width*0/16, Height*0/4);

		//Towel
		towelButton = new Button(context);
		// Multiplying before dividing keeps precision in integer math: with Width 1280,
		// 268*1280/800 gives 428 (428.8 truncated), whereas 268/800 alone would be 0.
		addObject(towelButton, context, getResources().getDrawable(R.drawable.blank), Width*36/800, Height*24/530, Width*268/800, Height*227/530);
		towelButtonTwo = new Button(context);
		addObject(towelButtonTwo, context, getResources().getDrawable(R.drawable.blank), Width*32/800, Height*43/530, Width*219/800, Height*184/530);
		//Body
	
		bodyButton = new Button(context);
		addObject(bodyButton, context, getResources().getDrawable(R.drawable.blank), Width*102/800, (Height*91/530), Width*356/800, Height*367/530);
		bodyButtonTwo = new Button(context);
		addObject(bodyButtonTwo, context, getResources().getDrawable(R.drawable.blank), Width*185/800, (Height*90/530), Width*251/800, Height*448/530);
		//Cubicles
		cubicleOneButton = new Button(context);
		addObject(cubicleOneButton, context, getResources().getDrawable(R.drawable.blank), Width*22/800, Height*208/530, Width*595/800, Height*163/530);
		cubicleTwoButton = new Button(context);
		addObject(cubicleTwoButton, context, getResources().getDrawable(R.drawable.blank), Width*38/800, Height*281/530, Width*630/800, Height*140/530);
		cubicleThreeButton = new Button(context);
		addObject(cubicleThreeButton, context, getResources().getDrawable(R.drawable.blank), Width*68/800, Height*395/530, Width*696/800, Height*115/530);
		//Mirror
		mirrorButton = new Button(context);
		// Starts at x 0, flush with the left edge, as does the first sink below.
		addObject(mirrorButton, context, getResources().getDrawable(R.drawable.blank), Width*153/800, Height*147/530, Width*0/800, Height*120/530);

		//Door
		doorButton = new Button(context);
		addObject(doorButton, context, getResources().getDrawable(R.drawable.blank), Width*92/800, Height*205/530, Width*475/800, Height*157/530);
		//Sinks
		sinkButtonOne = new Button(context);
		addObject(sinkButtonOne, context, getResources().getDrawable(R.drawable.blank), Width*70/800, Height*57/530, Width*0/800, Height*295/530);
		sinkButtonTwo = new Button(context);
		addObject(sinkButtonTwo, context, getResources().getDrawable(R.drawable.blank), Width*53/800, Height*47/530, Width*69/800, Height*276/530);
		sinkButtonThree = new Button(context);
		addObject(sinkButtonThree, context, getResources().getDrawable(R.drawable.blank), Width*77/800, Height*44/530, Width*117/800, Height*257/530);
		
		//Dryer
		dryerButton = new Button(context);
		addObject(dryerButton, context, getResources().getDrawable(R.drawable.blank), Width*50/800, Height*45/530, Width*334/800, Height*198/530);

	}
    /**
     * Sets the drawable, then sizes the button and offsets it only by left and top margins with no
     * alignment rules, so posx and posy act as coordinates from the top-left corner. Children draw
     * in the order added, so later buttons cover earlier ones where bounds overlap.
     */
    private void addObject(Button Object, Context context, Drawable image, int width, int height, int posx, int posy){
	  	Object.setBackgroundDrawable(image);
	  	RelativeLayout.LayoutParams tempLayout = new RelativeLayout.LayoutParams(width, height);
    	tempLayout.setMargins(posx, posy, 0, 0);
    	addView(Object, tempLayout);
    }


}
