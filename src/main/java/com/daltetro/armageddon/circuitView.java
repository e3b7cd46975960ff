/*
 * Builds the circuit-board scene: menu controls, three visible hotspots on the bread coils, and
 * seven component buttons. Each component button starts as View.GONE and carries its own picture,
 * so making one visible draws that part onto the board. addObject lays everything out on an 800 by
 * 544 grid scaled to the given Width and Height. Children are added in order, so where they
 * overlap, later ones draw above and take touches before earlier ones.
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

public class circuitView extends RelativeLayout {

	public Button inventButton;
	public TextView selectedItem;
	public Button backButton;
	
	//buttons to place on image
	public Button transformButton;
	public Button diodeButton;
	public Button capacitorButton;
	public Button resistorButton;
	public Button batteryleadsButton;
	public Button batteryButton;
	public Button leadButton;
	public Button breadOneButton;
	public Button breadTwoButton;
	public Button breadThreeButton;
	
	public circuitView(Context context, int Width, int Height) {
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
		// The label's left margin equals the briefcase width of Width/15, which puts the label
		// beside it on the top edge.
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
						
		//button on the transformer inserted into circuit
		transformButton = new Button(context);
		// The transformer is the largest part. Width 800 and Height 480 give 341 by 190
		// (216*480/544 = 190.6, truncated) at x 68, y 232.
		addObject(transformButton, context, getResources().getDrawable(R.drawable.transformer), 341*Width/800, 216*Height/544, 68*Width/800, 264*Height/544);
		transformButton.setVisibility(View.GONE);
			
		//button on the diodes
		diodeButton = new Button(context);
		addObject(diodeButton, context, getResources().getDrawable(R.drawable.diodes), 57*Width/800, 26*Height/544, 347*Width/800, 428*Height/544);
		diodeButton.setVisibility(View.GONE);
		
		//button over the capacitor
		capacitorButton = new Button(context);
		addObject(capacitorButton, context, getResources().getDrawable(R.drawable.capacitor), 26*Width/800, 48*Height/544, 399*Width/800, 396*Height/544);		
		capacitorButton.setVisibility(View.GONE);
		
		//button over the resistor
		resistorButton = new Button(context);
		addObject(resistorButton, context, getResources().getDrawable(R.drawable.resistor), 27*Width/800, 19*Height/544, 404*Width/800, 441*Height/544);		
		resistorButton.setVisibility(View.GONE);
		
		//button over the battery leads
		batteryleadsButton = new Button(context);
		// The battery leads span grid x 394-711 and y 421-533, overlapping the diode, capacitor
		// and resistor added before them, so they draw above those. The battery and lead come
		// later and draw above the leads.
		addObject(batteryleadsButton, context, getResources().getDrawable(R.drawable.batteryleads), 317*Width/800, 112*Height/544, 394*Width/800, 421*Height/544);		
		batteryleadsButton.setVisibility(View.GONE);
		
		//button over the battery
		batteryButton = new Button(context);
		addObject(batteryButton, context, getResources().getDrawable(R.drawable.battery), 100*Width/800, 69*Height/544, 611*Width/800, 438*Height/544);
		batteryButton.setVisibility(View.GONE);
		
		//button over the lead
		leadButton = new Button(context);
		addObject(leadButton, context, getResources().getDrawable(R.drawable.lead), 208*Width/800, 253*Height/544, 183*Width/800, 78*Height/544);		
		leadButton.setVisibility(View.GONE);
		
		//button on the first bread coil
		breadOneButton = new Button(context);
		// The bread buttons are added after every component button. Where breadOne (grid x
		// 271-559, y 400-478) overlaps the diode, capacitor, resistor or leads, it draws above
		// them and receives touches first, even when those parts are shown.
		addObject(breadOneButton, context, getResources().getDrawable(R.drawable.blank), 288*Width/800, 78*Height/544, 271*Width/800, 400*Height/544);
		
		//button on the second bread coil
		breadTwoButton = new Button(context);
		// breadTwo spans grid x 304-449 and y 357-399, just above breadOne's top edge, with which
		// it shares x range.
		addObject(breadTwoButton, context, getResources().getDrawable(R.drawable.blank), 145*Width/800, 42*Height/544, 304*Width/800, 357*Height/544);
		
		//button on the third bread coil
		breadThreeButton = new Button(context);
		// breadThree spans grid x 419-558 and y 478-522, starting at breadOne's bottom edge.
		addObject(breadThreeButton, context, getResources().getDrawable(R.drawable.blank), 139*Width/800, 44*Height/544, 419*Width/800, 478*Height/544);
					
	}
	
	/**
	 * The button gets a fixed size and left and top margins. Without alignment rules, those
	 * margins position it from the parent's top-left.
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
