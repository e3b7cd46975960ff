package com.daltetro.armageddon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.bravinix.armageddon.R;
import java.util.ArrayList;

/**
 * Bathroom scene: the inventory menu, item actions, and the phone's contacts and messages dialogs,
 * with game state kept in toggleArray.
 */
public class bathroom extends Activity {
	private ArrayList<String> inventList;
	private Inventory inventory;
	private String currentItem;
	/**
	 * Order matters: contactsBuild picks each contact's number by position, and only the first
	 * eight entries get a button.
	 */
	String[] contactList = {"Andrew", "Casey", "Charlie M", "Dad", "Gareth", "Henry M", "Mum"};
	/**
	 * Order matters: messagesBuild picks each sender's text resource and flag by position, not by
	 * name, so reordering this array pairs names with the wrong message.
	 */
	String[] messageList = {"Dad", "Gareth", "Charlie M", "Mum"};
	Dialog inventDialog, toastAlert;
	
	/**
	 * Flag slots shared by the dialogs below. Index 40 picks the view that setSelectedItem returns
	 * to, and 30, 34 to 38 are set to 1 when a message or note is read, so the array must keep at
	 * least 41 entries.
	 */
	protected int[] toggleArray = new int[41];
	
	/**
	 * Shows the use/select choice for one inventory item. Item names are matched exactly and
	 * case-sensitively, and a name with no branch just closes the dialog.
	 */
	public void inventoryAction(final String item) {
		String[] inventActions;
		inventActions = getResources().getStringArray(R.array.InventOptions);
		final Dialog inventOptionsDialog = new Dialog(this);
		inventOptionsDialog.setContentView(R.layout.objectdialog);
		inventOptionsDialog.setTitle(item);
		Button buttonOne = (Button) inventOptionsDialog
				.findViewById(R.id.button1);
		buttonOne.setText(inventActions[0]);
		Button buttonTwo = (Button) inventOptionsDialog
				.findViewById(R.id.button2);
		buttonTwo.setText(inventActions[1]);
		Button buttonThree = (Button) inventOptionsDialog
				.findViewById(R.id.button3);
		// Only two actions are offered, so the third button of the shared layout is hidden.
		buttonThree.setVisibility(View.GONE);
		buttonOne.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The options dialog is closed before any view change or toast, so it never stays
				// over the new view.
				inventOptionsDialog.cancel();
				if (item.equals("Memory Pad")) {
					setMemoryView();
				}
				// Both briefcase states open the same case view.
				if (item.equals("Briefcase")) {
					setcaseView();
				}
				if (item.equals("Briefcase full of cash")) {
					setcaseView();
				}
				if (item.equals("Mobile Phone")) {
					setPhoneView();
				}
				if (item.equals("Electronics Book")) {
					toastAlert = toastBuild("There's an interesting section on ac-dc conversion", "Book");
					toastAlert.show();
					setBookView();
				} 
				if (item.equals("Bunch of Keys")) {
					toastAlert = toastBuild("I found these keys in Jeffrey's pocket. There's three door keys", "Keys");
					toastAlert.show();
				}
				if (item.equals("Screwdriver")) {
					toastAlert = toastBuild("A flathead screwdriver", "Screwdriver");
					toastAlert.show();
				}
				if (item.equals("Electronic components")) {
					toastAlert = toastBuild("There's a multitude of electronics components here. Could be very useful.", "Electronics Components");
					toastAlert.show();
				}
				if (item.equals("Electronic Breadboard")) {
					toastAlert = toastBuild("An electronic breadboard, for building temporary electronic circuits.", "Electronic Breadboard");
					toastAlert.show();
				}
				if (item.equals("Rat Poison")) {
					toastAlert = toastBuild("Some rat poison. Cyanide no doubt.", "Rat Poison");
					toastAlert.show();
				}
				if (item.equals("Some Porridge Oats")) {
					toastAlert = toastBuild("Some porridge oats.", "Poridge Oats");
					toastAlert.show();
				}
				// The read flag is set before the view opens, so the note counts as read even if
				// that view is left at once.
				if (item.equals("Note")) {
					toggleArray[37] = 1;
					setNoteView();
				}
				if (item.equals("Wet Matches")) {
					toastAlert = toastBuild("A soggy box of matches", "Wet Matches");
					toastAlert.show();
				}
				if (item.equals("Matches")) {
					toastAlert = toastBuild("A box of dry matches", "Matches");
					toastAlert.show();
				}
				if (item.equals("Empty Briefcase")) {
					toastAlert = toastBuild("I can't believe I'm burning all that cash", "Empty Briefcase");
					toastAlert.show();
				}
				if (item.equals("Baking Tray")) {
					toastAlert = toastBuild("A stainless steel baking tray", "Baking Tray");
					toastAlert.show();
				}
				if (item.equals("Flat Battery")) {
					toastAlert = toastBuild("It's the battery from Jeffreys phone", "Flat Battery");
					toastAlert.show();
				}
				if (item.equals("Charged Phone Battery")) {
					toastAlert = toastBuild("It's the battery from Jeffreys phone", "Charged Battery");
					toastAlert.show();
				}
				if (item.equals("Hand Towel")) {
					toastAlert = toastBuild("A hand towel, not much else to say", "Hand Towel");
					toastAlert.show();
				}
				// As with the note, the flag is set before the message view opens.
				if (item.equals("Message")) {
					toggleArray[38] = 1;
					setMessageView();
				}
			}
		});
		buttonTwo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Components are a group, so selecting them opens a picker for one component
				// instead of selecting the group itself.
				if (item.equals("Electronic components")) {
					inventOptionsDialog.cancel();
					Dialog electronicsAlert = electronicsBuild();
					electronicsAlert.show();
				} else {
					inventOptionsDialog.cancel();
					setSelectedItem(item);
				}
			}
		});
		inventOptionsDialog.show();
	}
	
	/**
	 * Builds a picker with one button per entry of componentList, in order. Entries past the
	 * thirteenth get no button, because the switch has no case for them.
	 */
	public Dialog electronicsBuild() {
		final Dialog inventDialog = new Dialog(this);
		inventDialog.setContentView(R.layout.inventdialog);
		inventDialog.setTitle("Select Component");
		for (int counter = 0; counter < componentList.length; ++counter) {
			final String component = componentList[counter];
			switch (counter) {
			// Only buttons 2 onward are made visible here. Button 1 keeps whatever visibility the
			// layout gives it.
			case 0:
				Button buttonOne = (Button) inventDialog
						.findViewById(R.id.button1);
				buttonOne.setText(component);
				buttonOne.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Each button captures its own component string, so the choice does not
						// depend on the loop counter after the loop ends.
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 1:
				Button buttonTwo = (Button) inventDialog
						.findViewById(R.id.button2);
				buttonTwo.setText(component);
				buttonTwo.setVisibility(View.VISIBLE);
				buttonTwo.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 2:
				Button buttonThree = (Button) inventDialog
						.findViewById(R.id.button3);
				buttonThree.setText(component);
				buttonThree.setVisibility(View.VISIBLE);
				buttonThree.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 3:
				Button buttonFour = (Button) inventDialog
						.findViewById(R.id.button4);
				buttonFour.setText(component);
				buttonFour.setVisibility(View.VISIBLE);
				buttonFour.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 4:
				Button buttonFive = (Button) inventDialog
						.findViewById(R.id.button5);
				buttonFive.setText(component);
				buttonFive.setVisibility(View.VISIBLE);
				buttonFive.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 5:
				Button buttonSix = (Button) inventDialog
						.findViewById(R.id.button6);
				buttonSix.setText(component);
				buttonSix.setVisibility(View.VISIBLE);
				buttonSix.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 6:
				Button buttonSeven = (Button) inventDialog
						.findViewById(R.id.button7);
				buttonSeven.setText(component);
				buttonSeven.setVisibility(View.VISIBLE);
				buttonSeven.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 7:
				Button buttonEight = (Button) inventDialog
						.findViewById(R.id.button8);
				buttonEight.setText(component);
				buttonEight.setVisibility(View.VISIBLE);
				buttonEight.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 8:
				Button buttonNine = (Button) inventDialog
						.findViewById(R.id.button9);
				buttonNine.setText(component);
				buttonNine.setVisibility(View.VISIBLE);
				buttonNine.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 9:
				Button buttonTen = (Button) inventDialog
						.findViewById(R.id.button10);
				buttonTen.setText(component);
				buttonTen.setVisibility(View.VISIBLE);
				buttonTen.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 10:
				Button buttonEleven = (Button) inventDialog
						.findViewById(R.id.button11);
				buttonEleven.setText(component);
				buttonEleven.setVisibility(View.VISIBLE);
				buttonEleven.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 11:
				Button buttonTwelve = (Button) inventDialog
						.findViewById(R.id.button12);
				buttonTwelve.setText(component);
				buttonTwelve.setVisibility(View.VISIBLE);
				buttonTwelve.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			case 12:
				Button buttonThirteen = (Button) inventDialog
						.findViewById(R.id.button13);
				buttonThirteen.setText(component);
				buttonThirteen.setVisibility(View.VISIBLE);
				buttonThirteen.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						setSelectedItem(component);
					}
				});
				break;
			}
		}
		return inventDialog;
	}

	/**
	 * Builds the contacts dialog. The text shown for each contact is tied to the case index, not
	 * to the contact's name.
	 */
	public Dialog contactsBuild() {
		final Dialog inventDialog = new Dialog(this);
		inventDialog.setContentView(R.layout.inventdialog);
		inventDialog.setTitle("Contacts");
		for (int counter = 0; counter < contactList.length; ++counter) {
			final String contact = contactList[counter];
			switch (counter) {
			case 0:
				Button buttonOne = (Button) inventDialog
						.findViewById(R.id.button1);
				buttonOne.setText(contact);
				buttonOne.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toastAlert = toastBuild("555 7824", contact);
						toastAlert.show();
					}
				});
				break;
			case 1:
				Button buttonTwo = (Button) inventDialog
						.findViewById(R.id.button2);
				buttonTwo.setText(contact);
				buttonTwo.setVisibility(View.VISIBLE);
				buttonTwo.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toastAlert = toastBuild(Integer.toString(toggleArray[20]), contact);
						toastAlert.show();
					}
				});
				break;
			case 2:
				Button buttonThree = (Button) inventDialog
						.findViewById(R.id.button3);
				buttonThree.setText(contact);
				buttonThree.setVisibility(View.VISIBLE);
				buttonThree.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toastAlert = toastBuild("555 7867", contact);
						toastAlert.show();
					}
				});
				break;
			case 3:
				Button buttonFour = (Button) inventDialog
						.findViewById(R.id.button4);
				buttonFour.setText(contact);
				buttonFour.setVisibility(View.VISIBLE);
				buttonFour.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toastAlert = toastBuild("555 4545", contact);
						toastAlert.show();
					}
				});
				break;
			case 4:
				Button buttonFive = (Button) inventDialog
						.findViewById(R.id.button5);
				buttonFive.setText(contact);
				buttonFive.setVisibility(View.VISIBLE);
				buttonFive.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toastAlert = toastBuild("555 3768", contact);
						toastAlert.show();
					}
				});
				break;
			case 5:
				Button buttonSix = (Button) inventDialog
						.findViewById(R.id.button6);
				buttonSix.setText(contact);
				buttonSix.setVisibility(View.VISIBLE);
				buttonSix.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toastAlert = toastBuild("555 4140", contact);
						toastAlert.show();
					}
				});
				break;
			case 6:
				Button buttonSeven = (Button) inventDialog
						.findViewById(R.id.button7);
				buttonSeven.setText(contact);
				buttonSeven.setVisibility(View.VISIBLE);
				buttonSeven.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toastAlert = toastBuild("555 9878", contact);
						toastAlert.show();
					}
				});
				break;
			case 7:
				Button buttonEight = (Button) inventDialog
						.findViewById(R.id.button8);
				buttonEight.setText(contact);
				buttonEight.setVisibility(View.VISIBLE);
				buttonEight.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toastAlert = toastBuild("555 4321", contact);
						toastAlert.show();
					}
				});
				break;
			}
		}
		return inventDialog;
	}

	/**
	 * Builds the messages dialog. Each case shows a fixed string resource and sets one flag:
	 * position 0 sets 36, 1 sets 34, 2 sets 30, 3 sets 35. Positions past 3 get no button.
	 */
	public Dialog messagesBuild() {
		final Dialog inventDialog = new Dialog(this);
		inventDialog.setContentView(R.layout.inventdialog);
		inventDialog.setTitle("Messages");
		for (int counter = 0; counter < messageList.length; ++counter) {
			final String contact = messageList[counter];
			switch (counter) {
			case 0:
				Button buttonOne = (Button) inventDialog
						.findViewById(R.id.button1);
				buttonOne.setText(contact);
				buttonOne.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						// Setting the flag before or after show() makes no difference here: both
						// run in the same click handler.
						toggleArray[36]=1;
						toastAlert = toastBuild(getResources()
								.getString(R.string.dadText), contact);
						toastAlert.show();
					}
				});
				break;
			case 1:
				Button buttonTwo = (Button) inventDialog
						.findViewById(R.id.button2);
				buttonTwo.setText(contact);
				buttonTwo.setVisibility(View.VISIBLE);
				buttonTwo.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toastAlert = toastBuild(getResources().getString(
								R.string.garethText), contact);
						toastAlert.show();
						toggleArray[34]=1;
					}
				});
				break;
			case 2:
				Button buttonThree = (Button) inventDialog
						.findViewById(R.id.button3);
				buttonThree.setText(contact);
				buttonThree.setVisibility(View.VISIBLE);
				buttonThree.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toggleArray[30]=1;
						toastAlert = toastBuild(getResources().getString(
								R.string.charlieText), contact);
						toastAlert.show();
					}
				});
				break;
			case 3:
				Button buttonFour = (Button) inventDialog
						.findViewById(R.id.button4);
				buttonFour.setText(contact);
				buttonFour.setVisibility(View.VISIBLE);
				buttonFour.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						toastAlert = toastBuild(getResources().getString(
								R.string.mumText), contact);
						toastAlert.show();
						toggleArray[35]=1;
					}	
				});
				break;
			}

		}
		return inventDialog;
	}
	/**
	 * Stores the chosen item, then returns to the view given by toggleArray[40]: 0 resets and
	 * shows the room, 1 the case view, 2 the phone view. Any other value stores the item and
	 * changes no view.
	 */
	private void setSelectedItem(String item) {
		currentItem = item;
		if (toggleArray[40] == 0) {
			nullView();
			setRoomView();
		} else {
			switch (toggleArray[40]) {
			case 1:
				setcaseView();
				break;
			case 2:
				setPhoneView();
				break;
			}
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			// The list is fetched again on every menu press, so the dialog always reflects the
			// current inventory.
			inventList = inventory.getObjects();
			inventDialog = inventBuild(inventList);
			inventDialog.show();
			break;
		case KeyEvent.KEYCODE_BACK:
			AlertDialog.Builder quitBuilder = new AlertDialog.Builder(this);
			quitBuilder.setMessage("Are you sure you wish to exit?");
			// Not cancelable, so the player must answer Yes or No. Back or an outside tap cannot
			// dismiss it.
			quitBuilder.setCancelable(false);
			quitBuilder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Only Yes ends the activity. No simply closes the prompt.
							finish();
						}
					}).setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
			AlertDialog quitAlert = quitBuilder.create();
			quitAlert.show();
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
