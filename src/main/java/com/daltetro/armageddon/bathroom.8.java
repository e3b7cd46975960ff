package com.daltetro.armageddon;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bravinix.armageddon.R;

public class bathroom extends Activity
{
	/**
	 * Gives access to the stove and smoke buttons, which the stove dialog changes.
	 */
	private loungeView loungeView;
    private Inventory inventory;

	/**
	 * Name of the selected inventory item, compared against fixed item names. "No Item" marks an
	 * empty selection.
	 */
	private String currentItem;
	Dialog toastAlert;
	Dialog caseOpenAlert;
    /**
     * Shared puzzle state, indexed by object number as listed below. Slots start at 0 and valid
     * indexes are 0 to 40.
     */
    protected int [] toggleArray = new int [41];

    /*
    - 6: Case
    - 7: Note
    - 20: Code
    - 22: Magazine
    - 24: Stove
	*/

    public Dialog mapBuild(final String alertTitle)
    {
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
                // Every handler cancels its dialog before building the reply, so only the reply
                // dialog is left on screen. toastAlert keeps only the latest reply.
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

    /**
     * Same pattern as mapBuild, using the Bed arrays.
     */
    public Dialog bedBuild(final String alertTitle)
    {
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

    /**
     * Only two choices: button three is hidden and gets no listener, so the Drawers arrays need
     * just two entries.
     */
    public Dialog chestDrawersBuild(final String alertTitle)
    {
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

    /**
     * Buttons one and two give fixed replies. Button three walks the magazine counter in
     * toggleArray[22].
     */
    public Dialog magazineBuild(final String alertTitle)
    {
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

                    // The second tap is the only one that adds "Message". Every branch increments
                    // the count, so it is never added twice.
                    case	1	:	toastAlert = toastBuild(tempResponse[2], alertTitle);
                        inventory.addObject("Message");
                        toggleArray[22]	+=	1;
                        break;

                    // From the third tap on, the response index cycles through 3 to 5: count 2
                    // gives 5, 3 gives 3, 4 gives 4, 5 gives 5. MagazineResponse therefore needs
                    // at least six entries.
                    default	:	int tempInt = (toggleArray[22] % 3) + 3;
                        toastAlert = toastBuild(tempResponse[tempInt], alertTitle);
                        toggleArray[22]	+=	1;
                }

                toastAlert.show();
            }
        });

