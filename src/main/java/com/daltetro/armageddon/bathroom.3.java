package com.daltetro.armageddon;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import com.bravinix.armageddon.R;
import java.util.ArrayList;

/**
 * Activity that swaps whole room screens in and out with setContentView. toggleArray holds game
 * state shared by all rooms. Index 0 records the room in view: 0 bathroom, 5 kitchen, 6 hall, 7
 * lounge. Index 40 records the overlay: 0 for a room, 2 for the phone. With 41 slots, 40 is the
 * highest valid index.
 */
public class bathroom extends Activity {
	
	//declare properties
	private BathroomView bathroomView;
	
	//declare a name for each onscreen object
	// that is made listenable
	Dialog toastAlert;
	Dialog towelAlert;
	Dialog mirrorAlert;
	Dialog doorAlert;
	Dialog sinkAlert;
	Dialog dryerAlert;
	Dialog bodyAlert;
	Dialog cubicleOneAlert;
	Dialog cubicleTwoAlert;
	Dialog cubicleThreeAlert;
	
	// current item text
	private String currentItem;
	
	// inventory and its dialog
	private Inventory inventory;
	private ArrayList<String> inventList;
	/**
	 * Rebuilt on every touch of an inventory control, so it always reflects the list returned at
	 * that moment.
	 */
	Dialog inventDialog;
	
	// toggle states
	protected int[] toggleArray = new int[41];
	
	//declare width and height to be used by onscreen images
	protected int Height;
	/**
	 * Both sizes are passed to every room view constructor, so they must be set before any
	 * set...View method runs; until then they are 0.
	 */
	protected int Width;
	
