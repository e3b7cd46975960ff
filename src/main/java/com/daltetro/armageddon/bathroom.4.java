package com.daltetro.armageddon;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;

import com.bravinix.armageddon.R;
import java.util.ArrayList;

/**
 * Activity that swaps its whole content view between the briefcase, pot, breadboard and cubicle
 * screens. Game progress lives in toggleArray so it survives each rebuild, and each screen's view
 * and dialogs are dropped when its back button is pressed.
 */
public class bathroom extends Activity {

    protected int Width;
    protected int Height;
    
    /**
     * Holds indices 0 to 40; any higher index throws. Slot 0 records the current screen and slot
     * 40 is 1 only while the briefcase screen is up.
     */
    protected int[] toggleArray = new int[41];
    
	Dialog caseAlert,
	       cubTowelAlert,
	       paperAlert,
	       bowlAlert,
	       recipeAlert,
	       hobAlert,
	       breadboardAlert,
	       caseClosedAlert,
	       casePocketOneAlert,
	       casePocketTwoAlert,
	       casePageAlert,
	       notchAlert,
	       caseNoteAlert,
	       inventDialog,
	       toastAlert;

	private ArrayList<String> inventList;
	private Inventory inventory;

	private cubicleView cubicleView;

	private potView potView;
	private circuitView circuitView;
	private caseView caseView;

	private String currentItem;
    
