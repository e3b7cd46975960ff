package com.daltetro.armageddon;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bravinix.armageddon.R;
import java.util.ArrayList;

/**
 * Activity for the bathroom area. It switches between room and overlay layouts on one screen, and
 * toggleArray holds the whole game state between them.
 */
public class bathroom extends Activity {

	//Variables for alerts
	Dialog pocketAlert;
	Dialog knifeAlert;
	Dialog toastAlert;
	Dialog jeffreyAlert;
	Dialog inventDialog;
	
	private Inventory inventory;
	
	//used for inventory items
	private String currentItem;
	
	private ArrayList<String> inventList; 
	
	private bodyView bodyView;
	
	//Game state toggles
	protected int [] toggleArray= new int [41];

	//one toggleArray state for each possible memory 
	String[] ch1MemoryOne = {"?", "Jeffrey Lamb was murdered in the past few hours"};
	String[] ch1MemoryTwo = {"?", "Jeffrey Lamb was stabbed in the back after a struggle"};
	String[] ch1MemoryThree = {"?", "Jeffrey Lamb's parents didn't know he was gay"};
	String[] ch1MemoryFour = {"?", "Jeffrey's father and Charlie M were invited to Henry's party. Jeffrey wasn't."};
	String[] ch1MemoryFive = {"?", "CM is Charlie M"};
	String[] ch1MemorySix = {"?", "Henry and Charlie M work for Jeffrey's father."};
	
	/**
	 * Memory notepad page: 0 is chapter 0, 1 is the first chapter 1 page and 2 is the second.
	 */
	protected int memoryView;
	
	protected int Width;
	protected int Height;
	
