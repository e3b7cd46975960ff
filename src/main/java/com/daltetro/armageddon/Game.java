/*
 * Runs one chapter of a point-and-click puzzle game as an Android activity. A room view holds
 * tappable objects, and each one opens a three-choice dialog whose handlers move items in and out
 * of an Inventory and set flags in toggleArray. The int array and the inventory name list are the
 * whole saved state. They go into the instance Bundle on recreation and into a private "Save" file
 * on pause and stop, and onCreate restores them from that Bundle or from the launch extras. Index
 * 25 of the array picks which of three views setRoomView builds, and each view switch rebuilds its
 * dialogs and listeners. Finding all three memories lets the vent dialog end the chapter and start
 * the Complete activity.
 */
package com.daltetro.armageddon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;

import com.bravinix.armageddon.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * All puzzle state lives in fields shared by the many dialog and touch listeners. Android delivers
 * those callbacks on the main thread, so they read and write toggleArray and currentItem one at a
 * time.
 */
public class Game extends Activity {
	
	//basics
	private int Height;
	/**
	 * Screen size read from the launch intent in onCreate. It is passed to each view's constructor
	 * and on to the Break and Complete activities, but it is not written to the Bundle or the save
	 * file.
	 */
	private int Width;
	/**
	 * The three close-up views. setRoomView creates one according to toggleArray[25], and the
	 * matching null method drops its reference before a switch to another view.
	 */
	private GameView myGameView = null;
	private bookView myBookView = null;
	private codeView myCodeView = null;
	
	/**
	 * The Inventory is never saved itself. inventList carries its contents as names and is
	 * refreshed from getObjects before each inventory dialog, instance save and file save.
	 */
	private Inventory inventory;
	private ArrayList<String> inventList; 
	
	//variables
	protected int[] toggleArray = new int[51];
	/**
	 * Name of the item chosen for use, or the sentinel "No Item". The door, cooler and vent
	 * handlers compare it by string, and onCreate always resets it, so a selection is not kept
	 * across recreation.
	 */
	private String currentItem;
	
	
	//dialogs
	Dialog introAlert;
	/**
	 * One dialog per room object. They are rebuilt whenever the matching view is set up, because
	 * the builders capture the view passed to them.
	 */
	Dialog inventDialog;
	Dialog keyAlert;
	Dialog doorAlert;
	Dialog coolerAlert;
	Dialog bookAlert;
	Dialog book2Alert;
	Dialog book3Alert;
	Dialog newNoteAlert;
	Dialog newBookAlert;
	Dialog binAlert;
	Dialog ventAlert;
	Dialog openVentAlert;
	Dialog clockAlert;
	Dialog calendarAlert;
	Dialog paintingAlert;
	Dialog endAlert;
	Dialog safeAlert;
	Dialog safeCodeAlert;
	Dialog openSafeAlert;
	Dialog inviteAlert;
	Dialog nailAlert;
	Dialog clipBoardAlert;
	Dialog deskNameAlert;
	
	/**
	 * Single slot for the latest response dialog. Each handler overwrites it with a freshly built
	 * dialog and then calls show.
	 */
	Dialog toastAlert;
	
	
    /**
     * Restores or seeds the state first, then builds the view. The order matters because
     * setRoomView reads toggleArray[25] and the office view reads its visibility flags from the
     * array, so both must be filled before any view exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        getWindowManager().getDefaultDisplay();
		
		//screen dimensions passed in the intent
        Bundle extras = getIntent().getExtras();
        // Both dimensions come from the intent extras. A missing key makes Bundle.getInt return 0.
        Width  = extras.getInt("Width");
        Height = extras.getInt("Height");
        
       //From Orientation Change
        if(savedInstanceState == null && extras.getIntArray("toggles") != null){
        	savedInstanceState = extras;
        }
        
        // New game: every listed flag starts at 0 and the inventory holds only the Memory Pad.
        // Flags 1, 3, 5, 8 and 9 double as View visibility values (0 VISIBLE, 8 GONE). Flags 2 and
        // 17 are step counters running from 0 to 2, and flag 25 is the current view (0 office, 1
        // bookcase, 2 code note). Indexes that are not listed keep Java's default of 0.
        if (savedInstanceState == null){
        	// Indexes 00 to 07 are octal literals. With digits 0 to 7 they equal their decimal
        	// values, while 08 would not compile, so 8 and 9 are written plainly.
        	toggleArray[00] = 0;     //introAlert
        	toggleArray[01] = 0;     //keyTouched
        	toggleArray[02] = 0;     //doorTouched
        	toggleArray[03] = 0;     //nailTouched
        	toggleArray[04] = 0;     //binTouched
        	toggleArray[05] = 0;     //ventTouched
        	toggleArray[06] = 0;     //penny taken from safe
        	toggleArray[07] = 0;     //code note read
        	toggleArray[8] = 0;     //paintingTouched
        	toggleArray[9] = 0;		//safeTouched
        	toggleArray[10] = 0;	//inviteTouched
        	toggleArray[11] = 0;	//calenderTouched
        	toggleArray[12] = 0;	//invite read
        	toggleArray[13] = 0;	//blackmail read
         	toggleArray[14] = 0;	//note 1 correct
         	toggleArray[15] = 0;	//note 2 correct
           	toggleArray[16] = 0;	//note 3 correct
        	toggleArray[17] = 0;	//clock applied
        	toggleArray[25] = 0;	//current view
        	toggleArray[24] = 100;
        	

            inventList = new ArrayList<String>();
            // The Memory Pad is the starting item. Its first inventory action opens the Memory
            // activity with the three memory flags.
            inventList.add("Memory Pad");        
        } else{
        	// Restored state replaces the array outright, so its length is whatever was saved.
        	// Both "toggles" and "inventory" are expected here, and onSaveInstanceState always
        	// writes them together.
        	toggleArray = savedInstanceState.getIntArray("toggles");
        	inventList = new ArrayList<String>();
            inventList = savedInstanceState.getStringArrayList("inventory");
        }
        
        // Rebuilds the Inventory from the saved names with one addObject call per entry, in list
        // order.
        inventory = new Inventory();
        for (int counter = 0; counter < inventList.size(); counter++ ){
        	inventory.addObject(inventList.get(counter));
        }    
        currentItem = "No Item";
        setRoomView();

		// Flag 0 stays 0 until the player taps past the first intro page. The intro and the skip
		// prompt therefore appear on a new game, and again after any recreation that happens
		// before that tap.
		if (toggleArray[0] == 0){
			introAlert = introBuild(getResources().getString(R.string.introZero), "Story");
			introAlert.show();
			// Break receives the same screen size extras that this activity was started with.
			final Intent i = new Intent(this,Break.class);
			i.putExtra("Height", Height);
			i.putExtra("Width", Width);
			// The skip prompt is created after the intro, so it shows on top of it, and
			// setCancelable(false) leaves its two buttons as the only way out. Yes starts Break
			// and finishes this activity. No only closes the prompt and leaves the intro showing.
			AlertDialog.Builder skipBuilder = new AlertDialog.Builder(this);
			skipBuilder.setMessage("Already Played Demo?");
			skipBuilder.setCancelable(false);
			skipBuilder.setPositiveButton("YES, Skip to Chapter 1", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					startActivity(i);
					finish();
    			}
    		})
    		.setNegativeButton("NO, Play Chapter 0", new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int id) {
    				dialog.cancel();
    			}
    		});
    		AlertDialog skipAlert = skipBuilder.create();
    		skipAlert.show();
		}
    }
    
    /**
     * Builds the view named by toggleArray[25]: 0 office, 1 bookcase, 2 code note. Any other value
     * leaves the current content view unchanged. Callers set index 25 before calling, and each set
     * method also writes its own value.
     */
    private void setRoomView(){
    	switch (toggleArray[25]){
    	case 0:
    		setOfficeView();
    		break;
    	case 1:
    		setBookView();
    		break;
    	case 2:
    		setCodeView();
    		break;
    	default:
    	}
    }
    
