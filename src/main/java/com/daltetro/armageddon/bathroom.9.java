package com.daltetro.armageddon;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.bravinix.armageddon.R;
import java.util.ArrayList;

/**
 * Bathroom scene; builds the object dialogs and keeps puzzle state in toggleArray.
 */
public class bathroom extends Activity {
	private Inventory inventory;
	private String currentItem;
	Dialog toastAlert;
	/**
	 * Puzzle state flags in fixed slots: 6 tracks the case, 7 the note, 18 the phone state and 19
	 * whether the flat battery was taken. Indices must stay below 41.
	 */
	protected int[] toggleArray = new int[41];
	
	//Build briefcase pocket dialog
	public Dialog casePocketBuild(final String alertTitle, final int pocket){
		
		// Builds a three-button dialog for one briefcase pocket. CasePocketResponse needs at least
		// four entries: 0 and 3 for the outer buttons, and 1 or 2 for the middle one depending on
		// pocket.
		final String[] tempActions = getResources().getStringArray(R.array.CasePocketOptions); 	//Import array of action text
		final String[] tempResponse = getResources().getStringArray(R.array.CasePocketResponse); //Import array of response text
				
		final Dialog tempDialog = new Dialog(this); 		//Create dialog
		tempDialog.setContentView(R.layout.objectdialog);	//Set dialog layout
		tempDialog.setTitle(alertTitle);					//Set dialog title
		
		//Create dialog buttons
		final Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		final Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
		buttonThree.setText(tempActions[2]);
		
		//Attach listeners to dialog buttons.
		//Make toast corresponding to button pressed.
		buttonOne.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				tempDialog.cancel();
				// toastAlert keeps only the latest toast; each press replaces it.
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
				
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Pocket 0 gets response 1; every other pocket value, including negatives, gets
				// response 2.
				if (pocket == 0){
					tempDialog.cancel();
					toastAlert = toastBuild(tempResponse[1], alertTitle);
					toastAlert.show();
				}
				else{
					tempDialog.cancel();
					toastAlert = toastBuild(tempResponse[2], alertTitle);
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
	
	//Second page of briefcase
	public Dialog casePageBuild(final String alertTitle){
		// Second briefcase page: a plain three-choice dialog with no state change, where button i
		// shows response i.
		final String[] tempActions = getResources().getStringArray(R.array.CasePageOptions);		//Import array of action text
		final String[] tempResponse = getResources().getStringArray(R.array.CasePageResponse);		//Import array of response text
				
		final Dialog tempDialog = new Dialog(this); 		//Create dialog
		tempDialog.setContentView(R.layout.objectdialog);	//Set dialog layout
		tempDialog.setTitle(alertTitle);					//Set dialog title
		
		//Create dialog buttons
		final Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		final Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
		buttonThree.setText(tempActions[2]);
		
		//Attach listeners to dialog buttons.
		//Make toast corresponding to button pressed.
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
	
	//Build briefcase notch dialog
	public Dialog notchBuild(final String alertTitle){
		
		// The notch dialog uses two buttons, but NotchResponse needs three entries because the
		// middle button picks response 1 or 2 by the selected item.
		final String[] tempActions = getResources().getStringArray(R.array.NotchOptions); 		//Build array of action text
		final String[] tempResponse = getResources().getStringArray(R.array.NotchResponse);		//Build array of response text
	
		final Dialog tempDialog = new Dialog(this); 		//Create dialog
		tempDialog.setContentView(R.layout.objectdialog);	//Set dialog layout
		tempDialog.setTitle(alertTitle);					//Set dialog title
		
		//Create dialog buttons
		final Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		final Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
		// The third button is hidden, so no listener is attached to it.
		buttonThree.setVisibility(View.GONE);
		
		//Attach listeners to dialog buttons.
		//Make toast corresponding to button pressed.
		buttonOne.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				tempDialog.cancel();
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
				
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// currentItem must be non-null when this is pressed. Only the exact,
				// case-sensitive string "Screwdriver" opens the notch.
				if (currentItem.equals("Screwdriver")){
					tempDialog.cancel();	//Close dialog
					
					// Swaps the plain briefcase for the one holding the cash.
					inventory.removeObject("Briefcase");					//Remove case
					inventory.addObject("Briefcase full of cash");			//Add case with money
									
					toastAlert = toastBuild(tempResponse[2], alertTitle);	//Make toast
					toastAlert.show();
					
					// The toggle is set before the refresh so that setcaseView draws the opened
					// case.
					toggleArray[6]=2;		//Set case toggle to 2
					setcaseView();			//Refresh case view
					
				}
				else{
					tempDialog.cancel();
					toastAlert = toastBuild(tempResponse[1], alertTitle);
					toastAlert.show();
				}
				
			}
		});
		
		return tempDialog;
	}	
	