	//set  view
	protected void setBathroomView() {
		// Every call creates a fresh view and fresh dialogs, which nullBathroomView later drops.
		bathroomView = new BathroomView(this, Width, Height);
        bathroomView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bathroom));
        setContentView(bathroomView);
        // Marks the bathroom as the current room and clears the overlay flag.
        toggleArray [0] = 0;
        toggleArray [40] = 0;
        // set text for current item text box
        bathroomView.selectedItem.setText(currentItem);
        //set all alerts from Alert builders
        towelAlert = towelBuild();
        mirrorAlert = mirrorBuild("Mirror");
        doorAlert = doorBuild("Door");
        sinkAlert = sinkBuild("Sink");
        dryerAlert = dryerBuild("Hand Dryer");
        bodyAlert = bodyBuild();
        // The shared cubicle builder takes an index from 0 to 2 to tell which of the three
        // cubicles the dialog describes.
        cubicleOneAlert = cubicleBuild("Cubicle",0);
        cubicleTwoAlert = cubicleBuild("Cubicle",1);
        cubicleThreeAlert = cubicleBuild("Cubicle",2);
        //set listeners
        setObjectListener(bathroomView.towelButton, towelAlert);
        setObjectListener(bathroomView.mirrorButton, mirrorAlert);
        // Several buttons may share one dialog: both towel buttons open towelAlert, and all three
        // sink buttons open sinkAlert.
        setObjectListener(bathroomView.towelButtonTwo, towelAlert);
        setObjectListener(bathroomView.doorButton, doorAlert);
        setObjectListener(bathroomView.sinkButtonOne, sinkAlert);
        setObjectListener(bathroomView.sinkButtonTwo, sinkAlert);
        setObjectListener(bathroomView.sinkButtonThree, sinkAlert);
        setObjectListener(bathroomView.dryerButton, dryerAlert);
        setObjectListener(bathroomView.bodyButton, bodyAlert);
        setObjectListener(bathroomView.bodyButtonTwo, bodyAlert);
        setObjectListener(bathroomView.cubicleOneButton, cubicleOneAlert);
        setObjectListener(bathroomView.cubicleTwoButton, cubicleTwoAlert);
        setObjectListener(bathroomView.cubicleThreeButton, cubicleThreeAlert);
        
     // Open inventory
        bathroomView.inventButton.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
	        	// Only ACTION_DOWN opens the inventory. Returning true for every action consumes
	        	// the whole gesture here, so the release does not open it a second time.
	        	switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            	// inventory must be set before the first touch, or this throws a
	            	// NullPointerException.
	            	inventList = inventory.getObjects();
	            	inventDialog = inventBuild(inventList);
	            	inventDialog.show();	
	                break;
	            }
				return true;
			}
		});
        // Open inventory
        bathroomView.selectedItem.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
	        	switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            	inventList = inventory.getObjects();
	            	inventDialog = inventBuild(inventList);
	            	inventDialog.show();
	                break;
	            }
				return true;
			}
		});
	}
	
	//set null bathroom view
	private void nullBathroomView() {
		// The background is detached before the view reference is dropped. The alert fields are
		// cleared so the old screen's dialogs are not kept referenced.
		bathroomView.setBackgroundDrawable(null);
		bathroomView = null;
		towelAlert = null;
		mirrorAlert = null;
		doorAlert = null;
		sinkAlert = null;
		dryerAlert = null;
		bodyAlert = null;
		cubicleOneAlert = null;
		cubicleTwoAlert = null;
		cubicleThreeAlert = null;
        
	}
	
	//Kitchen objects
	private kitchenView kitchenView;
	Dialog dishwasherAlert;
	Dialog hoseAlert;
	Dialog potAlert;
	Dialog rightOvenAlert;
	Dialog leftOvenAlert;
	Dialog smallDrawersAlert;
	Dialog topDrawerAlert;
	Dialog bottomDrawerAlert;
	Dialog socketAlert;
	Dialog microwaveAlert;
	Dialog screwdriverAlert;
	Dialog porridgeAlert;
	Dialog cornflakesAlert;
	Dialog biscuitsAlert;
	Dialog muesliAlert;
	Dialog poisonAlert;
	Dialog cupboardOneAlert;
	Dialog cupboardTwoAlert;
	Dialog cupboardThreeAlert;
	
	// set kitchen view
	protected void setKitchenView() {
		kitchenView = new kitchenView(this, Width, Height);
		kitchenView.setBackgroundDrawable(getResources().getDrawable(R.drawable.kitchen));
        setContentView(kitchenView);
        // 5 is the kitchen's room index.
        toggleArray [0] = 5;
        toggleArray [40] = 0;
        // set text for current item text box
        kitchenView.selectedItem.setText(currentItem);
        //set all alerts from Alert builders
        dishwasherAlert = dishwasherBuild("Dishwasher");
        hoseAlert = hoseBuild("Hose");
        potAlert = potBuild("Pot");
        rightOvenAlert = rightOvenBuild("Oven");
        leftOvenAlert = leftOvenBuild("Oven");
        smallDrawersAlert = smallDrawersBuild("Small Drawers");
        topDrawerAlert = topDrawerBuild("Large Drawer");
        bottomDrawerAlert = bottomDrawerBuild("Large Drawer");
        socketAlert = socketBuild("Socket");
        microwaveAlert = microwaveBuild("Microwave");
        screwdriverAlert = screwDriverBuild("Screwdriver");
        porridgeAlert = porridgeBuild("Porridge");
        // Tubs and cupboards each share one builder; the index from 0 to 2 selects which one the
        // dialog describes.
        cornflakesAlert = foodTubsBuild("Tub", 0);
        biscuitsAlert = foodTubsBuild("Barrel", 1);
        muesliAlert = foodTubsBuild("Tub", 2);
        poisonAlert = poisonBuild("Bottle");
        cupboardOneAlert = cupboardsBuild("Cupboards", 0);
        cupboardTwoAlert = cupboardsBuild("Cupboards", 1);
        cupboardThreeAlert = cupboardsBuild("Cupboards", 2);
        //set listeners
        setObjectListener(kitchenView.dishwasherButton, dishwasherAlert);
        setObjectListener(kitchenView.hoseButton, hoseAlert);
        setObjectListener(kitchenView.hoseButtonTwo, hoseAlert);
        setObjectListener(kitchenView.potButton, potAlert);
        setObjectListener(kitchenView.rightOvenButton, rightOvenAlert);
        setObjectListener(kitchenView.leftOvenButton, leftOvenAlert);
        setObjectListener(kitchenView.smallDrawersButton, smallDrawersAlert);
        setObjectListener(kitchenView.topDrawerButton, topDrawerAlert);
        setObjectListener(kitchenView.bottomDrawerButton, bottomDrawerAlert);
        setObjectListener(kitchenView.socketButton, socketAlert);
        setObjectListener(kitchenView.microwaveButton, microwaveAlert);
        setObjectListener(kitchenView.screwdriverButton, screwdriverAlert);
        setObjectListener(kitchenView.porridgeButton, porridgeAlert);
        setObjectListener(kitchenView.cornflakesButton, cornflakesAlert);
        setObjectListener(kitchenView.biscuitsButton, biscuitsAlert);
        setObjectListener(kitchenView.muesliButton, muesliAlert);
        setObjectListener(kitchenView.poisonButton, poisonAlert);
        setObjectListener(kitchenView.cupboardsOneButton, cupboardOneAlert);
        setObjectListener(kitchenView.cupboardsTwoButton, cupboardTwoAlert);
        setObjectListener(kitchenView.cupboardsThreeButton, cupboardThreeAlert);
        //check toggle array
        kitchenView.openOvenButton.setVisibility(toggleArray[9]);
        kitchenView.screwdriverButton.setVisibility(toggleArray[13]);
        kitchenView.poisonButton.setVisibility(toggleArray[15]);
        // Open inventory
        kitchenView.inventButton.setOnTouchListener(new View.OnTouchListener() { 			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
	        	switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            	inventList = inventory.getObjects();
	            	inventDialog = inventBuild(inventList);
	            	inventDialog.show();	
	                break;
	            }
				return true;
			}
		});
        // Open inventory
        kitchenView.selectedItem.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
	        	switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            	inventList = inventory.getObjects();
	            	inventDialog = inventBuild(inventList);
	            	inventDialog.show();
	                break;
	            }
				return true;
			}
		});
      //Return to hall
        kitchenView.backButton.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
	        	switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            	// The room index is set to the hall before the kitchen is torn down;
	            	// setHallView writes the same value again.
	            	toggleArray[0] = 6;
	            	// The kitchen references are dropped before the hall screen replaces it.
	            	nullKitchenView();
	            	setHallView();
	                break;
	            }
				return true;
			}
		});
        
	}
	
