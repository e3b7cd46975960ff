/*
 * Drives the chapter 0 activity under Robolectric by touching room views and clicking dialog
 * buttons. It then checks replies, the visibility of room objects, inventory contents, the saved
 * state and the activity started next. Each test begins with start or newGame. After that the
 * helpers act on whatever room is the content view's first child and on the latest dialog
 * Robolectric recorded, so each step must answer or close the dialog it opened before the next
 * touch. The main looper is idled after every input so that posted work and dialog changes land
 * before assertions read them.
 */
package com.daltetro.armageddon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bravinix.armageddon.R;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Chapter 0 (Game), played as a player would: room buttons touched, dialog buttons pressed. */
@RunWith(RobolectricTestRunner.class)
public class Chapter0Test {

	/**
	 * Ids of the inventory dialog's nine item slots. items() reads them in this order, so names
	 * come back in slot order with hidden slots skipped.
	 */
	private static final int[] SLOTS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
			R.id.button6, R.id.button7, R.id.button8, R.id.button9};
	/**
	 * The open vent's reply while any of the three memories is still missing.
	 */
	private static final String NO_MEMORY = "I feel I should explore this room some more. I need to remember!";

	private ActivityController<Game> controller;
	private Game game;

	// ---------- helpers ----------

	private static Intent gameIntent() {
		// The tests later expect 800 by 530 to reach Break and Complete unchanged, so changing the
		// size here means changing those assertions.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Game.class);
		i.putExtra("Width", 800);
		i.putExtra("Height", 530);
		return i;
	}

	private void start(Intent intent) {
		// Clearing Robolectric's dialog record makes getLatestDialog return null until this
		// activity shows a dialog. The no-intro checks after a resume or recreate rely on that.
		ShadowDialog.reset();
		controller = Robolectric.buildActivity(Game.class, intent).setup();
		idle();
		game = controller.get();
	}

	/** A new game, past the skip question ("NO") and both intro pages. */
	private void newGame() {
		start(gameIntent());
		// The skip question is the latest alert dialog, shown above the intro, and its negative
		// button keeps the player in chapter 0. The intro's button then pages from Story to
		// Controls, and the second click closes it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		game.introAlert.findViewById(R.id.button).performClick();
		game.introAlert.findViewById(R.id.button).performClick();
		idle();
		assertFalse(game.introAlert.isShowing());
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String res(int array, int index) {
		return game.getResources().getStringArray(array)[index];
	}

	private View room() {
		// Rooms are swapped by replacing the content view, so this returns the room on screen at
		// call time, not the room shown at start.
		return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	private GameView office() {
		// Throws ClassCastException if another room, such as the bookcase view, is on screen.
		return (GameView) room();
	}

	/** A public button of whichever room is on screen (inventButton, helpButton, backButton...). */
	private View part(String name) throws Exception {
		View room = room();
		// getField finds only public fields, so the named view must be a public field of the
		// room's class. A missing field fails the test with NoSuchFieldException.
		return (View) room.getClass().getField(name).get(room);
	}

	/** A finger put down on something the player can see. */
	private static void touch(View v) {
		assertTrue("the player can see what is touched", v.isShown());
		// Only an ACTION_DOWN at 0,0 is sent, with no matching UP, so this reaches views that
		// react to the down event. The isShown check stops a test from touching a view of a room
		// that is not displayed.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
		v.dispatchTouchEvent(down);
		down.recycle();
		idle();
	}

	private static Dialog shown() {
		Dialog d = ShadowDialog.getLatestDialog();
		// The latest dialog must still be showing, so a helper called after that dialog closed
		// fails here instead of reading stale text.
		assertTrue("a dialog is showing", d != null && d.isShowing());
		return d;
	}

	private static void press(int id) {
		View b = shown().findViewById(id);
		// Requiring VISIBLE catches an option the dialog hides in the current state, which
		// performClick alone would still fire.
		assertEquals(View.VISIBLE, b.getVisibility());
		b.performClick();
		idle();
	}

	/** Touches an object of the room and picks one of the actions of its dialog. */
	private static void act(View object, int action) {
		touch(object);
		press(action);
	}

	/** The text of the reply on top, closed with its Back button. */
	private static String reply() {
		// A reply dialog puts its text in the TextView with id button and closes through
		// backbutton, so the text is read before closing.
		String text = ((TextView) shown().findViewById(R.id.button)).getText().toString();
		press(R.id.backbutton);
		return text;
	}

	private static String title() {
		return shadowOf(shown()).getTitle().toString();
	}

	private List<String> items() throws Exception {
		touch(part("inventButton"));
		Dialog d = shown();
		List<String> names = new ArrayList<>();
		for (int id : SLOTS) {
			Button b = d.findViewById(id);
			// Empty slots are not VISIBLE and are skipped. The dialog is then closed with Back, so
			// the player picks nothing.
			if (b.getVisibility() == View.VISIBLE) names.add(b.getText().toString());
		}
		d.onBackPressed();
		idle();
		return names;
	}

	/** Picks an item in the inventory dialog, then Examine (button1) or Select (button2). */
	private void useItem(String item, int action) throws Exception {
		touch(part("inventButton"));
		for (int id : SLOTS) {
			// The dialog is fetched again on each pass. Clicking a slot replaces the inventory
			// with the item's own dialog, titled with the item name, where button1 examines and
			// button2 selects.
			Button b = shown().findViewById(id);
			if (b.getVisibility() == View.VISIBLE && item.equals(b.getText().toString())) {
				b.performClick();
				idle();
				assertEquals(item, title());
				press(action);
				return;
			}
		}
		// Reached only when no visible slot carries the name.
		fail(item + " is not in the inventory");
	}

	private void enterCode(String code) {
		// The safe's second option opens a dialog with a text field, and button1 submits the code.
		// The reply then depends on both the code and the clock.
		act(office().safeButton, R.id.button2);
		((EditText) shown().findViewById(R.id.edittext)).setText(code);
		press(R.id.button1);
	}

	private String hint() throws Exception {
		// The help button opens a dialog titled Hint that closes like any reply.
		touch(part("helpButton"));
		assertEquals("Hint", title());
		return reply();
	}

	private void readItem(String item, int textId, int backId) throws Exception {
		useItem(item, R.id.button1);
		// Examining a readable item puts its text layout into the activity, where it is found by
		// id. The given back view then returns to the office.
		assertNotNull(game.findViewById(textId));
		touch(game.findViewById(backId));
	}

	/** Painting, afternoon, safe code, penny on the vent. */
	private void openTheVent() throws Exception {
		// Takes the painting to reveal the safe and waits twice to reach the afternoon. It then
		// opens the safe, takes the penny, selects it and uses it on the vent. Each reply is
		// closed so the next touch reaches the room.
		act(office().paintingButton, R.id.button2);
		reply();
		act(office().clockButton, R.id.button3);
		reply();
		act(office().clockButton, R.id.button3);
		reply();
		enterCode("3769");
		act(office().openSafeButton, R.id.button2);
		reply();
		useItem("Penny", R.id.button2);
		act(office().ventButton, R.id.button2);
		reply();
		assertEquals(View.VISIBLE, office().openVentButton.getVisibility());
	}

	private void assertFlags(int first, int second, int third) {
		// Compares slots 14 to 16 of the toggle array, which these tests treat as the three memory
		// flags in order, with 1 meaning found.
		assertArrayEquals(new int[] {first, second, third},
				new int[] {game.toggleArray[14], game.toggleArray[15], game.toggleArray[16]});
	}

	// ---------- the jobs ----------

	@Test
	public void newGameShowsStoryAndSkipQuestionAndSkippingStartsBreak() {
		// The story intro and the skip question are both up at once. Answering yes starts Break
		// with the same size extras and finishes this activity.
		start(gameIntent());
		assertTrue(game.introAlert.isShowing());
		assertEquals("Story", shadowOf(game.introAlert).getTitle().toString());
		assertEquals(game.getString(R.string.introZero),
				((TextView) game.introAlert.findViewById(R.id.button)).getText().toString());
		AlertDialog skip = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(skip.isShowing());
		assertEquals("Already Played Demo?", shadowOf(skip).getMessage().toString());

		skip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(Break.class.getName(), next.getComponent().getClassName());
		assertEquals(800, next.getIntExtra("Width", 0));
		assertEquals(530, next.getIntExtra("Height", 0));
		assertTrue(game.isFinishing());
	}

	@Test
	public void playingChapter0ThroughEndsAtTheOpenVentAndStartsComplete() throws Exception {
		// Plays the whole chapter: painting, safe, penny and vent, then bin and invitation, the
		// two readable items, calendar and name plate, and finally the open vent.
		newGame();
		assertEquals(View.GONE, office().safeButton.getVisibility());
		act(office().paintingButton, R.id.button2);
		assertEquals(res(R.array.PaintingResponse, 1), reply());
		assertEquals(View.VISIBLE, office().safeButton.getVisibility());
		assertEquals(View.GONE, office().paintingButton.getVisibility());

		// Before the afternoon the right code is refused with a wait message. Each button3 on the
		// clock moves time on one step: reply 4 at midday, then reply 5 in the afternoon. In the
		// afternoon 3796 counts as wrong and the safe stays shut.
		enterCode("3769");
		assertEquals("I think that is the afternoon code. I'll need to wait until later.", reply());
		act(office().clockButton, R.id.button3);
		assertEquals(res(R.array.ClockResponse, 4), reply());
		act(office().clockButton, R.id.button3);
		assertEquals(res(R.array.ClockResponse, 5), reply());
		enterCode("3796");
		assertEquals("Nothing Happened", reply());
		assertEquals(View.VISIBLE, office().safeButton.getVisibility());
		enterCode("3769");
		assertEquals(View.GONE, office().safeButton.getVisibility());
		assertEquals(View.VISIBLE, office().openSafeButton.getVisibility());

		act(office().openSafeButton, R.id.button2);
		assertEquals(res(R.array.OpenSafeResponse, 1), reply());
		// The selected penny shows as the label. Using it on the vent consumes it, and the label
		// falls back to No Item.
		useItem("Penny", R.id.button2);
		assertEquals("Penny", office().selectedItem.getText().toString());
		act(office().ventButton, R.id.button2);
		assertEquals("I'll use the penny to loosen the screws", reply());
		assertEquals(View.GONE, office().ventButton.getVisibility());
		assertEquals(View.VISIBLE, office().openVentButton.getVisibility());
		assertEquals("No Item", office().selectedItem.getText().toString());

		act(office().binButton, R.id.button3);
		assertEquals(res(R.array.BinResponse, 2), reply());
		act(office().inviteButton, R.id.button2);
		assertEquals(res(R.array.InviteResponse, 1), reply());
		// Items are listed in pickup order. The painting stays after the safe opens, and the used
		// penny is gone.
		assertEquals(Arrays.asList("Memory Pad", "Painting", "Message", "Invitation"), items());

		useItem("Message", R.id.button1);
		assertEquals(game.getString(R.string.blackMail),
				((TextView) game.findViewById(R.id.blackMailText)).getText().toString());
		touch(game.findViewById(R.id.bmBackButton));
		useItem("Invitation", R.id.button1);
		assertEquals(game.getString(R.string.invite), ((TextView) game.findViewById(R.id.inviteText)).getText().toString());
		touch(game.findViewById(R.id.invBackButton));
		assertEquals("the rebuilt office keeps the open vent", View.VISIBLE, office().openVentButton.getVisibility());
		act(office().calendarButton, R.id.button3);
		assertEquals(res(R.array.CalendarResponse, 3), reply());
		act(office().desknameButton, R.id.button3);
		// With both the invitation and the message read, the name plate's reply gains both links
		// after its base text.
		assertEquals(res(R.array.DesknameResponse, 2) + " Henry Martin, H.M. that was the signature on the invite"
				+ " and the blackmail note was to Henry.", reply());
		// Nothing has been started yet; only the open vent, with all three memories found, leads
		// on.
		assertNull(shadowOf(game).getNextStartedActivity());

		act(office().openVentButton, R.id.button2);
		assertEquals("Vent Opening", title());
		assertEquals(res(R.array.OpenVentResponse, 1), ((TextView) shown().findViewById(R.id.button)).getText().toString());
		// In the vent dialog the text view is itself the button, and pressing it starts Complete
		// with the size extras.
		press(R.id.button);
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(Complete.class.getName(), next.getComponent().getClassName());
		assertEquals(800, next.getIntExtra("Width", 0));
		assertEquals(530, next.getIntExtra("Height", 0));
		assertTrue(game.isFinishing());
	}

	@Test
	public void memoryPadFromTheInventoryStartsMemoryWithTheThreeFlags() throws Exception {
		// The name plate alone sets the first flag. The pad starts Memory with three int extras,
		// read here with -1 as the missing default.
		newGame();
		act(office().desknameButton, R.id.button3);
		assertEquals(res(R.array.DesknameResponse, 2), reply());
		useItem("Memory Pad", R.id.button1);
		Intent pad = shadowOf(game).getNextStartedActivity();
		assertEquals(Memory.class.getName(), pad.getComponent().getClassName());
		assertArrayEquals(new int[] {1, 0, 0}, new int[] {pad.getIntExtra("firstMemory", -1),
				pad.getIntExtra("secondMemory", -1), pad.getIntExtra("thirdMemory", -1)});

		act(office().binButton, R.id.button3);
		reply();
		// Taking the message from the bin and reading it sets the second flag. Starting the pad
		// leaves the chapter running underneath.
		readItem("Message", R.id.blackMailText, R.id.bmBackButton);
		useItem("Memory Pad", R.id.button1);
		pad = shadowOf(game).getNextStartedActivity();
		assertArrayEquals(new int[] {1, 1, 0}, new int[] {pad.getIntExtra("firstMemory", -1),
				pad.getIntExtra("secondMemory", -1), pad.getIntExtra("thirdMemory", -1)});
		assertFalse("the chapter stays behind the pad", game.isFinishing());

		// Memory built from the pad's own intent shows a found count of 2 and the second memory's
		// text.
		Memory memory = Robolectric.buildActivity(Memory.class, pad).setup().get();
		assertEquals("2", ((TextView) memory.findViewById(R.id.memoriesFound)).getText().toString());
		assertEquals("Henry Martin is being blackmailed",
				((TextView) memory.findViewById(R.id.memoryTwo)).getText().toString());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void leavingWritesSaveAndItsIntentReopensTheSameRoomWithItemsAndNoIntro() throws Exception {
		// Sets up a save: painting taken, clock at midday, bookcase view on screen. No Save file
		// exists yet, because writing it waits for the activity to stop.
		newGame();
		act(office().paintingButton, R.id.button2);
		reply();
		act(office().clockButton, R.id.button3);
		reply();
		act(office().bookButton, R.id.button1);
		assertTrue(room() instanceof bookView);
		assertFalse(Arrays.asList(game.fileList()).contains("Save"));

		// Back asks whether to quit. Yes finishes the activity, and pause then stop write Save.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you wish to exit?", shadowOf(quit).getMessage().toString());
		quit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(game.isFinishing());
		controller.pause().stop();
		int[] toggles;
		ArrayList<String> inventory;
		// Save holds the toggle array followed by the inventory list, read back in that order.
		// Changing the write order breaks these casts.
		try (ObjectInputStream in = new ObjectInputStream(game.openFileInput("Save"))) {
			toggles = (int[]) in.readObject();
			inventory = (ArrayList<String>) in.readObject();
		}
		assertArrayEquals(game.toggleArray, toggles);
		assertEquals(1, toggles[0]);
		assertEquals("chapter 0 marker the menu reads", 100, toggles[24]);
		assertEquals("bookcase view", 1, toggles[25]);
		assertEquals(Arrays.asList("Memory Pad", "Painting"), inventory);

		// Passes the saved arrays in the intent the way a resume does. The game reopens on the
		// bookcase with the same items and no intro; the no-intro check holds because start
		// cleared the dialog record.
		Intent resume = gameIntent();
		resume.putExtra("toggles", toggles);
		resume.putExtra("inventory", inventory);
		start(resume);
		assertTrue(room() instanceof bookView);
		assertNull("no intro", ShadowDialog.getLatestDialog());
		assertEquals(Arrays.asList("Memory Pad", "Painting"), items());
		// Back in the office the painting is gone and the safe is showing. The clock's button2,
		// which repeats the current time's reply without moving it, still gives midday.
		touch(part("backButton"));
		assertEquals(View.GONE, office().paintingButton.getVisibility());
		assertEquals(View.VISIBLE, office().safeButton.getVisibility());
		act(office().clockButton, R.id.button2);
		assertEquals("midday is kept", res(R.array.ClockResponse, 4), reply());
	}

	@Test
	public void recreatedActivityReopensTheSameRoomWithItemsAndNoIntro() throws Exception {
		// Recreating the activity after the vent opens must rebuild the office exactly: safe open
		// and empty, vent open, inventory unchanged.
		newGame();
		openTheVent();
		ShadowDialog.reset();
		controller.recreate();
		idle();
		game = controller.get();

		assertNull("no intro", ShadowDialog.getLatestDialog());
		GameView office = office();
		assertEquals(View.GONE, office.paintingButton.getVisibility());
		assertEquals(View.GONE, office.safeButton.getVisibility());
		assertEquals(View.VISIBLE, office.openSafeButton.getVisibility());
		// Once the penny is taken, the open safe shows the empty drawable. Opening it again only
		// says it is empty and adds no item.
		assertEquals(R.drawable.opensafeempty, shadowOf(office.openSafeButton.getBackground()).getCreatedFromResId());
		assertEquals(View.GONE, office.ventButton.getVisibility());
		assertEquals(View.VISIBLE, office.openVentButton.getVisibility());
		assertEquals(Arrays.asList("Memory Pad", "Painting"), items());
		act(office.openSafeButton, R.id.button2);
		assertEquals("It's empty!", reply());
		assertEquals(Arrays.asList("Memory Pad", "Painting"), items());
	}

	// ---------- the rules the chapter rests on ----------

	@Test
	public void introCannotBeBackedOutAndPagesFromStoryToControlsThenCloses() {
		// NO starts nothing. Back on the intro leaves it showing, button pages to Controls and
		// backbutton closes it.
		start(gameIntent());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertNull("NO stays in chapter 0", shadowOf(game).getNextStartedActivity());
		assertFalse(game.isFinishing());

		Dialog intro = game.introAlert;
		intro.onBackPressed();
		idle();
		assertTrue(intro.isShowing());
		intro.findViewById(R.id.button).performClick();
		assertTrue(intro.isShowing());
		assertEquals("Controls", shadowOf(intro).getTitle().toString());
		assertEquals(game.getString(R.string.controls), ((TextView) intro.findViewById(R.id.button)).getText().toString());
		intro.findViewById(R.id.backbutton).performClick();
		idle();
		assertFalse(intro.isShowing());
	}

	@Test
	public void clockMovesMorningMiddayAfternoonAndOnlyTheAfternoonOpensTheSafe() throws Exception {
		// button2 repeats the current reply: 3 in the morning, 4 at midday, 5 in the afternoon.
		// button3 advances the clock one step, and in the afternoon it replies 6 without moving
		// further. The code opens the safe only once the clock reads afternoon.
		newGame();
		act(office().paintingButton, R.id.button2);
		reply();
		act(office().clockButton, R.id.button2);
		assertEquals(res(R.array.ClockResponse, 3), reply());
		act(office().clockButton, R.id.button3);
		assertEquals(res(R.array.ClockResponse, 4), reply());
		act(office().clockButton, R.id.button2);
		assertEquals(res(R.array.ClockResponse, 4), reply());
		enterCode("3769");
		assertEquals("I think that is the afternoon code. I'll need to wait until later.", reply());
		assertEquals(View.VISIBLE, office().safeButton.getVisibility());

		act(office().clockButton, R.id.button3);
		assertEquals(res(R.array.ClockResponse, 5), reply());
		act(office().clockButton, R.id.button3);
		assertEquals(res(R.array.ClockResponse, 6), reply());
		act(office().clockButton, R.id.button2);
		assertEquals("waiting past the afternoon keeps it afternoon", res(R.array.ClockResponse, 5), reply());
		enterCode("3769");
		assertEquals(View.VISIBLE, office().openSafeButton.getVisibility());
	}

	@Test
	public void doorTakesTheKeyThenTheRemoverAndTheCoolerFillsTheEmptyBottle() throws Exception {
		// The door gives reply 2 with nothing selected and again with the remover before the key.
		// The key is consumed and gives reply 3. The remover then gives reply 4 and turns into an
		// empty bottle, after which the door says the key is stuck. The cooler fills the selected
		// empty bottle.
		newGame();
		act(office().doorButton, R.id.button3);
		assertEquals(res(R.array.OfficeDoorResponse, 2), reply());
		act(office().nailButton, R.id.button2);
		assertEquals(res(R.array.NailResponse, 1), reply());
		assertEquals(View.GONE, office().nailButton.getVisibility());
		useItem("Nail Varnish Remover", R.id.button2);
		act(office().doorButton, R.id.button3);
		assertEquals("the remover does nothing before the key", res(R.array.OfficeDoorResponse, 2), reply());

		act(office().keyButton, R.id.button2);
		assertEquals(res(R.array.KeyResponse, 1), reply());
		assertEquals(View.GONE, office().keyButton.getVisibility());
		useItem("Key", R.id.button2);
		act(office().doorButton, R.id.button3);
		assertEquals(res(R.array.OfficeDoorResponse, 3), reply());
		assertEquals("No Item", office().selectedItem.getText().toString());
		assertEquals(Arrays.asList("Memory Pad", "Nail Varnish Remover"), items());
		act(office().doorButton, R.id.button3);
		assertEquals(res(R.array.OfficeDoorResponse, 3), reply());

		useItem("Nail Varnish Remover", R.id.button2);
		act(office().doorButton, R.id.button3);
		assertEquals(res(R.array.OfficeDoorResponse, 4), reply());
		assertEquals(Arrays.asList("Memory Pad", "Empty Bottle"), items());
		act(office().doorButton, R.id.button3);
		assertEquals("The key is still stuck", reply());

		act(office().coolerButton, R.id.button3);
		assertEquals(res(R.array.CoolerResponse, 2), reply());
		useItem("Empty Bottle", R.id.button2);
		act(office().coolerButton, R.id.button3);
		assertEquals(res(R.array.CoolerResponse, 3), reply());
		assertEquals(Arrays.asList("Memory Pad", "Bottle of water"), items());
	}

	@Test
	public void booksGiveTheBirthdayOnlyAfterTheCodeNoteIsRead() throws Exception {
		// Books 2 and 3 give reply 2 until the clipboard note has been read through the code view,
		// and reply 3 after that.
		newGame();
		act(office().bookButton, R.id.button1);
		act(((bookView) room()).book2Button, R.id.button3);
		assertEquals(res(R.array.Book2Response, 2), reply());
		act(((bookView) room()).book3Button, R.id.button3);
		assertEquals(res(R.array.Book3Response, 2), reply());
		touch(part("backButton"));

		act(office().clipButton, R.id.button1);
		act(((codeView) room()).codeButton, R.id.button2);
		assertEquals(game.getString(R.string.clipboard), ((TextView) shown().findViewById(R.id.button)).getText().toString());
		press(R.id.backbutton);
		touch(part("backButton"));

		act(office().bookButton, R.id.button1);
		act(((bookView) room()).book2Button, R.id.button3);
		assertEquals(res(R.array.Book2Response, 3), reply());
		act(((bookView) room()).book3Button, R.id.button3);
		assertEquals(res(R.array.Book3Response, 3), reply());
	}

	@Test
	public void hintsFollowThePuzzleStepByStep() throws Exception {
		// Each hint names the first unfinished step. Both clock waits give the wait hint until
		// afternoon. The memory hints point to the invitation, then the message, then the desk,
		// until the name plate has been examined.
		newGame();
		assertEquals("Get the ugly art", hint());
		act(office().paintingButton, R.id.button2);
		reply();
		assertEquals("Safe code clue on desk", hint());
		act(office().clipButton, R.id.button1);
		act(((codeView) room()).codeButton, R.id.button2);
		press(R.id.backbutton);
		assertEquals("Can only enter safe code in afternoon. WAIT!", hint());
		touch(part("backButton"));
		act(office().clockButton, R.id.button3);
		reply();
		assertEquals("Can only enter safe code in afternoon. WAIT!", hint());
		act(office().clockButton, R.id.button3);
		reply();
		assertEquals("The safe code clue is on the desk. Read the books for dates", hint());
		enterCode("3769");
		assertEquals("Get the loot from the safe", hint());
		act(office().openSafeButton, R.id.button2);
		reply();
		assertEquals("Check out that vent", hint());
		useItem("Penny", R.id.button2);
		act(office().ventButton, R.id.button2);
		reply();
		assertEquals("Check out the bin", hint());
		act(office().binButton, R.id.button3);
		reply();
		assertEquals("Get something from the desk", hint());
		act(office().inviteButton, R.id.button2);
		reply();
		assertEquals("You need to remember. Check out the invitation in your inventory.", hint());
		readItem("Invitation", R.id.inviteText, R.id.invBackButton);
		assertEquals("You need to remember. Read the message in your inventory.", hint());
		readItem("Message", R.id.blackMailText, R.id.bmBackButton);
		assertEquals("You need to remember. Check out the stuff on the desk.", hint());
		act(office().calendarButton, R.id.button3);
		reply();
		assertEquals("You need to remember. Check out the stuff on the desk.", hint());
		act(office().desknameButton, R.id.button3);
		reply();
		assertEquals("Thats enough cheating, you're almost done.", hint());
	}

	@Test
	public void ventOpensOnlyWithThePenny() throws Exception {
		// Any other selected item leaves the vent shut and stays in the inventory.
		newGame();
		act(office().ventButton, R.id.button2);
		assertEquals(res(R.array.VentResponse, 1), reply());
		useItem("Memory Pad", R.id.button2);
		act(office().ventButton, R.id.button2);
		assertEquals(res(R.array.VentResponse, 1), reply());
		assertEquals(View.GONE, office().openVentButton.getVisibility());
		assertEquals(Arrays.asList("Memory Pad"), items());
	}

	@Test
	public void memoriesAreFoundInAnyOrderAndTheOpenVentWaitsForAllThree() throws Exception {
		// First round: message, then name plate, then calendar. The calendar gives reply 2 until
		// the invitation is read, and the vent refuses until the flags read 1,1,1. A second, fresh
		// game then sets the flags in another order.
		newGame();
		openTheVent();
		act(office().openVentButton, R.id.button2);
		assertEquals(NO_MEMORY, reply());
		act(office().binButton, R.id.button3);
		reply();
		readItem("Message", R.id.blackMailText, R.id.bmBackButton);
		act(office().desknameButton, R.id.button3);
		assertEquals(res(R.array.DesknameResponse, 2) + " Henry Martin, the blackmail note was to Henry.", reply());
		act(office().calendarButton, R.id.button3);
		assertEquals("the invite is not read yet", res(R.array.CalendarResponse, 2), reply());
		assertFlags(1, 1, 0);
		act(office().openVentButton, R.id.button2);
		assertEquals(NO_MEMORY, reply());
		assertNull(shadowOf(game).getNextStartedActivity());
		act(office().inviteButton, R.id.button2);
		reply();
		readItem("Invitation", R.id.inviteText, R.id.invBackButton);
		assertFlags(1, 1, 1);
		act(office().openVentButton, R.id.button2);
		assertEquals(res(R.array.OpenVentResponse, 1), reply());
		assertEquals(Complete.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

		newGame();
		act(office().inviteButton, R.id.button2);
		reply();
		readItem("Invitation", R.id.inviteText, R.id.invBackButton);
		act(office().desknameButton, R.id.button3);
		// The name plate's appended text depends on which items have been read: only the
		// invitation here, only the message in the first round.
		assertEquals(res(R.array.DesknameResponse, 2) + "Henry Martin, H.M. that was the signature on the invite.", reply());
		assertFlags(1, 0, 0);
		act(office().calendarButton, R.id.button3);
		assertEquals(res(R.array.CalendarResponse, 3), reply());
		assertFlags(1, 0, 1);
		act(office().binButton, R.id.button3);
		reply();
		readItem("Message", R.id.blackMailText, R.id.bmBackButton);
		assertFlags(1, 1, 1);
	}

	@Test
	public void binAndInvitationsGiveTheirItemOnlyOnce() throws Exception {
		newGame();
		// A second search of the bin and a second take of the invitation give fixed refusals, so
		// each item appears once in the inventory.
		act(office().binButton, R.id.button3);
		reply();
		act(office().binButton, R.id.button3);
		assertEquals("Nothing more of interest", reply());
		act(office().inviteButton, R.id.button2);
		reply();
		act(office().inviteButton, R.id.button2);
		assertEquals("I've already got one", reply());
		assertEquals(Arrays.asList("Memory Pad", "Message", "Invitation"), items());
	}
}