	public Dialog caseNoteBuild(final String alertTitle){
		
		// Note dialog; only the middle button changes state.
		final String[] tempActions = getResources().getStringArray(R.array.CaseNoteOptions); //Build array of action text
		final String[] tempResponse = getResources().getStringArray(R.array.CaseNoteResponse); //Build array of response text
				
		final Dialog tempDialog = new Dialog(this); 		//Create dialog
		tempDialog.setContentView(R.layout.objectdialog);	//Set dialog layout
		tempDialog.setTitle(alertTitle);					//Set dialog title
		
		//Create dialog buttons
		final Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		final Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
		buttonThree.setText(tempActions[2]);
		
		//Attach listeners to dialog buttons.
		//Make toast corresponding to button pressed.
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
				// The toggle and inventory are updated before setcaseView so the refreshed view
				// reflects the taken note. Each press of this button adds another "Note".
				toggleArray[7]=8;
				inventory.addObject("Note");
				setcaseView();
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
	
	public Dialog phoneBuild(final String alertTitle){
		
		final String[] tempActions = getResources().getStringArray(R.array.PhoneOptions); 	//Import array of action text
		final String[] tempResponse = getResources().getStringArray(R.array.PhoneResponse); //Import array of response text
				
		final Dialog tempDialog = new Dialog(this); 		//Create dialog
		tempDialog.setContentView(R.layout.objectdialog);	//Set dialog layout
		tempDialog.setTitle(alertTitle);					//Set dialog title
		
		//Create dialog buttons
		final Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		
		final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
			// Button two's label follows the phone state: 0 uses action 1, 1 and 2 use action 3, 3
			// uses action 4. Any other value leaves the layout's default text.
			switch (toggleArray[18]){
			case 0: 
				buttonTwo.setText(tempActions[1]);
				break;
			case 1:
				buttonTwo.setText(tempActions[3]);
				break;
			case 2:
				buttonTwo.setText(tempActions[3]);
				break;
			case 3:
				buttonTwo.setText(tempActions[4]);
				break;
		};
		final Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
		// Button three keeps action 2 until state 3, where it uses action 5, so PhoneOptions needs
		// at least six entries.
		switch (toggleArray[18]){
		case 0: 
			buttonThree.setText(tempActions[2]);
			break;
		case 1:
			buttonThree.setText(tempActions[2]);
			break;
		case 2:
			buttonThree.setText(tempActions[2]);
			break;
		case 3:
			buttonThree.setText(tempActions[5]);
			break;
		};
		
		//Attach listeners to dialog buttons.
		//Make toast corresponding to button pressed.
		buttonOne.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				tempDialog.cancel();
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
				
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			//Phone state in toggleArray[18]:
			//0 - Dead phone
			//1 - Flat battery in phone
			//2 - Charged battery in phone
			//3 - Contact screen with messages button
						
			public void onClick(View v) {
				tempDialog.cancel();
				
				// The charged battery check runs before the switch and works from any phone state,
				// so inserting it jumps straight to state 2 and this same press shows the
				// "inserted" toast.
				if (currentItem.equals("Charged Phone Battery")){
					toggleArray[18]=2;
					inventory.removeObject("Charged Phone Battery");
					setSelectedItem("No Item");
				}
				
				switch (toggleArray[18]){
				
				case 0: 
						toastAlert = toastBuild(tempResponse[1], alertTitle);
						toastAlert.show();
						break;
						
				case 1: 
						// toggleArray[19] lets the flat battery be taken only once; later presses
						// in state 1 get response 4 and add nothing.
						if (toggleArray[19]== 0){
							toastAlert = toastBuild(tempResponse[3], alertTitle);
							toggleArray[19] = 1;  /// Indicates phone battery is removed
							inventory.addObject("Flat Battery");
						}
						else{
							toastAlert = toastBuild(tempResponse[4], alertTitle);
						}
						toastAlert.show();
						break;
						
				case 2: toastAlert = toastBuild("I've inserted the charged battery", alertTitle);
						toastAlert.show();
						break;
						
				// In state 3, button two opens the contacts dialog instead of showing a toast.
				case 3: Dialog contactAlert = contactsBuild();
						contactAlert.show();
						break;
				};
			}
		});
		
