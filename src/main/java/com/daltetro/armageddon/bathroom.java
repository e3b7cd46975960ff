/*
 * Runs a point-and-click puzzle game in a single activity. Each room, close-up and overlay is a
 * custom view swapped in with setContentView, and touching an object shows a dialog whose option
 * labels and replies come from paired string arrays. Game progress lives in the 41-slot
 * toggleArray, the Inventory object and currentItem. Handlers change a slot and then rebuild the
 * affected screen through setRoomView, setcaseView, setPhoneView or setSelectedItem, because
 * screens read most of their state only when they are built. Before a new screen is built, the old
 * one is dropped by its null method, which nullView picks from slots 40 and 0. setRoomView writes
 * the save file on every room change, and onStop writes it again.
 */
package com.daltetro.armageddon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bravinix.armageddon.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Activity for the bathroom area. It switches between room and overlay layouts on one screen, and
 * toggleArray holds the whole game state between them.
 *
 * It swaps whole room screens in and out with setContentView. toggleArray holds game
 * state shared by all rooms. Index 0 records the room in view: 0 bathroom, 5 kitchen, 6 hall, 7
 * lounge. Index 40 records the overlay: 0 for a room, 2 for the phone. With 41 slots, 40 is the
 * highest valid index.
 *
 * It also swaps its whole content view between the briefcase, pot, breadboard and cubicle
 * screens. Game progress lives in toggleArray so it survives each rebuild, and each screen's view
 * and dialogs are dropped when its back button is pressed.
 */
public class bathroom extends Activity {

    /**
     * Holds the items the player carries. Every dialog that gives or uses up an item calls
     * addObject or removeObject here, and getObjects supplies the list that is saved and listed in
     * the inventory dialog.
     */
    private Inventory inventory;
    /**
     * Working list copied from inventory.getObjects() just before each save and before each
     * inventory dialog is built. In onCreate it instead carries the starting or restored names
     * that seed the inventory.
     */
    private ArrayList<String> inventList;
    /**
     * Name of the item the player has chosen to use, or "No Item". Puzzle handlers compare it with
     * equals against exact item or component names, so a spelling change on one side breaks the
     * match. It is not saved, so every create starts with nothing selected.
     */
    private String currentItem;
    /**
     * Most recent inventory dialog. Each opening builds a new one from the current item list
     * rather than reusing this one.
     */
    Dialog inventDialog;

    /**
     * Screen size read from the launching intent. Every view constructor receives it, and it is
     * forwarded to the End activity.
     */
    protected int Height;
    protected int Width;

    private String android_id;
	//NB: toggle array to record the game state
    /**
     * Holds indices 0 to 40; any higher index throws. Slot 0 records the current screen and slot
     * 40 is 1 only while the briefcase screen is up. Every slot starts at 0, which each puzzle
     * treats as its untouched state.
     */
    // 0 - room to show on setRoomView
    // 9 - Right oven
    // 10 - Baking Tray taken
    // 11 - Wet Matches taken
    // 12 - Electronics Book taken
    // 13 - Screwdriver button visibility
    // 14 - Porridge Oats taken
    // 15 - poison button's visibility, 16 - cupboard items taken
    // 17 - circuit stage (0 to 6), 18 - phone state, 19 - flat battery taken
    // 21 - pot stage (0 to 4)
    // 30, 34 to 38 - set to 1 when a message or note is read
    /*
    - 6: Case
    - 7: Note
    - 20: Code
    - 22: Magazine
    - 24: Stove
	*/
	protected int[] toggleArray = new int[41];
    /**
     * Kept outside toggleArray, so it is neither saved nor restored. onCreate sets it back to 0.
     */
    protected int wetToggle; //set by the sink, cleared by the dryer

    /**
     * Page shown on the memory notepad: 0 is the fixed chapter 0 page, and 1 and 2 are the two
     * chapter 1 pages of three memories each.
     */
    protected int memoryView;

	/**
	 * Components offered by the picker in electronicsBuild. Choosing one only sets currentItem, so
	 * none of these ever enter the inventory. The fuse panel accepts "Mains Fuse", and the
	 * breadboard stages accept the transformer, diode, capacitor, resistor and kettle plug entries
	 * by exact text.
	 */
	String[] componentList = new String[]{"9V Battery","100 pF Capacitor","Mains Fuse","12V Center Tapped Transformer","NPN Transistor","10 Ohm Resistor","IN4001 Diodes","6V Center Tapped Transformer","2.2 mH Inductor","Kettle Plug","Red LED","30 uF Capacitor","10 kOhm Resistor"};

    /**
     * Listed in this order by contactsBuild. The entry at index 1 shows the briefcase combination
     * held in slot 20 instead of a fixed number.
     */
    String[] contactList = new String[]{"Andrew","Casey","Charlie M","Dad","Gareth","Henry M","Mum"};
    /**
     * Senders in list order. messagesBuild sets a different clue slot per position (36, 34, 30,
     * 35), so reordering this array changes which clue each message records.
     */
    String[] messageList = new String[]{"Dad","Gareth", "Charlie M","Mum"};

    /**
     * Each memory pair holds a hidden "?" at index 0 and the revealed text at index 1, and is
     * indexed by its slot. Slots 26 to 31 feed memories one to six, so those slots must stay 0 or
     * 1 or the lookup runs past the two entries.
     */
    String[] ch1MemoryOne = new String[]{"?", "Jeffrey Lamb was murdered in the past few hours"};
    String[] ch1MemoryTwo = new String[]{"?","Jeffrey Lamb was stabbed in the back after a struggle"};
    String[] ch1MemoryThree = new String[]{"?","Jeffrey Lamb's parents didn't know he was gay"};
    String[] ch1MemoryFour = new String[]{"?","Jeffrey's father and Charlie M were invited to Henry's party. Jeffrey wasn't."};
    String[] ch1MemoryFive = new String[]{"?","CM is Charlie M"};
    String[] ch1MemorySix = new String[]{"?","Henry and Charlie M work for Jeffrey's father."};

	//room view variables
    private bodyView bodyView;

    /**
     * Each screen field is set by its set method and cleared by its null method. The null methods
     * dereference the field, so they may run only while that screen is the one built.
     */
    private BathroomView bathroomView;
    private cubicleView cubicleView;
    private kitchenView kitchenView;
    private hallView hallView;
    private potView potView;
    private circuitView circuitView;
    private loungeView loungeView;
    private caseView caseView;
    private phoneView phoneView;

	// toastAlert holds only the most recent follow-up dialog. Each click replaces it, so older
	// references are dropped.
    Dialog doorAlert, loungeDoorAlert, exitDoorAlert, kitchenDoorAlert, bathroomDoorAlert, notchAlert, socketAlert, fuseAlert, detectorAlert,
   	       mapAlert, recipeAlert, muesliAlert, sinkAlert, porridgeAlert, cupboardOneAlert, cupboardTwoAlert, cupboardThreeAlert, breadboardAlert,
   	       chickenAlert, biscuitsAlert, poisonAlert, mirrorAlert, dryerAlert, dishwasherAlert, leftOvenAlert, rightOvenAlert, hobAlert, microwaveAlert,
   	       stoveAlert, cornflakesAlert, bowlAlert, hoseAlert, pipeAlert, knifeAlert, screwdriverAlert, towelAlert, magazineAlert, paperAlert, cubTowelAlert,
           casePageAlert, caseNoteAlert, jeffreyAlert, toastAlert, potAlert, bedDrawersAlert, bedAlert, chestDrawersAlert, topDrawerAlert, smallDrawersAlert, bottomDrawerAlert,
   	       caseAlert, caseOpenAlert, caseClosedAlert, cubicleOneAlert, cubicleTwoAlert, cubicleThreeAlert, phoneAlert, pocketAlert, casePocketOneAlert, casePocketTwoAlert, bodyAlert;

	/**
	 * Reads the screen size, then chooses between a new game, restored instance state and a game
	 * handed over in the intent extras. It fills the inventory and shows the screen recorded in
	 * slot 0. The launching intent must carry extras, because getInt is called on them without a
	 * check.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindowManager().getDefaultDisplay();
        
        //Get screen dimensions
		Bundle loadQuery=	getIntent().getExtras();

        Height = loadQuery.getInt("Height");
        Width = loadQuery.getInt("Width");

        //a loaded game passes its state in the intent extras
        if ((savedInstanceState == null) && (loadQuery.getIntArray("toggles") != null)) {
            // A launch intent that carries a "toggles" array is treated like restored state, so a
            // loaded game takes the else branch below. Such an intent must also carry an
            // "inventory" list, or the copy loop further down meets a null list.
            savedInstanceState = loadQuery;
        }

        //saved instance state
        if (savedInstanceState == null) {

            // A new game derives the briefcase combination from the time of day, so games started
            // at different times usually get different codes.
            Calendar c= Calendar.getInstance();
            int miliTime=0;
            int hour=c.get(Calendar.HOUR_OF_DAY);
            int min=c.get(Calendar.MINUTE);
            int sec=c.get(Calendar.SECOND);

            // In Java ^ is bitwise XOR and binds after + and *, so this is (1234567 +
            // hour*min*sec*sec) XOR 2. At 10:20:30 the product is 180000, the sum is 1414567, and
            // flipping bit 1 gives 1414565. At any time with a zero hour, minute or second the
            // result is 1234565. The largest product, 23*59*59*59 = 4723717, keeps the sum far
            // inside int range.
            miliTime=1234567 + hour*min*sec*sec^2;

            // The integer division has already dropped the fraction, so floor changes nothing
            // here. Subtracting the whole millions leaves the last six digits: for 1414565 it
            // removes 1000000 and leaves 414565.
            double floorMiliV= Math.floor(miliTime/1000000) *1000000;
            double tempMilisecsV=miliTime-floorMiliV;double floorMilisecs=Math.floor(tempMilisecsV);


            // The combination is therefore between 0 and 999999. caseOpenBuild matches it as plain
            // decimal text, so a code below 100000 must be typed without leading zeros.
            int caseCode=(int) floorMilisecs;

            //new game

            toggleArray[0] = 0;
            // Sets each of the 41 slots explicitly. Every slot starts at 0 except slot 9, which is
            // 8, and slot 20, which holds the combination.
            toggleArray[1] = 0;
            toggleArray[2] = 0;
            toggleArray[3] = 0;
            toggleArray[4] = 0;
            toggleArray[5] = 0;
            toggleArray[6] = 0;
            toggleArray[7] = 0;
            toggleArray[8] = 0;
            // Slot 9 stores a View visibility constant directly. 8 is View.GONE, so the open oven
            // door starts hidden.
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
            // The generated combination. It changes only when a new game starts, and the second
            // contact and the case prompt both read it from here.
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
            // A new game starts with only the memory pad, which inventoryAction opens as
            // setMemoryView.
            inventList.add("Memory Pad");



        } else {
            // Restored state replaces the default array entirely. A stored array must therefore
            // have 41 slots, or the later reads of slot 40 go out of bounds.
            toggleArray = savedInstanceState.getIntArray("toggles");
            //inventory
            inventList=new ArrayList<String>();
            // The empty list made on the previous line is discarded, and the restored list is used
            // as is.
            inventList=savedInstanceState.getStringArrayList("inventory");

        }

        //create inventory
        inventory = new Inventory();
        //add objects to inventory
        for(int counter=0;counter<inventList.size();counter++)
        {
            // Names are added one at a time in stored order, which is also the button order in
            // inventBuild.
            inventory.addObject(inventList.get(counter));
        }
        // The chosen item is not part of the saved state, so every create starts with "No Item".
        currentItem = "No Item";

        //memory onCreate code
        memoryView = 1;
        wetToggle =0;

        // Only slot 0 picks the screen, so an overlay recorded in slot 40 is not reopened. Every
        // room setter writes 0 into slot 40.
        setRoomView();
    }//on create

    /**
     * Stores the two values onCreate reads back: the toggle array under "toggles" and the
     * inventory names under "inventory".
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putIntArray("toggles", toggleArray);

        // inventList is refreshed first, so the stored list matches the live inventory rather than
        // the list copied last.
        inventList=inventory.getObjects();
        savedInstanceState.putStringArrayList("inventory",inventList);

        super.onSaveInstanceState(savedInstanceState);
    }//on save

    @Override
    protected void onStop(){
        // Writes the save file whenever the activity stops, in addition to the write that every
        // setRoomView call makes.
        saveGame();
        super.onStop();
    }


    //Method to save game
    private void saveGame(){
        // Overwrites the private file "Save" with two serialized objects: the toggle array
        // followed by the inventory list. Anything that reads the file must take them back in that
        // order. Errors are only printed, and the game carries on.
        String Filename = "Save";
        FileOutputStream fos;
        try {
            // MODE_PRIVATE keeps the file in app-private storage and replaces any earlier content.
            fos = openFileOutput(Filename, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);

            oos.writeObject(toggleArray);

            //get the list of objects from the inventory
            inventList = inventory.getObjects();
            oos.writeObject(inventList);
            // The object stream buffers its output, so closing it is what writes the data out to
            // the file.
            oos.close();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }//end of saveGame


    /**
     * Drops whichever screen is currently built. It checks slot 40 first and uses slot 0 only when
     * no overlay is recorded. Slot 40 takes 1 for the case, 2 for the phone, 3 for the book, 4 for
     * the note, 5 for the message and 6 for the stupid screen. The last four keep no view field,
     * so nothing is dropped for them. It must run before a different screen replaces the recorded
     * one.
     */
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
            // Slot 0 values 2, 3 and 4 all share the single cubicle view field.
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
            // Only overlays 1 and 2 own a view and dialogs to drop. Every other non-zero value
            // falls to the empty default.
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
        // Builds, but does not show, a message dialog. The reply text sits on its main button, and
        // either button cancels it. Callers assign the result to toastAlert and show it, so a
        // toast built before a screen rebuild still appears over the new screen.
        toastDialog.setContentView(R.layout.toastdialog);
        toastDialog.setTitle(title);