	//Toast message that returns to the body view when closed
	public Dialog bodyToastBuild(String toastText, String title)
	{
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
		
		// Both buttons only cancel, so this listener is the single exit path and always forces
		// room 1 (body).
		bodyToastDialog.setOnCancelListener(new DialogInterface.OnCancelListener(){

			public void onCancel(DialogInterface dialog) {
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
				// For example, cubicle 1 gives room code 3, which setRoomView shows with
				// setCubicleView(1).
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
		setContentView(R.layout.memory);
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
		
		memoryView=1;
		
		//unlock a hidden memory once both of its clues are found
		if(toggleArray[32]==1&&toggleArray[33]==1)
			toggleArray[27]=1;
		if(toggleArray[34]==1&&toggleArray[35]==1)
			toggleArray[28]=1;
		if(toggleArray[36]==1&&toggleArray[37]==1)
			toggleArray[29]=1;
		if(toggleArray[38]==1&&toggleArray[37]==1)
			toggleArray[31]=1;
		
		memoryOne.setText(ch1MemoryOne[toggleArray[26]]);
		memoryTwo.setText(ch1MemoryTwo[toggleArray[27]]);
		memoryThree.setText(ch1MemoryThree[toggleArray[28]]);

		// This works as a count only while every memory toggle is 0 or 1. For example, three found
		// memories give "3".
		final int sum= toggleArray[26]+toggleArray[27]+toggleArray[28]+ toggleArray[29]+ toggleArray[30]+ toggleArray[31];
		memoriesFound.setText(Integer.toString(sum));
		memoriesTotal.setText("/6 memories found");
		
		
		Button rightButton= (Button)findViewById(R.id.rightButton);
		rightButton.setOnTouchListener(new View.OnTouchListener(){
			// Acts only on ACTION_DOWN, but returns true for every event so the button consumes
			// the whole gesture. Pages go forward 0 to 1 to 2 and stop at 2.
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
								// Coming from chapter 0 the title and counters were overwritten,
								// so they are restored here. Going from page 1 to page 2 leaves
								// them unchanged.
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
		leftButton.setOnTouchListener(new View.OnTouchListener(){
			// Pages go back 2 to 1 to 0 and stop at 0. Chapter 0 has fixed text and a fixed 3/3
			// count.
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
								memoryOne.setText(ch1MemoryOne[toggleArray[26]]);
								memoryTwo.setText(ch1MemoryTwo[toggleArray[27]]);
								memoryThree.setText(ch1MemoryThree[toggleArray[28]]);
								memoryView=1;
								return true;
							}
							case 1:
							{
								chapterTitle.setText("Chapter 0");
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
		backButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						// Rebuilds whichever room toggleArray[0] points at, and saves first.
						setRoomView();
					}
				}
				return true;
			}
		});
		
	}
	
	protected void setBookView()
	{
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
	
	/**
	 * The pot view is cleared before its layout is replaced. Touching the button ends the activity
	 * without changing the room.
	 */
	protected void setStupidView()
	{
		toggleArray[40]=6;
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
						finish();
					} 
				}
				return true;
			}
		});
	}
	
	protected void setEndView()
	{
	
		setContentView(R.layout.end);
		
		// Every entry restarts the ending at step 0. Steps 0 to 2 advance on endButton or
		// nextButton, whose handlers are identical.
		toggleArray[39]=0;		
		final Button endButton= (Button)findViewById(R.id.endbutton);
		final Button nextButton= (Button)findViewById(R.id.nextButton);
		final Button toBeButton=(Button)findViewById(R.id.tobebutton);
		final TextView endText=(TextView)findViewById(R.id.endText);
		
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
		
		toBeButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				// The first tap at step 2 shows the rating and moves to step 3. The next tap opens
				// End with the screen size and closes this activity.
				switch(toggleArray[39])
				{
					case 2:
					{
						if(toggleArray[32]==1&&toggleArray[33]==1)
							toggleArray[27]=1;
						if(toggleArray[34]==1&&toggleArray[35]==1)
							toggleArray[28]=1;
						if(toggleArray[36]==1&&toggleArray[37]==1)
							toggleArray[29]=1;
						if(toggleArray[38]==1&&toggleArray[37]==1)
							toggleArray[31]=1;
						
						int sum= toggleArray[26]+toggleArray[27]+toggleArray[28]+ toggleArray[29]+ toggleArray[30]+ toggleArray[31];
						endText.setTextSize(24);
						// Covers sums 0 to 6 only. Any other value leaves endText as it was.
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
						toggleArray[39]=3;
						break;	
					}
					case 3:
					{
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
		// The game is saved on every room change, before the new view is built.
		saveGame();
		// Codes outside 0 to 9 fall back to the bathroom.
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
		// Width and Height must already be set, because bodyView is built with them.
		bodyView.setBackgroundDrawable(getResources().getDrawable(R.drawable.body1));
		setContentView(bodyView);
		
		
		// Stored so that a saved game or a return from an overlay reopens the body view.
		toggleArray[0]=1;
		toggleArray[40]=0;
		
		bodyView.selectedItem.setText(currentItem);
	
		// The dialogs are rebuilt on each visit because nullBodyView drops them when leaving.
		knifeAlert= knifeBuild("Knife");
		jeffreyAlert= jeffreyBuild("Jeffrey");
		pocketAlert= pocketBuild("Pocket");
		
		setObjectListener(bodyView.knifeButton, knifeAlert);
		setObjectListener(bodyView.jeffreyOneButton, jeffreyAlert);
		setObjectListener(bodyView.jeffreyTwoButton, jeffreyAlert);
		setObjectListener(bodyView.jeffreyThreeButton, jeffreyAlert);
		setObjectListener(bodyView.pocketButton, pocketAlert);
		
		bodyView.inventButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						// The list is reread on every touch so the dialog reflects the current
						// inventory. The selected item label below opens the same dialog.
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
		
		bodyView.backButton.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						// Must run before room 0 is shown, while bodyView is still set.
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
	
	/**
	 * Detaches the background drawable and drops the view and its dialogs so none are held after
	 * leaving the body view. Calling it while bodyView is null throws.
	 */
	private void nullBodyView() {
		bodyView.setBackgroundDrawable(null);
		bodyView=null;
		knifeAlert=null;
		jeffreyAlert=null;
		pocketAlert=null;
		
	} 
	
}
