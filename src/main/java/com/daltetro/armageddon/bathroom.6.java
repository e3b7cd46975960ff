package com.daltetro.armageddon;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.bravinix.armageddon.R;

/**
 * Each xBuild method builds an object dialog from the objectdialog layout (button1 to button3) and
 * returns it without showing it. Every button cancels that dialog first, then usually shows a
 * follow-up dialog from toastBuild. Puzzle state lives in toggleArray, and 0 means the starting
 * state.
 */
public class bathroom extends Activity{
	
	/**
	 * Holds only the most recent follow-up dialog. Each click replaces it, so older references are
	 * dropped.
	 */
	Dialog toastAlert;
	
	// Controllers
	private Inventory inventory;
	private String currentItem;
	
    /**
     * Dereferenced by the right-oven and screwdriver handlers, so it must be non-null before those
     * buttons are pressed.
     */
    private kitchenView kitchenView;
    
    // Toggle Array
    // 0 - room to show on setRoomView
    // 9 - Right oven
    // 10 - Baking Tray taken
    // 11 - Wet Matches taken
    // 12 - Electronics Book taken
    // 13 - Screwdriver button visibility
    // 14 - Porridge Oats taken
    protected int[] toggleArray = new int[41];
	
	public Dialog hoseBuild(final String alertTitle) {
		
		// Labels are read once at build time. Options needs at least 3 entries and Response at
		// least 3, because indexes 0 to 2 are used.
		final String[] tempActions = getResources().getStringArray(R.array.HoseOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.HoseResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);
        final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);	
        buttonThree.setText(tempActions[2]);
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
                
                
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[1], alertTitle);
               toastAlert.show();        
               
            }
        });
        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {   
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[2], alertTitle);
               toastAlert.show();         
 
            }
        });
        
		return tempDialog;
	}
	
	public Dialog potBuild(final String alertTitle) {
		
		final String[] tempActions = getResources().getStringArray(R.array.PotOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.PotResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);
        Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);	
        buttonThree.setText(tempActions[2]);
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
                
                
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[1], alertTitle);
               toastAlert.show();        
               
            }
        });
        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {   
               tempDialog.cancel();
               // Index 0 is the room setRoomView reads, so it must be written before setRoomView
               // is called.
               toggleArray[0] = 8;
               nullKitchenView();
               setRoomView();
                
            }
        });
        
		return tempDialog;
	}
	
	//rightOvenIndex = 9
	//bakingTrayIndex = 10
	public Dialog rightOvenBuild(final String alertTitle) {
		
		// Both arrays need at least 4 entries, because index 3 is read for the label and for the
		// second pick-up response.
		final String[] tempActions = getResources().getStringArray(R.array.RightOvenOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.RightOvenResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);
        // Final because the button-two listener relabels this button after each toggle.
        final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        // oven state 0 picks option 3, state 8 picks option 1
        buttonTwo.setText(tempActions[(3 + (-2 * toggleArray[9])/8)]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);	
        buttonThree.setText(tempActions[2]);
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
                
                
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        
            	// Index 9 only ever holds 0 or 8. Both are used as a label selector and as a
            	// visibility value.
            	if (toggleArray[9] == 8) {
           
                	toggleArray[9] = 0;
            	} else {
            		toggleArray[9] = 8;
            	}
            	// Same formula as the initial label so the text follows the new state. 8 gives 3 +
            	// (-16)/8 = 1, and 0 gives 3. Any other value picks a different index, for example
            	// 4 gives 2, so keep index 9 to 0 or 8.
            	buttonTwo.setText(tempActions[(3 + (-2 * toggleArray[9])/8)]);
            	// The state is passed straight in as visibility: 0 is View.VISIBLE and 8 is
            	// View.GONE. A closed-state value of 8 therefore hides the open-oven button.
            	kitchenView.openOvenButton.setVisibility(toggleArray[9]);

                // The state change happens before the cancel, and response 1 is shown in both
                // directions.
                tempDialog.cancel();
                toastAlert = toastBuild(tempResponse[1], alertTitle);
                toastAlert.show();        
            	
     
            }
        });
        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {   
            	// Button three always forces the oven back to state 0 before the tray check,
            	// whether or not the tray is still there.
            	toggleArray[9] = 0;
            	// Index 3 is what the formula gives for state 0, so this matches the relabel in
            	// the button-two handler.
            	buttonTwo.setText(tempActions[3]);
	           	// 0 is View.VISIBLE, which matches the state 0 just written.
	           	kitchenView.openOvenButton.setVisibility(0);
                tempDialog.cancel();
                // Index 10 is a one-shot flag. Only the first press adds the tray; later presses
                // get response 3 instead.
                if(toggleArray[10] == 0){
                	inventory.addObject("Baking Tray");
                	toastAlert = toastBuild(tempResponse[2], alertTitle);
                	toastAlert.show();
		            // Set only after the add, so a tray is added at most once per array lifetime.
		            toggleArray[10] = 1;
                } else {               
                 	toastAlert = toastBuild(tempResponse[3], alertTitle);
                	toastAlert.show();              	
                }

            }
        });
        
		return tempDialog;
	}
	
	public Dialog leftOvenBuild(final String alertTitle) {
		
		final String[] tempActions = getResources().getStringArray(R.array.RightOvenOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.LeftOvenResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);
        Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);	
        buttonThree.setText(tempActions[2]);
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
                
                
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[1], alertTitle);
               toastAlert.show();        
               
            }
        });
        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {   
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[1], alertTitle);
               toastAlert.show();              
              
            }
        });
        
		return tempDialog;
	}
	
	//matchesIndex = 11
	public Dialog smallDrawersBuild(final String alertTitle) {

		final String[] tempActions = getResources().getStringArray(R.array.SmallDrawersOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.SmallDrawersResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);	
        Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);	
        // Only two options exist here. Button three is hidden rather than labelled, so the options
        // array needs just 2 entries.
        buttonThree.setVisibility(View.GONE);
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();
                // Index 11 is a one-shot flag. The matches are added once, and later presses show
                // response 2.
                if(toggleArray[11] == 0){
                	inventory.addObject("Wet Matches");
                	toastAlert = toastBuild(tempResponse[1], alertTitle);
		            toggleArray[11] = 1;
                } else {               
                 	toastAlert = toastBuild(tempResponse[2], alertTitle);               	
                }
                toastAlert.show();        
               
            }
        });
        
		return tempDialog;
	}
	
	//electronicBookIndex = 12
	public Dialog bottomDrawerBuild(final String alertTitle) {

		final String[] tempActions = getResources().getStringArray(R.array.TopDrawerOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.TopDrawerResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);	
        Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);	
        // Only two options exist. Button three is hidden, so index 2 of the options array is never
        // read.
        buttonThree.setVisibility(View.GONE);
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();
                // Index 12 is a one-shot flag. The book is added once, and later presses show
                // response 2.
                if(toggleArray[12] == 0){
                	inventory.addObject("Electronics Book");
                	toastAlert = toastBuild(tempResponse[1], alertTitle);
		            toggleArray[12] = 1;
                } else {               
                 	toastAlert = toastBuild(tempResponse[2], alertTitle);               	
                }
                toastAlert.show();        
               
            }
        });
        
		return tempDialog;
	}
	
	//TopDrawerOptions
	//BottomDrawerResponse
	public Dialog topDrawerBuild(final String alertTitle) {

		final String[] tempActions = getResources().getStringArray(R.array.TopDrawerOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.BottomDrawerResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);	
        Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);	
        // Only two options exist. Button three is hidden and both remaining buttons only show a
        // response.
        buttonThree.setVisibility(View.GONE);
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();

               toastAlert = toastBuild(tempResponse[1], alertTitle);
               toastAlert.show();        
                                
            }
        });
        
		return tempDialog;
	}
	
	//SocketOptions
	//SocketResponse
	
	// currentItem == "Electronic Breadboard"
	
	public Dialog socketBuild(final String alertTitle) {

		// Response needs at least 4 entries, because index 3 is read by button three.
		final String[] tempActions = getResources().getStringArray(R.array.SocketOptions);	
		final String[] tempResponse = getResources().getStringArray(R.array.SocketResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);	
        Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setText(tempActions[2]);	
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();
               	// currentItem must be set before this button is pressed, because equals is called
               	// on it directly.
               	if(currentItem.equals("Electronic Breadboard")){
               		// Room 9 must be written to index 0 before setRoomView reads it.
               		toggleArray[0] = 9;
               		nullKitchenView();
               		setRoomView();
               		// The selected item is cleared once it has been used on the socket.
               		setSelectedItem("No Item");
    				// Response 2 is shown only while index 17 is below 5; otherwise the room
    				// changes with no follow-up dialog.
    				if(toggleArray[17] < 5){
    					toastAlert = toastBuild(tempResponse[2], alertTitle);
    					toastAlert.show();
    				}
		           
               	} else {
	               	toastAlert = toastBuild(tempResponse[1], alertTitle);
	               	toastAlert.show();        
                                
               	}
            }
        });
        
        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();

               	toastAlert = toastBuild(tempResponse[3], alertTitle);
               	toastAlert.show();        
                                
            }
        });
        
		return tempDialog;
	}
	
	public Dialog microwaveBuild(final String alertTitle) {

		final String[] tempActions = getResources().getStringArray(R.array.MicrowaveOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.MicrowaveResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);	
        Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setText(tempActions[2]);	
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();

               	toastAlert = toastBuild(tempResponse[1], alertTitle);
               	toastAlert.show();        
                                
            }
        });
        
        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();

               	toastAlert = toastBuild(tempResponse[2], alertTitle);
               	toastAlert.show();        
                                
            }
        });
        
        
		return tempDialog;
	}
	
	//screwDriverIndex = 13
	public Dialog screwDriverBuild(final String alertTitle) {

		final String[] tempActions = getResources().getStringArray(R.array.ScrewdriverOptions);	
		final String[] tempResponse = getResources().getStringArray(R.array.ScrewdriverResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);	
        Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setText(tempActions[2]);	
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();
               	// Unlike the other pick-ups, no flag is checked here, so each press calls
               	// addObject.
               	inventory.addObject("Screwdriver");
               	// 8 is View.GONE. Index 13 is passed straight in as the screwdriver button's
               	// visibility.
               	toggleArray[13] = 8;
               	
               	kitchenView.screwdriverButton.setVisibility(toggleArray[13]);
               	
               	toastAlert = toastBuild(tempResponse[1], alertTitle);
               	toastAlert.show();        
                                
            }
        });
        
        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();

               	toastAlert = toastBuild(tempResponse[2], alertTitle);
               	toastAlert.show();        
                                
            }
        });
        
		return tempDialog;
	}
	
	//porridgeIndex = 14
	public Dialog porridgeBuild(final String alertTitle) {

		final String[] tempActions = getResources().getStringArray(R.array.PorridgeOptions);
		// Response needs at least 4 entries. Index 3 is the already-taken reply and index 2
		// belongs to button three.
		final String[] tempResponse = getResources().getStringArray(R.array.PorridgeResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);	
        Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);
        Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setText(tempActions[2]);	
        
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               tempDialog.cancel();
               toastAlert = toastBuild(tempResponse[0], alertTitle);
               toastAlert.show(); 
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();
           		// Index 14 is a one-shot flag. The oats are added once, and later presses show
           		// response 3.
           		if(toggleArray[14] == 0){
           	    	inventory.addObject("Some Porridge Oats");
           	    	toggleArray[14] = 1;       	    	
           	    	toastAlert = toastBuild(tempResponse[1], alertTitle);
           	    } else {
           	    	toastAlert = toastBuild(tempResponse[3], alertTitle);
           	    }
        	   	toastAlert.show();        
                                
            }
        });
        
        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               	tempDialog.cancel();
               	toastAlert = toastBuild(tempResponse[2], alertTitle);
               	toastAlert.show();        
                                
            }
        });
        
		return tempDialog;
	}

}