        return tempDialog;
    }

    /**
     * Same fixed three-reply pattern, using the Chicken arrays.
     */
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

    /**
     * Button three is hidden here as in chestDrawersBuild.
     */
    public Dialog pipeBuild(final String alertTitle)
    {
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

                // Button two's response depends on the stove: response 2 only once toggleArray[24]
                // reaches 4, response 1 in every other state.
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

    /**
     * Builds the stove dialog. Its buttons drive the stove state machine and update the stove and
     * smoke buttons on loungeView.
     */
    public Dialog stoveBuild(final String alertTitle)
    {
        final String[] tempActions  	= 	getResources().getStringArray(R.array.StoveOptions);
        final String[] tempResponse		=	getResources().getStringArray(R.array.StoveResponse);

        final Dialog tempDialog = new Dialog(this);
        tempDialog.setContentView(R.layout.objectdialog);
        tempDialog.setTitle(alertTitle);

        Button buttonOne 	= 	(Button) tempDialog.findViewById(R.id.button1);
        buttonOne.setText(tempActions[0]);

        final Button buttonTwo 	= 	(Button) tempDialog.findViewById(R.id.button2);
        final Button buttonThree 	= 	(Button) tempDialog.findViewById(R.id.button3);

        // Button labels are fixed when the dialog is built: state 0 of toggleArray[24] shows
        // actions 1 and 2, any later state shows 3 and 4, so StoveOptions needs at least five
        // entries.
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

                // toggleArray[24] is the stove's state and only moves forward: 0 to 1 here by
                // button two, 1 to 2 with the briefcase, 2 to 3 with the tray, then 3 to 4 with
                // the matches by button three. pipeBuild and detectorBuild read state 4.
                switch(toggleArray[24])
                {
                    case	0	:
                        buttonTwo.setText(tempActions[3]);
                        buttonThree.setText(tempActions[4]);
                        // Relabeling these buttons changes only this dialog, which has just been
                        // cancelled. The next stoveBuild call picks its labels from the new state.
                        toggleArray[24]	=	1;

                        // Opening the stove makes the lounge's stove button visible for the first
                        // time. Later states only swap its drawable.
                        loungeView.openStoveButton.setVisibility(View.VISIBLE);
                        loungeView.openStoveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.openstove));

                        toastAlert = 	toastBuild(tempResponse[1], alertTitle);
                        break;

                    case	1 :
                        // While toggleArray[25] is 0 the stove stays at state 1 whatever item is
                        // held. This branch shows its own toast and returns, so the shared show
                        // below is not reached.
                        switch(toggleArray[25])
                        {
                            case 	0	:	toastAlert = 	toastBuild(tempResponse[2], alertTitle);
                                toastAlert.show();
                                return;

                            // currentItem must be non-null before button two or three is tapped in
                            // states 1 to 3, because equals is called on it.
                            default	:	if(currentItem.equals("Briefcase full of cash"))
                            {
                                toggleArray[24]	=	2;
                                loungeView.openStoveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.cashstove));

                                // The note is handed over only while toggleArray[7] is still 0.
                                // Otherwise the plain response is shown without a second note.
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
                                // Clearing the selection after the swap keeps the removed
                                // briefcase from staying selected for the next tap.
                                setSelectedItem("No Item");
                            }
                            else
                            {
                                toastAlert = 	toastBuild(tempResponse[3], alertTitle);
                            }
                        }
                        break;

                    case	2	:
                        // The tray is removed from the inventory only on success. A wrong item
                        // leaves the inventory and state unchanged.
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

                    // States above 3 fall through to response 13. StoveResponse needs at least
                    // fourteen entries for this index.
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

                    // State 3 needs "Matches" selected. The selection is not cleared here, unlike
                    // the briefcase and tray steps.
                    case	3	:	if(currentItem.equals("Matches"))
                    {
                        toggleArray[24]	=	4;
                        toastAlert = 	toastBuild(tempResponse[12], alertTitle);

                        loungeView.openStoveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.firestove));
                        // Smoke appears only once the stove is lit, at state 4.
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

    /**
     * Buttons one and two are fixed replies. Button three depends on stove state.
     */
    public Dialog detectorBuild(final String alertTitle)
    {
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
                    // Same rule as the pipe: response 3 only at stove state 4, response 2 before
                    // that.
                    case	4	:	toastAlert = 	toastBuild(tempResponse[3], alertTitle);
                        break;

                    default		:	toastAlert = 	toastBuild(tempResponse[2], alertTitle);
                }

                toastAlert.show();
            }
        });

        return tempDialog;
    }

    /**
     * Dialog for the closed case, built from the CaseOpen arrays.
     */
    public Dialog caseClosedBuild(final String alertTitle)
    {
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
                // Button two replaces response 1 with the combination dialog, so
                // CaseOpenResponse[1] is never shown from here.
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

    /**
     * Asks for the case combination and compares it with the code held in toggleArray[20].
     */
    public Dialog caseOpenBuild()
    {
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
                // The dialog is cancelled before the check, so a wrong answer needs a fresh
                // caseOpenBuild to try again.
                caseOpenDialog.cancel();
                String value = input.getText().toString().trim();

                // The trimmed input must match the decimal string of toggleArray[20] exactly. With
                // a value of 7, "7" and " 7 " match, but "07" does not.
                if(value.equals(Integer.toString(toggleArray[20])))
                {
                    // toggleArray[6] is the case's flag. It is set to 1 only on a correct
                    // combination, before setcaseView is called.
                    toggleArray[6]	=	1;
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

}
