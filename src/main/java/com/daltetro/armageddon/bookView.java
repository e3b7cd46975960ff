/*
 * Builds the bookshelf scene: a RelativeLayout with the books picture as background, a menu row
 * and three hotspot buttons on the picture. The menu row has the back arrow bottom-left, the
 * briefcase and selected-item label top-left, and help top-right. The constructor does all layout
 * once from the given Width and Height, and addObject fixes each child's size and top-left offset.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bravinix.armageddon.R;

public class bookView extends RelativeLayout {
	
	public Button inventButton;
	public Button helpButton;
	public Button selectedItem;
	public Button backButton;
	
	//buttons to place on image
	public Button bookButton;
	public Button book2Button;
	public Button book3Button;
	
	public bookView(Context context, int Width, int Height) {
		super(context);
		
		//create image background
		this.setBackgroundDrawable(getResources().getDrawable(R.drawable.books));
		
		//create back button
				backButton = new Button(context);
				// With wrap_content and no margins, the arrow takes its drawable's own size,
				// pinned to the bottom-left corner.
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
				// The label is offset by Width/15, the briefcase's width, so the two sit side by
				// side along the top edge.
				relativeParams2.setMargins(Width/15, 0, 0, 0);
				relativeParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				selectedItem.setLayoutParams(relativeParams2);
				this.addView(selectedItem);	
						
				//create inventory button
				inventButton = new Button(context);
				addObject(inventButton, context, getResources().getDrawable(R.drawable.briefcase), Width/15, Width/15, 0*Width/16, 0*Height/4);
				
				//create help button
				helpButton = new Button(context);
				// The help button is offset by Width minus its own width, so its right edge meets
				// the parent's. For example, Width 800 gives a 53-pixel square at x 747, ending at
				// 800.
				addObject(helpButton, context, getResources().getDrawable(R.drawable.help), Width/15, Width/15, Width-Width/15, 0);
						
				//book object
				bookButton = new Button(context);
				// Book hotspots use a 360 by 240 grid. Width 720 and Height 480 give a 212 by 68
				// button at 168, 140.
				addObject(bookButton, context, getResources().getDrawable(R.drawable.blank), 106*Width/360, 34*Height/240, 84*Width/360, 70*Height/240);			
						
				//book object
				book2Button = new Button(context);
				addObject(book2Button, context, getResources().getDrawable(R.drawable.blank), 80*Width/360, 31*Height/240, 182*Width/360, 115*Height/240);

				
				//book object
				book3Button = new Button(context);
				addObject(book3Button, context, getResources().getDrawable(R.drawable.blank), 90*Width/360, 42*Height/240, 85*Width/360, 151*Height/240);
								
	}

	/**
	 * The button is added with an exact size and top-left margins only; without alignment rules
	 * those margins place it from the parent's top-left.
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