		buttonThree.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				tempDialog.cancel();
				// Button three cycles the phone state: 0 and 1 flip to each other with the same
				// response, 2 advances to 3, and 3 opens messages without changing state.
				switch(toggleArray[18]){
					case 0: 
							toggleArray[18]=1;
							// Relabelling a cancelled dialog only becomes visible if this same
							// Dialog instance is shown again.
							buttonTwo.setText(tempActions[3]);
							toastAlert = toastBuild(tempResponse[2], alertTitle);
							toastAlert.show();
							break;
					case 1: 
							toggleArray[18]=0;
							buttonTwo.setText(tempActions[1]);
							toastAlert = toastBuild(tempResponse[2], alertTitle);
							toastAlert.show();
							break;
					case 2: 
							buttonTwo.setText(tempActions[4]);
							buttonThree.setText(tempActions[5]);
							toggleArray[18]=3;
							toastAlert = toastBuild("Aha", alertTitle);
							toastAlert.show();
							break;
					case 3: 
							Dialog messageAlert = messagesBuild();
							messageAlert.show();
							break;
				}
				// The phone view is refreshed after every branch, including state 3 where the
				// state did not change.
				setPhoneView();	
			}
		});
		
		
		return tempDialog;
	}
	
	
	/**
	 * Shows the given prebuilt dialog on touch, so the same Dialog instance, including any buttons
	 * relabelled earlier, is reused on every touch.
	 */
	public void setObjectListener(View object, final Dialog alertdialog) {
	    object.setOnTouchListener(new View.OnTouchListener() {

	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	            int action = event.getAction();
	            switch (action) {
	            // Only ACTION_DOWN shows the dialog, so a touch gesture opens it once and not
	            // again on move or up.
	            case MotionEvent.ACTION_DOWN:
	            	alertdialog.show();
	                break;
	            default:
	                break;
	            }
				// Returning true consumes every event, including ignored ones, so this view keeps
				// receiving the rest of the gesture.
				return true;
	        }
	    });
	}
	
	//Build inventory dialog
	//Dynamically puts items from inventory list into dialog buttons
	public Dialog inventBuild(ArrayList<String> itemList){
		
		
		// The inventory dialog has at most 20 buttons; items past index 19 match no case and get
		// no button.
		final Dialog inventDialog = new Dialog(this);			//Create dialog
		inventDialog.setContentView(R.layout.inventdialog);		//Set dialog layout
		inventDialog.setTitle("Inventory");						
				
		//Step though inventory list and fill in buttons
		for (int x=0; x < itemList.size(); x++){
				
			//Get item text from array
			final String item = itemList.get(x);
				
			switch (x){
				
				// Unlike the others, button one is never made visible here, so it shows only if
				// the layout already shows it. An empty list sets up no button at all.
				case 0:
					final Button buttonOne = (Button) inventDialog.findViewById(R.id.button1);
					buttonOne.setText(item);
					buttonOne.setOnClickListener(new View.OnClickListener() {
					
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
						
						}
					});
					break;
							
				case 1:
					final Button buttonTwo = (Button) inventDialog.findViewById(R.id.button2);
					buttonTwo.setText(item);
					buttonTwo.setVisibility(View.VISIBLE);
					buttonTwo.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
						
				case 2:
					final Button buttonThree = (Button) inventDialog.findViewById(R.id.button3);
					buttonThree.setText(item);
					buttonThree.setVisibility(View.VISIBLE);
					buttonThree.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
								
				case 3:
					final Button buttonFour = (Button) inventDialog.findViewById(R.id.button4);
					buttonFour.setText(item);
					buttonFour.setVisibility(View.VISIBLE);
					buttonFour.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 4:
					final Button buttonFive = (Button) inventDialog.findViewById(R.id.button5);
					buttonFive.setText(item);
					buttonFive.setVisibility(View.VISIBLE);
					buttonFive.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 5:
					final Button buttonSix = (Button) inventDialog.findViewById(R.id.button6);
					buttonSix.setText(item);
					buttonSix.setVisibility(View.VISIBLE);
					buttonSix.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 6:
					final Button buttonSeven = (Button) inventDialog.findViewById(R.id.button7);
					buttonSeven.setText(item);
					buttonSeven.setVisibility(View.VISIBLE);
					buttonSeven.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 7:
					final Button buttonEight = (Button) inventDialog.findViewById(R.id.button8);
					buttonEight.setText(item);
					buttonEight.setVisibility(View.VISIBLE);
					buttonEight.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 8:
					final Button buttonNine = (Button) inventDialog.findViewById(R.id.button9);
					buttonNine.setText(item);
					buttonNine.setVisibility(View.VISIBLE);
					buttonNine.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 9:
					final Button buttonTen = (Button) inventDialog.findViewById(R.id.button10);
					buttonTen.setText(item);
					buttonTen.setVisibility(View.VISIBLE);
					buttonTen.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 10:
					final Button buttonEleven = (Button) inventDialog.findViewById(R.id.button11);
					buttonEleven.setText(item);
					buttonEleven.setVisibility(View.VISIBLE);
					buttonEleven.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 11:
					final Button buttonTwelve = (Button) inventDialog.findViewById(R.id.button12);
					buttonTwelve.setText(item);
					buttonTwelve.setVisibility(View.VISIBLE);
					buttonTwelve.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 12:
					final Button buttonThirteen = (Button) inventDialog.findViewById(R.id.button13);
					buttonThirteen.setText(item);
					buttonThirteen.setVisibility(View.VISIBLE);
					buttonThirteen.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 13:
					final Button buttonFourteen = (Button) inventDialog.findViewById(R.id.button14);
					buttonFourteen.setText(item);
					buttonFourteen.setVisibility(View.VISIBLE);
					buttonFourteen.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 14:
					final Button buttonFifteen = (Button) inventDialog.findViewById(R.id.button15);
					buttonFifteen.setText(item);
					buttonFifteen.setVisibility(View.VISIBLE);
					buttonFifteen.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 15:
					final Button buttonSixteen = (Button) inventDialog.findViewById(R.id.button16);
					buttonSixteen.setText(item);
					buttonSixteen.setVisibility(View.VISIBLE);
					buttonSixteen.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}
					});
					break;
				case 16:
					final Button buttonSeventeen = (Button) inventDialog.findViewById(R.id.button17);
					buttonSeventeen.setText(item);
					buttonSeventeen.setVisibility(View.VISIBLE);
					buttonSeventeen.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
							}
					});
					break;
				case 17:
					final Button buttonEighteen = (Button) inventDialog.findViewById(R.id.button18);
					buttonEighteen.setText(item);
					buttonEighteen.setVisibility(View.VISIBLE);
					buttonEighteen.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}	
					});
					break;
					
				case 18:
					final Button buttonNineteen = (Button) inventDialog.findViewById(R.id.button19);
					buttonNineteen.setText(item);
					buttonNineteen.setVisibility(View.VISIBLE);
					buttonNineteen.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}	
					});
					break;
					
				case 19:
					final Button buttonTwenty = (Button) inventDialog.findViewById(R.id.button20);
					buttonTwenty.setText(item);
					buttonTwenty.setVisibility(View.VISIBLE);
					buttonTwenty.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {
							inventDialog.cancel();
							inventoryAction(item);
							
						}	
					});
					break;
					}
			}
			
		return inventDialog;
		}
	
}
