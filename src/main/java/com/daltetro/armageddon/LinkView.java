/*
 * Lays two background-less buttons as touch areas over a full-screen image, stacked at the same x
 * and scaled from an 800-by-530 grid; End attaches their touch actions.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bravinix.armageddon.R;

public class LinkView extends RelativeLayout {
	public Button playButton, getJarButton;
	public LinkView(Context context, int Width, int Height) {
		super(context);
		setBackgroundDrawable(getResources().getDrawable(R.drawable.chaptwo));
		playButton = new Button(context);
		// With Width 800 and Height 530 this area is 585 by 55 at (106, 345); the second sits 60
		// units lower at y 405.
		addObject(playButton, context, null, Width*585/800, Height*55/530, Width*106/800, Height*345/530);
		getJarButton = new Button(context);
		addObject(getJarButton, context, null, Width*584/800, Height*54/530, Width*106/800, Height*405/530);
	}
	private void addObject(Button Object, Context context, Drawable image, int width, int height, int posx, int posy){
	  	Object.setBackgroundDrawable(image);
	  	RelativeLayout.LayoutParams tempLayout = new RelativeLayout.LayoutParams(width, height);
		tempLayout.setMargins(posx, posy, 0, 0);
		addView(Object, tempLayout);
	}
}