//set null kitchen view
	private void nullKitchenView() {
	// Same teardown as the bathroom: the background is detached first, then every kitchen alert is
	// cleared.
	kitchenView.setBackgroundDrawable(null);
    kitchenView = null;
	dishwasherAlert = null;
	hoseAlert = null;
	potAlert = null;
	rightOvenAlert= null;
	leftOvenAlert = null;
	smallDrawersAlert = null;
	topDrawerAlert = null;
	bottomDrawerAlert = null;
	socketAlert = null;
	microwaveAlert = null;
	screwdriverAlert = null;
	porridgeAlert = null;
	cornflakesAlert= null;
	biscuitsAlert = null;
	muesliAlert = null;
	poisonAlert = null;
	cupboardOneAlert = null;
	cupboardTwoAlert= null;
	cupboardThreeAlert = null;
	}
	
	// hall objects
	private hallView hallView;
		Dialog bathroomDoorAlert;
		Dialog kitchenDoorAlert;
		Dialog loungeDoorAlert;
		Dialog exitDoorAlert;
		Dialog fuseAlert;

		// set hall view
		protected void setHallView() {
			hallView = new hallView(this, Width, Height);
			hallView.setBackgroundDrawable(getResources().getDrawable(R.drawable.hall));
			toggleArray [40] = 0;
			// 6 is the hall's room index, the same value the back buttons of the kitchen and
			// lounge store.
			toggleArray [0] = 6;
			setContentView(hallView);
	        // set text for current item text box
	        hallView.selectedItem.setText(currentItem);
	        //set all alerts from Alert builders
	        bathroomDoorAlert = bathroomDoorBuild("Door");
	        kitchenDoorAlert = kitchenDoorBuild("Door");
	        loungeDoorAlert = loungeDoorBuild("Door");
	        exitDoorAlert = exitDoorBuild("Heavy Door");
	        fuseAlert = fuseBuild("Panel");
	        //set listeners
	        setObjectListener(hallView.bathroomButton, bathroomDoorAlert);
	        setObjectListener(hallView.kitchenButton, kitchenDoorAlert);
	        setObjectListener(hallView.loungeButton, loungeDoorAlert);
	        setObjectListener(hallView.exitButton, exitDoorAlert);
	        setObjectListener(hallView.fuseButton, fuseAlert);

	        // Fuse panel art follows toggleArray[23]: 0 blank, 1 fuse2, 2 fuse. Any other value
	        // keeps the button's default background.
	        switch (toggleArray[23]){
	        case 0:
	        	hallView.fuseButton.setBackgroundDrawable
			    		(getResources().getDrawable(R.drawable.blank));
	        	break;
	        case 1:
	        	hallView.fuseButton.setBackgroundDrawable
			    		(getResources().getDrawable(R.drawable.fuse2));
	        	break;
	        case 2:
	        	hallView.fuseButton.setBackgroundDrawable
			    		(getResources().getDrawable(R.drawable.fuse));
	        	break;
	        }
		     // Open inventory
	        hallView.inventButton.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
		        switch (event.getAction()) {
		            case MotionEvent.ACTION_DOWN:
		            	inventList = inventory.getObjects();
		            	inventDialog = inventBuild(inventList);
		            	inventDialog.show();	
		                break;
		            }
					return true;
				}
			});
	        // Open inventory
	        hallView.selectedItem.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
		        	switch (event.getAction()) {
		            case MotionEvent.ACTION_DOWN:
		            	inventList = inventory.getObjects();
		            	inventDialog = inventBuild(inventList);
		            	inventDialog.show();
		                break;
		            }
					return true;
				}
			});
		}
		
	//set null hall view
		private void nullHallView() {
		hallView.setBackgroundDrawable(null);
	    hallView = null;
		bathroomDoorAlert = null;
		kitchenDoorAlert = null;
		loungeDoorAlert = null;
		exitDoorAlert = null;
		fuseAlert = null;
		}
		
	//lounge objects
	private loungeView loungeView;
	Dialog bedDrawersAlert;
	Dialog mapAlert;
	Dialog bedAlert;
	Dialog chestDrawersAlert;
	Dialog magazineAlert;
	Dialog chickenAlert;
	Dialog pipeAlert;
	Dialog stoveAlert;
	Dialog detectorAlert;

	// set lounge view
	protected void setLoungeView() {
		// The lounge starts on the blank background; only a lit room replaces it.
		loungeView = new loungeView(this, Width, Height);
		loungeView.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
        setContentView(loungeView);
        toggleArray [0] = 7;
        toggleArray [40] = 0;
        // set text for current item text box
        loungeView.selectedItem.setText(currentItem);
        //set all alerts from Alert builders
        bedDrawersAlert = bedDrawersBuild("Bedside Drawers");
        mapAlert = mapBuild("Picture");
        bedAlert = bedBuild("Bed");
        chestDrawersAlert = chestDrawersBuild("Drawers");
        magazineAlert = magazineBuild("Magazine");
        chickenAlert =chickenBuild("Ornament");
        pipeAlert = pipeBuild("Pipe");
        stoveAlert = stoveBuild("Stove");
        detectorAlert = detectorBuild("Smoke Detector");
        //set listeners
        setObjectListener(loungeView.bedDrawersButton, bedDrawersAlert);
        setObjectListener(loungeView.mapButton, mapAlert);
        setObjectListener(loungeView.bedOneButton, bedAlert);
        setObjectListener(loungeView.bedTwoButton, bedAlert);
        setObjectListener(loungeView.bedThreeButton, bedAlert);
        setObjectListener(loungeView.chestDrawersButton, chestDrawersAlert);
        setObjectListener(loungeView.magazineButton, magazineAlert);
        setObjectListener(loungeView.chickenButton, chickenAlert);
        setObjectListener(loungeView.pipeButton, pipeAlert);
        setObjectListener(loungeView.stoveButton, stoveAlert);
        // The closed and open stove buttons open the same dialog.
        setObjectListener(loungeView.openStoveButton, stoveAlert);
        setObjectListener(loungeView.detectorButton, detectorAlert);
       
        // light state of the lounge
        switch (toggleArray[8]){	
        case 0:		
        	// lights off - dark screen and a hint
            loungeView.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
            setContentView(loungeView);
            
            toastAlert = toastBuild
            		("The lights are off and the lightswitch doesn't work. " +
             		"I need a light source.","Dark Room");
            toastAlert.show();
            break;
        case 1:			
        	// lights on - shows all buttons
            loungeView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bedroom2));
        	loungeView.bedDrawersButton.setVisibility(View.VISIBLE);
         	loungeView.bedOneButton.setVisibility(View.VISIBLE);
         	loungeView.bedThreeButton.setVisibility(View.VISIBLE);
         	loungeView.bedTwoButton.setVisibility(View.VISIBLE);
         	loungeView.chestDrawersButton.setVisibility(View.VISIBLE);
         	loungeView.chickenButton.setVisibility(View.VISIBLE);
         	loungeView.magazineButton.setVisibility(View.VISIBLE);
         	loungeView.mapButton.setVisibility(View.VISIBLE);
         	loungeView.pipeButton.setVisibility(View.VISIBLE);
         	loungeView.stoveButton.setVisibility(View.VISIBLE);
         	loungeView.detectorButton.setVisibility(View.VISIBLE);
        	//set open stove to toggle state
            switch(toggleArray[24]){
            case 1:
            	loungeView.openStoveButton.setVisibility(View.VISIBLE);
            	loungeView.openStoveButton.setBackgroundDrawable
            	(getResources().getDrawable(R.drawable.openstove));

                break;
            case 2:
            	loungeView.openStoveButton.setVisibility(View.VISIBLE);
            	loungeView.openStoveButton.setBackgroundDrawable
            		(getResources().getDrawable(R.drawable.cashstove));
            		
            	break;
            case 3:   	
            	loungeView.openStoveButton.setVisibility(View.VISIBLE);
            	loungeView.openStoveButton.setBackgroundDrawable
            		(getResources().getDrawable(R.drawable.cashstove));	
            	break;
            case 4:   	
            	loungeView.openStoveButton.setVisibility(View.VISIBLE);
            	loungeView.openStoveButton.setBackgroundDrawable
            	(getResources().getDrawable(R.drawable.firestove));
            	loungeView.smokeButton.setVisibility(View.GONE);
            	break;
            default:
            	loungeView.openStoveButton.setVisibility(View.GONE);
            	loungeView.smokeButton.setVisibility(View.GONE);
            	break;
            }
            
            break;
        }
       
        
     // Open inventory
        loungeView.inventButton.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
	        	switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            	inventList = inventory.getObjects();
	            	inventDialog = inventBuild(inventList);
	            	inventDialog.show();	
	                break;
	            }
				return true;
			}
		});
        // Open inventory
        loungeView.selectedItem.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
	        	switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            	inventList = inventory.getObjects();
	            	inventDialog = inventBuild(inventList);
	            	inventDialog.show();
	                break;
	            }
				return true;
			}
		});
      //Return to hall
        loungeView.backButton.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
	        	switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            	// The hall's room index is stored before setRoomView is called.
	            	toggleArray[0] = 6;
	            	nullLoungeView();
	            	setRoomView();
	                break;
	            }
				return true;
			}
		});
	}
	