        // The message is shown as the label of the main button, so tapping the text itself closes
        // the toast.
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

    /**
     * Hand towel dialog. The second option gives one towel, guarded by slot 1, and a second try
     * only gets a refusal. The first and third options just reply.
     */
    public Dialog towelBuild() {
        // Labels and replies are looked up by position in paired string arrays, a pattern every
        // object builder below follows. Each array needs as many entries as the highest index the
        // handlers use.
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
                // Each handler closes this dialog before showing its reply, so only one dialog is
                // on screen at a time.
                towelDialog.cancel();
                toastAlert = toastBuild(towelResponse[0], "Hand Towel");
                toastAlert.show();

            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                towelDialog.cancel();
                // Slot 1 is 0 until the towel is taken and 1 afterwards. Any other value matches
                // no case, and the tap shows nothing.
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

    /**
     * Mirror dialog. Its first option sets slot 33, one half of the clue pair that becomes memory
     * two (slot 27). The other half is slot 32, set from the body dialog.
     */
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
                // The flag is written after the reply is shown. Setting it again on a later tap
                // changes nothing.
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

    /**
     * Bathroom door dialog. The second option leaves for the hall: slot 0 becomes 6, the bathroom
     * view and its dialogs are dropped, and setRoomView saves and builds the hall.
     */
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
                // Order matters here. Slot 0 is set first because setRoomView reads it to pick the
                // screen. nullBathroomView needs the bathroom view, which still exists until the
                // new screen replaces it.
                toggleArray[0] = 6;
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

    /**
     * Sink dialog. Only the third option does more than reply: it sets wetToggle, so the hand
     * dryer's third option gives its wet-hands reply once.
     */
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
                // wetToggle stays 1 until the dryer's third option clears it, or until the
                // activity is created again.
                wetToggle=1;
            }
        });
        return tempDialog;
    }//end sinkBuild

    /**
     * Hand dryer dialog. The second option dries matches: with "Wet Matches" selected they become
     * "Matches" in the inventory and the selection is cleared, and anything else gets the plain
     * reply. The third option replies according to wetToggle and resets it to 0, so the wet reply
     * appears once per sink wash.
     */
    public Dialog dryerBuild(final String alertTitle) {
        String[] tempActions = getResources().getStringArray(R.array.DryerOptions);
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

				// Only the selected item counts. Carrying wet matches without choosing them gets
				// the plain reply at index 1.
				if (currentItem.equals("Wet Matches")){
					toastAlert = toastBuild(tempResponse[2], alertTitle);
					toastAlert.show();
					//remove 'wet matches' from inventory and add 'dry matches' to inventory
					inventory.removeObject("Wet Matches");
					inventory.addObject("Matches");
					// Clearing the selection rebuilds the current screen, so the "No Item" label
					// appears at once.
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
				// Each of the two cases assigns toastAlert before the shared show call after the
				// switch.
				switch(wetToggle){
				case 0:
					toastAlert = toastBuild(tempResponse[3], alertTitle);
					break;
				case 1:
					toastAlert = toastBuild(tempResponse[4], alertTitle);
					wetToggle=0;
					break;
				}
				toastAlert.show();
            }
        });
        return tempDialog;
    }//end dryerBuild

    /**
     * Dialog for the body as seen from the bathroom. The second option shows its reply through
     * bodyToastBuild, which moves to the body close-up once the reply closes. The other two
     * options only reply.
     */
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
                // The reply dialog itself does the screen change, so the move happens when the
                // player closes the text, not when the option is tapped.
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

	//Toast message that returns to the body view when closed
	public Dialog bodyToastBuild(String toastText, String title)
	{
		// Same layout and buttons as toastBuild, plus a cancel listener that opens the body
		// screen. Both buttons cancel the dialog, and the back key cancels a dialog by default, so
		// every way of closing this reply leads to the body.
		final Dialog bodyToastDialog= new Dialog (bathroom.this);
		bodyToastDialog.setContentView(R.layout.toastdialog);
		bodyToastDialog.setTitle(title);
		
		final Button textButton = (Button)bodyToastDialog.findViewById(R.id.button);
		textButton.setText(toastText);
		textButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				bodyToastDialog.cancel();
			}
		});
		
		final Button backButton= (Button)bodyToastDialog.findViewById(R.id.backbutton);
		backButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				bodyToastDialog.cancel();
			}
		});
		
		// The cancel listener runs once per cancel, after the dialog has gone.
		bodyToastDialog.setOnCancelListener(new DialogInterface.OnCancelListener(){

			public void onCancel(DialogInterface dialog) {
				// This toast is reached from the bathroom's body dialog, so the bathroom is the
				// screen built when it closes, and nullBathroomView relies on that.
				toggleArray[0]=1;
				nullBathroomView();
				setRoomView();	
			}	
		});
		return bodyToastDialog;
	}

	//Dialog box for a cubicle
	public Dialog cubicleBuild(final String alertTitle, final int cubicle)
	{
		// Cubicle door dialog, one instance per cubicle. cubicle is 0, 1 or 2, and the second
		// option enters it by storing cubicle + 2 in slot 0, so cubicle 1 becomes screen 3.
		String[] tempActions= getResources().getStringArray(R.array.CubicleOptions);
		final String[] tempResponse=getResources().getStringArray(R.array.CubicleResponse);
		final Dialog tempDialog= new Dialog (bathroom.this);
		tempDialog.setContentView(R.layout.objectdialog);
		tempDialog.setTitle(alertTitle);
		Button buttonOne= (Button)tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		Button buttonTwo= (Button)tempDialog.findViewById(R.id.button2);
		buttonTwo.setText(tempActions[1]);
		Button buttonThree= (Button)tempDialog.findViewById(R.id.button3);
		buttonThree.setText(tempActions[2]);
		buttonOne.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				tempDialog.cancel();
				toastAlert=toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
			}
		});
		buttonTwo.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				//enter the chosen cubicle
				tempDialog.cancel();
				// setRoomView maps slot values 2 to 4 back to cubicle indexes 0 to 2, so the same
				// cubicle is rebuilt after a reload.
				toggleArray[0]=cubicle+2;
				nullBathroomView();
				setRoomView();
			}
		});
		buttonThree.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				tempDialog.cancel();
				toastAlert=toastBuild(tempResponse[2], alertTitle);
				toastAlert.show();
			}
		});
		return tempDialog;
	}

	//Show the memories found so far
	protected void setMemoryView()
	{
		// Replaces the content with the memory notepad and fills it from slots 26 to 31. Slot 40
		// is left unchanged. The back button rebuilds the room recorded in slot 0, and that build
		// writes 0 into slot 40.
		setContentView(R.layout.memory);
		// Loads the handwriting font from the assets folder on every opening. The title, counts
		// and memory lines use it, while the chapter title keeps its layout font.
		Typeface font = Typeface.createFromAsset(getAssets(), "NothingYouCouldSay.ttf");  
		
		TextView memoryTitle= (TextView)findViewById(R.id.notepadTitle);
		memoryTitle.setTypeface(font);
		
		final TextView memoriesTotal= (TextView)findViewById(R.id.memoriesTotal);
		memoriesTotal.setTypeface(font);
		
		final TextView memoriesFound= (TextView)findViewById(R.id.memoriesFound);
		memoriesFound.setTypeface(font);
		
		final TextView memoryOne=(TextView)findViewById(R.id.memoryOne);
		memoryOne.setTypeface(font);
		
		final TextView memoryTwo=(TextView)findViewById(R.id.memoryTwo);
		memoryTwo.setTypeface(font);
		
		final TextView memoryThree=(TextView)findViewById(R.id.memoryThree);
		memoryThree.setTypeface(font);
		
		final TextView chapterTitle=(TextView)findViewById(R.id.chapterTitle);
		
		// Every opening starts on chapter 1, page one, matching the texts set below.
		memoryView=1;
		
		//unlock a hidden memory once both of its clues are found
		if(toggleArray[32]==1&&toggleArray[33]==1)
			toggleArray[27]=1;
		// The pairs are: slots 32 and 33 (body and mirror) give memory two, 34 and 35 (two
		// messages) give memory three, 36 and 37 (a message and the note) give memory four, and 38
		// and 37 (the magazine message and the note) give memory six. Memory one (slot 26) and
		// memory five (slot 30) are set directly by single actions.
		if(toggleArray[34]==1&&toggleArray[35]==1)
			toggleArray[28]=1;
		if(toggleArray[36]==1&&toggleArray[37]==1)
			toggleArray[29]=1;
		if(toggleArray[38]==1&&toggleArray[37]==1)
			toggleArray[31]=1;
		
		// The slot value, 0 or 1, indexes the pair, so a memory not yet found shows "?".
		memoryOne.setText(ch1MemoryOne[toggleArray[26]]);
		memoryTwo.setText(ch1MemoryTwo[toggleArray[27]]);
		memoryThree.setText(ch1MemoryThree[toggleArray[28]]);

		// Count of memories found. It is computed once here and captured by the page listeners, so
		// it stays fixed while the notepad is open. With memories one, two and five found it is 3,
		// shown as "3" followed by "/6 memories found".
		final int sum= toggleArray[26]+toggleArray[27]+toggleArray[28]+ toggleArray[29]+ toggleArray[30]+ toggleArray[31];
		memoriesFound.setText(Integer.toString(sum));
		memoriesTotal.setText("/6 memories found");
		
		
		Button rightButton= (Button)findViewById(R.id.rightButton);
		// Right moves forward one page. From chapter 0 it restores the chapter 1 title, texts and
		// count. From page one it shows memories four to six. Page two has no case, but the touch
		// is still consumed.
		rightButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						switch(memoryView)
						{
							case 0:
							{
								// The title and count are written again here because the chapter 0
								// page replaced them with its own values.
								chapterTitle.setText("Chapter 1");
								memoryOne.setText(ch1MemoryOne[toggleArray[26]]);
								memoryTwo.setText(ch1MemoryTwo[toggleArray[27]]);
								memoryThree.setText(ch1MemoryThree[toggleArray[28]]);
								
								memoriesFound.setText(Integer.toString(sum));
								memoriesTotal.setText("/6 memories found");
								memoryView=1;
								return true;
							}
							case 1:
							{
								// Page two reads slots 29, 30 and 31, using the same 0/1 indexing.
								memoryOne.setText(ch1MemoryFour[toggleArray[29]]);
								memoryTwo.setText(ch1MemoryFive[toggleArray[30]]);
								memoryThree.setText(ch1MemorySix[toggleArray[31]]);
								memoryView=2;
								return true;
							}
						}
					}
				}
				return true;
			}
		});
		
		Button leftButton= (Button)findViewById(R.id.leftButton);
		// Left moves back one page. Page two returns to memories one to three, and page one shows
		// the fixed chapter 0 page with its own count. Page 0 has no case.
		leftButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						switch(memoryView)
						{
							case 2:
							{
								// The chapter title still reads "Chapter 1" from page one, so only
								// the three texts change.
								memoryOne.setText(ch1MemoryOne[toggleArray[26]]);
								memoryTwo.setText(ch1MemoryTwo[toggleArray[27]]);
								memoryThree.setText(ch1MemoryThree[toggleArray[28]]);
								memoryView=1;
								return true;
							}
							case 1:
							{
								chapterTitle.setText("Chapter 0");
								// Chapter 0 is fixed text with a fixed count of three, and no slot
								// is read.
								memoryOne.setText("You awoke in Henry Martin's Office");
								memoryTwo.setText("Henry Martin had a party last night");
								memoryThree.setText("Henry Martin is being blackmailed by CM");
								memoriesFound.setText("3");
								memoriesTotal.setText("/3 memories found");
								
								memoryView=0;
								return true;
							}
						}
					}
				}
				return true;
			}
		});
		
		Button backButton= (Button)findViewById(R.id.backButton);
		// Returns to the room recorded in slot 0. setRoomView also saves the game.
		backButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						setRoomView();
					}
				}
				return true;
			}
		});
		
	}

	protected void setBookView()
	{
		// Records overlay 3 so that setSelectedItem leaves the book page alone, since its switch
		// has no case for 3. The back button goes straight to setRoomView.
		toggleArray[40]=3;
		setContentView(R.layout.book);
		Button backButton= (Button)findViewById(R.id.backButton);
		backButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						setRoomView();
					}
				}
				return true;
			}
		});
		
	}

	protected void setNoteView()
	{
		// Overlay 4. The note button shows the note text from resources as a toast over the page.
		// Slot 37 is set by the inventory action that opens this page, not here.
		toggleArray[40]=4;
		setContentView(R.layout.note);
		Button backButton= (Button)findViewById(R.id.backButton);
		Button noteButton= (Button)findViewById(R.id.notebutton);
		backButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						setRoomView();
					}
				}
				return true;
			}
		});
		noteButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						// The toast is built fresh on each touch, and the page stays behind it.
						toastAlert=toastBuild(getResources().getString(R.string.notetext), "Note");
						toastAlert.show();
					}
				}
				return true;
			}
		});
	}

	protected void setMessageView()
	{
		// Overlay 5, the message page. It works like the note page, but its button shows the
		// message text. Slot 38 is set by the inventory action that opens it.
		toggleArray[40]=5;
		setContentView(R.layout.message);
		Button backButton= (Button)findViewById(R.id.backButton);
		Button noteButton= (Button)findViewById(R.id.notebutton);
		backButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						setRoomView();
					}
				}
				return true;
			}
		});
		noteButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						toastAlert=toastBuild(getResources().getString(R.string.messagetext), "Message");
						toastAlert.show();
					}
				}
				return true;
			}
		});
	}

	protected void setStupidView()
	{
		// Stupid screen, reached from the pot: records overlay 6, drops the pot screen and shows a
		// page whose only button ends the activity. The saved state still records the pot in slot
		// 0 and stage 4 in slot 21.
		toggleArray[40]=6;
		// Called from the pot recipe dialog while the pot screen is built; nullPotView needs that
		// view.
		nullPotView();
		setContentView(R.layout.stupid);
		Button stupidButton= (Button)findViewById(R.id.stupidbutton);
		stupidButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						// finish ends the activity from this screen, and onStop still runs and
						// saves the state.
						finish();
					} 
				}
				return true;
			}
		});
	}

	protected void setEndView()
	{
	
		// Ending sequence. Slot 39 counts taps: steps 0 and 1 change the end button's text, and
		// step 2 swaps in the result text and the final button. That button then shows a rating
		// from the memory count and, on its next tap, starts End.
		setContentView(R.layout.end);
		
		// Reset on every build, so each visit starts from the first line.
		toggleArray[39]=0;		
		final Button endButton= (Button)findViewById(R.id.endbutton);
		final Button nextButton= (Button)findViewById(R.id.nextButton);
		final Button toBeButton=(Button)findViewById(R.id.tobebutton);
		final TextView endText=(TextView)findViewById(R.id.endText);
		
		// The end and next buttons have identical handlers, so either one moves through the same
		// steps.
		endButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				switch(toggleArray[39])
				{
					case 0:
					{
						endButton.setText("I remember this boat");
						toggleArray[39]=1;
						break;
					}
					case 1:
					{
						endButton.setText("This is my yacht!");
						toggleArray[39]=2;
						break;
					}
					case 2:
					{
						// At step 2 the first two buttons go away for the rest of this screen,
						// leaving only the final button to move on.
						endButton.setVisibility(View.GONE);
						nextButton.setVisibility(View.GONE);
						toBeButton.setVisibility(View.VISIBLE);
						endText.setVisibility(View.VISIBLE);
						break;
					}
				}
			}
		});
		
		nextButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				switch(toggleArray[39])
				{
					case 0:
					{
						endButton.setText("I remember this boat");
						toggleArray[39]=1;
						break;
					}
					case 1:
					{
						endButton.setText("This is my yacht!");
						toggleArray[39]=2;
						break;
					}
					case 2:
					{
						endButton.setVisibility(View.GONE);
						nextButton.setVisibility(View.GONE);
						toBeButton.setVisibility(View.VISIBLE);
						endText.setVisibility(View.VISIBLE);
						break;
					}
				}
			}
		});
		
		// Acts only at steps 2 and 3. Taps at other steps match no case.
		toBeButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				switch(toggleArray[39])
				{
					case 2:
					{
						// Recomputes the clue pairs exactly as setMemoryView does, so memories
						// earned since the notepad was last opened still count.
						if(toggleArray[32]==1&&toggleArray[33]==1)
							toggleArray[27]=1;
						if(toggleArray[34]==1&&toggleArray[35]==1)
							toggleArray[28]=1;
						if(toggleArray[36]==1&&toggleArray[37]==1)
							toggleArray[29]=1;
						if(toggleArray[38]==1&&toggleArray[37]==1)
							toggleArray[31]=1;
						
						// Ranges from 0 to 6 while slots 26 to 31 hold 0 or 1. For example,
						// memories one, two, three and five found give 4 and the "Observant"
						// rating.
						int sum= toggleArray[26]+toggleArray[27]+toggleArray[28]+ toggleArray[29]+ toggleArray[30]+ toggleArray[31];
						endText.setTextSize(24);
						switch(sum)
						{
							case 0:
							{
								endText.setText("You found 0/6 memories.\nRating: Hungover\nWhy not try to find the others?");
								break;
							}
							case 1:
							{
								endText.setText("You found 1/6 memories.\nRating: Hungover\nWhy not try to find the others?");
								break;
							}
							case 2:
							{
								endText.setText("You found 2/6 memories.\nRating: Dosy\nWhy not try to find the others?");
								break;
							}
							case 3:
							{
								endText.setText("You found 3/6 memories.\nRating: Sprightly\nWhy not try to find the others?");
								break;
							}
							case 4:
							{
								endText.setText("You found 4/6 memories.\nRating: Observant\nWhy not try to find the others?");
								break;
							}
							case 5:
							{
								endText.setText("You found 5/6 memories.\nRating: Relentless\nWhy not try to find the last one?");
								break;
							}
							case 6:
							{
								endText.setText("You found 6/6 memories.\nRating: Super Sleuth\nNice One!");
								break;
							}
						}
						// Step 3 makes the next tap of this button leave for End.
						toggleArray[39]=3;
						break;	
					}
					case 3:
					{
						// End receives the screen size the same way this activity did. finish
						// removes this activity, so back from End does not return here.
						Intent i= new Intent (bathroom.this,	End.class);
						i.putExtra("Height", Height);
						i.putExtra("Width", Width);
						startActivity(i);
						finish();
						break;
					}
				}
			}
		});
	}

	//Decider which view to return to the screen
	protected void setRoomView()
	{
		// Every room change goes through here, so the game is written to the save file before each
		// room is built. Slot 0 values 2 to 4 map to cubicles 0 to 2. An unknown value falls back
		// to the bathroom, whose setter then writes 0 into slot 0.
		saveGame();
		switch(toggleArray[0])
		{
			case 0:
			{
				setBathroomView();
				break;
			}
			case 1:
			{
				setBodyView();
				break;
			}
			case 2:
			{
				// The cubicle index is the slot value minus 2.
				setCubicleView(0);
				break;
			}
			case 3:
			{
				setCubicleView(1);
				break;
			}
			case 4:
			{
				setCubicleView(2);
				break;
			}
			case 5:
			{
				setKitchenView();
				break;
			}
			case 6:
			{
				setHallView();	
				break;
			}
			case 7:
			{
				setLoungeView();
				break;
			}
			case 8:
			{
				setPotView();
				break;
			}
			case 9:
			{
				setCircuitView();
				break;
			}
			// Covers slot values the switch does not name; the bathroom setter corrects slot 0 to
			// 0.
			default:
			{
				setBathroomView();
				break;
			}
		}
		
	}

	//Show the body and its clickable objects
	protected void setBodyView()
	{
		//create view
		bodyView= new bodyView(this, Width, Height);
		// Body close-up. The view is built and shown, slot 0 = 1 lets setRoomView and nullView
		// find this screen, and slot 40 = 0 marks that no overlay is up.
		bodyView.setBackgroundDrawable(getResources().getDrawable(R.drawable.body1));
		setContentView(bodyView);
		
		
		toggleArray[0]=1;
		toggleArray[40]=0;
		
		// Shows the chosen item's name. Every screen build repeats this, which is how a new
		// selection becomes visible.
		bodyView.selectedItem.setText(currentItem);
	
		// Dialogs are built fresh with each screen build, so their labels and state checks start
		// from the current slots. The three body areas share one dialog.
		knifeAlert= knifeBuild("Knife");
		jeffreyAlert= jeffreyBuild("Jeffrey");
		pocketAlert= pocketBuild("Pocket");
		
		setObjectListener(bodyView.knifeButton, knifeAlert);
		setObjectListener(bodyView.jeffreyOneButton, jeffreyAlert);
		setObjectListener(bodyView.jeffreyTwoButton, jeffreyAlert);
		setObjectListener(bodyView.jeffreyThreeButton, jeffreyAlert);
		setObjectListener(bodyView.pocketButton, pocketAlert);
		
		// The inventory button and the item label both open the inventory, each time from a
		// freshly copied list.
		bodyView.inventButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						inventList=inventory.getObjects();
						inventDialog= inventBuild(inventList);
						inventDialog.show();
						break;
					}
				}
				return true;
			}
		});
		
		bodyView.selectedItem.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						inventList=inventory.getObjects();
						inventDialog= inventBuild(inventList);
						inventDialog.show();
						break;
					}
				}
				return true;
			}
		});
		
		// Back returns to the bathroom: the body is dropped first, then slot 0 = 0 makes
		// setRoomView build and save the bathroom.
		bodyView.backButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						nullBodyView();
						toggleArray[0]=0;
						setRoomView();
						break;
						
					}
				}
				return true;
			}
		});

	}

	private void nullBodyView() {
		// Removes the background image and clears the references to this screen and its three
		// dialogs. bodyView must be non-null.
		bodyView.setBackgroundDrawable(null);
		bodyView=null;
		knifeAlert=null;
		jeffreyAlert=null;
		pocketAlert=null;
		
	} 

	//set  view
	protected void setBathroomView() {
		// Bathroom, where a new game starts. Marks slot 0 = 0, clears the overlay slot, builds one
		// dialog per object and wires the touch areas to them.
		bathroomView = new BathroomView(this, Width, Height);
        bathroomView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bathroom));
        setContentView(bathroomView);
        // Slot 0 is written even when this was reached through the fallback, so the saved state
        // always names a real room.
        toggleArray [0] = 0;
        toggleArray [40] = 0;
        // set text for current item text box
        bathroomView.selectedItem.setText(currentItem);
        //set all alerts from Alert builders
        towelAlert = towelBuild();
        // Each builder call creates a new dialog; the previous screen's dialogs were dropped by
        // the null method that ran before.
        mirrorAlert = mirrorBuild("Mirror");
        doorAlert = doorBuild("Door");
        sinkAlert = sinkBuild("Sink");
        dryerAlert = dryerBuild("Hand Dryer");
        bodyAlert = bodyBuild();
        // Each cubicle door gets its own dialog, because the index it carries decides which
        // cubicle its second option enters.
        cubicleOneAlert = cubicleBuild("Cubicle",0);
        cubicleTwoAlert = cubicleBuild("Cubicle",1);
        cubicleThreeAlert = cubicleBuild("Cubicle",2);
        //set listeners
        setObjectListener(bathroomView.towelButton, towelAlert);
        setObjectListener(bathroomView.mirrorButton, mirrorAlert);
        // The two towel areas share one dialog, as do the three sink areas and the two body areas,
        // so a change made through one area applies to all of them.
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
		// Drops the bathroom view and all nine dialogs built for it. bathroomView must be
		// non-null.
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

	// set kitchen view
	protected void setKitchenView() {
		// Kitchen screen. Marks slot 0 = 5, builds a dialog for each object, wires them and
		// applies the visibility slots. Its back button leads to the hall.
		kitchenView = new kitchenView(this, Width, Height);
		kitchenView.setBackgroundDrawable(getResources().getDrawable(R.drawable.kitchen));
        setContentView(kitchenView);
        // Slot 40 is cleared here as in every room setter, so nullView will drop this kitchen
        // rather than an overlay.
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
        // The three food containers and the three cupboards each share one builder, told apart by
        // the index passed. Cupboard 2 is the one that gives the breadboard and components.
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
        // Slots 9, 13 and 15 hold View visibility constants (0 VISIBLE, 8 GONE) and are passed to
        // setVisibility unchanged. The oven door starts at 8, and the screwdriver and poison start
        // at 0 until taken.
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
	            	// Back calls setHallView directly, so unlike the other back buttons it does
	            	// not pass through setRoomView and does not save.
	            	toggleArray[0] = 6;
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
	// Drops the kitchen view and its nineteen dialogs. kitchenView must be non-null.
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

		// set hall view
		protected void setHallView() {
			// Hall, which links the bathroom, kitchen and lounge doors, the exit door and the fuse
			// panel. No back handler is set here.
			hallView = new hallView(this, Width, Height);
			hallView.setBackgroundDrawable(getResources().getDrawable(R.drawable.hall));
			toggleArray [40] = 0;
			// Slot 0 is written here as well as by the door handlers, so entering through
			// setRoomView or from the kitchen's back button records the same value.
			toggleArray [0] = 6;
			setContentView(hallView);
	        // set text for current item text box
	        hallView.selectedItem.setText(currentItem);
	        //set all alerts from Alert builders
	        bathroomDoorAlert = bathroomDoorBuild("Door");
	        // The three room doors each move to their room by setting slot 0 and calling
	        // setRoomView.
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

	        // The fuse panel picture follows slot 23: 0 closed, 1 opened with the screwdriver, 2
	        // fuse fitted.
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

	// set lounge view
	protected void setLoungeView() {
		// Lounge screen. It starts with a blank background, then slot 8 decides between staying
		// dark with a hint toast and showing the lit room with its object buttons and the stove
		// state. The fuse panel sets slot 8 to 1.
		loungeView = new loungeView(this, Width, Height);
		loungeView.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
        setContentView(loungeView);
        // Marked as the current room before the light check, so a rebuild returns to this screen
        // lit or dark.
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
        setObjectListener(loungeView.openStoveButton, stoveAlert);
        setObjectListener(loungeView.detectorButton, detectorAlert);
       
        // light state of the lounge
        switch (toggleArray[8]){	
        // Lights off: the background stays blank and the object buttons keep the visibility
        // loungeView gives them.
        case 0:		
        	// lights off - dark screen and a hint
            loungeView.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank));
            setContentView(loungeView);
            
            // Shown on every entry while the lights are off.
            toastAlert = toastBuild
            		("The lights are off and the lightswitch doesn't work. " +
             		"I need a light source.","Dark Room");
            toastAlert.show();
            break;
        case 1:			
        	// lights on - shows all buttons
            loungeView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bedroom2));
        	// Makes eleven object buttons visible. The open stove and smoke buttons are handled by
        	// the stove switch below.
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
            // Stove picture from slot 24: 1 open, 2 and 3 with the cash inside, 4 burning. 0 or
            // any other value hides the open stove and the smoke.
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
	            	// Back returns to the hall through setRoomView, which also saves.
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
	// Drops the lounge view and its nine dialogs. loungeView must be non-null.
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

		// set phone view
		protected void setPhoneView() {
			// Phone overlay. nullView first drops whatever is built, including an earlier phone
			// screen, which is how the phone dialog refreshes the picture by calling this again.
			// Slot 40 = 2 is written only after that drop, so the drop follows the previous
			// screen.
			nullView();
			phoneView = new phoneView(this, Width, Height);
	        setContentView(phoneView);
	        toggleArray [40] = 2;
	        // set text for current item text box
	        phoneView.selectedItem.setText(currentItem);
	        // Background from slot 18: 0 switched off, 1 and 2 with the back open, 3 switched on.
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
	        // Built after slot 18 has picked the picture; the dialog's labels read the same slot.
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
		            	// Slot 40 returns to 0 before setRoomView, so the room build and later
		            	// nullView calls treat a room as current.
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
		// Drops the phone view and its dialog. phoneView must be non-null.
		phoneView.setBackgroundDrawable(null);
		phoneView = null;
		phoneAlert = null;
		}

    /**
     * Briefcase overlay, opened from the inventory or refreshed by its own dialogs. Like
     * setPhoneView it first drops the current screen, then records overlay 1 and draws the case
     * state from slot 6: 0 closed, 1 opened by the combination, 2 after the screwdriver has been
     * used on the notch.
     */
    protected void setcaseView() {
    	nullView();
        caseView = new caseView(this, Width,Height);
        setContentView(caseView);
        toggleArray[40] = 1;
        caseView.selectedItem.setText(currentItem);

		caseClosedAlert = caseClosedBuild("Briefcase");
		casePocketOneAlert = casePocketBuild("Pocket", 0);
		casePocketTwoAlert = casePocketBuild("Pocket", 1);
		casePageAlert = casePageBuild("Paper");
		notchAlert = notchBuild("Notch");
		caseNoteAlert = caseNoteBuild("Note");
		
		// The three closed-case areas share one dialog. The two pocket dialogs differ by the index
		// passed, and the three page areas share one.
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
    

        switch (toggleArray[6]) {
        // Closed: only the background is set, and every button keeps the visibility caseView gives
        // it.
        case 0:        
            caseView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bcase));
            break;
        case 1:
        	// Opened: the closed-case areas go away, and the pockets, pages and notch appear.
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
    		// Slot 7 stores a visibility constant. caseNoteBuild sets it to 8 (GONE) once the note
    		// is taken.
    		caseView.caseNoteButton.setVisibility(toggleArray[7]);
    		break;            
        }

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
                	// Slot 40 returns to 0 before the room rebuild, for the same reason as the
                	// phone's back button.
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
	    	// Drops the case view and its six dialogs. caseView must be non-null.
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
     * Close-up of the stock pot on the hob, opened from the kitchen pot dialog. Slot 21 drives
     * both the pictures and the recipe dialog: 0 lid closed, 1 lid open, 2 and 3 after one and two
     * ingredients, 4 with the hob lit.
     */
    protected void setPotView() {
        potView = new potView(this,Width,Height);
        potView.setBackgroundDrawable(getResources().getDrawable(R.drawable.hob));
        setContentView(potView);

        toggleArray[0] = 8;
        toggleArray[40] = 0;
        potView.selectedItem.setText(currentItem);
        
        recipeAlert = potRecipeBuild("Stock Pot");        
        hobAlert = hobBuild("Hob");
        
        setObjectListener(potView.lidButton, recipeAlert);
        setObjectListener(potView.flameButton, hobAlert);
        
        // Stages 1 to 3 share the open-lid picture. Stage 4 also shows the flame.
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
                	// Back goes to the kitchen through setRoomView, so the kitchen is rebuilt and
                	// the game saved.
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
    	// Drops the pot view and its two dialogs. potView must be non-null.
    	potView.setBackgroundDrawable(null);
    	potView = null;
    	recipeAlert = null;
    	hobAlert = null;
    }

    /**
     * Breadboard close-up, entered from the kitchen socket. Slot 17 counts fitted parts, and each
     * stage shows every part fitted so far. Stage 0 matches no case and shows the bare board.
     */
    protected void setCircuitView() {
        circuitView = new circuitView(this,Width,Height);
        circuitView.setBackgroundDrawable(getResources().getDrawable(R.drawable.breadboard));
        setContentView(circuitView);

        toggleArray[0] = 9;
        toggleArray[40] = 0;
        circuitView.selectedItem.setText(currentItem);
        
        breadboardAlert = breadboardBuild("Electrical Breadboard");
        
        setObjectListener(circuitView.breadOneButton, breadboardAlert);
        setObjectListener(circuitView.breadTwoButton, breadboardAlert);
        setObjectListener(circuitView.breadThreeButton, breadboardAlert);
        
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
        // Stage 6 shows the lead and hides the battery picture that stage 5 showed.
        case 6:  
        	circuitView.transformButton.setVisibility(Button.VISIBLE);
            circuitView.diodeButton.setVisibility(Button.VISIBLE);
            circuitView.capacitorButton.setVisibility(Button.VISIBLE);       
            circuitView.resistorButton.setVisibility(Button.VISIBLE);
        	circuitView.batteryleadsButton.setVisibility(Button.VISIBLE);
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
                	// Back goes to the kitchen by calling setKitchenView directly, without a save.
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
    	// Drops the breadboard view and its dialog. circuitView must be non-null.
    	circuitView.setBackgroundDrawable(null);
    	circuitView = null;
    	breadboardAlert = null;
    }

    /**
     * Inside one cubicle. The index 0 to 2 is stored as slot 0 = index + 2, so setRoomView can
     * rebuild the same cubicle. The first cubicle shows a paper towel, the second shows the
     * briefcase while slot 2 is still 0, and the third shows neither.
     */
    @SuppressWarnings("deprecation")
	protected void setCubicleView(int cubicle) {
        cubicleView = new cubicleView(this,Width,Height);
        cubicleView.setBackgroundDrawable(getResources().getDrawable(R.drawable.cubicle));
        setContentView(cubicleView);

        toggleArray[0] = cubicle + 2;
        toggleArray[40] = 0;
        
        cubicleView.selectedItem.setText(currentItem);
        
        caseAlert = caseBuild("Briefcase");
        cubTowelAlert = cubTowelBuild("Paper Towel");
        paperAlert = paperBuild("Toilet Paper");
        // The toilet bowl dialog gets the cubicle index, because the first cubicle's bowl answers
        // differently until slot 3 is set.
        bowlAlert = bowlBuild("Toilet Bowl", cubicle);

        setObjectListener(cubicleView.caseButton, caseAlert);
        setObjectListener(cubicleView.towelButton, cubTowelAlert);
        setObjectListener(cubicleView.paperButton, paperAlert);
        setObjectListener(cubicleView.bowlButton, bowlAlert);              
        
        switch (cubicle) {        
        case 0: 
        	cubicleView.caseButton.setVisibility(Button.GONE);
        	cubicleView.towelButton.setVisibility(Button.VISIBLE);
        	break;
        case 1:
        	// Slot 2 holds a visibility constant: 0 while the case is there, 8 after caseBuild
        	// takes it.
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
                	// Every cubicle returns to the bathroom.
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
		// Drops the cubicle view and its four dialogs. cubicleView must be non-null.
		cubicleView.setBackgroundDrawable(null);
    	cubicleView = null;
    	caseAlert = null;
    	cubTowelAlert = null;
    	paperAlert = null;
    	bowlAlert = null;
    }   

    /**
     * Knife dialog on the body screen. The third option sets slot 4 to 1, while the other two only
     * reply.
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

		// dialog is a second final name for tempDialog that the listeners capture.
		dialog = tempDialog;
		
		buttonOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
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
				toggleArray[4] = 1;
			}
		});
    	
		return dialog;

    }

    /**
     * Dialog shared by the three body areas. The first option sets slot 32, half of the clue pair
     * for memory two. The third sets slot 26, memory one, on its own.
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
				// Half of a pair; memory two appears only once the mirror has also set slot 33.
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
     * Body pocket dialog with two options. Slot 5 lets the second option hand over the phone and
     * the keys once. After that, both options give the reply at index 2.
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
		// Only two options are used, so the third button is hidden.
		buttonThree.setVisibility(Button.GONE);

		dialog = tempDialog;
		
		buttonOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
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
					// Both items are added in one step and are not handed out again.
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

	/*
	 * Dialog builders for the bathroom scene: each method creates a dialog with its option
	 * buttons and wires their click handlers to toasts, toggle changes and view updates.
	 */
	//Fuse
	public Dialog fuseBuild(final String alertTitle)
	{
		// Hall fuse panel, with three stages in slot 23: 0 closed, 1 opened with the screwdriver,
		// 2 fuse fitted. Labels come from actions 1 and 2 while closed and from 3 and 4
		// afterwards. The dialog is built once per hall build, so the screwdriver branch relabels
		// it in place.
		final String[] tempActions = getResources().getStringArray(R.array.FuseOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.FuseResponse);
    	final Dialog tempDialog = new Dialog(this);
    	tempDialog.setContentView(R.layout.objectdialog);
    	tempDialog.setTitle(alertTitle);
    	
    	Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
    	buttonOne.setText(tempActions[0]);
    	
    	final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
    	switch(toggleArray[23])
    	{
			case 0:
				buttonTwo.setText(tempActions[1]);
				break;
			// The extra case labels join the default, so any stage other than 0 uses the
			// opened-panel labels.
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
						// Opening needs the screwdriver selected. The hall picture changes at
						// once, and the same dialog is relabelled because it stays wired to the
						// panel.
						if(currentItem.equals("Screwdriver"))
						{
							toastAlert = toastBuild(tempResponse[4], alertTitle);
							hallView.fuseButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.fuse2));
							toggleArray[23] = 1;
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
						// With "Mains Fuse" from the component picker selected, the fuse goes in.
						// Slot 8 turns the lounge lights on, and the stage moves to 2.
						if(currentItem.equals("Mains Fuse"))
						{
							toastAlert = toastBuild(tempResponse[7], alertTitle);
							hallView.fuseButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.fuse));
							toggleArray[8] = 1;
							toggleArray[23] = 2;
							// Clearing the selection rebuilds the hall and its dialogs. The toast
							// was built first and is still shown below.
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
		// Toilet bowl dialog. In the first cubicle, options one and three reply differently while
		// slot 3 is 0, and option three sets it to 1, so its special reply appears once. Option
		// two only tells the first cubicle apart from the others.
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
				
				// Other cubicles, or the first cubicle after option three, get the shared reply at
				// index 1.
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
					// From here on, both checks in this dialog see the first cubicle like the
					// others.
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
		// Briefcase seen in the middle cubicle. The second option takes it: the item goes into the
		// inventory, slot 2 becomes 8, and the cubicle is dropped and rebuilt so the case
		// disappears. A second take is prevented only by the hidden button.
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
				
				toastAlert = toastBuild(tempResponse[1], alertTitle);
				toastAlert.show();
				inventory.addObject("Briefcase");
				// setCubicleView reads slot 2 back as the case button's visibility; 8 is
				// View.GONE.
				toggleArray[2] = 8;
				// The cubicle is dropped and setRoomView rebuilds it from slot 0, which still
				// names this cubicle, now without the case and with the game saved.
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
		// Paper towel in the first cubicle. All three options only reply.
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
		// Toilet paper dialog with two reply-only options; the third button is hidden.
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
		// Hall door to the bathroom. The second option sets slot 0 = 0, drops the hall and lets
		// setRoomView build and save the bathroom.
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
		// Kitchen door from the hall. It shares the option labels of the bathroom door and moves
		// to slot 0 = 5 in the same way.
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
		// Lounge door. It reuses the bathroom door labels and the kitchen door replies, and enters
		// slot 0 = 7.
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
		// Heavy exit door. Examining it with option one sets slot 25, which the lounge stove
		// checks before it accepts the cash. The second option leaves only once the stove is
		// burning (slot 24 = 4): with all six memories it goes straight to the ending, and with
		// fewer it asks first.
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
				// Slot 25 lets the stove take the cash from then on.
				toggleArray[25]=1;
			}
    	});
    	
    	buttonTwo.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				tempDialog.cancel();
				
				// Only stove stage 4 opens the way out; every other value gives reply 1. The
				// explicit case labels only join the default.
				switch(toggleArray[24])
				{
					case 0: case 1: case 2: case 3: case 5: default:
						toastAlert = toastBuild(tempResponse[1], alertTitle);
						toastAlert.show();
						break;
					case 4:
						// Same clue-pair rules as setMemoryView, applied here so the count is
						// current even if the notepad was never opened.
						if (toggleArray[32]==1 && toggleArray[33]==1) toggleArray[27]=1;
						if (toggleArray[34]==1 && toggleArray[35]==1) toggleArray[28]=1;
						if (toggleArray[36]==1 && toggleArray[37]==1) toggleArray[29]=1;
						if (toggleArray[38]==1 && toggleArray[37]==1) toggleArray[31]=1;
						
						if (toggleArray[26]+toggleArray[27]+toggleArray[28]+toggleArray[29]+toggleArray[30]+toggleArray[31]==6) //all six flags set
						{
							setEndView();
						}
						else
						{
							// With fewer than six memories the player confirms an early exit
							// through exitQueryBuild, which also ends in setEndView.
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
		// Confirmation before leaving with memories still missing. The first button opens the
		// ending, and the second just closes the question.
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
				
				// The ending replaces the content directly; the hall screen is not rebuilt.
				setEndView();
			}
    	});
    	
    	stayButton.setOnClickListener(new android.view.View.OnClickListener()
    	{
			@Override
			public void onClick(View arg0)
			{
				exitDialog.cancel();
				
			}
    	});
    	
		return exitDialog;
	}

	//Dishwasher
	public Dialog dishwasherBuild(final String alertTitle)
	{
		// Dishwasher with three reply-only options.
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

	public Dialog hoseBuild(final String alertTitle) {
		
		// Kitchen hose, shared by two areas, with three reply-only options.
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
		
		// Stock pot in the kitchen. The third option moves to the pot close-up by setting slot 0 =
		// 8, dropping the kitchen and rebuilding through setRoomView.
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
               // Slot 0 is set before setRoomView reads it, and the kitchen is dropped while it is
               // still the built screen.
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
		
		// Right oven. Slot 9 holds the open door's visibility: 8 closed, 0 open. The second option
		// toggles it, relabels itself and shows or hides the door on the kitchen view directly.
		// The third option opens the oven and gives the baking tray once, guarded by slot 10.
		final String[] tempActions = getResources().getStringArray(R.array.RightOvenOptions);
		final String[] tempResponse = getResources().getStringArray(R.array.RightOvenResponse);
		
		final Dialog tempDialog = new Dialog(this);
		
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);
        
        Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);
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
        
            	// A value other than 8 counts as open, so the toggle always lands on 0 or 8.
            	if (toggleArray[9] == 8) {
           
                	toggleArray[9] = 0;
            	} else {
            		toggleArray[9] = 8;
            	}
            	// After the toggle, an opened oven (0) gets label 3 and a closed one (8) gets
            	// label 1, the same mapping used when the dialog is built.
            	buttonTwo.setText(tempActions[(3 + (-2 * toggleArray[9])/8)]);
            	// The view is updated directly rather than rebuilt, and slot 9 keeps the setting
            	// for the next kitchen build.
            	kitchenView.openOvenButton.setVisibility(toggleArray[9]);

                tempDialog.cancel();
                toastAlert = toastBuild(tempResponse[1], alertTitle);
                toastAlert.show();        
            	
     
            }
        });
        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {   
            	// Taking from the oven forces it open: slot 9 becomes 0, and the label and the
            	// door picture follow.
            	toggleArray[9] = 0;
            	buttonTwo.setText(tempActions[3]);
	           	// View.VISIBLE is 0, which matches the state 0 just written.
	           	kitchenView.openOvenButton.setVisibility(View.VISIBLE);
                tempDialog.cancel();
                // Slot 10 gives the tray once. Later tries still open the oven but give reply 3.
                if(toggleArray[10] == 0){
                	inventory.addObject("Baking Tray");
                	toastAlert = toastBuild(tempResponse[2], alertTitle);
                	toastAlert.show();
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
		
		// Left oven. It borrows the right oven's labels but has its own replies, and its second
		// and third options both give reply 1.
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

		// Small drawers give the wet matches once, guarded by slot 11. The matches must be dried
		// at the bathroom hand dryer before the hob or the stove accepts them as "Matches".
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
                // The first take adds the item and sets the flag. Later takes only reply.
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

		// Lower large drawer, built from the top drawer's label and reply arrays. It gives the
		// electronics book once through slot 12.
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
                // The book can later be read from the inventory, which opens the book page.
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

		// Upper large drawer. Both options only reply, using the bottom drawer reply array.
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

		// Kitchen socket. Using the electronic breadboard on it moves to the breadboard close-up,
		// and anything else gets reply 1. The other two options only reply.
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
               	if(currentItem.equals("Electronic Breadboard")){
               		// setRoomView first builds the circuit screen with the breadboard still
               		// selected. setSelectedItem then clears the choice and, because slot 0 is now
               		// 9, drops and rebuilds that screen through nullView. The breadboard itself
               		// stays in the inventory.
               		toggleArray[0] = 9;
               		nullKitchenView();
               		setRoomView();
               		setSelectedItem("No Item");
    				// Before the battery is fitted (stages 0 to 4), a hint toast appears over the
    				// new screen.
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

		// Microwave with three reply-only options.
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

		// Screwdriver in the kitchen. Taking it adds the item, sets slot 13 to 8 and hides the
		// button on the current view. There is no separate taken flag, so the hidden button is
		// what stops a second take.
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
               	inventory.addObject("Screwdriver");
               	toggleArray[13] = 8;
               	
               	// Slot 13 is applied to the live view now and on each later kitchen build.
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

		// Porridge tub. It gives "Some Porridge Oats" once, guarded by slot 14. The oats are one
		// of the two items the pot accepts.
		final String[] tempActions = getResources().getStringArray(R.array.PorridgeOptions);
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
           		// A later take gives reply 3 instead, and nothing is added.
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

	/**
	 * The three food containers share this builder. tub 0 to 2 picks the first option's reply, and
	 * the other options reply the same for all of them.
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
		            toastAlert = toastBuild(tempResponse[0],alertTitle);
		            break;
				case 1:
		            toastAlert = toastBuild(tempResponse[1],alertTitle);
		            break;
				case 2:
		            toastAlert = toastBuild(tempResponse[2],alertTitle);
		            break;
				}
	            // toastAlert is assigned in the switch above for tub 0, 1 or 2, the values the
	            // kitchen passes.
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

	/**
	 * Poison bottle. Taking it adds "Rat Poison" and stores View.GONE in slot 15, which hides the
	 * bottle now and on every later kitchen build.
	 */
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
				// The constant itself is stored, so the kitchen can pass the slot straight to
				// setVisibility.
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
	 * Pot close-up dialog, a state machine on slot 21. The second button opens the lid (0 to 1),
	 * then takes the porridge oats and the rat poison one per tap in either order (1 to 2 to 3).
	 * The hob lights the pot (4). The third button at stage 4 leads to the stupid screen.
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
		// Label 1 before the lid is opened, label 3 afterwards. The handler relabels in place
		// because the same dialog stays wired to the lid.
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
	            // Stages 2 and 3 share reply 8 through the default.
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
					// The lid picture changes on the current view directly; no rebuild happens at
					// this step.
					potView.lidButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.openhob));
					buttonTwo.setText(tempActions[3]);
					break;
				case 1:
					// The single | evaluates both equals calls and gives the same result as ||.
					// The toast text uses currentItem before setSelectedItem resets it, and the
					// item is removed before the rebuild so the new screen's inventory no longer
					// has it. For example, the poison at stage 1 gives "Rat Poison" plus reply 4,
					// and stage 2.
					if (currentItem.equals("Some Porridge Oats") | currentItem.equals("Rat Poison")) {
						toastAlert = toastBuild(currentItem + " " + tempResponse[4], alertTitle); 
						inventory.removeObject(currentItem);
						// This rebuilds the pot screen, since slot 0 is 8, so the pot pictures and
						// this dialog are recreated.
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
				// With both ingredients in but the hob unlit, only reply 5 is given.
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
				// Before the hob is lit, only a reply. Once it is lit, the stupid screen replaces
				// everything.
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

	public Dialog hobBuild(String alertTitle) {

		final String[] tempActions;
		final String[] tempResponse;

		// Hob under the pot. Lighting needs both ingredients in (stage 3 or more) and the dry
		// matches selected. It sets stage 4 and updates the flame and lid pictures on the current
		// view without a rebuild, so the matches stay selected.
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
	            // Because the check is >= 3, lighting again at stage 4 repeats the same reply and
	            // leaves stage 4 in place.
	            if(toggleArray[21] >= 3) {
		            if (currentItem.equals("Matches")) {
			        	toastAlert = toastBuild(tempResponse[3],alertTitle);
			        	toggleArray[21] = 4;
						// Both pictures change on the live pot view; setPotView shows the same
						// pictures from slot 21 on later builds.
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

	public Dialog cupboardsBuild(String alertTitle, final int cupboard) {

		final String[] tempActions;
		final String[] tempResponse;

		// The three cupboards share this builder. Cupboards 0 and 1 give fixed replies. Cupboard 2
		// hands over the breadboard and the component box once, guarded by slot 16.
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
	            // The toast is built before the dialog closes, the reverse of most handlers, with
	            // the same visible result.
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
    				if (toggleArray[16] == 0) {
		            	toastAlert = toastBuild(tempResponse[1],alertTitle);
    					toggleArray[16] = 1;
						// Both items arrive together. Selecting the component box opens the
						// componentList picker through inventoryAction instead of choosing the
						// box.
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

	public Dialog breadboardBuild(String alertTitle) {

		final String[] actionArray;
		final String[] responseArray;

		// Breadboard dialog on the circuit screen. The third button fits parts in a fixed order
		// held in slot 17: transformer, diodes, capacitor, resistor, flat battery, kettle plug.
		// With nothing selected it shows the hint for the current stage, and a wrong item shows
		// "No, thats not right." followed by the same hint.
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
	            	// The hint index is stage + 2, so responseArray needs entries up to index 8
	            	// for stage 6. At stage 3 with nothing selected, the hint is entry 5.
	            	toastAlert = toastBuild(responseArray[toggleArray[17]+2],alertTitle);
				} else {
					// Each stage accepts one exact name. For example, at stage 2 "100 pF
					// Capacitor" gets the wrong-item reply with hint entry 4, while "30 uF
					// Capacitor" moves to stage 3.
					switch (toggleArray[17]) {
					case 0:
						if (currentItem.equals("6V Center Tapped Transformer")) {
							toggleArray[17] = 1;
							circuitView.transformButton.setVisibility(View.VISIBLE);
							// Each success clears the selection, which rebuilds the circuit screen
							// through nullView. The setVisibility call just before acts on the
							// view being replaced, and the rebuild shows the part again from slot
							// 17.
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
							// The flat battery is the only fitted part taken from the inventory.
							// The components came from the picker and never entered it.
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
							circuitView.batteryButton.setVisibility(View.GONE);
							// Stage 6 gives the charged battery, which the phone accepts through
							// its second option.
							inventory.addObject("Charged Phone Battery");
							setSelectedItem("No Item");
			            	toastAlert = toastBuild("Smashing, I've charged the phone battery.",alertTitle);
						} else {
			            	toastAlert = toastBuild("No, thats not right.\n" + responseArray[toggleArray[17]+2],alertTitle);
						}
						break;
					case 6:
		            	// Once everything is fitted, any selected item gets this reply.
		            	toastAlert = toastBuild("I have no further use for this",alertTitle);
		            	break;
					}
				}
				// The dialog closes only after the outcome is decided, and the toast shows over
				// the rebuilt screen.
				actionDialog.cancel();
				toastAlert.show();
			}
		});
	return actionDialog;
	}

	public Dialog bedDrawersBuild(String alertTitle) {

		final String[] actionArray;
		final String[] responseArray;

		// Bedside drawers with three reply-only options.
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

    public Dialog mapBuild(final String alertTitle)
    {
        // Picture on the lounge wall with three reply-only options.
        final String[] tempActions  	= 	getResources().getStringArray(R.array.MapOptions);
        final String[] tempResponse		=	getResources().getStringArray(R.array.MapResponse);

        final Dialog tempDialog = new Dialog(this);
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);

        Button buttonOne 	= 	(Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);

        Button buttonTwo 	= 	(Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);

        Button buttonThree 	= 	(Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setText(tempActions[2]);


        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[0], alertTitle);
                toastAlert.show();
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[1], alertTitle);
                toastAlert.show();
            }
        });

        buttonThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[2], alertTitle);
                toastAlert.show();
            }
        });

        return tempDialog;
    }

    public Dialog bedBuild(final String alertTitle)
    {
        // Bed, shared by three areas, with three reply-only options.
        final String[] tempActions  	= 	getResources().getStringArray(R.array.BedOptions);
        final String[] tempResponse		=	getResources().getStringArray(R.array.BedResponse);

        final Dialog tempDialog = new Dialog(this);
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);

        Button buttonOne 	= 	(Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);

        Button buttonTwo 	= 	(Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);

        Button buttonThree 	= 	(Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setText(tempActions[2]);


        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[0], alertTitle);
                toastAlert.show();
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[1], alertTitle);
                toastAlert.show();
            }
        });

        buttonThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[2], alertTitle);
                toastAlert.show();
            }
        });

        return tempDialog;
    }

    public Dialog chestDrawersBuild(final String alertTitle)
    {
        // Chest of drawers with two reply-only options; the third button is hidden.
        final String[] tempActions  	= 	getResources().getStringArray(R.array.ChestDrawersOptions);
        final String[] tempResponse		=	getResources().getStringArray(R.array.ChestDrawersResponse);

        final Dialog tempDialog = new Dialog(this);
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);

        Button buttonOne 	= 	(Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);

        Button buttonTwo 	= 	(Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);

        Button buttonThree 	= 	(Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setVisibility(View.GONE);

        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[0], alertTitle);
                toastAlert.show();
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[1], alertTitle);
                toastAlert.show();
            }
        });

        return tempDialog;
    }

    public Dialog magazineBuild(final String alertTitle)
    {
        // Magazine. Its third option counts reads in slot 22. Read 0 gives reply 3, and read 1
        // gives reply 2 and the "Message" item. Every later read cycles replies 3 to 5, so the
        // message is handed out once.
        final String[] tempActions  	= 	getResources().getStringArray(R.array.MagazineOptions);
        final String[] tempResponse		=	getResources().getStringArray(R.array.MagazineResponse);

        final Dialog tempDialog = new Dialog(this);
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);

        Button buttonOne 	= 	(Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);

        Button buttonTwo 	= 	(Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);

        Button buttonThree 	= 	(Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setText(tempActions[2]);


        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[0], alertTitle);
                toastAlert.show();
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[1], alertTitle);
                toastAlert.show();
            }
        });

        buttonThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();

                switch(toggleArray[22])
                {
                    case	0	:	toastAlert = toastBuild(tempResponse[3], alertTitle);
                        toggleArray[22]	+=	1;
                        break;

                    case	1	:	toastAlert = toastBuild(tempResponse[2], alertTitle);
                        // Reading this item from the inventory sets slot 38, half of the clue pair
                        // for memory six.
                        inventory.addObject("Message");
                        toggleArray[22]	+=	1;
                        break;

                    // For example, count 2 gives index 5, 3 gives 3, 4 gives 4, then 5 again. The
                    // count keeps growing with each read.
                    default	:	int tempInt = (toggleArray[22] % 3) + 3;
                        toastAlert = toastBuild(tempResponse[tempInt], alertTitle);
                        toggleArray[22]	+=	1;
                }

                toastAlert.show();
            }
        });

        return tempDialog;
    }

    public Dialog chickenBuild(final String alertTitle)
    {
        final String[] tempActions  	= 	getResources().getStringArray(R.array.ChickenOptions);
        final String[] tempResponse		=	getResources().getStringArray(R.array.ChickenResponse);

        final Dialog tempDialog = new Dialog(this);
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);

        Button buttonOne 	= 	(Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);

        Button buttonTwo 	= 	(Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);

        Button buttonThree 	= 	(Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setText(tempActions[2]);


        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[0], alertTitle);
                toastAlert.show();
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[1], alertTitle);
                toastAlert.show();
            }
        });

        buttonThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[2], alertTitle);
                toastAlert.show();
            }
        });

        return tempDialog;
    }

    public Dialog pipeBuild(final String alertTitle)
    {
        // Pipe. The second option's reply depends on whether the stove is burning (slot 24 = 4).
        final String[] tempActions  	= 	getResources().getStringArray(R.array.PipeOptions);
        final String[] tempResponse		=	getResources().getStringArray(R.array.PipeResponse);

        final Dialog tempDialog = new Dialog(this);
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);

        Button buttonOne 	= 	(Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);

        Button buttonTwo 	= 	(Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);

        Button buttonThree 	= 	(Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setVisibility(View.GONE);

        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[0], alertTitle);
                toastAlert.show();
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();

                switch(toggleArray[24])
                {
                    case	4	:	toastAlert = toastBuild(tempResponse[2], alertTitle);
                        break;

                    default		:	toastAlert = toastBuild(tempResponse[1], alertTitle);
                }

                toastAlert.show();
            }
        });

        return tempDialog;
    }

    public Dialog stoveBuild(final String alertTitle)
    {
        // Lounge stove, the last puzzle, with its state in slot 24: 0 closed, 1 open, 2 cash
        // inside, 3 baking tray added, 4 lit. The second button opens the stove, then takes the
        // cash once the exit door has been examined (slot 25), then takes the tray. The third
        // button lights it with the matches at stage 3.
        final String[] tempActions  	= 	getResources().getStringArray(R.array.StoveOptions);
        final String[] tempResponse		=	getResources().getStringArray(R.array.StoveResponse);

        final Dialog tempDialog = new Dialog(this);
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);

        Button buttonOne 	= 	(Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);

        final Button buttonTwo 	= 	(Button) tempDialog.findViewById(R.id.button2);
        final Button buttonThree 	= 	(Button) tempDialog.findViewById(R.id.button3);

        // Labels are actions 1 and 2 while closed and 3 and 4 afterwards. Opening relabels in
        // place because this dialog stays wired for the rest of the lounge visit.
        switch(toggleArray[24])
        {
            case	0	: buttonTwo.setText(tempActions[1]);
                buttonThree.setText(tempActions[2]);
                break;

            default		: buttonTwo.setText(tempActions[3]);
                buttonThree.setText(tempActions[4]);
                break;
        }

        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[0], alertTitle);
                toastAlert.show();
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();

                switch(toggleArray[24])
                {
                    case	0	:
                        buttonTwo.setText(tempActions[3]);
                        buttonThree.setText(tempActions[4]);
                        toggleArray[24]	=	1;

                        // The open stove is shown on the current view directly, and slot 24 keeps
                        // it for later lounge builds.
                        loungeView.openStoveButton.setVisibility(View.VISIBLE);
                        loungeView.openStoveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.openstove));

                        toastAlert = 	toastBuild(tempResponse[1], alertTitle);
                        break;

                    case	1 :
                        // Slot 25 is set by examining the exit door. Until then the cash is
                        // refused.
                        switch(toggleArray[25])
                        {
                            case 	0	:	toastAlert = 	toastBuild(tempResponse[2], alertTitle);
                                toastAlert.show();
                                // The early return skips the shared show call below, since this
                                // toast has already been shown.
                                return;

                            default	:	if(currentItem.equals("Briefcase full of cash"))
                            {
                                toggleArray[24]	=	2;
                                loungeView.openStoveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.cashstove));

                                // Slot 7 is 0 while the note is still in the case, so burning the
                                // cash before taking the note hands the note over here.
                                if(toggleArray[7] == 0)
                                {
                                    toastAlert = 	toastBuild(tempResponse[4] + "There's a note in the case, you keep it.", alertTitle);
                                    inventory.addObject("Note");
                                }
                                else
                                {
                                    toastAlert = 	toastBuild(tempResponse[4], alertTitle);
                                }

                                inventory.removeObject("Briefcase full of cash");
                                inventory.addObject("Empty Briefcase");
                                // Clearing the selection rebuilds the lounge and its dialogs after
                                // the item swap.
                                setSelectedItem("No Item");
                            }
                            else
                            {
                                toastAlert = 	toastBuild(tempResponse[3], alertTitle);
                            }
                        }
                        break;

                    case	2	:
                        // The tray is used up here, and the stage moves on without a rebuild
                        // because nothing visible changes.
                        if(currentItem.equals("Baking Tray"))
                        {
                            toggleArray[24]	=	3;
                            inventory.removeObject("Baking Tray");
                            setSelectedItem("No Item");

                            toastAlert = 	toastBuild(tempResponse[6], alertTitle);
                        }
                        else
                        {
                            toastAlert = 	toastBuild(tempResponse[5], alertTitle);
                        }
                        break;

                    case	3	:	toastAlert = 	toastBuild(tempResponse[7], alertTitle);
                        break;

                    // Stage 4 or any other value gives reply 13 for both buttons.
                    default		:	toastAlert = 	toastBuild(tempResponse[13], alertTitle);
                }

                toastAlert.show();
            }
        });

        buttonThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                switch(toggleArray[24])
                {
                    case	0	:	toastAlert = 	toastBuild(tempResponse[8], alertTitle);
                        break;

                    case	1	:	toastAlert = 	toastBuild(tempResponse[9], alertTitle);
                        break;

                    case	2	:	toastAlert = 	toastBuild(tempResponse[10], alertTitle);
                        break;

                    // Lighting needs the dry matches at stage 3. The burning and smoke pictures go
                    // onto the current view, and the matches stay selected.
                    case	3	:	if(currentItem.equals("Matches"))
                    {
                        toggleArray[24]	=	4;
                        toastAlert = 	toastBuild(tempResponse[12], alertTitle);

                        loungeView.openStoveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.firestove));
                        loungeView.smokeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.smoke));
                        loungeView.smokeButton.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        toastAlert = 	toastBuild(tempResponse[11], alertTitle);
                    }
                    break;

                    default		:	toastAlert = 	toastBuild(tempResponse[13], alertTitle);
                }

                toastAlert.show();
            }
        });

        return tempDialog;
    }

    public Dialog detectorBuild(final String alertTitle)
    {
        // Smoke detector. The third option's reply changes once the stove is lit.
        final String[] tempActions  	= 	getResources().getStringArray(R.array.DetectorOptions);
        final String[] tempResponse		=	getResources().getStringArray(R.array.DetectorResponse);

        final Dialog tempDialog = new Dialog(this);
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);

        Button buttonOne 	= 	(Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);

        Button buttonTwo 	= 	(Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);

        Button buttonThree 	= 	(Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setText(tempActions[2]);


        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[0], alertTitle);
                toastAlert.show();
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[1], alertTitle);
                toastAlert.show();
            }
        });

        buttonThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                switch(toggleArray[24])
                {
                    case	4	:	toastAlert = 	toastBuild(tempResponse[3], alertTitle);
                        break;

                    default		:	toastAlert = 	toastBuild(tempResponse[2], alertTitle);
                }

                toastAlert.show();
            }
        });

        return tempDialog;
    }

    public Dialog caseClosedBuild(final String alertTitle)
    {
        // Closed briefcase dialog. The second option opens caseOpenBuild to ask for the
        // combination, and the first and third only reply.
        final String[] tempActions  	= 	getResources().getStringArray(R.array.CaseOpenOptions);
        final String[] tempResponse		=	getResources().getStringArray(R.array.CaseOpenResponse);

        final Dialog tempDialog = new Dialog(this);
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);

        Button buttonOne 	= 	(Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);

        Button buttonTwo 	= 	(Button) tempDialog.findViewById(R.id.button2);
        buttonTwo.setText(tempActions[1]);

        Button buttonThree 	= 	(Button) tempDialog.findViewById(R.id.button3);
        buttonThree.setText(tempActions[2]);


        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[0], alertTitle);
                toastAlert.show();
            }
        });

        buttonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                // A new prompt is built each time, so the input field starts empty.
                caseOpenAlert = caseOpenBuild();
                caseOpenAlert.show();
            }
        });

        buttonThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tempDialog.cancel();
                toastAlert = 	toastBuild(tempResponse[2], alertTitle);
                toastAlert.show();
            }
        });

        return tempDialog;
    }

    public Dialog caseOpenBuild()
    {
        // Combination prompt. The typed text is trimmed and compared with slot 20 as decimal text.
        // A match opens the case (slot 6 = 1) and rebuilds the case screen. For example, code
        // 234565 needs exactly "234565", and "0234565" fails.
        final Dialog caseOpenDialog = new Dialog(this);
        caseOpenDialog.setContentView(R.layout.casecodedialog);
        caseOpenDialog.setTitle("What's the combination?");

        final EditText input = (EditText) caseOpenDialog.findViewById(R.id.edittext);

        Button buttonOne = (Button) caseOpenDialog.findViewById(R.id.button1);

        buttonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                caseOpenDialog.cancel();
                // trim allows stray spaces around the digits but nothing inside them.
                String value = input.getText().toString().trim();

                if(value.equals(Integer.toString(toggleArray[20])))
                {
                    toggleArray[6]	=	1;
                    // Rebuilds through nullView, which drops the current case view because slot 40
                    // is 1.
                    setcaseView();
                }
                else
                {
                    toastAlert = toastBuild("That's not right", "Case");
                    toastAlert.show();
                }
            }
        });

        return 	caseOpenDialog;
    }

	/**
	 * Bathroom scene; builds the object dialogs and keeps puzzle state in toggleArray.
	 */
	//Build briefcase pocket dialog
	public Dialog casePocketBuild(final String alertTitle, final int pocket){
		
		// Pocket inside the open case. The index picks which reply option two gives, and the other
		// options reply the same for both pockets.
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
				toastAlert = toastBuild(tempResponse[0], alertTitle);
				toastAlert.show();
				
			}
		});
		
		buttonTwo.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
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
		// Papers in the open case, shared by three areas, with reply-only options.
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
		
		// Notch in the opened case. With the screwdriver selected, the inventory's "Briefcase"
		// becomes "Briefcase full of cash", slot 6 becomes 2 and the case screen is rebuilt
		// without the pages and the notch.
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
				if (currentItem.equals("Screwdriver")){
					tempDialog.cancel();	//Close dialog
					
					// The plain briefcase is swapped for the cash version, which the stove later
					// takes.
					inventory.removeObject("Briefcase");					//Remove case
					inventory.addObject("Briefcase full of cash");			//Add case with money
									
					toastAlert = toastBuild(tempResponse[2], alertTitle);	//Make toast
					toastAlert.show();
					
					// setSelectedItem is not called here, so the screwdriver stays selected.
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
		
		// Note inside the case once the cash is out. Taking it adds "Note" and stores 8 (GONE) in
		// slot 7, which hides the note on the rebuilt case screen. The lounge stove reads slot 7
		// to decide whether it hands over the note itself.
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
				toggleArray[7]=8;
				inventory.addObject("Note");
				// The rebuild applies slot 7, so the note disappears from the case at once.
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
		
		// Phone dialog with its state in slot 18: 0 off, 1 back open, 2 charged battery in, 3
		// switched on. The third button opens and closes the back, switches the phone on once
		// charged, then shows messages. The second removes the flat battery, accepts the charged
		// one, then shows contacts.
		final String[] tempActions = getResources().getStringArray(R.array.PhoneOptions); 	//Import array of action text
		final String[] tempResponse = getResources().getStringArray(R.array.PhoneResponse); //Import array of response text
				
		final Dialog tempDialog = new Dialog(this); 		//Create dialog
		tempDialog.setContentView(R.layout.objectdialog);	//Set dialog layout
		tempDialog.setTitle(alertTitle);					//Set dialog title
		
		//Create dialog buttons
		final Button buttonOne = (Button) tempDialog.findViewById(R.id.button1);
		buttonOne.setText(tempActions[0]);
		
		final Button buttonTwo = (Button) tempDialog.findViewById(R.id.button2);
			// Second button labels: action 1 when off, action 3 with the back open or charged,
			// action 4 when on. The third button uses action 2, except action 5 when on.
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
				
				// A selected charged battery is fitted first, from any state, so the switch below
				// sees state 2. setSelectedItem rebuilds the phone screen, so this dialog now
				// belongs to a screen that has been replaced.
				if (currentItem.equals("Charged Phone Battery")){
					toggleArray[18]=2;
					inventory.removeObject("Charged Phone Battery");
					setSelectedItem("No Item");
				}
				
				// No other case applies; a state outside 0 to 3 gets no reply.
				switch (toggleArray[18]){
				
				case 0: 
						toastAlert = toastBuild(tempResponse[1], alertTitle);
						toastAlert.show();
						break;
						
				case 1: 
						// Slot 19 gives the flat battery once. Breadboard stage 4 needs it.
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
						
				// Contacts show the briefcase combination under one entry.
				case 3: Dialog contactAlert = contactsBuild();
						contactAlert.show();
						break;
				};
			}
		});
		
		buttonThree.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				tempDialog.cancel();
				// Each branch moves slot 18 or opens the messages list, and the phone picture is
				// refreshed after the switch.
				switch(toggleArray[18]){
					case 0: 
							toggleArray[18]=1;
							// Relabelling this dialog has no lasting effect, since setPhoneView
							// below rebuilds the screen with a new dialog built from slot 18.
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
				// Called after every third-button tap, so the phone picture always follows slot
				// 18. A messages list opened above stays open over the rebuilt screen.
				setPhoneView();	
			}
		});
		
		
		return tempDialog;
	}

	/**
	 * Shows the given dialog when the object is touched. The dialog instance is captured now, so a
	 * dialog built later is not seen until the screen is rebuilt and rewired. Returning true
	 * consumes every touch event on the object.
	 */
	public void setObjectListener(View object, final Dialog alertdialog) {
	    object.setOnTouchListener(new View.OnTouchListener() {

	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	            switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            	alertdialog.show();
	                break;
	            default:
	                break;
	            }
				return true;
	        }
	    });
	}

	//Build inventory dialog
	//Dynamically puts items from inventory list into dialog buttons
	public Dialog inventBuild(ArrayList<String> itemList){
		
		
		// Inventory dialog. Item x goes on button x + 1, and buttons 2 to 20 are made visible as
		// they are filled. Only the first 20 items get a button. Each item button closes the list
		// and opens inventoryAction for that item. The local dialog hides the field of the same
		// name, and callers store the result in the field.
		final Dialog inventDialog = new Dialog(this);			//Create dialog
		inventDialog.setContentView(R.layout.inventdialog);		//Set dialog layout
		inventDialog.setTitle("Inventory");						
				
		//Step though inventory list and fill in buttons
		for (int x=0; x < itemList.size(); x++){
				
			//Get item text from array
			final String item = itemList.get(x);
				
			// Each case captures its own final item, so each button acts on the item it shows.
			switch (x){
				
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
					// Visibility is set from the second button on; the first button's visibility
					// is left as the layout has it.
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

	public void inventoryAction(final String item) {
		String[] inventActions;
		// Per-item dialog. Option one examines or opens the item, and option two selects it. Items
		// with a screen open it: the memory pad, both briefcases, the phone, the book, the note
		// and the message. The rest show a description. Selecting the component box opens the
		// component picker instead.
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
		// Only two options are used, so the third button is hidden.
		buttonThree.setVisibility(View.GONE);
		buttonOne.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				inventOptionsDialog.cancel();
				// The checks are independent ifs on exact names. A name that matches none of them
				// just closes the dialog.
				if (item.equals("Memory Pad")) {
					setMemoryView();
				}
				// Opening either briefcase goes to the same case screen, which draws the state
				// from slot 6.
				if (item.equals("Briefcase")) {
					setcaseView();
				}
				if (item.equals("Briefcase full of cash")) {
					setcaseView();
				}
				if (item.equals("Mobile Phone")) {
					setPhoneView();
				}
				// The toast shows over the book page that setBookView puts up right after.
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
				if (item.equals("Note")) {
					// Reading the note sets slot 37, which completes memory four with slot 36 and
					// memory six with slot 38.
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
				if (item.equals("Message")) {
					// Reading the magazine message sets slot 38.
					toggleArray[38] = 1;
					setMessageView();
				}
			}
		});
		buttonTwo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The component box is never itself the selected item; choosing it opens the
				// component list.
				if (item.equals("Electronic components")) {
					inventOptionsDialog.cancel();
					Dialog electronicsAlert = electronicsBuild();
					electronicsAlert.show();
				} else {
					inventOptionsDialog.cancel();
					// Selecting rebuilds the current screen, so its label shows the new item.
					setSelectedItem(item);
				}
			}
		});
		inventOptionsDialog.show();
	}

	public Dialog electronicsBuild() {
		// Component picker. componentList entry i goes on button i + 1, using 13 buttons. Picking
		// one makes it the selected item through setSelectedItem without adding it to the
		// inventory.
		final Dialog inventDialog = new Dialog(this);
		inventDialog.setContentView(R.layout.inventdialog);
		inventDialog.setTitle("Select Component");
		for (int counter = 0; counter < componentList.length; ++counter) {
			final String component = componentList[counter];
			switch (counter) {
			case 0:
				Button buttonOne = (Button) inventDialog
						.findViewById(R.id.button1);
				buttonOne.setText(component);
				buttonOne.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inventDialog.cancel();
						// Selection rebuilds the screen in view, so the chosen component's name
						// appears in its label at once.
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

	public Dialog contactsBuild() {
		// Contacts list from the switched-on phone. Each contact shows a fixed number, except
		// index 1, which shows the briefcase combination from slot 20; this list is where the
		// player can read the code.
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
						// The combination is converted to decimal text the same way the case
						// prompt converts it, so the shown number is exactly what must be typed.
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

	public Dialog messagesBuild() {
		// Messages list. Reading each message sets a clue slot: index 0 sets 36, index 1 sets 34,
		// index 2 sets 30 (memory five on its own) and index 3 sets 35.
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
						// Slot 36 is set before the toast; the other messages set their slot after
						// it, with the same effect.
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
						// Slot 30 is a memory itself, so this message alone reveals memory five.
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
	 * Makes item the current selection and rebuilds the screen in view so its label shows it. A
	 * room is dropped and rebuilt through nullView and setRoomView, which also saves, while the
	 * case and phone overlays rebuild themselves. For overlay values 3 to 6, only currentItem
	 * changes.
	 */
	private void setSelectedItem(String item) {
		currentItem = item;
		// Because of the rebuild, any view or dialog the caller still holds belongs to the old
		// screen after this call.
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
		// The menu key opens the inventory from any screen. The back key asks before finishing the
		// activity. Both return true, and other keys go to the default handling.
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			inventList = inventory.getObjects();
			inventDialog = inventBuild(inventList);
			inventDialog.show();
			break;
		case KeyEvent.KEYCODE_BACK:
			AlertDialog.Builder quitBuilder = new AlertDialog.Builder(this);
			quitBuilder.setMessage("Are you sure you wish to exit?");
			// The question cannot be dismissed with the back key, so one of the two answers must
			// be chosen.
			quitBuilder.setCancelable(false);
			quitBuilder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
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
}//class end