    /**
     * Creates a fresh GameView and builds a dialog for each tappable object against it. It then
     * wires one touch listener per object and restores each object's visibility from toggleArray,
     * so taken items stay hidden after a view switch or restart. The dialogs must be built before
     * setObjectListener runs, because it captures the dialog reference it is given.
     */
    private void setOfficeView(){
    	toggleArray[25] = 0;
		
    	myGameView = new GameView(getApplicationContext(), Width, Height);
    	setContentView(myGameView);
		// The new view starts with its own label, so the current selection is copied onto it.
		myGameView.selectedItem.setText(currentItem);

		// set all alerts
		keyAlert = keyBuild(myGameView, myGameView.currentGameState);
		doorAlert = doorBuild(myGameView, myGameView.currentGameState);
		coolerAlert = coolerBuild(myGameView, myGameView.currentGameState);
		newBookAlert = newBookBuild(myGameView, myGameView.currentGameState);
		binAlert = binBuild(myGameView, myGameView.currentGameState);
		ventAlert = ventBuild(myGameView, myGameView.currentGameState);
		openVentAlert = openVentBuild(myGameView, myGameView.currentGameState);
		safeAlert = safeBuild(myGameView, myGameView.currentGameState);
		// The safe code dialog has no object button of its own. The safe dialog's second option
		// opens it by reading this field when pressed.
		safeCodeAlert = safeCodeBuild(myGameView, myGameView.currentGameState);
		openSafeAlert = openSafeBuild(myGameView, myGameView.currentGameState);
		nailAlert = nailBuild(myGameView, myGameView.currentGameState);
		clipBoardAlert = clipBoardBuild(myGameView, myGameView.currentGameState);
		deskNameAlert = deskNameBuild(myGameView, myGameView.currentGameState);
		clockAlert = clockBuild(myGameView, myGameView.currentGameState);
		inviteAlert = inviteBuild(myGameView, myGameView.currentGameState);
		paintingAlert = paintingBuild(myGameView, myGameView.currentGameState);
		calendarAlert = calendarBuild(myGameView, myGameView.currentGameState);

		// set onTouchListeners
		setObjectListener(myGameView.keyButton, keyAlert);
		setObjectListener(myGameView.doorButton, doorAlert);
		setObjectListener(myGameView.coolerButton, coolerAlert);
		setObjectListener(myGameView.bookButton, newBookAlert);
		setObjectListener(myGameView.binButton, binAlert);
		setObjectListener(myGameView.ventButton, ventAlert);
		setObjectListener(myGameView.openVentButton, openVentAlert);
		setObjectListener(myGameView.safeButton, safeAlert);
		setObjectListener(myGameView.openSafeButton, openSafeAlert);
		setObjectListener(myGameView.nailButton, nailAlert);
		setObjectListener(myGameView.clipButton, clipBoardAlert);
		setObjectListener(myGameView.desknameButton, deskNameAlert);
		setObjectListener(myGameView.clockButton, clockAlert);
		setObjectListener(myGameView.inviteButton, inviteAlert);
		setObjectListener(myGameView.paintingButton, paintingAlert);
		setObjectListener(myGameView.calendarButton, calendarAlert);
		
		// setting visibilities on buttons
		myGameView.keyButton.setVisibility(toggleArray[01]);
		myGameView.nailButton.setVisibility(toggleArray[03]);
		myGameView.ventButton.setVisibility(toggleArray[05]);
		myGameView.openVentButton.setVisibility(8-toggleArray[05]);
		// Painting flag 0 shows the painting and hides the safe (8 - 0 = 8). Flag 8 hides the
		// painting and exposes the safe.
		myGameView.paintingButton.setVisibility(toggleArray[8]);
		myGameView.safeButton.setVisibility(8-toggleArray[8]);
		// Once the painting is taken, the safe flag decides whether the closed safe shows.
		if (toggleArray[8] == 8) myGameView.safeButton.setVisibility(toggleArray[9]);
		// The open safe is the complement of the safe flag: 0 keeps it gone, and 8 (code accepted)
		// shows it. Before the painting is taken the safe flag is still 0, so neither safe button
		// shows.
		myGameView.openSafeButton.setVisibility(8-toggleArray[9]);
		// After the penny is taken, the open safe keeps the empty image that the penny handler set
		// before this view was rebuilt.
		if (toggleArray[06]==1){
			myGameView.openSafeButton.setBackgroundDrawable
				(getResources().getDrawable(
							R.drawable.opensafeempty)) ;}
		//inventory onTouch
		myGameView.inventButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					inventList = inventory.getObjects();
					inventDialog = inventBuild(inventList);
					inventDialog.show();
					break;
				}
				return true;
			} });
		myGameView.selectedItem.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					inventList = inventory.getObjects();
					inventDialog = inventBuild(inventList);
					inventDialog.show();
					break;
				}
				return true;
			} });
		
		//Help Button
		myGameView.helpButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					
					showHelp();
					break;
				}
				return true;
			} });
    }
    
    /**
     * Drops the office view's background and every reference to the view and its dialogs before
     * another view is shown. Those dialogs hold the old view, and setOfficeView builds new ones
     * when the office returns.
     */
    private void nullOfficeView(){
    	myGameView.setBackgroundDrawable(null);
		myGameView = null;
		keyAlert = null;
		doorAlert = null;
		coolerAlert = null;
		newBookAlert = null;
		binAlert = null;
		ventAlert = null;
		openVentAlert = null;
		safeAlert = null;
		safeCodeAlert = null;
		openSafeAlert = null;
		nailAlert = null;
		clipBoardAlert = null;
		deskNameAlert = null;
		clockAlert  = null;
		inviteAlert  = null;
		paintingAlert  = null;
		calendarAlert = null;
    }
    
    /**
     * Shows the bookcase close-up with three book dialogs plus the same inventory and help
     * controls as the office. Its back button returns to the office.
     */
    private void setBookView(){
    	toggleArray[25] = 1;
    	myBookView = new bookView(getApplicationContext(),Width,Height);
		setContentView(myBookView);
		myBookView.selectedItem.setText(currentItem);
		
		//alerts
		bookAlert = bookBuild();
		book2Alert = book2Build();
		book3Alert = book3Build();
		
		setObjectListener(myBookView.bookButton, bookAlert);
		setObjectListener(myBookView.book2Button, book2Alert);
		setObjectListener(myBookView.book3Button, book3Alert);
		
		myBookView.inventButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					inventList = inventory.getObjects();
					inventDialog = inventBuild(inventList);
					inventDialog.show();
					break;
				}
				return true;
			} });
		myBookView.selectedItem.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					inventList = inventory.getObjects();
					inventDialog = inventBuild(inventList);
					inventDialog.show();
					break;
				}
				return true;
			} });
		
		//Help Button
		myBookView.helpButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					showHelp();
					break;
				}
				return true;
			} });
		
		//back Button
		myBookView.backButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					toggleArray[25] = 0;
					nullBookView();
					setRoomView();
					break;
				}
				return true;
			} });
		
    }
    
    /**
     * Clears the bookcase view and its three dialogs; setBookView recreates them on the next
     * visit.
     */
    private void nullBookView(){
    	myBookView.setBackgroundDrawable(null);
		myBookView = null;
		bookAlert = null;
		book2Alert = null;
		book3Alert = null;
    }
    
    /**
     * Shows the close-up of the code note with its own background image. Its single object opens
     * the note dialog, whose second option records that the note was read.
     */
    private void setCodeView(){
    	toggleArray[25] = 2;
    	myCodeView = new codeView(getApplicationContext(),Width,Height);
    	myCodeView.setBackgroundDrawable
    	(getResources().getDrawable(
				R.drawable.newcodes)) ;
		setContentView(myCodeView);
		myCodeView.selectedItem.setText(currentItem);
		//alert
		newNoteAlert = newNoteReadBuild();
		setObjectListener(myCodeView.codeButton,newNoteAlert);
		
		myCodeView.inventButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					inventList = inventory.getObjects();
					inventDialog = inventBuild(inventList);
					inventDialog.show();
					break;
				}
				return true;
			} });
		myCodeView.selectedItem.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					inventList = inventory.getObjects();
					inventDialog = inventBuild(inventList);
					inventDialog.show();
					break;
				}
				return true;
			} });
		
		//Help Button
		myCodeView.helpButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					showHelp();
					break;
				}
				return true;
			} });
		
		//back Button
		myCodeView.backButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					toggleArray[25] = 0;
					nullCodeView();
					setRoomView();
					break;
				}
				return true;
			} });
    }
    
    /**
     * Clears the code view and its dialog; setCodeView recreates both.
     */
    private void nullCodeView(){
		myCodeView.setBackgroundDrawable(null);
		myCodeView = null;
		newNoteAlert = null;
    }
    
  
    
    //onOrientationChange
    @Override 
	protected void onSaveInstanceState(Bundle savedInstanceState) {  
		savedInstanceState.putIntArray("toggles",toggleArray);
		inventList = inventory.getObjects();
		savedInstanceState.putStringArrayList("inventory", inventList);
		super.onSaveInstanceState(savedInstanceState); 
		}
	

    /**
     * onPause and onStop both write the save file, so progress is stored whenever the activity
     * leaves the foreground. The second write produces the same content unless state changed in
     * between.
     */
    @Override
    protected void onPause() 
    {
    	saveGame();

        super.onPause();
    }
    
    @Override
	protected void onStop(){
    	saveGame();
		super.onStop();
	}
    
    
	
	/**
	 * Overwrites the private file "Save" with two serialized objects: the int array, then the
	 * inventory name list. Any reader must read them back in that same order. Errors are printed
	 * and not rethrown, so the game carries on after a failed save.
	 */
	private void saveGame(){
		try{
			FileOutputStream fos = openFileOutput("Save",MODE_PRIVATE);		
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(toggleArray);
			// getObjects is called again so the list written matches the inventory at this moment.
			inventList = inventory.getObjects();
			oos.writeObject(inventList);
			oos.close();
			fos.close();
		}catch(FileNotFoundException e)
		{
			e.printStackTrace();
		}catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	
    ////////// Dialog Builders - Multiple Choice and Toasts //////////   
	
    ////////// Key Dialog //////////
	public Dialog keyBuild( final GameView gameView, int gameState)
	{	
		// Each object dialog follows one pattern. Option labels and response texts come from two
		// string arrays, and the shared objectdialog layout supplies three buttons. Every handler
		// first cancels the dialog and then shows its response. Each array must hold an entry for
		// the highest index used. For the key, only the second option changes state.
		final String[] keyActions = getResources().getStringArray(R.array.KeyOptions);
		final String[] keyResponse = getResources().getStringArray(R.array.KeyResponse);	
		final Dialog keyDialog = new Dialog(this);
		keyDialog.setContentView(R.layout.objectdialog);
		keyDialog.setTitle("Key");
		
		Button buttonOne = (Button)keyDialog.findViewById(R.id.button1);
		buttonOne.setText(keyActions[0]);
		Button buttonTwo = (Button)keyDialog.findViewById(R.id.button2);
		buttonTwo.setText(keyActions[1]);
		Button buttonThree = (Button)keyDialog.findViewById(R.id.button3);
		buttonThree.setText(keyActions[2]);
		
		// Implementing the objectDialog with Key Responses
		//button0
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{
				keyDialog.cancel();
				toastAlert = toastBuild(keyResponse[0], "Key");
				toastAlert.show();
			}
		});
		//button1
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{
				keyDialog.cancel();			
				toastAlert = toastBuild(keyResponse[1], "Key");
				toastAlert.show();
								
				// Add Key to Inventory list.
				inventory.addObject("Key");
				// Taking the key stores 8 (GONE) in flag 1 and hides the key button at once.
				// setOfficeView reads the same flag, so the key stays hidden after rebuilds and
				// this option cannot be reached again.
				toggleArray[1] = 8;
				gameView.keyButton.setVisibility(toggleArray[1]);
			}
		});
		//button2
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{
				keyDialog.cancel();
				toastAlert = toastBuild(keyResponse[2], "Key");
				toastAlert.show();
			}
		});	
		
		return keyDialog;
	}

	////////// Office Door Dialog //////////
	public Dialog doorBuild( final GameView gameView, int gameState)
	{	
		// The door's third option is a lock puzzle counted in flag 2: 0 at start, 1 after the Key
		// is used, 2 after the remover is used. Responses 0 to 4 are used, so the response array
		// needs five entries.
		final String[] doorActions = getResources().getStringArray(R.array.OfficeDoorOptions);
		final String[] doorResponse = getResources().getStringArray(R.array.OfficeDoorResponse);	
		final Dialog doorDialog = new Dialog(this);
		doorDialog.setContentView(R.layout.objectdialog);
		doorDialog.setTitle("Door");
		
		Button buttonOne = (Button)doorDialog.findViewById(R.id.button1);
		buttonOne.setText(doorActions[0]);
		Button buttonTwo = (Button)doorDialog.findViewById(R.id.button2);
		buttonTwo.setText(doorActions[1]);
		// button2 - use the selected item in the lock
		Button buttonThree = (Button)doorDialog.findViewById(R.id.button3);
		buttonThree.setText(doorActions[2]);
		
		// BUTTON ONE - Toast for looking at the door
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				doorDialog.cancel();
				toastAlert = toastBuild(doorResponse[0], "Door");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast for Touching the door  
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				doorDialog.cancel();			
				toastAlert = toastBuild(doorResponse[1], "Door");
				toastAlert.show();
			}
		});
		
		// BUTTON THREE - Toast for Key / Nail Varnish remover in the lock
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				doorDialog.cancel();
				
				// the correct response
				if(currentItem.equals("Key")){
					toastAlert = toastBuild(doorResponse[3], "Door");
					toastAlert.show();	
					inventory.removeObject("Key");
					currentItem = "No Item";
					gameView.selectedItem.setText(currentItem);
					toggleArray[2] = 1;
				}else if (currentItem.equals("Nail Varnish Remover")
							&& toggleArray[2] == 1){
					toastAlert = toastBuild(doorResponse[4], "Door");
					toastAlert.show();
					toggleArray[2] = 2;
					inventory.removeObject("Nail Varnish Remover");
					inventory.addObject("Empty Bottle");
					currentItem = "No Item";
					gameView.selectedItem.setText(currentItem);
					
				}
 
				else {
					
					// Any other selection, including No Item, only reports the current step:
					// response 2 at step 0, response 3 at step 1, or the fixed stuck-key text at
					// step 2.
					switch (toggleArray[2]) {
					 case 0: 	toastAlert = toastBuild(doorResponse[2], "Door");
					 			toastAlert.show();
					 			break;
					 case 1:	toastAlert = toastBuild(doorResponse[3], "Door");
					 			toastAlert.show();
					 			break;
					 case 2:	toastAlert = toastBuild("The key is still stuck", "Door");
					 			toastAlert.show();
					 			break;
					 default: break;
				 }			
				}
						
			}
		});		
		
		return doorDialog;
	}
	
	////////// Water Cooler Dialog //////////
	public Dialog coolerBuild( final GameView gameView, int gameState)
	{	
		// Only the cooler's third option uses the selected item; the first two show fixed
		// responses.
		final String[] coolerActions = getResources().getStringArray(R.array.CoolerOptions);
		final String[] coolerResponse = getResources().getStringArray(R.array.CoolerResponse);	
		final Dialog coolerDialog = new Dialog(this);
		coolerDialog.setContentView(R.layout.objectdialog);
		coolerDialog.setTitle("Water Cooler");
		
		Button buttonOne = (Button)coolerDialog.findViewById(R.id.button1);
		buttonOne.setText(coolerActions[0]);
		Button buttonTwo = (Button)coolerDialog.findViewById(R.id.button2);
		buttonTwo.setText(coolerActions[1]);
		// button2 - place the selected item under the tap
		Button buttonThree = (Button)coolerDialog.findViewById(R.id.button3);
		buttonThree.setText(coolerActions[2]);
	
		// BUTTON ONE - Toast for lifting up the cooler
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				coolerDialog.cancel();
				toastAlert = toastBuild(coolerResponse[0], "Water Cooler");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast for Pushing button
		buttonTwo .setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				coolerDialog.cancel();			
				toastAlert = toastBuild(coolerResponse[1], "Water Cooler");
				toastAlert.show();
			}
		});
		
		// BUTTON THREE - Toast for Placing current item under tap
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				coolerDialog.cancel();
				
				// Response for placing bottle under the tap
				if(currentItem.equals("Empty Bottle")){
					toastAlert = toastBuild(coolerResponse[3], "Water Cooler");
					toastAlert.show();
					inventory.removeObject("Empty Bottle");
					inventory.addObject("Bottle of water");
					currentItem = "No Item";
					gameView.selectedItem.setText(currentItem);
				}
				else {	
					toastAlert = toastBuild(coolerResponse[2], "Water Cooler");
					toastAlert.show();
				}
			}
		});		
		
		return coolerDialog;
	}
    
	//////////  New Note Dialog //////////
	public Dialog newNoteReadBuild()
	{	
		// Dialog for the code note view with two options; the third button is removed with GONE.
		final String[] tempActions = getResources().getStringArray(R.array.NewNoteOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.NewNoteResponse);	
		final Dialog tempDialog = new Dialog(this);
		tempDialog.setContentView(R.layout.objectdialog);
		tempDialog.setTitle("Note");
		
		Button buttonOne = (Button)tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		Button buttonTwo = (Button)tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		// button2 - disabled
		Button buttonThree = (Button)tempDialog.findViewById(R.id.button3);
		buttonThree.setVisibility(View.GONE);
		
		// Implementing the objectDialog with note Responses
		//button0
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{
				tempDialog.cancel();
				toastAlert = toastBuild(tempResponse[0], "Note");
				toastAlert.show();
			}
		});
		//button1
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display the note text
				tempDialog.cancel();			
				// Reading the note sets flag 7. The second and third books check it to give their
				// alternate response, and showHelp uses it to move past the note hint. The note
				// text is shown in the email layout rather than the plain toast layout.
				toggleArray[7] = 1;
				toastAlert = emailToastBuild(getResources().getString(R.string.clipboard), "Note");
				toastAlert.show();
			}
		});
		
		return tempDialog;
	}
	
    //////////  Book Case Dialog //////////
	public Dialog newBookBuild( final GameView gameView, int gameState)
	{	
		// Bookcase dialog in the office. Its first option leaves the office for the bookcase
		// close-up instead of showing a response.
		final String[] bookActions = getResources().getStringArray(R.array.NewBookOptions);
		final String[] bookResponse = getResources().getStringArray(R.array.NewBookResponse);	
		final Dialog bookDialog = new Dialog(this);
		bookDialog.setContentView(R.layout.objectdialog);
		bookDialog.setTitle("Bookcase");
		
		Button buttonOne = (Button)bookDialog.findViewById(R.id.button1);
		buttonOne.setText(bookActions[0]);
		Button buttonTwo = (Button)bookDialog.findViewById(R.id.button2);
		buttonTwo.setText(bookActions[1]);
		Button buttonThree = (Button)bookDialog.findViewById(R.id.button3);
		buttonThree.setText(bookActions[2]);
		
		// Implementing the objectDialog with book Responses
		//button0
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & switch to the bookcase view
				bookDialog.cancel();
				// The index is set before nulling so that setRoomView builds the bookcase.
				toggleArray[25] = 1;
				nullOfficeView();
				setRoomView();
			}
		});
		//button1
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				bookDialog.cancel();			
				toastAlert = toastBuild(bookResponse[1], "Bookcase");
				toastAlert.show();
			}
		});
		//button2
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				bookDialog.cancel();						
				toastAlert = toastBuild(bookResponse[2], "Bookcase");
				toastAlert.show();
				
			}
		});
		
		return bookDialog;
	}
	
    //////////  Book Case Book Dialog //////////
	public Dialog bookBuild()
	{	
		// Three fixed responses; this book changes no state.
		final String[] bookActions = getResources().getStringArray(R.array.BookOptions);
		final String[] bookResponse = getResources().getStringArray(R.array.BookResponse);	
		final Dialog bookDialog = new Dialog(this);
		bookDialog.setContentView(R.layout.objectdialog);
		bookDialog.setTitle("Books");
		
		Button buttonOne = (Button)bookDialog.findViewById(R.id.button1);
		buttonOne.setText(bookActions[0]);
		Button buttonTwo = (Button)bookDialog.findViewById(R.id.button2);
		buttonTwo.setText(bookActions[1]);
		Button buttonThree = (Button)bookDialog.findViewById(R.id.button3);
		buttonThree.setText(bookActions[2]);
		
		// Implementing the objectDialog with book Responses
		//button0
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{
				bookDialog.cancel();
				toastAlert = toastBuild(bookResponse[0], "Books");
				toastAlert.show();
			}
		});
		//button1
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				bookDialog.cancel();			
				toastAlert = toastBuild(bookResponse[1], "Books");
				toastAlert.show();
			}
		});
		//button2
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				bookDialog.cancel();						
				toastAlert = toastBuild(bookResponse[2], "Books");
				toastAlert.show();
			}
		});
		
		return bookDialog;
	}
	
	//////////  Book Case Book2 Dialog //////////
	public Dialog book2Build()
	{	
		// Same as the first book except for its third option, which depends on whether the code
		// note was read.
		final String[] book2Actions = getResources().getStringArray(R.array.Book2Options);
		final String[] book2Response = getResources().getStringArray(R.array.Book2Response);	
		final Dialog book2Dialog = new Dialog(this);
		book2Dialog.setContentView(R.layout.objectdialog);
		book2Dialog.setTitle("Books");
		
		Button buttonOne = (Button)book2Dialog.findViewById(R.id.button1);
		buttonOne.setText(book2Actions[0]);
		Button buttonTwo = (Button)book2Dialog.findViewById(R.id.button2);
		buttonTwo.setText(book2Actions[1]);
		Button buttonThree = (Button)book2Dialog.findViewById(R.id.button3);
		buttonThree.setText(book2Actions[2]);
		
		// Implementing the objectDialog with book2 Responses
		//button0
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{
				book2Dialog.cancel();
				toastAlert = toastBuild(book2Response[0], "Books");
				toastAlert.show();
			}
		});
		//button1
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				book2Dialog.cancel();			
				toastAlert = toastBuild(book2Response[1], "Books");
				toastAlert.show();
			}
		});
		//button2
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				book2Dialog.cancel();
				// With flag 7 set the response is entry 3, otherwise entry 2, so the response
				// array needs four entries.
				if (toggleArray[7] == 1){
					toastAlert = toastBuild(book2Response[3], "Books");
					toastAlert.show();}
				else {
					toastAlert = toastBuild(book2Response[2], "Books");
					toastAlert.show();	
				}
			}
		});
		
		return book2Dialog;
	}
	
	//////////  Book Case Book3 Dialog //////////
	public Dialog book3Build()
	{	
		// Mirrors the second book: fixed first two responses and a third that depends on flag 7.
		final String[] book3Actions = getResources().getStringArray(R.array.Book3Options);
		final String[] book3Response = getResources().getStringArray(R.array.Book3Response);	
		final Dialog book3Dialog = new Dialog(this);
		book3Dialog.setContentView(R.layout.objectdialog);
		book3Dialog.setTitle("Books");
		
		Button buttonOne = (Button)book3Dialog.findViewById(R.id.button1);
		buttonOne.setText(book3Actions[0]);
		Button buttonTwo = (Button)book3Dialog.findViewById(R.id.button2);
		buttonTwo.setText(book3Actions[1]);
		Button buttonThree = (Button)book3Dialog.findViewById(R.id.button3);
		buttonThree.setText(book3Actions[2]);
		
		// Implementing the objectDialog with book3 Responses
		//button0
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{
				book3Dialog.cancel();
				toastAlert = toastBuild(book3Response[0], "Books");
				toastAlert.show();
			}
		});
		//button1
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				book3Dialog.cancel();			
				toastAlert = toastBuild(book3Response[1], "Books");
				toastAlert.show();
			}
		});
		//button2
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				book3Dialog.cancel();
				if (toggleArray[7] == 1){
					toastAlert = toastBuild(book3Response[3], "Books");
					toastAlert.show();}
				else {
					toastAlert = toastBuild(book3Response[2], "Books");
					toastAlert.show();	
				}
			}
		});
		
		return book3Dialog;
	}
	
    ////////// Bin Dialog //////////
	public Dialog binBuild( final GameView gameView, int gameState)
	{	
		// The bin can be emptied once. With flag 4 at 0, the Message is added and the flag set to
		// 1, after which only a fixed text appears.
		final String[] binActions = getResources().getStringArray(R.array.BinOptions);
		final String[] binResponse = getResources().getStringArray(R.array.BinResponse);	
		final Dialog binDialog = new Dialog(this);
		binDialog.setContentView(R.layout.objectdialog);
		binDialog.setTitle("Bin");
		
		Button buttonOne = (Button)binDialog.findViewById(R.id.button1);
		buttonOne.setText(binActions[0]);
		Button buttonTwo = (Button)binDialog.findViewById(R.id.button2);
		buttonTwo.setText(binActions[1]);
		Button buttonThree = (Button)binDialog.findViewById(R.id.button3);
		buttonThree.setText(binActions[2]);
		
		// BUTTON ONE - Toast for looking at the bin
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				binDialog.cancel();
				toastAlert = toastBuild(binResponse[0], "Bin");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast for putting foot in the bin  
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				binDialog.cancel();			
				toastAlert = toastBuild(binResponse[1], "Bin");
				toastAlert.show();
			}
		});
		
		// BUTTON THREE - Toast for Emptying the bin
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				binDialog.cancel();
				switch (toggleArray[4]){
				case 0:
					toastAlert = toastBuild(binResponse[2], "Bin");
					toastAlert.show();
					inventory.addObject("Message");
					toggleArray[4] = 1;
					break;
				case 1:
					toastAlert = toastBuild("Nothing more of interest", "Bin");
					toastAlert.show();
					break;
				default: break;
				}								
			}
		});		
		
		return binDialog;
	}
	
    ////////// Air Vent Dialog //////////
	public Dialog ventBuild( final GameView gameView, int gameState)
	{	
		// The vent's second option opens it when the Penny is selected; the other two only show
		// responses.
		final String[] ventActions = getResources().getStringArray(R.array.VentOptions);
		final String[] ventResponse = getResources().getStringArray(R.array.VentResponse);	
		final Dialog ventDialog = new Dialog(this);
		ventDialog.setContentView(R.layout.objectdialog);
		ventDialog.setTitle("Vent");
		
		Button buttonOne = (Button)ventDialog.findViewById(R.id.button1);
		buttonOne.setText(ventActions[0]);
		Button buttonTwo = (Button)ventDialog.findViewById(R.id.button2);
		buttonTwo.setText(ventActions[1]);
		Button buttonThree = (Button)ventDialog.findViewById(R.id.button3);
		buttonThree.setText(ventActions[2]);
		
		// BUTTON ONE - Toast for looking at the vent
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				ventDialog.cancel();
				toastAlert = toastBuild(ventResponse[0], "Vent");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast for turning the screws 
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				ventDialog.cancel();	
				// With the Penny selected, flag 5 becomes 8, the closed vent is hidden and the
				// open vent shown, following the complement rule that setOfficeView applies on
				// rebuild. The penny is used up and the selection cleared. Any other selection
				// gets response 1.
				if(currentItem.equals("Penny")){
					toggleArray[5] = 8;
	    			myGameView.ventButton.setVisibility(View.GONE);
	    			myGameView.openVentButton.setVisibility(View.VISIBLE);
				inventory.removeObject("Penny");
				myGameView.selectedItem.setText("No Item");
				currentItem = "No Item";
				toastAlert = toastBuild("I\'ll use the penny to loosen the screws", "Vent");
					toastAlert.show();}
				else {
				toastAlert = toastBuild(ventResponse[1], "Vent");
					toastAlert.show();}
			
			}
		});
		
		// BUTTON THREE - Toast for climbing in the vent  
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				ventDialog.cancel();		
				toastAlert = toastBuild(ventResponse[2], "Vent");
					toastAlert.show();
								
			}
		});		
		
		return ventDialog;
	}
	
    ////////// Open Air Vent Dialog //////////
	public Dialog openVentBuild( final GameView gameView, int gameState)
	{	
		// The open vent is the chapter exit; its second option checks the three memory flags.
		final String[] openVentActions = getResources().getStringArray(R.array.OpenVentOptions);
		final String[] openVentResponse = getResources().getStringArray(R.array.OpenVentResponse);	
		final Dialog openVentDialog = new Dialog(this);
		openVentDialog.setContentView(R.layout.objectdialog);
		openVentDialog.setTitle("Vent Opening");
		
		Button buttonOne = (Button)openVentDialog.findViewById(R.id.button1);
		buttonOne.setText(openVentActions[0]);
		Button buttonTwo = (Button)openVentDialog.findViewById(R.id.button2);
		buttonTwo.setText(openVentActions[1]);
		// button2 - Disabled
		Button buttonThree = (Button)openVentDialog.findViewById(R.id.button3);
		buttonThree.setVisibility(View.GONE);
		
		// Implementing the objectDialog with openVent Responses
		//button0
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{
				openVentDialog.cancel();
				toastAlert = toastBuild(openVentResponse[0], "Vent Opening");
				toastAlert.show();
			}
		});
		//button1
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog; the chapter ends once all three memories are found
				openVentDialog.cancel();	
				// This code only sets memory flags 14, 15 and 16 to 0 or 1, so a sum of 3 means
				// all three were found. Example: 1 + 1 + 0 = 2 shows the explore hint, while 1 + 1
				// + 1 = 3 builds the end dialog, whose cancel saves and moves to Complete.
				if (toggleArray[14]+toggleArray[15]+toggleArray[16]==3){
					endAlert = endBuild(openVentResponse[1], "Vent Opening");
					endAlert.show();
				} else {
				toastAlert = toastBuild("I feel I should explore this room some more. I need to remember!", "Vent Opening");
				toastAlert.show();
				}
					
			}
		});
		return openVentDialog;
	}
	
    ////////// Safe Case Dialog //////////
	public Dialog safeBuild( final GameView gameView, int gameState)
	{	
		// The closed safe; its second option hands off to the code entry dialog.
		final String[] safeActions = getResources().getStringArray(R.array.SafeOptions);
		final String[] safeResponse = getResources().getStringArray(R.array.SafeResponse);	
		final Dialog safeDialog = new Dialog(this);
		safeDialog.setContentView(R.layout.objectdialog);
		safeDialog.setTitle("Safe");
		
		Button buttonOne = (Button)safeDialog.findViewById(R.id.button1);
		buttonOne.setText(safeActions[0]);
		Button buttonTwo = (Button)safeDialog.findViewById(R.id.button2);
		buttonTwo.setText(safeActions[1]);
		Button buttonThree = (Button)safeDialog.findViewById(R.id.button3);
		buttonThree.setText(safeActions[2]);
		
		
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				safeDialog.cancel();
				toastAlert = toastBuild(safeResponse[0], "Safe");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Safe code dialog 
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & ask for the safe code
				safeDialog.cancel();	
				// safeCodeAlert is read when the button is pressed, so it refers to the code
				// dialog built in the same setOfficeView call.
				safeCodeAlert.show();
						
				
			}
		});
		
		// BUTTON THREE - Toast
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				safeDialog.cancel();	
				toastAlert = toastBuild(safeResponse[2], "Safe");
					toastAlert.show();
			}
		});
	
		
		
		return safeDialog;
	}
	
	
    ////////// Safe Code Dialog //////////
	public Dialog safeCodeBuild(final GameView gameView, int gameState)
	{	
		// Code entry for the safe. The answer depends on the typed text and on the clock counter
		// in flag 17.
		final Dialog safeCodeDialog = new Dialog(this);
		safeCodeDialog.setContentView(R.layout.safecodedialog);
        safeCodeDialog.setTitle("What\'s the code?");
        
        final EditText input = (EditText) safeCodeDialog.findViewById(R.id.edittext);
        
        // button0 - Submit Code
        Button buttonOne = (Button)safeCodeDialog.findViewById(R.id.button1); 
        buttonOne.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	safeCodeDialog.cancel();
	        	Editable Value = input.getText();
	        			
	            // The typed text is trimmed, so surrounding spaces are ignored. The correct code
	            // opens the safe only once the clock counter has reached 2: flag 9 becomes 8, the
	            // closed safe is hidden (8) and the open safe shown (8 - 8 = 0). The correct code
	            // at an earlier stage gives a wait message, and anything else shows Nothing
	            // Happened.
	            if (Value.toString().trim().equals("3769")&& toggleArray[17] == 2){
	            		toggleArray[9] = 8;
	        			myGameView.safeButton.setVisibility(toggleArray[9]);
	        			myGameView.openSafeButton.setVisibility(8 - toggleArray[9]);}
	            else if (Value.toString().trim().equals("3769")){
	            		toastAlert = toastBuild("I think that is the afternoon code. I\'ll need to wait until later.", "Safe");
	    				toastAlert.show();}
	            else {
	            		toastAlert = toastBuild("Nothing Happened", "Safe");
	    				toastAlert.show();}
	            
	        }
	    });
	        
		return safeCodeDialog;
	}
	
	
    ////////// Open Safe Dialog //////////
	public Dialog openSafeBuild( final GameView gameView, int gameState)
	{	
		// Open safe dialog; its second option takes the penny once, tracked by flag 6.
		final String[] openSafeActions = getResources().getStringArray(R.array.OpenSafeOptions);
		final String[] openSafeResponse = getResources().getStringArray(R.array.OpenSafeResponse);	
		final Dialog openSafeDialog = new Dialog(this);
		openSafeDialog.setContentView(R.layout.objectdialog);
		openSafeDialog.setTitle("Safe");
		
		Button buttonOne = (Button)openSafeDialog.findViewById(R.id.button1);
		buttonOne.setText(openSafeActions[0]);
		Button buttonTwo = (Button)openSafeDialog.findViewById(R.id.button2);
		buttonTwo.setText(openSafeActions[1]);
		// button2 - disabled
		Button buttonThree = (Button)openSafeDialog.findViewById(R.id.button3);
		buttonThree.setVisibility(View.GONE);
		
		
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				openSafeDialog.cancel();
				toastAlert = toastBuild(openSafeResponse[0], "Safe");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast for taking the penny
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				openSafeDialog.cancel();	
				// The first take adds the Penny, swaps the safe image to the empty one and sets
				// flag 6 to 1, and setOfficeView reapplies that image after rebuilds. Later takes
				// only report that the safe is empty.
				switch (toggleArray[6]){
					case 0:	toastAlert = toastBuild(openSafeResponse[1], "Safe");
							toastAlert.show();
							inventory.addObject("Penny");
							myGameView.openSafeButton
							.setBackgroundDrawable(
								getResources().getDrawable(R.drawable.opensafeempty));
							toggleArray[6] = 1;
							break;
					case 1: toastAlert = toastBuild("It's empty!", "Safe");
							toastAlert.show();
							break;				
					default: break;
				}
				
			}
		});
		
		
		return openSafeDialog;
	}
    
    ////////// Note Dialog //////////
	public Dialog clipBoardBuild( final GameView gameView, int gameState)
	{	
		// Desk note dialog. The third button's label is option 3, and the second and third options
		// show responses 3 and 4, so the arrays need at least four and five entries.
		final String[] clipBoardActions = getResources().getStringArray(R.array.ClipOptions);
		final String[] clipBoardResponse = getResources().getStringArray(R.array.ClipResponse);	
		final Dialog clipBoardDialog = new Dialog(this);
		clipBoardDialog.setContentView(R.layout.objectdialog);
		clipBoardDialog.setTitle("Note");
		
		Button buttonOne = (Button)clipBoardDialog.findViewById(R.id.button1);
		buttonOne.setText(clipBoardActions[0]);
		Button buttonTwo = (Button)clipBoardDialog.findViewById(R.id.button2);
		buttonTwo.setText(clipBoardActions[1]);
		Button buttonThree = (Button)clipBoardDialog.findViewById(R.id.button3);
		buttonThree.setText(clipBoardActions[3]);
		
		
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & switch to the code view
				clipBoardDialog.cancel();
				// The first option switches to the code note close-up: index 25 is set to 2, the
				// office is dropped and the view rebuilt.
				toggleArray[25] = 2;
				nullOfficeView();
				setRoomView();
			}
		});
		
		// BUTTON TWO - Toast for smell the blackmail note
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				clipBoardDialog.cancel();	
				toastAlert = toastBuild(clipBoardResponse[3], "Note");
					toastAlert.show();
			}
		});
		
		// BUTTON THREE - Toast for Taking the note.
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				clipBoardDialog.cancel();	
				toastAlert = toastBuild(clipBoardResponse[4], "Note");
					toastAlert.show();
			}
		});
		
		return clipBoardDialog;
	}
	
    ////////// Desk Name Plate Dialog //////////
	public Dialog deskNameBuild( final GameView gameView, int gameState)
	{	
		// The nameplate's third option is where the memories meet. It always sets memory 1 (flag
		// 14). Depending on whether the invitation (flag 12) and the message (flag 13) have been
		// read, it adds text and sets memory 2 (flag 15) and memory 3 (flag 16).
		final String[] deskNameActions = getResources().getStringArray(R.array.DesknameOptions);
		final String[] deskNameResponse = getResources().getStringArray(R.array.DesknameResponse);	
		final Dialog deskNameDialog = new Dialog(this);
		deskNameDialog.setContentView(R.layout.objectdialog);
		deskNameDialog.setTitle("Place Name");
		
		Button buttonOne = (Button)deskNameDialog.findViewById(R.id.button1);
		buttonOne.setText(deskNameActions[0]);
		Button buttonTwo = (Button)deskNameDialog.findViewById(R.id.button2);
		buttonTwo.setText(deskNameActions[1]);
		Button buttonThree = (Button)deskNameDialog.findViewById(R.id.button3);
		buttonThree.setText(deskNameActions[2]);
		
		
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				deskNameDialog.cancel();
				toastAlert = toastBuild(deskNameResponse[0], "Place Name");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				deskNameDialog.cancel();	
				toastAlert = toastBuild(deskNameResponse[1], "Place Name");
					toastAlert.show();
			}
		});
		
		// BUTTON THREE - Toast for the nameplate, depending on what has been read
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				deskNameDialog.cancel();
				// readInvite, readMessage and the calendar also check flag 14. So each memory is
				// granted by whichever of its clues is seen last, in any order.
				toggleArray[14] = 1;
				
					// Invitation not read: if the message was read, the extended text is shown and
					// memory 2 set; otherwise the plain response appears.
					switch (toggleArray[12]){
						case 0: switch (toggleArray[13]) {
						case 0:	toastAlert = toastBuild(deskNameResponse[2], "Place Name");
								toastAlert.show();
								break;
						case 1: toastAlert = toastBuild(deskNameResponse[2]+" Henry Martin, "+
								"the blackmail note was to Henry.", "Place Name");
								toastAlert.show();
							toggleArray[15] = 1;
							break;
							}
						break;
				
						
						// Invitation read: memory 3 also needs the calendar (flag 11). The text is
						// always extended, and memory 2 is set when the message was read. Example:
						// flags 11, 12 and 13 all at 1 set 14, 15 and 16, which opens the vent
						// exit. A flag 12 value other than 0 or 1 shows nothing.
						case 1: switch (toggleArray[11]) {
							case 1: toggleArray[16] = 1;
							break;
							}
						switch (toggleArray[13]) {
						case 0: toastAlert = toastBuild(deskNameResponse[2]+"Henry Martin, "+
								"H.M. that was the signature on the invite.",	"Place Name");
								toastAlert.show();
								break;
						case 1:	toastAlert = toastBuild(deskNameResponse[2]+" Henry Martin, "+
								"H.M. that was the signature on the invite and the blackmail note was to Henry.", "Place Name");
								toastAlert.show();
							toggleArray[15] = 1;
							break;
						default: break;
							}						
						break;
				}				
			}
		});
		
		return deskNameDialog;
	}
    
    ////////// Nail varnish bottle inspection Dialog //////////
	public Dialog nailBuild( final GameView gameView, int gameState)
	{	
		// Bottle on the desk; its second option takes it as the Nail Varnish Remover that the door
		// puzzle uses.
		final String[] nailActions = getResources().getStringArray(R.array.NailOptions);
		final String[] nailResponse = getResources().getStringArray(R.array.NailResponse);	
		final Dialog nailDialog = new Dialog(this);
		nailDialog.setContentView(R.layout.objectdialog);
		nailDialog.setTitle("Bottle");
		
		Button buttonOne = (Button)nailDialog.findViewById(R.id.button1);
		buttonOne.setText(nailActions[0]);
		Button buttonTwo = (Button)nailDialog.findViewById(R.id.button2);
		buttonTwo.setText(nailActions[1]);
		Button buttonThree = (Button)nailDialog.findViewById(R.id.button3);
		buttonThree.setText(nailActions[2]);
		
		
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				nailDialog.cancel();
				toastAlert = toastBuild(nailResponse[0], "Bottle");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast for taking the bottle
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				nailDialog.cancel();	
				toastAlert = toastBuild(nailResponse[1], "Bottle");
					toastAlert.show();
					inventory.addObject("Nail Varnish Remover");
					// Flag 3 becomes 8, which hides the bottle now and on every rebuild, so the
					// take option cannot be reached again.
					toggleArray[3] = 8;
					myGameView.nailButton.setVisibility(toggleArray[3]);
			}
		});
		
		// BUTTON THREE - Toast
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				nailDialog.cancel();
				toastAlert = toastBuild(nailResponse[2], "Bottle");
					toastAlert.show();

			}
		});
		
		return nailDialog;
	}
	
	////////// Clock Dialog //////////
	public Dialog clockBuild( final GameView gameView, int gameState)
	{	
		// Flag 17 counts the time of day from 0 to 2, and 2 is what the safe code needs. Option
		// labels 0, 2 and 3 are used, and the responses run from 0 to 6.
		final String[] clockActions = getResources().getStringArray(R.array.ClockOptions);
		final String[] clockResponse = getResources().getStringArray(R.array.ClockResponse);	
		final Dialog clockDialog = new Dialog(this);
		clockDialog.setContentView(R.layout.objectdialog);
		clockDialog.setTitle("Clock");
		
		Button buttonOne = (Button)clockDialog.findViewById(R.id.button1);
		buttonOne.setText(clockActions[0]);
		Button buttonTwo = (Button)clockDialog.findViewById(R.id.button2);
		buttonTwo.setText(clockActions[2]);
		Button buttonThree = (Button)clockDialog.findViewById(R.id.button3);
		buttonThree.setText(clockActions[3]);
		
		
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				clockDialog.cancel();
				toastAlert = toastBuild(clockResponse[0], "Clock");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast depending on the current time of day
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				clockDialog.cancel();	
				// Reading the clock reports the current stage: 0 gives response 3, 1 gives
				// response 4, and any other value gives response 5.
				switch (toggleArray[17]) {
				case 0:	toastAlert = toastBuild(clockResponse[3], "Clock");
						break;
				case 1:	toastAlert = toastBuild(clockResponse[4], "Clock");
						break;
				default:toastAlert = toastBuild(clockResponse[5], "Clock");
						break;
				}
				toastAlert.show();
			}
		});
		
		// BUTTON THREE - advances the time of day
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				clockDialog.cancel();
				// Each use advances one stage, 0 to 1 and then 1 to 2, showing the response for
				// the new stage. At 2 it stays put and shows response 6. Example: two uses from a
				// new game reach 2, after which the safe accepts its code.
				switch (toggleArray[17]) {
					case 0:	toastAlert = toastBuild(clockResponse[4], "Clock");
							toggleArray[17] = 1;
							break;
					case 1: toastAlert = toastBuild(clockResponse[5], "Clock");
							toggleArray[17] = 2;
							break;
					case 2: toastAlert = toastBuild(clockResponse[6], "Clock");
							break;
					default:
				}
			toastAlert.show();
			}
		});
		
		return clockDialog;
	}
	
    ////////// Painting on the Wall Dialog //////////
	public Dialog paintingBuild( final GameView gameView, int gameState)
	{	
		// Painting over the safe; taking it exposes the safe.
		final String[] paintingActions = getResources().getStringArray(R.array.PaintingOptions);
		final String[] paintingResponse = getResources().getStringArray(R.array.PaintingResponse);	
		final Dialog paintingDialog = new Dialog(this);
		paintingDialog.setContentView(R.layout.objectdialog);
		paintingDialog.setTitle("Painting");
		
		Button buttonOne = (Button)paintingDialog.findViewById(R.id.button1);
		buttonOne.setText(paintingActions[0]);
		Button buttonTwo = (Button)paintingDialog.findViewById(R.id.button2);
		buttonTwo.setText(paintingActions[1]);
		Button buttonThree = (Button)paintingDialog.findViewById(R.id.button3);
		buttonThree.setText(paintingActions[2]);
		
		
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				paintingDialog.cancel();
				toastAlert = toastBuild(paintingResponse[0], "Painting");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast for taking the painting
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				paintingDialog.cancel();	
				toastAlert = toastBuild(paintingResponse[1], "Painting");
				toastAlert.show();
				inventory.addObject("Painting");
				// Flag 8 becomes 8, which hides the painting and shows the safe (8 - 8 = 0).
				// setOfficeView repeats this on rebuild and then lets the safe flag choose between
				// the closed and open safe.
				toggleArray[8] = 8;
				myGameView.paintingButton.setVisibility(toggleArray[8]);
				myGameView.safeButton.setVisibility(8-toggleArray[8]);				
			}
		});
		
		// BUTTON THREE - Toast
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				paintingDialog.cancel();
				toastAlert = toastBuild(paintingResponse[2], "Painting");
					toastAlert.show();
			}
		});
		
		return paintingDialog;
	}
	
    ////////// Invitation Dialog //////////
	public Dialog inviteBuild( final GameView gameView, int gameState)
	{	
		// Card stack on the desk; flag 10 allows one Invitation to be taken.
		final String[] inviteActions = getResources().getStringArray(R.array.InviteOptions);
		final String[] inviteResponse = getResources().getStringArray(R.array.InviteResponse);	
		final Dialog inviteDialog = new Dialog(this);
		inviteDialog.setContentView(R.layout.objectdialog);
		inviteDialog.setTitle("Cards");
		
		Button buttonOne = (Button)inviteDialog.findViewById(R.id.button1);
		buttonOne.setText(inviteActions[0]);
		Button buttonTwo = (Button)inviteDialog.findViewById(R.id.button2);
		buttonTwo.setText(inviteActions[1]);
		Button buttonThree = (Button)inviteDialog.findViewById(R.id.button3);
		buttonThree.setText(inviteActions[2]);
		
		
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				inviteDialog.cancel();
				toastAlert = toastBuild(inviteResponse[0], "Cards");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast for taking the cards
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				inviteDialog.cancel();	
				// Flag 10 at 0 adds the Invitation and sets the flag to 1. At 1 the player is told
				// they already have one.
				switch (toggleArray[10]){
				case 0:	toastAlert = toastBuild(inviteResponse[1], "Cards");
						toastAlert.show();
						inventory.addObject("Invitation");
						toggleArray[10] = 1;
						break;
				case 1: toastAlert = toastBuild("I've already got one", "Cards");
						toastAlert.show();
						break;
				default:
				}
				
			}
		});
		
		// BUTTON THREE - Toast
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				inviteDialog.cancel();
				toastAlert = toastBuild(inviteResponse[2], "Cards");
					toastAlert.show();
			}
		});
		
		return inviteDialog;
	}
    
  ////////// Calendar Dialog //////////
	public Dialog calendarBuild( final GameView gameView, int gameState)
	{	
		// Calendar dialog; its third option records that the dates were read.
		final String[] calendarActions = getResources().getStringArray(R.array.CalendarOptions);
		final String[] calendarResponse = getResources().getStringArray(R.array.CalendarResponse);	
		final Dialog calendarDialog = new Dialog(this);
		calendarDialog.setContentView(R.layout.objectdialog);
		calendarDialog.setTitle("Calendar");
		
		Button buttonOne = (Button)calendarDialog.findViewById(R.id.button1);
		buttonOne.setText(calendarActions[0]);
		Button buttonTwo = (Button)calendarDialog.findViewById(R.id.button2);
		buttonTwo.setText(calendarActions[1]);
		Button buttonThree = (Button)calendarDialog.findViewById(R.id.button3);
		buttonThree.setText(calendarActions[2]);
		
		
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				calendarDialog.cancel();
				toastAlert = toastBuild(calendarResponse[0], "Calendar");
				toastAlert.show();
			}
		});
		
		// BUTTON TWO - Toast
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				calendarDialog.cancel();	
				toastAlert = toastBuild(calendarResponse[1], "Calendar");
					toastAlert.show();
				
			}
		});
		
		// BUTTON THREE - Toast for reading Tabbed dates
		buttonThree.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & display Response toast
				calendarDialog.cancel();
				// Flag 11 is set before the branch, so reading the calendar always counts toward
				// memory 3. Without the invitation read, only response 2 appears. With it read,
				// response 3 is shown, and memory 3 (flag 16) is set here if the nameplate memory
				// is already in.
				toggleArray[11] = 1;
				switch (toggleArray[12]) {
				case 0:	toastAlert = toastBuild(calendarResponse[2], "Calendar");
						toastAlert.show();
					break;
				case 1:	toastAlert = toastBuild(calendarResponse[3], "Calendar");
						toastAlert.show();					
				if (toggleArray[14] == 1){
					toggleArray[16] = 1;}
				break;
				default:
			}
			
		}
			});
		return calendarDialog;
	}

    ////////// Toast Dialog //////////
	public Dialog toastBuild(String toastText, String title)
	{	
		// Builds a message dialog but does not show it. The text sits on a button, and tapping it
		// or the back button cancels. Callers assign the result to toastAlert and call show.
		final Dialog toastDialog = new Dialog(this);
		toastDialog.setContentView(R.layout.toastdialog);
		toastDialog.setTitle(title);

		
		Button textButton = (Button)toastDialog.findViewById(R.id.button);
		textButton.setText(toastText);
		textButton.setOnClickListener( new View.OnClickListener()
			{public void onClick(View v){
				toastDialog.cancel();
			}
			});
		Button backButton = (Button)toastDialog.findViewById(R.id.backbutton);
		backButton.setOnClickListener( new View.OnClickListener()
		{public void onClick(View v)
			{//close the toast
				toastDialog.cancel();
			}
		});
		
		return toastDialog;
	}
	
  //////////  Email Toast Dialog //////////
	public Dialog emailToastBuild(String toastText, String title)
	{	
		// Same as toastBuild but with the emailtoast layout; the code note text uses it.
		final Dialog tempDialog = new Dialog(this);
		tempDialog.setContentView(R.layout.emailtoast);
		tempDialog.setTitle(title);


		Button textButton = (Button)tempDialog.findViewById(R.id.button);
		textButton.setText(toastText);
		textButton.setOnClickListener( new View.OnClickListener()
			{public void onClick(View v){
				tempDialog.cancel();
			}
			});
		Button backButton = (Button)tempDialog.findViewById(R.id.backbutton);
		backButton.setOnClickListener( new View.OnClickListener()
			{ public void onClick(View v)
			{//close the toast
				tempDialog.cancel();
			}});

	return tempDialog;
	}

	
    ////////// Introduction Dialog //////////
	public Dialog introBuild(String toastText, String title)
	{	
		// Two-page intro that the back key cannot dismiss. Either button advances it: with flag 0
		// at 0 it switches to the controls text and sets the flag to 1, and with flag 0 at 1 it
		// closes. Because the flag is saved, a restart after the first tap skips the intro.
		final Dialog introDialog = new Dialog(this);
		introDialog.setContentView(R.layout.toastdialog);
		introDialog.setTitle(title);
		introDialog.setCancelable(false);

		
		final Button textButton = (Button)introDialog.findViewById(R.id.button);
		textButton.setText(toastText);
		textButton.setOnClickListener( new View.OnClickListener()
			{
			public void onClick(View v)
			{
				switch (toggleArray[0]) {
				case 0: introDialog.setTitle("Controls");	
						textButton.setText(getResources().getString(R.string.controls));
						toggleArray[0] = 1;
						break;
				// Case 1 falls through into the empty default, which does nothing more.
				case 1: introDialog.cancel();
				default:
					}	
				};
			});
		Button backButton = (Button)introDialog.findViewById(R.id.backbutton);
		backButton.setOnClickListener( new View.OnClickListener()
			{
			public void onClick(View v)
			{
				switch (toggleArray[0]) {
				case 0: introDialog.setTitle("Controls");
						textButton.setText(getResources().getString(R.string.controls));
						toggleArray[0] = 1;
						break;
				case 1: introDialog.cancel();
				default:
					}	
				};
			});
		
		

		
		return introDialog;
	}
	
    ////////// End of Chapter Dialog //////////
	public Dialog endBuild(String toastText, String title)
	{	
		// End-of-chapter message. Any cancel, from either button or the back key, runs the cancel
		// listener, which saves, then starts Complete and finishes this activity.
		final Dialog endDialog = new Dialog(this);
		endDialog.setContentView(R.layout.toastdialog);
		endDialog.setTitle(title);

		
		Button textButton = (Button)endDialog.findViewById(R.id.button);
		textButton.setText(toastText);
		textButton.setOnClickListener( new View.OnClickListener()
			{public void onClick(View v){
				endDialog.cancel();
			}
			});
		Button backButton = (Button)endDialog.findViewById(R.id.backbutton);
		backButton.setOnClickListener( new View.OnClickListener()
		{public void onClick(View v)
			{//close the dialog
				endDialog.cancel();
			}
		});
		endDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
		{
		public void onCancel(DialogInterface dialog){
				// Saving comes first, so the file holds the finished state before the activity
				// finishes.
				saveGame();

			complete();
			}});
		return endDialog;
	}

	
    ////////// Inventory Dialog //////////
	public Dialog inventBuild(ArrayList<String> itemList)
	{
		// Maps up to nine items onto the fixed buttons button1 to button9 by list position; items
		// past the ninth get no button, and an empty list wires none. Each listener captures its
		// own final item name, closes the list and opens the action dialog for that item. Buttons
		// 2 to 9 are made visible only when an item fills them.
		final Dialog inventDialog = new Dialog(this);
		inventDialog.setContentView(R.layout.inventdialog);
		inventDialog.setTitle("Inventory");
		
		for(int counter = 0; counter < itemList.size(); counter++){
			final String item = itemList.get(counter);
			switch (counter){
			case 0: Button buttonOne = (Button)inventDialog.findViewById(R.id.button1);
					buttonOne.setText(item);
					buttonOne.setOnClickListener( new View.OnClickListener()
					{
					public void onClick(View v)
						{//close ObjectDialog & display Inventory Action Dialog
							inventDialog.cancel();
							inventoryAction(item);
						}
					});
					break;				
			case 1: Button buttonTwo = (Button)inventDialog.findViewById(R.id.button2);
					buttonTwo.setText(item);
					buttonTwo.setVisibility(View.VISIBLE);
					buttonTwo.setOnClickListener( new View.OnClickListener()
					{
					public void onClick(View v)
						{//close ObjectDialog & display Inventory Action Dialog
							inventDialog.cancel();			
							inventoryAction(item);
						}
					});				
					break;	
			case 2: Button buttonThree = (Button)inventDialog.findViewById(R.id.button3);
					buttonThree.setText(item);
					buttonThree.setVisibility(View.VISIBLE);
					buttonThree.setOnClickListener( new View.OnClickListener()
					{
					public void onClick(View v)
						{//close ObjectDialog & display Inventory Action Dialog
							inventDialog.cancel();
							inventoryAction(item);
						}
					});
					break;	
			case 3: Button buttonFour = (Button)inventDialog.findViewById(R.id.button4);
					buttonFour.setText(item);		
					buttonFour.setVisibility(View.VISIBLE);
					buttonFour.setOnClickListener( new View.OnClickListener()
					{
					public void onClick(View v)
						{//close ObjectDialog & display Inventory Action Dialog
							inventDialog.cancel();
							inventoryAction(item);
						}
					});
					break;	
			case 4: Button buttonFive = (Button)inventDialog.findViewById(R.id.button5);
					buttonFive.setText(item);
					buttonFive.setVisibility(View.VISIBLE);
					buttonFive.setOnClickListener( new View.OnClickListener()
					{public void onClick(View v)
						{
							inventDialog.cancel();
							inventoryAction(item);}});
					break;	
			case 5: Button buttonSix = (Button)inventDialog.findViewById(R.id.button6);
					buttonSix.setText(item);		
					buttonSix.setVisibility(View.VISIBLE);
					buttonSix.setOnClickListener( new View.OnClickListener()
					{
					public void onClick(View v)
						{//close ObjectDialog & display Inventory Action Dialog
							inventDialog.cancel();
							inventoryAction(item);
						}
					});
					break;
			case 6: Button buttonSeven = (Button)inventDialog.findViewById(R.id.button7);
					buttonSeven.setText(item);		
					buttonSeven.setVisibility(View.VISIBLE);
					buttonSeven.setOnClickListener( new View.OnClickListener()
					{
					public void onClick(View v)
						{//close ObjectDialog & display Inventory Action Dialog
							inventDialog.cancel();
							inventoryAction(item);
						}
					});
					break;
			case 7: Button buttonEight = (Button)inventDialog.findViewById(R.id.button8);
					buttonEight.setText(item);		
					buttonEight.setVisibility(View.VISIBLE);
					buttonEight.setOnClickListener( new View.OnClickListener()
					{
					public void onClick(View v)
						{//close ObjectDialog & display Inventory Action Dialog
							inventDialog.cancel();
							inventoryAction(item);
						}
					});
					break;
			case 8: Button buttonNine = (Button)inventDialog.findViewById(R.id.button9);
					buttonNine.setText(item);		
					buttonNine.setVisibility(View.VISIBLE);
					buttonNine.setOnClickListener( new View.OnClickListener()
					{
					public void onClick(View v)
						{//close ObjectDialog & display Inventory Action Dialog
							inventDialog.cancel();
							inventoryAction(item);
						}
					});
					break;
		default:
		}
	}
		
		return inventDialog;		
	}
	
	/**
	 * Two-option dialog for one item: the first option describes it, and the second makes it the
	 * selected item. The description is chosen by exact name. The Invitation, Message and Memory
	 * Pad open their own screens, and a name none of the checks match shows nothing.
	 */
	public void inventoryAction( final String item){
		final String[] inventActions = getResources().getStringArray(R.array.InventOptions);
		final Dialog inventOptionsDialog = new Dialog(this);
		inventOptionsDialog.setContentView(R.layout.objectdialog);
		inventOptionsDialog.setTitle(item);
		
		// button0 - check out the item
		Button buttonOne = (Button)inventOptionsDialog.findViewById(R.id.button1);
		buttonOne.setText(inventActions[0]);
		// button1 - select the item for use
		Button buttonTwo = (Button)inventOptionsDialog.findViewById(R.id.button2);
		buttonTwo.setText(inventActions[1]); 
		// button2 - disabled
		Button buttonThree = (Button)inventOptionsDialog.findViewById(R.id.button3);
		buttonThree.setVisibility(View.GONE);
		
		// BUTTON ONE - Check out the item
		buttonOne.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & describe the item
				inventOptionsDialog.cancel();
				if (item.equals("Key")){
					toastAlert = toastBuild("A small key", "Key");
					toastAlert.show();}
				if (item.equals("Nail Varnish Remover")){
					toastAlert = toastBuild("A bottle of nail varnish remover...contains acetone.", "Nail VarnishRemover");
					toastAlert.show();}
				if (item.equals("Clipboard")){
							}
				if (item.equals("Invitation")){
					readInvite();}
				if (item.equals("Painting")){
					toastAlert = toastBuild("It's crap!", "Painting");
					toastAlert.show();}
				if (item.equals("Penny")){
					toastAlert = toastBuild("A penny, nothing special", "Penny");
					toastAlert.show();}				
					
				if (item.equals("Message")){ 
					readMessage();}
				if (item.equals("Empty Bottle")){ 
					toastAlert = toastBuild("A bottle - empty", "Empty Bottle");
					toastAlert.show();}
				if (item.equals("Bottle of water")){ 
					toastAlert = toastBuild("A bottle - filled with water", "Bottle of water");
					toastAlert.show();}
				if (item.equals("Memory Pad")){ 
					memoryPad();}
			}
		});
		buttonTwo.setOnClickListener( new View.OnClickListener()
		{
		public void onClick(View v)
			{//close ObjectDialog & select the item
				inventOptionsDialog.cancel();
				setSelectedItem(item);
			}
		});
		inventOptionsDialog.show();
	}
	
	/**
	 * Writes the name to the label of the view that index 25 names and stores it in currentItem,
	 * which the door, cooler and vent handlers compare by string. An index outside 0 to 2 updates
	 * only currentItem.
	 */
	private void setSelectedItem(String item){
		switch (toggleArray[25]){
		case 0: myGameView.selectedItem.setVisibility(View.GONE);
				myGameView.selectedItem.setText(item);
				myGameView.selectedItem.setVisibility(View.VISIBLE);
				break;
		case 1: myBookView.selectedItem.setVisibility(View.GONE);
				myBookView.selectedItem.setText(item);
				myBookView.selectedItem.setVisibility(View.VISIBLE);
				break;
		case 2: myCodeView.selectedItem.setVisibility(View.GONE);
				myCodeView.selectedItem.setText(item);
				myCodeView.selectedItem.setVisibility(View.VISIBLE);
				break;
		default:
		}
		currentItem = item;
	}
	
	/**
	 * Walks the puzzle in order and gives the hint for the first step not yet done. Example:
	 * painting taken (flag 8 = 8), note read (flag 7 = 1) and clock at 1 make the third test
	 * match, so the wait hint is shown. When every tested flag is set, the closing message
	 * appears.
	 */
	private void showHelp(){
		if (toggleArray[8] == 0){
			toastAlert = toastBuild("Get the ugly art", "Hint");}
		else if (toggleArray[7] == 0){
			toastAlert = toastBuild("Safe code clue on desk", "Hint");}
		else if (toggleArray[17] < 2){
			toastAlert = toastBuild("Can only enter safe code in afternoon. WAIT!", "Hint");}
		else if (toggleArray[9] == 0){
			toastAlert = toastBuild("The safe code clue is on the desk. Read the books for dates", "Hint");}
		else if (toggleArray[6] == 0){
			toastAlert = toastBuild("Get the loot from the safe", "Hint");}
		else if (toggleArray[5] == 0){
			toastAlert = toastBuild("Check out that vent", "Hint");}
		else if (toggleArray[4] == 0){
			toastAlert = toastBuild("Check out the bin", "Hint");}
		else if (toggleArray[10] == 0){
			toastAlert = toastBuild("Get something from the desk", "Hint");}
		else if (toggleArray[12] == 0){
			toastAlert = toastBuild("You need to remember. Check out the invitation in your inventory.", "Hint");}
			else if (toggleArray[13] == 0){
				toastAlert = toastBuild("You need to remember. Read the message in your inventory.", "Hint");}
				else if (toggleArray[11] == 0){
					toastAlert = toastBuild("You need to remember. Check out the stuff on the desk.", "Hint");}
				else if (toggleArray[14] == 0){
					toastAlert = toastBuild("You need to remember. Check out the stuff on the desk.", "Hint");}
		else { 
			toastAlert = toastBuild("Thats enough cheating, you're almost done.", "Hint"); }
		toastAlert.show();
	}
	
	
    ////////////////// onTouchListener /////////////////////////
    public void setObjectListener(View view, final Dialog alertdialog){
	   // Opens the given prebuilt dialog on ACTION_DOWN. The same dialog object is shown on every
	   // press, so its buttons keep the view and arrays captured when it was built. Returning true
	   // consumes the gesture.
	   view.setOnTouchListener(new OnTouchListener() {
		public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN: 						
				alertdialog.show();
			break;
			}
			return true;
			} });		
		}
      
	/**
	 * Replaces the room with the invitation layout and marks it read (flag 12). Memory 3 is
	 * granted here if the calendar and nameplate were already seen. The back button rebuilds
	 * whichever view index 25 names, since the invitation can be opened from any of the three
	 * views.
	 */
	private void readInvite(){
		setContentView(R.layout.invite);
		toggleArray[12] = 1;
		if (toggleArray[11] == 1 && toggleArray[14] == 1){
			toggleArray[16] = 1;}
	
        Button backButton = (Button)findViewById(R.id.invBackButton);
        backButton.setOnTouchListener(new OnTouchListener() {
        	public boolean onTouch(View v, MotionEvent event) {
        		switch(event.getAction()) {
        		case MotionEvent.ACTION_DOWN:						
        			setRoomView();
        			break;
        		}
        		return true;
        	} });
        
	}
	
	/**
	 * Same pattern for the message from the bin: flag 13 marks it read, and memory 2 is granted if
	 * the nameplate was already seen.
	 */
	private void readMessage(){
		setContentView(R.layout.blackmail);
		toggleArray[13] = 1;
		if (toggleArray[14] == 1){
			toggleArray[15] = 1;}
		
		 Button backButton = (Button)findViewById(R.id.bmBackButton);
	        backButton.setOnTouchListener(new OnTouchListener() {
	        	public boolean onTouch(View v, MotionEvent event) {
	        		switch(event.getAction()) {
	        		case MotionEvent.ACTION_DOWN:						
	        			setRoomView();
	        			break;
	        		}
	        		return true;
	        	} });
	}
	
	
	/**
	 * Starts the Complete screen with the screen size and finishes this activity, so back does not
	 * return to the chapter.
	 */
	private void complete(){
		Intent i = new Intent(this,Complete.class);
		i.putExtra("Height", Height);
		i.putExtra("Width", Width);
		startActivity(i);
		finish();
	}
	
	/**
	 * Opens the Memory activity with the three memory flags. This activity is not finished, so
	 * returning lands here again, and onPause will have saved the game.
	 */
	private void memoryPad(){
			Intent i = new Intent(this,Memory.class);
			i.putExtra("firstMemory",toggleArray[14]);
			i.putExtra("secondMemory",toggleArray[15]);
			i.putExtra("thirdMemory",toggleArray[16]);
			startActivity(i);	
	}
	
	
	/////////////////////////////////////////////
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // Back asks for confirmation before finishing, and the save happens in onPause and onStop
	    // as the activity closes. Menu opens the inventory like the on-screen button. Both return
	    // true so the system does not also handle the key, and every other key goes to the default
	    // handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
    		AlertDialog.Builder quitBuilder = new AlertDialog.Builder(this);
    		quitBuilder.setMessage("Are you sure you wish to exit?");
    		quitBuilder.setCancelable(false);
    		quitBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int id) { 
    				finish();
    			}
    		})
    		.setNegativeButton("No", new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int id) {
    				dialog.cancel();
    			}
    		});
    		AlertDialog quitAlert = quitBuilder.create();
    		quitAlert.show();
	    }
	    
	    else if (keyCode == KeyEvent.KEYCODE_MENU) {
			inventList = inventory.getObjects();
			inventDialog = inventBuild(inventList);
			inventDialog.show();
		}
	    
	    
	    
	    else {
	        return super.onKeyDown(keyCode, event);
	    }
	    return true;
	}
	

}
