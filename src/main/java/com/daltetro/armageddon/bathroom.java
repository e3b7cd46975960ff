package com.daltetro.armageddon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bravinix.armageddon.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class bathroom extends Activity {

    private Inventory inventory;
    private ArrayList<String> inventList;
    private String currentItem;
    Dialog inventDialog;

    protected int Height;
    protected int Width;

    private String android_id;
	//NB: toggle array to record the game state
	protected int[] toggleArray = new int[41];
    protected int wetToggle; //set by the sink, cleared by the dryer

    protected int memoryView;

	String[] componentList = new String[]{"9V Battery","100 pF Capacitor","Mains Fuse","12V Center Tapped Transformer","NPN Transistor","10 Ohm Resistor","IN4001 Diodes","6V Center Tapped Transformer","2.2 mH Inductor","Kettle Plug","Red LED","30 uF Capacitor","10 kOhm Resistor"};

    String[] contactList = new String[]{"Andrew","Casey","Charlie M","Dad","Gareth","Henry M","Mum"};
    String[] messageList = new String[]{"Dad","Gareth", "Charlie M","Mum"};

    String[] ch1MemoryOne = new String[]{"?", "Jeffrey Lamb was murdered in the past few hours"};
    String[] ch1MemoryTwo = new String[]{"?","Jeffrey Lamb was stabbed in the back after a struggle"};
    String[] ch1MemoryThree = new String[]{"?","Jeffrey Lamb's parents didn't know he was gay"};
    String[] ch1MemoryFour = new String[]{"?","Jeffrey's father and Charlie M were invited to Henry's party. Jeffrey wasn't."};
    String[] ch1MemoryFive = new String[]{"?","CM is Charlie M"};
    String[] ch1MemorySix = new String[]{"?","Henry and Charlie M work for Jeffrey's father."};

	//room view variables
    private bodyView bodyView;

    private BathroomView bathroomView;
    private cubicleView cubicleView;
    private kitchenView kitchenView;
    private hallView hallView;
    private potView potView;
    private circuitView circuitView;
    private loungeView loungeView;
    private caseView caseView;
    private phoneView phoneView;

    Dialog doorAlert, loungeDoorAlert, exitDoorAlert, kitchenDoorAlert, bathroomDoorAlert, notchAlert, socketAlert, fuseAlert, detectorAlert,
   	       mapAlert, recipeAlert, muesliAlert, sinkAlert, porridgeAlert, cupboardOneAlert, cupboardTwoAlert, cupboardThreeAlert, breadboardAlert,
   	       chickenAlert, biscuitsAlert, poisonAlert, mirrorAlert, dryerAlert, dishwasherAlert, leftOvenAlert, rightOvenAlert, hobAlert, microwaveAlert,
   	       stoveAlert, cornflakesAlert, bowlAlert, hoseAlert, pipeAlert, knifeAlert, screwdriverAlert, towelAlert, magazineAlert, paperAlert, cubTowelAlert,
           casePageAlert, caseNoteAlert, jeffreyAlert, toastAlert, potAlert, bedDrawersAlert, bedAlert, chestDrawersAlert, topDrawerAlert, smallDrawersAlert, bottomDrawerAlert,
   	       caseAlert, caseOpenAlert, caseClosedAlert, cubicleOneAlert, cubicleTwoAlert, cubicleThreeAlert, phoneAlert, pocketAlert, casePocketOneAlert, casePocketTwoAlert, bodyAlert;

	@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindowManager().getDefaultDisplay();
        
        //Get screen dimensions
		Bundle loadQuery=	getIntent().getExtras();

        // The starting intent must carry extras, because every path reads Height and Width from
        // them.
        Height = loadQuery.getInt("Height");
        Width = loadQuery.getInt("Width");

        //a loaded game passes its state in the intent extras
        if ((savedInstanceState == null) && (loadQuery.getIntArray("toggles") != null)) {
            // A loaded game arrives through the intent extras. It is treated exactly like a
            // restored instance state, so the extras must also carry an "inventory" list.
            savedInstanceState = loadQuery;
        }

        //saved instance state
        if (savedInstanceState == null) {

            Calendar c= Calendar.getInstance();
            int miliTime=0;
            int hour=c.get(Calendar.HOUR_OF_DAY);
            int min=c.get(Calendar.MINUTE);
            int sec=c.get(Calendar.SECOND);

            // ^ is bitwise XOR in Java and binds after +, so this is (1234567 + hour*min*sec*sec)
            // ^ 2. At 00:00:00 that gives 1234567 ^ 2 = 1234565. The product peaks at 23*59*59*59
            // = 4,723,717, so the sum stays well inside int range.
            miliTime=1234567 + hour*min*sec*sec^2;

            // miliTime/1000000 is integer division, so it already truncates. Together with the
            // next line this keeps miliTime modulo 1,000,000. For example, 1234565 gives caseCode
            // 234565, so caseCode is always between 0 and 999999.
            double floorMiliV= Math.floor(miliTime/1000000) *1000000;
            double tempMilisecsV=miliTime-floorMiliV;double floorMilisecs=Math.floor(tempMilisecsV);


            int caseCode=(int) floorMilisecs;

            //new game

            toggleArray[0] = 0;
            toggleArray[1] = 0;
            toggleArray[2] = 0;
            toggleArray[3] = 0;
            toggleArray[4] = 0;
            toggleArray[5] = 0;
            toggleArray[6] = 0;
            toggleArray[7] = 0;
            toggleArray[8] = 0;
            toggleArray[9] = 8;
            toggleArray[10] = 0;
            toggleArray[11] = 0;
            toggleArray[12] = 0;
            toggleArray[13] = 0;
            toggleArray[14] = 0;
            toggleArray[15] = 0;
            toggleArray[16] = 0;
            toggleArray[17] = 0;
            toggleArray[18] = 0;
            toggleArray[19] = 0;
            // Slot 20 holds the per-game code derived above. Slots 0 (room) and 40 (overlay) are
            // read by nullView. Slot 9 is the only other non-zero start value.
            toggleArray[20] = caseCode;
            toggleArray[21] = 0;
            toggleArray[22] = 0;
            toggleArray[23] = 0;
            toggleArray[24] = 0;
            toggleArray[25] = 0;
            toggleArray[26] = 0;
            toggleArray[27] = 0;
            toggleArray[28] = 0;
            toggleArray[29] = 0;
            toggleArray[30] = 0;
            toggleArray[31] = 0;
            toggleArray[32] = 0;
            toggleArray[33] = 0;
            toggleArray[34] = 0;
            toggleArray[35] = 0;
            toggleArray[36] = 0;
            toggleArray[37] = 0;
            toggleArray[38] = 0;
            toggleArray[39] = 0;
            toggleArray[40] =0;

            inventList = new ArrayList<String>();
            inventList.add("Memory Pad");



        } else {
            // The restored array replaces the 41-slot field outright. It must have at least 41
            // entries, because nullView reads index 40.
            toggleArray = savedInstanceState.getIntArray("toggles");
            //inventory
            inventList=new ArrayList<String>();
            inventList=savedInstanceState.getStringArrayList("inventory");

        }

        //create inventory
        inventory = new Inventory();
        //add objects to inventory
        for(int counter=0;counter<inventList.size();counter++)
        {
            inventory.addObject(inventList.get(counter));
        }
        // The selected item is not saved either, so every creation starts with nothing selected.
        currentItem = "No Item";

        //memory onCreate code
        memoryView = 1;
        // wetToggle and memoryView are never saved, so a restored or reloaded game always starts
        // with dry hands.
        wetToggle =0;

        setRoomView();
    }//on create

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putIntArray("toggles", toggleArray);

        // Refresh the list from the live inventory first, because inventList may still hold the
        // contents from creation time.
        inventList=inventory.getObjects();
        savedInstanceState.putStringArrayList("inventory",inventList);

        super.onSaveInstanceState(savedInstanceState);
    }//on save

    @Override
    protected void onStop(){
        // Saving on every stop means backgrounding the app writes the file even when no state
        // changed.
        saveGame();
        super.onStop();
    }


    //Method to save game
    private void saveGame(){
        String Filename = "Save";
        FileOutputStream fos;
        try {
            // MODE_PRIVATE overwrites the previous save, so only the latest stop is kept.
            fos = openFileOutput(Filename, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);

            // The save file holds the toggle array and then the inventory list. Whatever reads
            // "Save" must read them in that same order.
            oos.writeObject(toggleArray);

            //get the list of objects from the inventory
            inventList = inventory.getObjects();
            oos.writeObject(inventList);
            oos.close();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }//end of saveGame


    private void nullView(){
        //BATHROOM = 0
        //BODY = 1
        //LEFT CUBICLE = 2
        //MID CUBICLE = 3
        //RIGHT CUBICLE = 4
        //KITCHEN = 5
        //HALL = 6
        //LOUNGE = 7
        //POT = 8
        //CIRCUIT =9
        //CASE = 1
        //PHONE = 2
        if (toggleArray[40]==0) {
            // Only one view is torn down. toggleArray[40] is non-zero while the case or phone
            // overlay is open, and in that case it takes priority over the room in toggleArray[0].
            // Codes 2 to 4 are the three cubicles, which share one view. Unknown codes do nothing.
            switch (toggleArray[0]) {
                case 0 :
                    nullBathroomView();
                    break;
                case 1 :
                    nullBodyView();
                    break;
                case 2 :
                    nullCubicleView();
                    break;
                case 3 :
                    nullCubicleView();
                    break;
                case 4 :
                    nullCubicleView();
                    break;
                case 5 :
                    nullKitchenView();
                    break;
                case 6 :
                    nullHallView();
                    break;
                case 7 :
                    nullLoungeView();
                    break;
                case 8 :
                    nullPotView();
                    break;
                case 9 :
                    nullCircuitView();
                    break;
                default :
                    break;
            }//switch
        }//if
        else {
            // Overlay codes 1 and 2 reuse room numbers but mean case and phone, so they must not
            // be mixed up with toggleArray[0].
            switch (toggleArray[40]) {
                case 1 :
                    nullCaseView();
                    break;
                case 2 :
                    nullPhoneView();
                    break;
                default :
                    break;
            }//switch
        }//else
    }//method

    //Toast build method
    public Dialog toastBuild(String toastText, String title) {

        //Create a dialog box with output
        final Dialog toastDialog = new Dialog(this);
        // The message is shown on the main button, and both buttons only dismiss the dialog.
        toastDialog.setContentView(R.layout.toastdialog);
        toastDialog.setTitle(title);

        Button textButton = (Button) toastDialog.findViewById(R.id.button);
        textButton.setText(toastText);
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                toastDialog.cancel();
            }

        });

        Button backButton = (Button) toastDialog.findViewById(R.id.backbutton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                toastDialog.cancel();
            }

        });
        return toastDialog;
    }//end of build

    public Dialog towelBuild() {
        // The option and response arrays need at least three entries, one for each button.
        String[] towelActions = getResources().getStringArray(R.array.TowelOptions);
        final String[] towelResponse = getResources().getStringArray(R.array.TowelResponse);
        final Dialog towelDialog = new Dialog(this);
        towelDialog.setContentView(R.layout.objectdialog);
        towelDialog.setTitle("Hand Towels");

        Button buttonOne = (Button) towelDialog.findViewById(R.id.button1);
        buttonOne.setText(towelActions[0]);
        Button buttonTwo = (Button) towelDialog.findViewById(R.id.button2);
        buttonTwo.setText(towelActions[1]);
        Button buttonThree = (Button) towelDialog.findViewById(R.id.button3);
        buttonThree.setText(towelActions[2]);

        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                towelDialog.cancel();
                toastAlert = toastBuild(towelResponse[0], "Hand Towel");
                toastAlert.show();

            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                towelDialog.cancel();
                // toggleArray[1] makes the towel a one-time pickup. Once it is 1, repeated presses
                // only refuse. Any other value shows nothing.
                switch (toggleArray[1]) {
                    case 0 :
                        toastAlert = toastBuild(towelResponse[1], "Hand Towel");
                        toastAlert.show();
                        inventory.addObject("Hand Towel");
                        toggleArray[1] = 1;
                        break;
                    case 1 :
                        toastAlert = toastBuild("I don't want another one", "Hand Towel");
                        toastAlert.show();
                        break;
                }
            }
        });

        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                towelDialog.cancel();
                toastAlert = toastBuild(towelResponse[2], "Hand Towel");
                toastAlert.show();

            }
        });
        return towelDialog;
    }//end towelBuild

    public Dialog mirrorBuild(final String alertTitle) {
        String[] tempActions = getResources().getStringArray(R.array.MirrorOptions);
        final String[] tempResponse = getResources().getStringArray(R.array.MirrorResponse);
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
                // This is set on every press, not just the first, so toggleArray[33] stays 1 once
                // the player has used this option.
                toggleArray[33] = 1;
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
    }//end mirrorBuild

    public Dialog doorBuild(final String alertTitle) {
        String[] tempActions = getResources().getStringArray(R.array.DoorOptions);
        final String[] tempResponse = getResources().getStringArray(R.array.DoorResponse);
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
                // The room index is changed before the teardown. That is why the bathroom view is
                // cleared directly: nullView would now dispatch on 6 and clear the hall view
                // instead.
                toggleArray[0] = 6;
                // The old view has to be cleared before setRoomView builds the hall.
                nullBathroomView();
                setRoomView();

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
    }//end doorBuild

    public Dialog sinkBuild(final String alertTitle) {
        String[] tempActions = getResources().getStringArray(R.array.SinkOptions);
        final String[] tempResponse = getResources().getStringArray(R.array.SinkResponse);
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
                // Wet hands are remembered until the dryer's third option clears them.
                wetToggle=1;
            }
        });
        return tempDialog;
    }//end sinkBuild

    public Dialog dryerBuild(final String alertTitle) {
        String[] tempActions = getResources().getStringArray(R.array.DryerOptions);
        // This dialog uses five responses. Indices 3 and 4 cover the dry-hands and wet-hands cases
        // of the third button.
        final String[] tempResponse = getResources().getStringArray(R.array.DryerResponse);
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

				// Only works while "Wet Matches" is the selected item. Holding it in the inventory
				// is not enough.
				if (currentItem.equals("Wet Matches")){
					toastAlert = toastBuild(tempResponse[2], alertTitle);
					toastAlert.show();
					//remove 'wet matches' from inventory and add 'dry matches' to inventory
					inventory.removeObject("Wet Matches");
					inventory.addObject("Matches");
					setSelectedItem("No Item");	
				} else{
					toastAlert = toastBuild(tempResponse[1], alertTitle);
					toastAlert.show();
				}
            }
        });

        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tempDialog.cancel();
				// In the shown code wetToggle only ever holds 0 or 1, so one of the two cases
				// always sets toastAlert before show().
				switch(wetToggle){
				case 0:
					toastAlert = toastBuild(tempResponse[3], alertTitle);
					break;
				case 1:
					toastAlert = toastBuild(tempResponse[4], alertTitle);
					// Drying resets the flag, so a second press gives the dry-hands response.
					wetToggle=0;
					break;
				}
				toastAlert.show();
            }
        });
        return tempDialog;
    }//end dryerBuild

    public Dialog bodyBuild() {
        String[] bodyActions = getResources().getStringArray(R.array.BodyOptions);
        final String[] bodyResponse = getResources().getStringArray(R.array.BodyResponse);
        final Dialog bodyDialog = new Dialog(this);
        bodyDialog.setContentView(R.layout.objectdialog);
        bodyDialog.setTitle("Jeffrey Lamb");

        Button buttonOne = (Button) bodyDialog.findViewById(R.id.button1);
        buttonOne.setText(bodyActions[0]);
        Button buttonTwo = (Button) bodyDialog.findViewById(R.id.button2);
        buttonTwo.setText(bodyActions[1]);
        Button buttonThree = (Button) bodyDialog.findViewById(R.id.button3);
        buttonThree.setText(bodyActions[2]);

        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bodyDialog.cancel();
                toastAlert = toastBuild(bodyResponse[0], "Jeffrey Lamb");
                toastAlert.show();
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bodyDialog.cancel();
                // The examine option goes through bodyToastBuild instead of toastBuild, unlike the
                // other two options.
                toastAlert = bodyToastBuild(bodyResponse[1], "Jeffrey Lamb");
                toastAlert.show();
            }
        });

        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bodyDialog.cancel();
                toastAlert = toastBuild(bodyResponse[2], "Jeffrey Lamb");
                toastAlert.show();
            }
        });
        return bodyDialog;
    }//end bodyBuild


}//class end
