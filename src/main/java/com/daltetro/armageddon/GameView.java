/*
 * Builds the first room scene as a RelativeLayout: a selected-item label, inventory and help
 * icons, and one button per interactive object, sized from an 800-by-600 grid scaled by the given
 * Width and Height. The buttons are public so the owning screen can attach listeners and switch
 * visibility; paired buttons such as the vent and safe share a corner so that showing one and
 * hiding the other changes the object's look in place.
 */
package com.daltetro.armageddon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.armageddon.R;

public class GameView extends RelativeLayout {
	public int currentGameState = 0;
	public TextView fade;
	public Button selectedItem, inventButton, helpButton, keyButton, doorButton, coolerButton;
	public Button bookButton, book2Button, book3Button, binButton;
	public Button ventButton, openVentButton;
	public Button safeButton, openSafeButton, nailButton, itemButton, clipButton;
	public Button desknameButton; 
	public Button clockButton;
	public Button inviteButton;
	public Button paintingButton;
	public Button calendarButton;
	public GameView(Context context, int Width, int Height) {
		super(context);
		setBackgroundDrawable(getResources().getDrawable(R.drawable.room2));
		//Inventory System
		selectedItem = new Button(context);
		selectedItem.setBackgroundColor(Color.BLACK);
		selectedItem.setTextSize(14);
		selectedItem.setText("No Item");
		selectedItem.setTextColor(Color.WHITE);
		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Offset by Width/15, the inventory icon's width, so the label begins right of the icon at
		// x 0.
		relativeParams.setMargins(Width/15, 0, 0, 0);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		selectedItem.setLayoutParams(relativeParams);
		addView(selectedItem);
		
		//Inventory System
		inventButton = new Button(context);
		addObject(inventButton, context, getResources().getDrawable(R.drawable.briefcase), Width/15, Width/15, Width*0/16, Height*0/4);
		helpButton = new Button(context);
		// Placed at Width-Width/15 with width Width/15, so its right edge meets the screen edge:
		// with Width 1200 the 80-pixel icon starts at 1120.
		addObject(helpButton, context, getResources().getDrawable(R.drawable.help), Width/15, Width/15, Width-Width/15, 0);
		//Buttons
		keyButton = new Button(context);
		addObject(keyButton, context, getResources().getDrawable(R.drawable.key_floor), Width/40, Height/8, Width*5/16, Height*3/4);
		doorButton = new Button(context);
		// The top offset is over 1200 rather than 600, half of 345/600 of the height: with Height
		// 600 it is 345*600/1200 = 172.
		addObject(doorButton, context, getResources().getDrawable(R.drawable.door2), Width*114/800, Height*250/600, Width*522/800, Height*345/1200);
		coolerButton = new Button(context);
		addObject(coolerButton, context, getResources().getDrawable(R.drawable.watercooler), Width*75/800, Height*184/600, Width*147/800, Height*312/600);
		
		//Books
		bookButton = new Button(context);
		addObject(bookButton, context, getResources().getDrawable(R.drawable.book), Width*157/800, Height*160/600, Width*205/800, Height*272/600);
		
		//binButton
		binButton = new Button(context);
		addObject(binButton, context, getResources().getDrawable(R.drawable.bin), Width*50/800, Height*65/600, Width*346/800, Height*364/600);
		//Vents
		ventButton = new Button(context);
		addObject(ventButton, context, getResources().getDrawable(R.drawable.vent), Width*50/800, Height*105/600, Width*695/800, Height*149/600);
		openVentButton = new Button(context);
		// Same bounds as ventButton and added after it, so when made visible it draws over the
		// closed vent; it starts GONE, taking no space or touches.
		addObject(openVentButton, context, getResources().getDrawable(R.drawable.openvent), Width*50/800, Height*105/600, Width*695/800, Height*149/600);
		openVentButton.setVisibility(GONE);
		//Safe
		safeButton = new Button(context);
		addObject(safeButton, context, getResources().getDrawable(R.drawable.safe), Width*57/800, Height*74/600, Width*13/800, Height*258/600);
		safeButton.setVisibility(GONE);
		openSafeButton = new Button(context);
		// Shares the closed safe's top-left corner but is 111 units wide instead of 57, so its
		// image extends further right; both safe buttons start hidden.
		addObject(openSafeButton, context, getResources().getDrawable(R.drawable.opensafe), Width*111/800, Height*74/600, Width*13/800, Height*258/600);
		openSafeButton.setVisibility(GONE);
		//Nail polish remover
		nailButton = new Button(context);
		addObject(nailButton, context, getResources().getDrawable(R.drawable.nail_polish_remover), Width*12/800, Height*35/600, Width*299/800, Height*241/600);

		clipButton = new Button(context);
		// A null drawable leaves the button with no background, making it an invisible touch area
		// over the room image.
		addObject(clipButton, context, null , Width*79/800, Height*45/600, Width*662/800, Height*498/600);
		desknameButton = new Button(context);
		addObject(desknameButton, context, getResources().getDrawable(R.drawable.deskname), Width*100/800, Height*40/600, Width*550/800, Height*460/600);
		clockButton = new Button(context);
		addObject(clockButton, context, getResources().getDrawable(R.drawable.clock), Width*75/800, (Height*75/600), Width*375/800, Height*170/600);
		inviteButton = new Button(context);
		addObject(inviteButton, context, getResources().getDrawable(R.drawable.invites), Width*100/800, (Height*51/600), Width*357/800, Height*502/600);
		paintingButton = new Button(context);
		addObject(paintingButton, context, getResources().getDrawable(R.drawable.painting), Width*80/800, (Height*106/600), Width*12/800, Height*240/600);
		calendarButton = new Button(context);
		addObject(calendarButton, context, getResources().getDrawable(R.drawable.calendar), Width*85/800, Height*46/600, Width*464/800, Height*459/600);	
	}
    /**
     * Sets the drawable, then sizes the button and offsets it only by left and top margins with no
     * alignment rules, so posx and posy act as coordinates from the top-left corner. Later calls
     * add views on top of earlier ones.
     */
    private void addObject(Button Object, Context context, Drawable image, int width, int height, int posx, int posy){
	  	Object.setBackgroundDrawable(image);
	  	RelativeLayout.LayoutParams tempLayout = new RelativeLayout.LayoutParams(width, height);
    	tempLayout.setMargins(posx, posy, 0, 0);
    	addView(Object, tempLayout);
    }
}
