package com.daltetro.armageddon;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.bravinix.armageddon.R;

/**
 * Builds the three-button action dialogs for objects in the scene. Puzzle progress lives in
 * toggleArray: slot 15 holds the poison button's visibility, 16 marks the cupboard items as taken,
 * 17 is the circuit stage (0 to 6) and 21 is the pot stage (0 to 4).
 */
public class bathroom extends Activity  {
    private circuitView circuitView;
    private String currentItem;
    /**
     * Shared by every handler and reassigned on each click, so it only ever holds the most recent
     * response.
     */
    Dialog toastAlert; 
	private Inventory inventory;
	private kitchenView kitchenView;
	private potView potView;

	/**
	 * Every slot starts at 0, which each puzzle treats as its untouched state.
	 */
	protected int[] toggleArray = new int[41];
	
	/**
	 * tub is expected to be 0, 1 or 2 and picks the matching FoodTubsResponse entry for button
	 * one. Buttons two and three always use entries 3 and 4.
	 */
	public Dialog foodTubsBuild(String alertTitle, final int tub) {

		final String[] tempActions;
		final String[] tempResponse;

		tempActions = getResources().getStringArray(R.array.FoodTubsOptions);
		tempResponse = getResources().getStringArray(R.array.FoodTubsResponse);

		final Dialog tempDialog = new Dialog(this);
		tempDialog.setContentView(R.layout.objectdialog);
		tempDialog.setTitle(alertTitle);
		
		Button buttonOne  = (Button)tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		Button buttonTwo  = (Button)tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		Button buttonThree  = (Button)tempDialog.findViewById(R.id.button3);
		buttonThree.setText(tempActions[2]);

		buttonOne.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				switch (tub) {
				case 0:
		            // With any other tub value no case matches and toastAlert keeps whatever
		            // dialog it held before.
		            toastAlert = toastBuild(tempResponse[0],alertTitle);
		            break;
				case 1:
		            toastAlert = toastBuild(tempResponse[1],alertTitle);
		            break;
				case 2:
		            toastAlert = toastBuild(tempResponse[2],alertTitle);
		            break;
				}
	            tempDialog.cancel();
				toastAlert.show();
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            tempDialog.cancel();
	            toastAlert = toastBuild(tempResponse[3],alertTitle);
				toastAlert.show();
			}
		});
		
		buttonThree.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            tempDialog.cancel();
	            toastAlert = toastBuild(tempResponse[4],alertTitle);
				toastAlert.show();
			}
		});
	return tempDialog;
	}

	public Dialog poisonBuild(String alertTitle) {

		final String[] tempActions;
		final String[] tempResponse;

		tempActions = getResources().getStringArray(R.array.PoisonOptions);
		tempResponse = getResources().getStringArray(R.array.PoisonResponse);

		final Dialog tempDialog = new Dialog(this);
		tempDialog.setContentView(R.layout.objectdialog);
		tempDialog.setTitle(alertTitle);
		
		Button buttonOne  = (Button)tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		Button buttonTwo  = (Button)tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		Button buttonThree  = (Button)tempDialog.findViewById(R.id.button3);
		buttonThree.setText(tempActions[2]);

		buttonOne.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            tempDialog.cancel();
	            toastAlert = toastBuild(tempResponse[0],alertTitle);
				toastAlert.show();
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            tempDialog.cancel();
				inventory.addObject("Rat Poison");
				// The GONE value is kept in toggleArray as well as applied, so the kitchen
				// button's visibility can be restored from slot 15.
				toggleArray[15] = View.GONE;
				kitchenView.poisonButton.setVisibility(toggleArray[15]);
	        	toastAlert = toastBuild(tempResponse[1],alertTitle);
				toastAlert.show();
			}
		});
		
		buttonThree.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            tempDialog.cancel();
	            toastAlert = toastBuild(tempResponse[2],alertTitle);
				toastAlert.show();
			}
		});
	return tempDialog;
	}

	/**
	 * Pot puzzle, driven by toggleArray[21]. At 0 the lid is shut, 1 means open and empty, 2 means
	 * one ingredient added, 3 means both added, and 4 means the hob is lit. Only the hob dialog
	 * moves 3 to 4.
	 */
	public Dialog potRecipeBuild(String alertTitle) {

		final String[] tempActions;
		final String[] tempResponse;

		tempActions = getResources().getStringArray(R.array.RecipeOptions);
		tempResponse = getResources().getStringArray(R.array.RecipeResponse);

		final Dialog tempDialog = new Dialog(this);
		tempDialog.setContentView(R.layout.objectdialog);
		tempDialog.setTitle(alertTitle);
		
		Button buttonOne  = (Button)tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		final Button buttonTwo  = (Button)tempDialog.findViewById(R.id.button2);
		// The label is chosen when the dialog is built. Once the lid is open (any non-zero stage),
		// the button offers tempActions[3] instead of tempActions[1].
		if(toggleArray[21] == 0) {
			buttonTwo.setText(tempActions[1]);
		} else {
			buttonTwo.setText(tempActions[3]);
		}
		Button buttonThree  = (Button)tempDialog.findViewById(R.id.button3);
		buttonThree.setText(tempActions[2]);

		buttonOne.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            tempDialog.cancel();
	            // Stages 2 and 3 share response 8 through the default branch. Stage 4 uses
	            // response 9, so RecipeResponse needs at least ten entries.
	            switch (toggleArray[21]) {
	            case 0:
	            	toastAlert = toastBuild
                    (tempResponse[0],alertTitle);
	            	break;
	            case 1:
	            	toastAlert = toastBuild
                    (tempResponse[1],alertTitle);
	            	break;
	            case 4:
					toastAlert = toastBuild
	                (tempResponse[9],alertTitle);
	            	break;
	            default:
	            	toastAlert = toastBuild
	                (tempResponse[8],alertTitle);
	            }
				toastAlert.show();
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            tempDialog.cancel();
				switch (toggleArray[21]) {
				case 0:
					toastAlert = toastBuild(tempResponse[2],alertTitle);
					toggleArray[21] = 1;
					potView.lidButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.openhob));
					// buttonTwo is captured as final so its label can follow the lid opening.
					buttonTwo.setText(tempActions[3]);
					break;
				case 1:
					// Either accepted item moves 1 to 2, and again 2 to 3, so the pot fills after
					// any two additions. The item is removed from the inventory and deselected, so
					// it has to be selected again before it can be used. Uses the
					// non-short-circuit |, which runs equals on both sides and needs currentItem
					// to be non-null.
					if (currentItem.equals("Some Porridge Oats") | currentItem.equals("Rat Poison")) {
						toastAlert = toastBuild(currentItem + " " + tempResponse[4], alertTitle); 
						inventory.removeObject(currentItem);
						setSelectedItem("No Item");
						toggleArray[21] = 2;
					} else {
						toastAlert = toastBuild(tempResponse[3],alertTitle);
					}
					break;
				case 2:
					if (currentItem.equals("Some Porridge Oats") | currentItem.equals("Rat Poison")) {
						toastAlert = toastBuild(currentItem + " " + tempResponse[4], alertTitle); 
						inventory.removeObject(currentItem);
						setSelectedItem("No Item");
						toggleArray[21] = 3;
					} else {
						toastAlert = toastBuild(tempResponse[3],alertTitle);
					}
					break;
				case 3:
	            	toastAlert = toastBuild
                    (tempResponse[5],alertTitle);
					break;
				case 4:
					toastAlert = toastBuild
	                (tempResponse[7],alertTitle);
	            	break;
				}
				toastAlert.show();
			}
		});
		
		buttonThree.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tempDialog.cancel();
				// Once the hob is lit (stage 4), this button switches view and shows no toast.
				if (toggleArray[21] < 4) {
		            toastAlert = toastBuild(tempResponse[6],alertTitle);
					toastAlert.show();
				} else {
					setStupidView();
				}
			}
		});
	return tempDialog;
	}

	/**
	 * Button three is hidden, so only two actions are offered.
	 */
	public Dialog hobBuild(String alertTitle) {

		final String[] tempActions;
		final String[] tempResponse;

		tempActions = getResources().getStringArray(R.array.HobOptions);
		tempResponse = getResources().getStringArray(R.array.HobResponse);

		final Dialog tempDialog = new Dialog(this);
		tempDialog.setContentView(R.layout.objectdialog);
		tempDialog.setTitle(alertTitle);
		
		Button buttonOne  = (Button)tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		Button buttonTwo  = (Button)tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		Button buttonThree  = (Button)tempDialog.findViewById(R.id.button3);
		buttonThree.setVisibility(View.GONE);

		buttonOne.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            tempDialog.cancel();
	            toastAlert = toastBuild(tempResponse[0],alertTitle);
				toastAlert.show();
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            tempDialog.cancel();
	            // Lighting needs both ingredients in the pot (stage 3 or above) and Matches
	            // selected. At stage 4 it can be repeated, which reapplies the same drawables.
	            // Matches are not removed from the inventory.
	            if(toggleArray[21] >= 3) {
		            if (currentItem.equals("Matches")) {
			        	toastAlert = toastBuild(tempResponse[3],alertTitle);
			        	toggleArray[21] = 4;
						potView.flameButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.hobflame)); 
						potView.lidButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.openhob2)); 
		            } else {
		            	toastAlert = toastBuild(tempResponse[2],alertTitle);
		            }
	            } else {
	            	toastAlert = toastBuild(tempResponse[1],alertTitle);
	            }
				toastAlert.show();
			}
		});
    return tempDialog;
	}

	/**
	 * cupboard 0 and 1 always give responses 3 and 4. Only cupboard 2 gives items.
	 */
	public Dialog cupboardsBuild(String alertTitle, final int cupboard) {

		final String[] tempActions;
		final String[] tempResponse;

		tempActions = getResources().getStringArray(R.array.CupboardOptions);
		tempResponse = getResources().getStringArray(R.array.CupboardResponse);

		final Dialog tempDialog = new Dialog(this);
		tempDialog.setContentView(R.layout.objectdialog);
		tempDialog.setTitle(alertTitle);
		
		Button buttonOne  = (Button)tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		Button buttonTwo  = (Button)tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		Button buttonThree  = (Button)tempDialog.findViewById(R.id.button3);
		buttonThree.setVisibility(View.GONE);

		buttonOne.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            toastAlert = toastBuild (tempResponse[0],alertTitle);
	            tempDialog.cancel();
				toastAlert.show();
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            tempDialog.cancel();
	            
    			switch(cupboard){
    			case 0:
	            	toastAlert = toastBuild(tempResponse[3],alertTitle);
    				break;
    			case 1:
	            	toastAlert = toastBuild(tempResponse[4],alertTitle);
    				break;
    			case 2:
    				// toggleArray[16] makes the two items a one-time reward. Later opens show
    				// response 2 instead.
    				if (toggleArray[16] == 0) {
		            	toastAlert = toastBuild(tempResponse[1],alertTitle);
    					toggleArray[16] = 1;
						inventory.addObject("Electronic Breadboard");
    		            inventory.addObject("Electronic components");
    				} else {
	            		toastAlert = toastBuild(tempResponse[2],alertTitle);
    				}
    	        	break;
    			}
             	toastAlert.show();
			}
		});
	return tempDialog;
	}

	/**
	 * Circuit puzzle, driven by toggleArray[17]. Each correct item advances the stage by one and
	 * shows its part in circuitView.
	 */
	public Dialog breadboardBuild(String alertTitle) {

		final String[] actionArray;
		final String[] responseArray;

		actionArray = getResources().getStringArray(R.array.BreadboardOptions);
		responseArray = getResources().getStringArray(R.array.BreadboardResponse);

		final Dialog actionDialog = new Dialog(this);
		actionDialog.setContentView(R.layout.objectdialog);
		actionDialog.setTitle(alertTitle);
		
		Button buttonOne  = (Button)actionDialog.findViewById(R.id.button1);
		buttonOne.setText(actionArray[0]);
		Button buttonTwo  = (Button)actionDialog.findViewById(R.id.button2);
		buttonTwo.setText(actionArray[1]);
		Button buttonThree  = (Button)actionDialog.findViewById(R.id.button3);
		buttonThree.setText(actionArray[2]);

		buttonOne.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            actionDialog.cancel();
				toastAlert = toastBuild(responseArray[0],alertTitle);
				toastAlert.show();
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            actionDialog.cancel();
				toastAlert = toastBuild(responseArray[1],alertTitle);
				toastAlert.show();
			}
		});
		
		// Each circuit stage accepts one specific component, in order
		buttonThree.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (currentItem.equals("No Item")) {
	            	// responseArray[stage + 2] is the hint for the current stage. For example,
	            	// stage 3 shows entry 5, and stage 6 shows entry 8, so BreadboardResponse
	            	// needs at least nine entries.
	            	toastAlert = toastBuild(responseArray[toggleArray[17]+2],alertTitle);
				} else {
					switch (toggleArray[17]) {
					case 0:
						// The selected item is only deselected, not removed from the inventory.
						// Flat Battery at stage 4 is the only part that is removed.
						if (currentItem.equals("6V Center Tapped Transformer")) {
							toggleArray[17] = 1;
							circuitView.transformButton.setVisibility(View.VISIBLE);
							setSelectedItem("No Item");
			            	toastAlert = toastBuild("Excellent, this will step the mains voltage down to the 6V required by the phone.",alertTitle);
						} else {
			            	toastAlert = toastBuild("No, thats not right.\n" + responseArray[toggleArray[17]+2],alertTitle);
						}
						break;
					case 1:
						if (currentItem.equals("IN4001 Diodes")) {
							toggleArray[17] = 2;
							circuitView.diodeButton.setVisibility(View.VISIBLE);
							setSelectedItem("No Item");
			            	toastAlert = toastBuild("Yes, this will prevent current flow in the reverse direction.",alertTitle);
						} else {
			            	toastAlert = toastBuild("No, thats not right.\n" + responseArray[toggleArray[17]+2],alertTitle);
						}
						break;
					case 2:
						if (currentItem.equals("30 uF Capacitor")) {
							toggleArray[17] = 3;
							circuitView.capacitorButton.setVisibility(View.VISIBLE);
							setSelectedItem("No Item");
			            	toastAlert = toastBuild("Excellent, this will smooth" + " the ac signal to dc.",alertTitle);
						} else {
			            	toastAlert = toastBuild("No, thats not right.\n" + responseArray[toggleArray[17]+2],alertTitle);
						}
						break;
					case 3:
						if (currentItem.equals("10 kOhm Resistor")) {
							toggleArray[17] = 4;
							circuitView.resistorButton.setVisibility(View.VISIBLE);
							setSelectedItem("No Item");
			            	toastAlert = toastBuild("Yes, this load resistance wil complete the ac filtering.",alertTitle);
						} else {
			            	toastAlert = toastBuild("No, thats not right.\n" + responseArray[toggleArray[17]+2],alertTitle);
						}
						break;
					case 4:
						if (currentItem.equals("Flat Battery")) {
							toggleArray[17] = 5;
							circuitView.batteryleadsButton.setVisibility(View.VISIBLE);
							circuitView.batteryButton.setVisibility(View.VISIBLE);
							setSelectedItem("No Item");
							inventory.removeObject("Flat Battery");
			            	toastAlert = toastBuild("Yes, I now have a working battery charger. Lets connect it to the mains!",alertTitle);
						} else {
			            	toastAlert = toastBuild("No, thats not right.\n" + responseArray[toggleArray[17]+2],alertTitle);
						}
						break;
					case 5:
						if (currentItem.equals("Kettle Plug")) {
							toggleArray[17] = 6;
							circuitView.leadButton.setVisibility(View.VISIBLE);
							// The flat battery picture is hidden as the charged battery enters the
							// inventory. Stage 6 is final and accepts nothing more.
							circuitView.batteryButton.setVisibility(View.GONE);
							inventory.addObject("Charged Phone Battery");
							setSelectedItem("No Item");
			            	toastAlert = toastBuild("Smashing, I've charged the phone battery.",alertTitle);
						} else {
			            	toastAlert = toastBuild("No, thats not right.\n" + responseArray[toggleArray[17]+2],alertTitle);
						}
						break;
					case 6:
		            	toastAlert = toastBuild("I have no further use for this",alertTitle);
		            	break;
					}
				}
				actionDialog.cancel();
				toastAlert.show();
			}
		});
	return actionDialog;
	}

	/**
	 * Every button shows a fixed response and changes no state.
	 */
	public Dialog bedDrawersBuild(String alertTitle) {

		final String[] actionArray;
		final String[] responseArray;

		actionArray = getResources().getStringArray(R.array.BedDrawersOptions);
		responseArray = getResources().getStringArray(R.array.BedDrawersResponse);

		final Dialog actionDialog = new Dialog(this);
		actionDialog.setContentView(R.layout.objectdialog);
		actionDialog.setTitle(alertTitle);
		
		Button buttonOne  = (Button)actionDialog.findViewById(R.id.button1);
		buttonOne.setText(actionArray[0]);
		Button buttonTwo  = (Button)actionDialog.findViewById(R.id.button2);
		buttonTwo.setText(actionArray[1]);
		Button buttonThree  = (Button)actionDialog.findViewById(R.id.button3);
		buttonThree.setText(actionArray[2]);

		buttonOne.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            actionDialog.cancel();
				toastAlert = toastBuild(responseArray[0],alertTitle);
				toastAlert.show();
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            actionDialog.cancel();
				toastAlert = toastBuild(responseArray[1],alertTitle);
				toastAlert.show();
			}
		});
		
		buttonThree.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	            actionDialog.cancel();
				toastAlert = toastBuild(responseArray[2],alertTitle);
				toastAlert.show();
			}
		});
	return actionDialog;
	}
}
