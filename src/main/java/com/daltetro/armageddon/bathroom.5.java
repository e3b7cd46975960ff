package com.daltetro.armageddon;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.bravinix.armageddon.R;

/*
 * Dialog builders for the bathroom scene: each method creates a dialog with its option
 * buttons and wires their click handlers to toasts, toggle changes and view updates.
 */
public class bathroom extends Activity
{
	/**
	 * Game state flags, each kept in a fixed slot. The highest slot read here is 38, so 41 entries
	 * cover every index used. The handlers below both read and write these slots.
	 */
	protected int[] toggleArray = new int[41];
	Dialog toastAlert;
	
	private hallView hallView;
	private Inventory inventory;
	private String currentItem;
	
	//Fuse
	public Dialog fuseBuild(final String alertTitle)
	{
		final String[] tempActions = getResources().getStringArray(R.array.FuseOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.FuseResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	// toggleArray[23] tracks the fuse. It is 0 before the screwdriver is used, 1 after it has
    	// been, and 2 once the mains fuse is fitted. States 1 and 2 give buttons two and three the
    	// same labels.
    	switch(toggleArray[23])
    	{
			case 0:
				buttonTwo.setText(tempActions[1]);
				break;
			case 1: case 2: default:
				buttonTwo.setText(tempActions[3]);
				break;
    	}
    	
    	final Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
    	switch(toggleArray[23])
    	{
			case 0:
				buttonThree.setText(tempActions[2]);
				break;
			case 1: case 2: default:
				buttonThree.setText(tempActions[4]);
				break;
    	}
    	
    	buttonOne.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				// Every handler cancels its dialog before showing a response, so only the toast
				// stays on screen.
				tempDialog.cancel();
				
				switch(toggleArray[23])
				{
					case 0:
						toastAlert = toastBuild(tempResponse[0], alertTitle);
						break;
					case 1: case 2: default:
						toastAlert = toastBuild(tempResponse[1], alertTitle);
						break;
				}
				toastAlert.show();
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				switch(toggleArray[23])
				{
					case 0:
						// currentItem is compared as an exact string, so the selected item's name
						// must match "Screwdriver" character for character.
						if(currentItem.equals("Screwdriver"))
						{
							toastAlert = toastBuild(tempResponse[4], alertTitle);
							hallView.fuseButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.fuse2));
							toggleArray[23] = 1;
							// Relabel in place so these buttons show the state-1 options, the same
							// text a fresh fuseBuild would give now that toggleArray[23] is 1.
							buttonTwo.setText(tempActions[3]);
							buttonThree.setText(tempActions[4]);
						}
						else
						{
							toastAlert = toastBuild(tempResponse[2], alertTitle);
						}
						break;
					case 1:
						toastAlert = toastBuild(tempResponse[5], alertTitle);
						break;
					case 2:
						// Once the fuse is in, buttons two and three share response 8.
						toastAlert = toastBuild(tempResponse[8], alertTitle);
						break;
					default:
						break;
				}
				toastAlert.show();
			}
    	});
    	
    	buttonThree.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				switch(toggleArray[23])
				{
					case 0:
						toastAlert = toastBuild(tempResponse[3], alertTitle);
						break;
					case 1:
						// The mains fuse can be fitted only from state 1, so the screwdriver step
						// must come first.
						if(currentItem.equals("Mains Fuse"))
						{
							toastAlert = toastBuild(tempResponse[7], alertTitle);
							hallView.fuseButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.fuse));
							// Slot 8 is raised together with moving the fuse to state 2. The
							// selected item is then reset so the fuse is no longer held.
							toggleArray[8] = 1;
							toggleArray[23] = 2;
							setSelectedItem("No Item");
						}
						else
						{
							toastAlert = toastBuild(tempResponse[6], alertTitle);
						}
						break;
					case 2:
						toastAlert = toastBuild(tempResponse[8], alertTitle);
						break;
					default:
						break;
				}
				toastAlert.show();
			}
    	});
    	
    	return tempDialog;
	}
	
	//Bowl
	public Dialog bowlBuild(final String alertTitle, final int cubicle)
	{
		final String[] tempActions = getResources().getStringArray(R.array.BowlOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.BowlResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	buttonTwo.setText(tempActions[1]);
    	
    	Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
    	buttonThree.setText(tempActions[2]);
    	
    	buttonOne.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				// Cubicle 0 gives its first-time text only while toggleArray[3] is still 0. Other
				// cubicles always get response 1.
				if ((cubicle == 0) && (toggleArray[3] == 0))
				{
					toastAlert = toastBuild(tempResponse[0], alertTitle);
					toastAlert.show();
				}
				else
				{
					toastAlert = toastBuild(tempResponse[1], alertTitle);
					toastAlert.show();
				}
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				// This depends only on the cubicle, not on toggleArray[3].
				if (cubicle == 0)
				{
					toastAlert = toastBuild(tempResponse[2], alertTitle);
					toastAlert.show();
				}
				else
				{
					toastAlert = toastBuild(tempResponse[3], alertTitle);
					toastAlert.show();
				}
			}
    	});
    	
    	buttonThree.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				if ((cubicle == 0) && (toggleArray[3] == 0))
				{
					toastAlert = toastBuild(tempResponse[4], alertTitle);
					toastAlert.show();
					// Set after the toast is shown, so response 4 appears once. Later presses of
					// this button and of button one then fall back to their other text.
					toggleArray[3] = 1;
				}
				else
				{
					toastAlert = toastBuild(tempResponse[5], alertTitle);
					toastAlert.show();
				}
			}
    	});
    	
    	return tempDialog;
	}
	
	//Briefcase
	public Dialog caseBuild(final String alertTitle)
	{
		final String[] tempActions = getResources().getStringArray(R.array.CaseOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.CaseResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	buttonTwo.setText(tempActions[1]);
    	
    	Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
    	buttonThree.setText(tempActions[2]);
    	
    	buttonOne.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				// Taking the briefcase adds it to the inventory and sets toggleArray[2] to 8. The
				// cubicle view is cleared before setRoomView runs with the new value.
				toastAlert = toastBuild(tempResponse[1], alertTitle);
				toastAlert.show();
				inventory.addObject("Briefcase");
				toggleArray[2] = 8;
				nullCubicleView();
				setRoomView();
			}
    	});
    	
    	buttonThree.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[2], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	return tempDialog;
	}
	
	//Cubicle Towel
	public Dialog cubTowelBuild(final String alertTitle)
	{
		// These handlers only show text and change no state.
		final String[] tempActions = getResources().getStringArray(R.array.CubTowelOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.CubTowelResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	buttonTwo.setText(tempActions[1]);
    	
    	Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
    	buttonThree.setText(tempActions[2]);
    	
    	buttonOne.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[1], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	buttonThree.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[2], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	return tempDialog;
	}
   
	//Toilet Paper
	public Dialog paperBuild(final String alertTitle)
	{
		final String[] tempActions = getResources().getStringArray(R.array.PaperOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.PaperResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	buttonTwo.setText(tempActions[1]);
    	
    	Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
    	// GONE, unlike INVISIBLE, drops the third button from the layout, so the dialog shows only
    	// two options.
    	buttonThree.setVisibility(View.GONE);
    	
    	buttonOne.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[1], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	return tempDialog;
	}
   
	//Bathroom Door
	public Dialog bathroomDoorBuild(final String alertTitle)
	{
		final String[] tempActions = getResources().getStringArray(R.array.BathroomDoorOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.BathroomDoorResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	buttonTwo.setText(tempActions[1]);
    	
    	Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
    	buttonThree.setVisibility(View.GONE);
    	
    	buttonOne.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				// toggleArray[0] selects the room: this door sets 0, the kitchen door sets 5 and
				// the lounge door sets 7. The hall view is cleared before setRoomView reads the
				// new value.
				toggleArray[0] = 0;
				nullHallView();
				setRoomView();
			}
    	});
    	
    	return tempDialog;
	}
	
	//Kitchen Door
	public Dialog kitchenDoorBuild(final String alertTitle)
	{
		// The labels come from BathroomDoorOptions and the look text from KitchenDoorResponse. The
		// lounge door reuses both arrays.
		final String[] tempActions = getResources().getStringArray(R.array.BathroomDoorOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.KitchenDoorResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	buttonTwo.setText(tempActions[1]);
    	
    	Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
    	buttonThree.setVisibility(View.GONE);
    	
    	buttonOne.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toggleArray[0] = 5;
				nullHallView();
				setRoomView();
			}
    	});
    	
    	return tempDialog;
	}
	
	//Lounge Door
	public Dialog loungeDoorBuild(final String alertTitle)
	{
		final String[] tempActions = getResources().getStringArray(R.array.BathroomDoorOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.KitchenDoorResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	buttonTwo.setText(tempActions[1]);
    	
    	Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
    	buttonThree.setVisibility(View.GONE);
    	
    	buttonOne.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toggleArray[0] = 7;
				nullHallView();
				setRoomView();
			}
    	});
    	
    	return tempDialog;
	}
   
	//Exit Door
	public Dialog exitDoorBuild(final String alertTitle)
	{
		final String[] tempActions = getResources().getStringArray(R.array.ExitDoorOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.ExitDoorResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	buttonTwo.setText(tempActions[1]);
    	
    	Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
    	buttonThree.setText(tempActions[2]);
    	
    	buttonOne.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
				// Looking at the exit door raises slot 25 on every press, after the toast is
				// shown.
				toggleArray[25]=1;
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				// Only state 4 of toggleArray[24] lets the player try to leave. Every other value,
				// including ones not listed, just shows response 1.
				switch(toggleArray[24])
				{
					case 0: case 1: case 2: case 3: case 5: default:
						toastAlert = toastBuild(tempResponse[1], alertTitle);
						toastAlert.show();
						break;
					case 4:
						// When both slots of a pair are 1, that pair sets one of the six end
						// flags. Slots 26 and 30 are not set here, so they must already be 1 for
						// the full ending.
						if (toggleArray[32]==1 && toggleArray[33]==1) toggleArray[27]=1;
						if (toggleArray[34]==1 && toggleArray[35]==1) toggleArray[28]=1;
						if (toggleArray[36]==1 && toggleArray[37]==1) toggleArray[29]=1;
						if (toggleArray[38]==1 && toggleArray[37]==1) toggleArray[31]=1;
						
						// The sum reaches 6 only when all six flags are 1, given that each holds 0
						// or 1. For example, five set flags and one clear flag sum to 5 and lead
						// to the confirmation dialog.
						if (toggleArray[26]+toggleArray[27]+toggleArray[28]+toggleArray[29]+toggleArray[30]+toggleArray[31]==6) //all six flags set
						{
							setEndView();
						}
						else
						{
							// If any flag is missing the player is asked to confirm, and
							// confirming still reaches setEndView.
							Dialog exitAlert = exitQueryBuild();
							exitAlert.show();
						}
						break;
				}
			}
    	});
    	
    	buttonThree.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[2], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	return tempDialog;
	}
	
	//Exiting Game
	public Dialog exitQueryBuild()
	{
		// A new dialog is built on each call. Button one ends the game and button two only closes
		// the dialog.
		final Dialog exitDialog = new Dialog(this);
    	exitDialog.setContentView(R.layout.exitdialog);
    	exitDialog.setTitle("Are you sure?");
    	
    	Button exitButton = (Button) exitDialog.findViewById(R.id.button1);
    	Button stayButton = (Button) exitDialog.findViewById(R.id.button2);
    	
    	exitButton.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				exitDialog.cancel();
				
				setEndView();
			}
    	});
    	
    	stayButton.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				// Staying closes the dialog and leaves every flag unchanged.
				exitDialog.cancel();
				
			}
    	});
    	
		return exitDialog;
	}
 
	//Dishwasher
	public Dialog dishwasherBuild(final String alertTitle)
	{
		// The dishwasher only shows text and changes no state.
		final String[] tempActions = getResources().getStringArray(R.array.DishwasherOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.DishwasherResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	buttonTwo.setText(tempActions[1]);
    	
    	Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
    	buttonThree.setText(tempActions[2]);
    	
    	buttonOne.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();

				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();

				toastAlert = toastBuild(tempResponse[1], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	buttonThree.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				toastAlert = toastBuild(tempResponse[2], alertTitle);
				toastAlert.show();
			}
    	});
    	
    	return tempDialog;
	}
   
}