    /**
     * Builds the briefcase screen. Its back button returns to the room view, and its layout
     * follows toggleArray[6].
     */
    protected void setcaseView() {
    	nullView();
        caseView = new caseView(this, Width,Height);
        setContentView(caseView);
        // Cleared again by the back button and by the pot and breadboard screens, so it stays 1
        // only while this screen is shown.
        toggleArray[40] = 1;
        caseView.selectedItem.setText(currentItem);

		caseClosedAlert = caseClosedBuild("Briefcase");
		casePocketOneAlert = casePocketBuild("Pocket", 0);
		casePocketTwoAlert = casePocketBuild("Pocket", 1);
		casePageAlert = casePageBuild("Paper");
		notchAlert = notchBuild("Notch");
		caseNoteAlert = caseNoteBuild("Note");
		
		setObjectListener(caseView.caseOneButton, caseClosedAlert);
		setObjectListener(caseView.caseTwoButton, caseClosedAlert);
		setObjectListener(caseView.caseThreeButton, caseClosedAlert);
		setObjectListener(caseView.pocketOneButton, casePocketOneAlert);
		setObjectListener(caseView.pocketTwoButton, casePocketTwoAlert);
		setObjectListener(caseView.pageOneButton, casePageAlert);
		setObjectListener(caseView.pageTwoButton, casePageAlert);
		setObjectListener(caseView.pageThreeButton, casePageAlert);
		setObjectListener(caseView.notchButton, notchAlert);
		setObjectListener(caseView.caseNoteButton, caseNoteAlert);
    

        // 0 is the closed case, 1 is open with pockets, pages and notch, and 2 is the cash case
        // with only the pockets and the note. Any other value sets no background and keeps the
        // layout's default buttons.
        switch (toggleArray[6]) {
        case 0:        
            caseView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bcase));
            break;
        case 1:
        	caseView.setBackgroundDrawable(getResources().getDrawable(R.drawable.opencase));
        	caseView.caseOneButton.setVisibility(Button.GONE);
    		caseView.caseTwoButton.setVisibility(Button.GONE);
    		caseView.caseThreeButton.setVisibility(Button.GONE);
    		caseView.pocketOneButton.setVisibility(Button.VISIBLE);
    		caseView.pocketTwoButton.setVisibility(Button.VISIBLE);
        	caseView.pageOneButton.setVisibility(Button.VISIBLE);
        	caseView.pageTwoButton.setVisibility(Button.VISIBLE);
        	caseView.pageThreeButton.setVisibility(Button.VISIBLE);
    		caseView.notchButton.setVisibility(Button.VISIBLE);
            break; 
        case 2:
        	caseView.setBackgroundDrawable(getResources().getDrawable(R.drawable.cashcase));
        	caseView.caseOneButton.setVisibility(Button.GONE);
    		caseView.caseTwoButton.setVisibility(Button.GONE);
    		caseView.caseThreeButton.setVisibility(Button.GONE);
    		caseView.pocketOneButton.setVisibility(Button.VISIBLE);
    		caseView.pocketTwoButton.setVisibility(Button.VISIBLE);
        	caseView.pageOneButton.setVisibility(Button.GONE);
        	caseView.pageTwoButton.setVisibility(Button.GONE);
        	caseView.pageThreeButton.setVisibility(Button.GONE);
    		caseView.notchButton.setVisibility(Button.GONE);
    		// The stored value is passed straight in as a visibility constant, so slot 7 must hold
    		// View.VISIBLE (0), INVISIBLE (4) or GONE (8). The default 0 shows the note.
    		caseView.caseNoteButton.setVisibility(toggleArray[7]);
    		break;            
        }

        // Acts on ACTION_DOWN only, so one touch opens one dialog. The dialog is rebuilt on every
        // touch, so items added since the last touch appear. Returning true consumes the whole
        // gesture.
        caseView.inventButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: 
                	inventList = inventory.getObjects();
                	inventDialog = inventBuild(inventList);
                	inventDialog.show();
                	break;
                default:
                	break;
                }
                return true;
            }
        });
        
        caseView.selectedItem.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: 
                	inventList = inventory.getObjects();
                	inventDialog = inventBuild(inventList);
                	inventDialog.show();
                	break;
                default:
                	break;
                }
                return true;
            }
        });
        
        caseView.backButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:                	
                	// The flag and the view are cleared before the room view is built, so the old
                	// background is released before the next screen loads.
                	toggleArray[40] = 0;
                	nullCaseView();
                	setRoomView();
                    break;
                default:
                	break;
                }
                return true;
            }
        });    
    }
    
    /*
     * remove reference to graphics/bitmaps and set view components to null
     */
    private void nullCaseView() {
	    	// The background must be detached before the reference is dropped, because afterwards
	    	// nothing can reach it.
	    	caseView.setBackgroundDrawable(null);
	    	caseView = null;
	    	caseClosedAlert = null;
	    	casePocketOneAlert = null;
	    	casePocketTwoAlert = null;
	    	casePageAlert = null;
	    	notchAlert = null;
	    	caseNoteAlert = null;	
    	}
    
    /**
     * Builds the stock pot screen. Its dialogs are rebuilt on every visit.
     */
    protected void setPotView() {
        potView = new potView(this,Width,Height);
        potView.setBackgroundDrawable(getResources().getDrawable(R.drawable.hob));
        setContentView(potView);

        // Screen code 8. The back button changes it to 5.
        toggleArray[0] = 8;
        toggleArray[40] = 0;
        potView.selectedItem.setText(currentItem);
        
        recipeAlert = potRecipeBuild("Stock Pot");        
        hobAlert = hobBuild("Hob");
        
        setObjectListener(potView.lidButton, recipeAlert);
        setObjectListener(potView.flameButton, hobAlert);
        
        // 0 shows a blank lid and 4 shows the open lid with the flame lit. Every other value shows
        // the open lid without the flame.
        switch (toggleArray[21]) {
        case 0:
            potView.lidButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
            break;
        case 4:
            potView.lidButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.openhob2));
            potView.flameButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.hobflame));
            break;
        default:        
            potView.lidButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.openhob));
            break;
        }
        
        potView.inventButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                	inventList = inventory.getObjects();
                	inventDialog = inventBuild(inventList);
                	inventDialog.show();
                    break;
                default:
                	break;
                }
                return true;
            }
        });
        
        potView.selectedItem.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                	inventList = inventory.getObjects();
                	inventDialog = inventBuild(inventList);
                	inventDialog.show();
                    break;
                default:
                	break;
                }
                return true;
            }
        });
        
        potView.backButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                	toggleArray[0] = 5;
                	nullPotView();
                	setRoomView();
                	break;
                default:
                	break;
                }
                return true;
            }
        }); 
        
    }
    
    /*
     * remove reference to graphics/bitmaps and set view components to null
     */
    private void nullPotView() {
    	potView.setBackgroundDrawable(null);
    	potView = null;
    	recipeAlert = null;
    	hobAlert = null;
    }
    
    /**
     * Builds the breadboard screen. Its back button returns to the kitchen view, not the room
     * view.
     */
    protected void setCircuitView() {
        circuitView = new circuitView(this,Width,Height);
        circuitView.setBackgroundDrawable(getResources().getDrawable(R.drawable.breadboard));
        setContentView(circuitView);

        // Screen code 9. The back button changes it to 5.
        toggleArray[0] = 9;
        toggleArray[40] = 0;
        circuitView.selectedItem.setText(currentItem);
        
        breadboardAlert = breadboardBuild("Electrical Breadboard");
        
        setObjectListener(circuitView.breadOneButton, breadboardAlert);
        setObjectListener(circuitView.breadTwoButton, breadboardAlert);
        setObjectListener(circuitView.breadThreeButton, breadboardAlert);
        
        // Each stage shows everything from the stages before it plus its new part. 0, or any value
        // above 6, keeps the layout defaults.
        switch (toggleArray[17]) {       
        case 1:
        	circuitView.transformButton.setVisibility(Button.VISIBLE);
        	break;
        case 2:
        	circuitView.transformButton.setVisibility(Button.VISIBLE);
            circuitView.diodeButton.setVisibility(Button.VISIBLE);
            break;
        case 3:                	
            circuitView.transformButton.setVisibility(Button.VISIBLE);
            circuitView.diodeButton.setVisibility(Button.VISIBLE);
            circuitView.capacitorButton.setVisibility(Button.VISIBLE);
            break;
        case 4:                	
            circuitView.transformButton.setVisibility(Button.VISIBLE);
            circuitView.diodeButton.setVisibility(Button.VISIBLE);
            circuitView.capacitorButton.setVisibility(Button.VISIBLE);       
            circuitView.resistorButton.setVisibility(Button.VISIBLE);
            break;
        case 5:  
        	circuitView.transformButton.setVisibility(Button.VISIBLE);
            circuitView.diodeButton.setVisibility(Button.VISIBLE);
            circuitView.capacitorButton.setVisibility(Button.VISIBLE);       
            circuitView.resistorButton.setVisibility(Button.VISIBLE);
        	circuitView.batteryButton.setVisibility(Button.VISIBLE);
        	circuitView.batteryleadsButton.setVisibility(Button.VISIBLE);  
        	break;
        case 6:  
        	circuitView.transformButton.setVisibility(Button.VISIBLE);
            circuitView.diodeButton.setVisibility(Button.VISIBLE);
            circuitView.capacitorButton.setVisibility(Button.VISIBLE);       
            circuitView.resistorButton.setVisibility(Button.VISIBLE);
        	circuitView.batteryleadsButton.setVisibility(Button.VISIBLE);
        	// At stage 6 the battery is hidden again and the lead is shown in its place.
        	circuitView.batteryButton.setVisibility(Button.GONE);
        	circuitView.leadButton.setVisibility(Button.VISIBLE); 
        	break;                	         	            	           	                	
        }
        
          
        
        circuitView.inventButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                	inventList = inventory.getObjects();
                	inventDialog = inventBuild(inventList);
                	inventDialog.show();
                    break;
                default:
                	break;
                }
                return true;
            }
        });
        
        circuitView.selectedItem.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                	inventList = inventory.getObjects();
                	inventDialog = inventBuild(inventList);
                	inventDialog.show();
                    break;
                default:
                	break;
                }
                return true;
            }
        });
        
        circuitView.backButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                	toggleArray[0] = 5;
                	nullCircuitView();
                	setKitchenView();
                    break;
                default:
                	break;
                }
                return true;
            }
        }); 
    }
    
    /*
     * remove reference to graphics/bitmaps and set view components to null
     */
    private void nullCircuitView() {
    	circuitView.setBackgroundDrawable(null);
    	circuitView = null;
    	breadboardAlert = null;
    }
    
    @SuppressWarnings("deprecation")
	protected void setCubicleView(int cubicle) {
        cubicleView = new cubicleView(this,Width,Height);
        cubicleView.setBackgroundDrawable(getResources().getDrawable(R.drawable.cubicle));
        setContentView(cubicleView);

        // Cubicles 0, 1 and 2 map to screen codes 2, 3 and 4.
        toggleArray[0] = cubicle + 2;
        toggleArray[40] = 0;
        
        cubicleView.selectedItem.setText(currentItem);
        
        caseAlert = caseBuild("Briefcase");
        cubTowelAlert = cubTowelBuild("Paper Towel");
        paperAlert = paperBuild("Toilet Paper");
        bowlAlert = bowlBuild("Toilet Bowl", cubicle);

        setObjectListener(cubicleView.caseButton, caseAlert);
        setObjectListener(cubicleView.towelButton, cubTowelAlert);
        setObjectListener(cubicleView.paperButton, paperAlert);
        setObjectListener(cubicleView.bowlButton, bowlAlert);              
        
        // Any other cubicle value skips this switch, leaving both buttons at their layout
        // defaults.
        switch (cubicle) {        
        case 0: 
        	cubicleView.caseButton.setVisibility(Button.GONE);
        	cubicleView.towelButton.setVisibility(Button.VISIBLE);
        	break;
        case 1:
        	// Slot 2 is used as a visibility constant, so it must hold VISIBLE (0), INVISIBLE (4)
        	// or GONE (8).
        	cubicleView.caseButton.setVisibility(toggleArray[2]);
        	cubicleView.towelButton.setVisibility(Button.GONE);    	    	
        	break;
        case 2:
        	cubicleView.caseButton.setVisibility(Button.GONE);
        	cubicleView.towelButton.setVisibility(Button.GONE);                    	
        	break;
        }
        
        
        
        cubicleView.inventButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                	inventList = inventory.getObjects();
                	inventDialog = inventBuild(inventList);
                	inventDialog.show();
                    break;
                default:
                	break;
                }
                return true;
            }
        });
        
        cubicleView.selectedItem.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                	inventList = inventory.getObjects();
                	inventDialog = inventBuild(inventList);
                	inventDialog.show();
                    break;
                default:
                	break;
                }
                return true;
            }
        });
        
        cubicleView.backButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                	// Screen code 0 is recorded before the cubicle view is released and the room
                	// view is rebuilt.
                	toggleArray[0] = 0;
                	nullCubicleView();
                	setRoomView();
                    break;
                default:
                	break;
                }
                return true;
            }
        });    
    }
    
    /*
     * remove reference to graphics/bitmaps and set view components to null
     */
    private void nullCubicleView() {
		cubicleView.setBackgroundDrawable(null);
    	cubicleView = null;
    	caseAlert = null;
    	cubTowelAlert = null;
    	paperAlert = null;
    	bowlAlert = null;
    }   
    
    /**
     * Three-choice dialog. KnifeOptions and KnifeResponse need at least three entries each, or the
     * array lookups throw. Each button shows the response with the same index.
     */
    public Dialog knifeBuild(final String alertTitle) {
    	
    	final Dialog dialog;

		final String[] tempActions = getResources().getStringArray(R.array.KnifeOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.KnifeResponse);

		final Dialog tempDialog = new Dialog(this);
		tempDialog.setContentView(R.layout.objectdialog);
		tempDialog.setTitle(alertTitle);
		
		final Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		final Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
		buttonThree.setText(tempActions[2]);

		// The anonymous listeners can capture only a final local, so they close over this copy.
		dialog = tempDialog;
		
		buttonOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This dialog is closed before the response dialog opens, so only one is ever on
				// screen. toastAlert keeps only the latest response dialog.
				dialog.cancel();
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
			}
		});

		buttonTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				toastAlert = toastBuild(tempResponse[1], alertTitle);
				toastAlert.show();
			}
		});

		buttonThree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				toastAlert = toastBuild(tempResponse[2], alertTitle);
				toastAlert.show();
				// Only the third choice sets slot 4, and it is set again on every later press.
				toggleArray[4] = 1;
			}
		});
    	
		return dialog;

    }

    
    /**
     * Same three-button pattern, using JeffreyOptions and JeffreyResponse, which need at least
     * three entries each.
     */
    public Dialog jeffreyBuild(final String alertTitle) {

    	final Dialog dialog;

		final String[] tempActions = getResources().getStringArray(R.array.JeffreyOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.JeffreyResponse);

		final Dialog tempDialog = new Dialog(this);
		tempDialog.setContentView(R.layout.objectdialog);
		tempDialog.setTitle(alertTitle);
		
		final Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		final Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
		buttonThree.setText(tempActions[2]);

		dialog = tempDialog;
		
		buttonOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
				// The first choice sets slot 32 and the third sets slot 26. The second choice
				// changes no state.
				toggleArray[32] = 1;
			}
		});

		buttonTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				toastAlert = toastBuild(tempResponse[1], alertTitle);
				toastAlert.show();
			}
		});

		buttonThree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				toastAlert = toastBuild(tempResponse[2], alertTitle);
				toastAlert.show();
				toggleArray[26] = 1;
			}
		});
    	
		return dialog;

    }    
    
    /**
     * Two-choice dialog. PocketOptions needs two entries, but PocketResponse needs three, because
     * index 2 is the reply once the pocket has been emptied.
     */
    public Dialog pocketBuild(final String alertTitle) {

    	final Dialog dialog;

		final String[] tempActions = getResources().getStringArray(R.array.PocketOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.PocketResponse);

		final Dialog tempDialog = new Dialog(this);
		tempDialog.setContentView(R.layout.objectdialog);
		tempDialog.setTitle(alertTitle);
		
		final Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		final Button buttonThree = (Button) tempDialog.findViewById(R.id.button3);
		// The layout always has a third button, so it is hidden here instead of being left without
		// a label.
		buttonThree.setVisibility(Button.GONE);

		dialog = tempDialog;
		
		buttonOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				// Slot 5 is 0 until the pocket has been emptied. Looking does not change it.
				if (toggleArray[5] == 0) {
					toastAlert = toastBuild(tempResponse[0], alertTitle);
					toastAlert.show();
				} else {
					toastAlert = toastBuild(tempResponse[2], alertTitle);
					toastAlert.show();
				}
				
			}
		});

		buttonTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				if (toggleArray[5] == 0) {
					toastAlert = toastBuild(tempResponse[1], alertTitle);
					toastAlert.show();
					// Setting the flag before the items are added means a second press gets
					// response 2 and never adds the phone and keys twice.
					toggleArray[5] = 1;
					inventory.addObject("Mobile Phone");
					inventory.addObject("Bunch of Keys");	
				} else {
					toastAlert = toastBuild(tempResponse[2], alertTitle);
					toastAlert.show();
				}
			}
		});
    	
		return dialog;

    }   
}