//set null lounge view
	private void nullLoungeView() {
	loungeView.setBackgroundDrawable(null);
	loungeView = null;
	bedDrawersAlert = null;
	mapAlert = null;
	bedAlert = null;
	chestDrawersAlert = null;
	magazineAlert = null;
	chickenAlert = null;
	pipeAlert = null;
	stoveAlert = null;
	detectorAlert = null;
	}
	
	//Phone objects
	private phoneView phoneView;
	Dialog phoneAlert;
		// set phone view
		protected void setPhoneView() {
			// Unlike the room screens, the phone calls nullView itself before building its own
			// view.
			nullView();
			phoneView = new phoneView(this, Width, Height);
	        setContentView(phoneView);
	        // Only the overlay flag changes; toggleArray[0] keeps the room the phone was opened
	        // from.
	        toggleArray [40] = 2;
	        // set text for current item text box
	        phoneView.selectedItem.setText(currentItem);
	        // toggleArray[18] picks the phone image: 0 off, 1 and 2 the back of the phone, 3 on.
	        // Other values leave the view without a background.
	        switch (toggleArray[18]) {
	 		case 0:
	 			phoneView.setBackgroundDrawable(getResources().getDrawable(R.drawable.mobile_off));
		        break;
	 		case 1:
	 			phoneView.setBackgroundDrawable(getResources().getDrawable(R.drawable.mobile_back));
	 			break;
	 		case 2: 
	 			phoneView.setBackgroundDrawable(getResources().getDrawable(R.drawable.mobile_back));
	 			break;

	        case 3:
	            phoneView.setBackgroundDrawable(getResources().getDrawable(R.drawable.mobile_on));
	            break;
	            }
	        phoneAlert = phoneBuild("Phone");
	        setObjectListener(phoneView.phoneButton, phoneAlert);

	        
	     // Open inventory
	        phoneView.inventButton.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
		        switch (event.getAction()) {
		            case MotionEvent.ACTION_DOWN:
		            	inventList = inventory.getObjects();
		            	inventDialog = inventBuild(inventList);
		            	inventDialog.show();	
		                break;
		            }
					return true;
				}
			});
	        // Open inventory
	        phoneView.selectedItem.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
		        	switch (event.getAction()) {
		            case MotionEvent.ACTION_DOWN:
		            	inventList = inventory.getObjects();
		            	inventDialog = inventBuild(inventList);
		            	inventDialog.show();
		                break;
		            }
					return true;
				}
			});
	        
	        // Return to screen
	        phoneView.backButton.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
		        	switch (event.getAction()) {
		            case MotionEvent.ACTION_DOWN:
		            	// The overlay flag is cleared before the phone is torn down and
		            	// setRoomView runs.
		            	toggleArray[40] = 0;
		            	nullPhoneView();
		            	setRoomView();
		                break;
		            }
					return true;
				}
			});
		}
	//set null phone view
		private void nullPhoneView() {
		phoneView.setBackgroundDrawable(null);
		phoneView = null;
		phoneAlert = null;
		}
		
}
