/*
 * Plays chapter 1 end to end and checks its puzzle rules under Robolectric by touching room views
 * and clicking dialog buttons. Screens are read as the content view's first child and cast with
 * on(), so each step asserts which room or overlay is showing. Dialogs are always the latest one
 * Robolectric recorded, and reply() closes each answer before the next touch. resume() builds a
 * 41-slot toggle array from slot and value pairs plus a list of items separated by "|", so each
 * rule test starts at the puzzle state it needs. The main looper is idled after every input.
 */
package com.daltetro.armageddon;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Chapter 1 ({@code bathroom}) played as a player would: touching the rooms' buttons, pressing the
 * dialogs' buttons, picking items in the inventory dialog and typing into the code field. The jobs
 * start from Break or from a stopped game; the rules start from a saved game handed over as
 * mainmenu's Resume hands it over (toggles, inventory, size).
 */
@RunWith(RobolectricTestRunner.class)
public class Chapter1Test {
	/**
	 * ONE, TWO and THREE are the ids of a room object's first, second and third dialog options.
	 * PARTS lists the breadboard parts in fitting order, stages 0 to 5.
	 */
	private static final int W = 800, H = 530, ONE = R.id.button1, TWO = R.id.button2, THREE = R.id.button3;
	/** The breadboard's parts, stage by stage. */
	private static final String[] PARTS = {"6V Center Tapped Transformer", "IN4001 Diodes", "30 uF Capacitor",
			"10 kOhm Resistor", "Flat Battery", "Kettle Plug"};

	private ActivityController<bathroom> controller;
	private bathroom game;

	@Test
	public void newGameFromBreakIsPlayedThroughToTheEnd() {
		newGame();
		assertEquals("No Item", label());
		assertEquals(asList("Memory Pad"), items());

		// Jeffrey's pocket: examining the body kneels beside it
		act(on(BathroomView.class).bodyButton, TWO);
		// Examining the body moves to the body view, whose pocket adds the phone and the keys.
		assertEquals(text(R.array.BodyResponse, 1), reply());
		assertEquals(text(R.array.PocketResponse, 1), ask(on(bodyView.class).pocketButton, TWO));
		assertEquals(asList("Memory Pad", "Mobile Phone", "Bunch of Keys"), items());
		touch(on(bodyView.class).backButton);

		// the phone is dead: turn it over and take the flat battery out
		examine("Mobile Phone");
		// Switching the dead phone on gives reply 2. Using it then gives reply 3 and adds the flat
		// battery, as the item list below shows.
		assertEquals(text(R.array.PhoneResponse, 2), ask(on(phoneView.class).phoneButton, THREE));
		assertEquals(text(R.array.PhoneResponse, 3), ask(on(phoneView.class).phoneButton, TWO));
		touch(on(phoneView.class).backButton);

		// the briefcase in the middle cubicle
		act(on(BathroomView.class).cubicleTwoButton, TWO);
		assertEquals(text(R.array.CaseResponse, 1), ask(on(cubicleView.class).caseButton, TWO));
		// The briefcase's button is hidden once it is taken, so it cannot be taken twice.
		assertFalse(on(cubicleView.class).caseButton.isShown());
		touch(on(cubicleView.class).backButton);

		// the kitchen's items
		act(on(BathroomView.class).doorButton, TWO);
		act(on(hallView.class).kitchenButton, TWO);
		// The kitchen's pickups arrive in the order taken, which is the order the item list below
		// expects.
		assertEquals(text(R.array.ScrewdriverResponse, 1), ask(on(kitchenView.class).screwdriverButton, TWO));
		assertFalse(on(kitchenView.class).screwdriverButton.isShown());
		assertEquals(text(R.array.SmallDrawersResponse, 1), ask(on(kitchenView.class).smallDrawersButton, TWO));
		assertEquals(text(R.array.RightOvenResponse, 2), ask(on(kitchenView.class).rightOvenButton, THREE));
		assertEquals(text(R.array.CupboardResponse, 1), ask(on(kitchenView.class).cupboardsThreeButton, TWO));
		assertEquals(asList("Memory Pad", "Mobile Phone", "Bunch of Keys", "Flat Battery", "Briefcase", "Screwdriver",
				"Wet Matches", "Baking Tray", "Electronic Breadboard", "Electronic components"), items());

		// the charger, built part by part on the breadboard plugged into the socket
		select("Electronic Breadboard");
		// Selecting the breadboard shows its name. Using it on the socket gives reply 2, clears
		// the selection and opens the circuit view.
		assertEquals("Electronic Breadboard", label());
		act(on(kitchenView.class).socketButton, TWO);
		assertEquals(text(R.array.SocketResponse, 2), reply());
		assertEquals("No Item", label());
		// The 9V battery is no stage's part. Stage 0 refuses it with the wrong-part prefix and
		// hint index 2 (stage plus 2), and no part is drawn.
		selectPart("9V Battery");
		assertEquals("No, thats not right.\n" + text(R.array.BreadboardResponse, 2), ask(on(circuitView.class).breadOneButton, THREE));
		assertFalse(on(circuitView.class).transformButton.isShown());
		String[] fitted = {"Excellent, this will step the mains voltage down to the 6V required by the phone.",
				"Yes, this will prevent current flow in the reverse direction.", "Excellent, this will smooth the ac signal to dc.",
				"Yes, this load resistance wil complete the ac filtering.",
				"Yes, I now have a working battery charger. Lets connect it to the mains!", "Smashing, I've charged the phone battery."};
		// Each right part advances the stage and clears the selection. The flat battery goes
		// through select rather than the component list, since it is an inventory item.
		for (int stage = 0; stage < PARTS.length; stage++) {
			choose(PARTS[stage]);
			assertEquals(fitted[stage], ask(on(circuitView.class).breadOneButton, THREE));
			assertEquals("No Item", label());
		}
		circuitView circuit = on(circuitView.class);
		for (View shown : new View[] {circuit.transformButton, circuit.diodeButton, circuit.capacitorButton, circuit.resistorButton,
				circuit.batteryleadsButton, circuit.leadButton}) {
			assertTrue(shown.isShown());
		}
		// After the sixth stage the flat battery has been replaced by the charged one.
		List<String> items = items();
		assertTrue(items.contains("Charged Phone Battery"));
		assertFalse(items.contains("Flat Battery"));
		touch(circuit.backButton);

		// the charged phone: Casey's number is the briefcase code
		examine("Mobile Phone");
		select("Charged Phone Battery");
		assertEquals("Charged Phone Battery", label());
		// With the charged battery selected, Use item inserts it. Switching on then works, and Use
		// item opens the Contacts dialog.
		assertEquals("I've inserted the charged battery", ask(on(phoneView.class).phoneButton, TWO));
		assertEquals("Aha", ask(on(phoneView.class).phoneButton, THREE));
		act(on(phoneView.class).phoneButton, TWO);
		assertEquals("Contacts", title());
		press("Casey");
		assertEquals("Casey", title());
		// The contact's reply is the briefcase code. The game supplies it, so only its shape, 1 to
		// 6 digits, is checked.
		String code = reply();
		assertTrue(code, code.matches("\\d{1,6}"));
		touch(on(phoneView.class).backButton);
		// Backing out of the phone view returns to the kitchen, and backing out of the kitchen
		// returns to the hall.
		touch(on(kitchenView.class).backButton);

		// the fuse: open the panel with the screwdriver, fit the mains fuse
		select("Screwdriver");
		// The screwdriver opens the fuse cover (reply 4). Fitting the mains fuse with THREE gives
		// reply 7.
		assertEquals(text(R.array.FuseResponse, 4), ask(on(hallView.class).fuseButton, TWO));
		selectPart("Mains Fuse");
		assertEquals(text(R.array.FuseResponse, 7), ask(on(hallView.class).fuseButton, THREE));

		// the briefcase: a wrong code is refused, Casey's opens it; the screwdriver lifts the false bottom
		examine("Briefcase");
		// Adding 1 guarantees a wrong code, which is refused and leaves the notch hidden. The
		// right code's return value is ignored.
		assertEquals("That's not right", enterCode(Integer.toString(Integer.parseInt(code) + 1)));
		assertFalse(on(caseView.class).notchButton.isShown());
		enterCode(code);
		select("Screwdriver");
		// The screwdriver on the notch gives reply 2, shows the note and swaps the briefcase for
		// the one full of cash.
		assertEquals(text(R.array.NotchResponse, 2), ask(on(caseView.class).notchButton, TWO));
		assertTrue(on(caseView.class).caseNoteButton.isShown());
		items = items();
		assertTrue(items.contains("Briefcase full of cash"));
		assertFalse(items.contains("Briefcase"));
		touch(on(caseView.class).backButton);

		// the matches dried under the hand dryer
		act(on(hallView.class).bathroomButton, TWO);
		select("Wet Matches");
		// Using the wet matches on the dryer replaces them with dry matches.
		assertEquals(text(R.array.DryerResponse, 2), ask(on(BathroomView.class).dryerButton, TWO));
		items = items();
		assertTrue(items.contains("Matches"));
		assertFalse(items.contains("Wet Matches"));
		act(on(BathroomView.class).doorButton, TWO);

		// the fire door's sign, then the stove: open, the cash, the tray over the flue, the matches
		assertEquals(text(R.array.ExitDoorResponse, 0), ask(on(hallView.class).exitButton, ONE));
		act(on(hallView.class).loungeButton, TWO);
		// Opens the stove (reply 1), then puts in the cash (reply 4 plus the note line) and the
		// tray (6). Matches with THREE light it (12) and show the smoke.
		assertEquals(text(R.array.StoveResponse, 1), ask(on(loungeView.class).stoveButton, TWO));
		select("Briefcase full of cash");
		assertEquals(text(R.array.StoveResponse, 4) + "There's a note in the case, you keep it.",
				ask(on(loungeView.class).openStoveButton, TWO));
		select("Baking Tray");
		assertEquals(text(R.array.StoveResponse, 6), ask(on(loungeView.class).openStoveButton, TWO));
		select("Matches");
		assertEquals(text(R.array.StoveResponse, 12), ask(on(loungeView.class).openStoveButton, THREE));
		assertTrue(on(loungeView.class).smokeButton.isShown());
		touch(on(loungeView.class).backButton);

		// the fire door opens: "Are you sure?", leave
		act(on(hallView.class).exitButton, TWO);
		// The fire door asks for confirmation, and ONE leaves for the end screen.
		assertEquals("Are you sure?", title());
		press(ONE);

		// the end screen
		assertEquals("You found 0/6 memories.\nRating: Hungover\nWhy not try to find the others?", rating());
		// To be continued starts End with the size extras and finishes this activity. End itself
		// stays open after setup.
		click(game.findViewById(R.id.tobebutton));
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(End.class.getName(), next.getComponent().getClassName());
		assertEquals(W, next.getIntExtra("Width", 0));
		assertEquals(H, next.getIntExtra("Height", 0));
		assertTrue(game.isFinishing());
		assertFalse(Robolectric.buildActivity(End.class, next).setup().get().isFinishing());
	}

	@Test
	public void stoppingSavesAndResumeReopensTheRoomUnderAnOverlayWithTheSameItems() throws Exception {
		// Moves through the hall to the kitchen, opens the phone overlay and then stops the
		// activity, which writes Save: the toggles, then the item list.
		newGame();
		act(on(BathroomView.class).bodyButton, TWO);
		reply();
		ask(on(bodyView.class).pocketButton, TWO);
		touch(on(bodyView.class).backButton);
		act(on(BathroomView.class).doorButton, TWO);
		act(on(hallView.class).kitchenButton, TWO);
		ask(on(kitchenView.class).screwdriverButton, TWO);
		List<String> items = items();
		examine("Mobile Phone");
		on(phoneView.class);
		controller.pause().stop();

		int[] toggles;
		try (ObjectInputStream save = new ObjectInputStream(game.openFileInput("Save"))) {
			toggles = (int[]) save.readObject();
			assertEquals(items, save.readObject());
		}
		// The values slots 0 and 40 hold while the overlay is up. After Resume, slot 40 is back to
		// 0.
		assertEquals(5, toggles[0]);
		assertEquals(2, toggles[40]);

		// The menu may show the licence dialog. Its positive button is clicked on any showing
		// dialog with that title, which in Eula stores acceptance.
		mainmenu menu = Robolectric.buildActivity(mainmenu.class).setup().get();
		idle();
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			if (shown.isShowing() && game.getString(R.string.eula_title).equals(String.valueOf(shadowOf(shown).getTitle()))) {
				click(((AlertDialog) shown).getButton(AlertDialog.BUTTON_POSITIVE));
			}
		}
		// The listener is called with true before Resume is clicked. Resume must then start
		// bathroom with the saved state.
		menu.isUnmanagedProductLicensedListener.isUnmanagedProductLicensedEvent("amnesiafull", true);
		idle();
		click(menu.findViewById(R.id.resumebutton));
		Intent resumed = shadowOf(menu).getNextStartedActivity();
		assertNotNull("Resume starts the saved chapter", resumed);
		open(resumed);
		// the phone overlay is not reopened: its room is, as the toggles left it
		assertFalse(on(kitchenView.class).screwdriverButton.isShown());
		// Slot 20 and the item list come back unchanged.
		assertEquals(0, game.toggleArray[40]);
		assertEquals(toggles[20], game.toggleArray[20]);
		assertEquals(items, items());
	}

	@Test
	public void memoryPadPagesThroughTheMemoriesWhoseCluesAreFound() {
		// Resumes on the body view. Two body clues, then a phone message, give this chapter two
		// memories.
		resume("Memory Pad|Mobile Phone", 0, 1, 18, 3);
		assertEquals(text(R.array.JeffreyResponse, 2), ask(on(bodyView.class).jeffreyOneButton, THREE));
		assertEquals(text(R.array.JeffreyResponse, 0), ask(on(bodyView.class).jeffreyTwoButton, ONE));
		examine("Mobile Phone");
		act(on(phoneView.class).phoneButton, THREE);
		assertEquals("Messages", title());
		press("Charlie M");
		assertEquals(game.getString(R.string.charlieText), reply());
		touch(on(phoneView.class).backButton);

		String murdered = "Jeffrey Lamb was murdered in the past few hours";
		examine("Memory Pad");
		// Pages run chapter 0, then two chapter 1 pages. Right on the last page stays put, and
		// left from the first chapter 1 page reaches chapter 0 with its 3 of 3.
		assertPage("Chapter 1", murdered, "?", "?", "2", "/6 memories found");
		touch(game.findViewById(R.id.rightButton));
		assertPage("Chapter 1", "?", "CM is Charlie M", "?", "2", "/6 memories found");
		touch(game.findViewById(R.id.rightButton));
		assertPage("Chapter 1", "?", "CM is Charlie M", "?", "2", "/6 memories found");
		touch(game.findViewById(R.id.leftButton));
		assertPage("Chapter 1", murdered, "?", "?", "2", "/6 memories found");
		touch(game.findViewById(R.id.leftButton));
		assertPage("Chapter 0", "You awoke in Henry Martin's Office", "Henry Martin had a party last night",
				"Henry Martin is being blackmailed by CM", "3", "/3 memories found");
		touch(game.findViewById(R.id.rightButton));
		assertPage("Chapter 1", murdered, "?", "?", "2", "/6 memories found");
		touch(game.findViewById(R.id.backButton));

		// the struggle needs both clues: Jeffrey's bruised knuckles and my face in the mirror
		touch(on(bodyView.class).backButton);
		// The mirror's first option adds the struggle memory, making 3 of 6.
		assertEquals(text(R.array.MirrorResponse, 0), ask(on(BathroomView.class).mirrorButton, ONE));
		examine("Memory Pad");
		assertPage("Chapter 1", murdered, "Jeffrey Lamb was stabbed in the back after a struggle", "?", "3", "/6 memories found");
		touch(game.findViewById(R.id.backButton));
		on(BathroomView.class);
	}

	// ---- the rules the chapter rests on

	@Test
	public void breadboardTakesOnlyEachStagesPartAndOtherwiseGivesThatStagesHint() {
		resume("Memory Pad|Flat Battery", 0, 5);
		// Without the breadboard fitted, the socket gives reply 1 whether or not the flat battery
		// is selected.
		assertEquals(text(R.array.SocketResponse, 1), ask(on(kitchenView.class).socketButton, TWO));
		select("Flat Battery");
		assertEquals(text(R.array.SocketResponse, 1), ask(on(kitchenView.class).socketButton, TWO));

		for (int stage = 0; stage <= 6; stage++) {
			// Slot 17 is set to the stage, and the game resumes in the circuit view. Parts from
			// earlier stages are drawn, the battery appears only at stage 5 and the lead only at
			// stage 6.
			resume("Memory Pad|Electronic components|Flat Battery", 0, 9, 17, stage);
			circuitView circuit = on(circuitView.class);
			assertEquals(stage >= 1, circuit.transformButton.isShown());
			assertEquals(stage >= 2, circuit.diodeButton.isShown());
			assertEquals(stage >= 3, circuit.capacitorButton.isShown());
			assertEquals(stage >= 4, circuit.resistorButton.isShown());
			assertEquals(stage == 5, circuit.batteryButton.isShown());
			assertEquals(stage >= 5, circuit.batteryleadsButton.isShown());
			assertEquals(stage == 6, circuit.leadButton.isShown());
			// The hint index is stage plus 2: index 2 at stage 0, index 8 at stage 6.
			String hint = text(R.array.BreadboardResponse, stage + 2);
			assertEquals(hint, ask(circuit.breadTwoButton, THREE));
			// The wrong part is the next stage's part, wrapping at stage 5 to PARTS[0]. It is
			// refused with the hint, or at stage 6 with the no-use reply. The label keeps the part
			// and slot 17 does not move.
			String wrong = PARTS[(stage + 1) % PARTS.length];
			choose(wrong);
			assertEquals(stage < 6 ? "No, thats not right.\n" + hint : "I have no further use for this",
					ask(on(circuitView.class).breadThreeButton, THREE));
			assertEquals(wrong, label());
			assertEquals(stage, game.toggleArray[17]);
		}
	}

	@Test
	public void handDryerDriesWetHandsOnceAndOnlyASelectedWetItem() {
		resume("Memory Pad|Wet Matches", 0, 0);
		View dryer = on(BathroomView.class).dryerButton;
		// With dry hands the dryer gives reply 3. The sink's THREE wets them, the dryer dries them
		// once (4) and then gives 3 again. TWO with nothing selected gives 1, and the matches are
		// not touched.
		assertEquals(text(R.array.DryerResponse, 3), ask(dryer, THREE));
		assertEquals(text(R.array.SinkResponse, 2), ask(on(BathroomView.class).sinkButtonThree, THREE));
		assertEquals(text(R.array.DryerResponse, 4), ask(dryer, THREE));
		assertEquals(text(R.array.DryerResponse, 3), ask(dryer, THREE));
		assertEquals(text(R.array.DryerResponse, 1), ask(dryer, TWO));
		assertEquals(asList("Memory Pad", "Wet Matches"), items());
	}

	@Test
	public void stoveGoesOpenCashTrayFireInTurnAndRefusesEverythingElse() {
		resume("Memory Pad|Briefcase full of cash|Baking Tray|Matches", 0, 7, 8, 1, 7, 8);
		loungeView lounge = on(loungeView.class);
		assertFalse(lounge.openStoveButton.isShown());
		assertEquals(text(R.array.PipeResponse, 1), ask(lounge.pipeButton, TWO));
		assertEquals(text(R.array.DetectorResponse, 2), ask(lounge.detectorButton, THREE));
		// The closed stove's THREE gives reply 8. TWO opens it (1) and shows the open-stove
		// button.
		assertEquals(text(R.array.StoveResponse, 8), ask(lounge.stoveButton, THREE));
		assertEquals(text(R.array.StoveResponse, 1), ask(lounge.stoveButton, TWO));
		assertTrue(on(loungeView.class).openStoveButton.isShown());
		// The open stove's THREE with nothing selected gives reply 9.
		assertEquals(text(R.array.StoveResponse, 9), stove(null, THREE));
		// the cash goes in only once the fire door's sign has been read
		assertEquals(text(R.array.StoveResponse, 2), stove("Briefcase full of cash", TWO));
		// Reading the sign and returning keeps the selected cash, since the selection goes with
		// the player.
		touch(on(loungeView.class).backButton);
		ask(on(hallView.class).exitButton, ONE);
		act(on(hallView.class).loungeButton, TWO);
		assertEquals("Briefcase full of cash", label());
		// The tray before the cash is refused (3). The cash goes in (4) and leaves an empty
		// briefcase. After that, THREE gives 10 and the matches before the tray are refused (5).
		assertEquals(text(R.array.StoveResponse, 3), stove("Baking Tray", TWO));
		assertEquals(text(R.array.StoveResponse, 4), stove("Briefcase full of cash", TWO));
		assertEquals(asList("Memory Pad", "Baking Tray", "Matches", "Empty Briefcase"), items());
		assertEquals(text(R.array.StoveResponse, 10), stove(null, THREE));
		assertEquals(text(R.array.StoveResponse, 5), stove("Matches", TWO));
		assertEquals(text(R.array.StoveResponse, 6), stove("Baking Tray", TWO));
		assertEquals(asList("Memory Pad", "Matches", "Empty Briefcase"), items());
		// With the tray fitted: TWO gives 7, THREE without matches gives 11, and the matches light
		// the stove (12) and show the smoke.
		assertEquals(text(R.array.StoveResponse, 7), stove(null, TWO));
		assertEquals(text(R.array.StoveResponse, 11), stove(null, THREE));
		assertFalse(on(loungeView.class).smokeButton.isShown());
		assertEquals(text(R.array.StoveResponse, 12), stove("Matches", THREE));
		assertTrue(on(loungeView.class).smokeButton.isShown());
		touch(on(loungeView.class).backButton);
		act(on(hallView.class).loungeButton, TWO);
		assertTrue(on(loungeView.class).openStoveButton.isShown());
		// A lit stove stays open across visits and answers 13 to both options. The pipe and
		// detector move on to replies 2 and 3.
		assertEquals(text(R.array.StoveResponse, 13), stove(null, TWO));
		assertEquals(text(R.array.StoveResponse, 13), stove(null, THREE));
		assertEquals(text(R.array.PipeResponse, 2), ask(on(loungeView.class).pipeButton, TWO));
		assertEquals(text(R.array.DetectorResponse, 3), ask(on(loungeView.class).detectorButton, THREE));
	}

	@Test
	public void openButUnlitStoveLeavesThePipeFreeToTap() {
		// The stove is open but unlit, so the smoke view is hidden.
		resume("Memory Pad", 0, 7, 8, 1, 24, 1);
		loungeView lounge = on(loungeView.class);
		assertFalse(lounge.smokeButton.isShown());
		// a tap on the room where the pipe is reaches the pipe, not a smoke shape over it
		View pipe = lounge.pipeButton;
		// A view's left and top are relative to its parent, here the lounge, so this is the pipe's
		// centre in the lounge's coordinates.
		float x = pipe.getLeft() + pipe.getWidth() / 2f, y = pipe.getTop() + pipe.getHeight() / 2f;
		lounge.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		idle();
		press(TWO);
		assertEquals(text(R.array.PipeResponse, 1), reply());
	}

	@Test
	public void fusePanelOpensOnlyWithTheScrewdriverAndTakesOnlyTheMainsFuseOnceOpen() {
		resume("Memory Pad|Screwdriver|Electronic components", 0, 6);
		act(on(hallView.class).loungeButton, TWO);
		// The lounge stays dark, with the stove hidden, until the fuse is fitted.
		assertEquals("The lights are off and the lightswitch doesn't work. I need a light source.", reply());
		assertFalse(on(loungeView.class).stoveButton.isShown());
		touch(on(loungeView.class).backButton);

		assertEquals(text(R.array.FuseResponse, 0), ask(on(hallView.class).fuseButton, ONE));
		// With the cover shut, the options include Open cover. The selected fuse gives 3 with
		// THREE, and opening without the screwdriver gives 2.
		selectPart("Mains Fuse");
		assertEquals(asList("Look", "Open cover", "Flip switches"), options(on(hallView.class).fuseButton));
		assertEquals(text(R.array.FuseResponse, 3), ask(on(hallView.class).fuseButton, THREE));
		assertEquals(text(R.array.FuseResponse, 2), ask(on(hallView.class).fuseButton, TWO));
		select("Screwdriver");
		assertEquals(text(R.array.FuseResponse, 4), ask(on(hallView.class).fuseButton, TWO));
		// Once the cover is open, Fit fuse replaces Open cover. With nothing selected the replies
		// are 1, 5 and 6.
		assertEquals(asList("Look", "Flip switches", "Fit fuse"), options(on(hallView.class).fuseButton));
		assertEquals(text(R.array.FuseResponse, 1), ask(on(hallView.class).fuseButton, ONE));
		assertEquals(text(R.array.FuseResponse, 5), ask(on(hallView.class).fuseButton, TWO));
		assertEquals(text(R.array.FuseResponse, 6), ask(on(hallView.class).fuseButton, THREE));
		selectPart("Mains Fuse");
		// The fuse fits (7) and is consumed. Both later options then give 8.
		assertEquals(text(R.array.FuseResponse, 7), ask(on(hallView.class).fuseButton, THREE));
		assertEquals("No Item", label());
		assertEquals(text(R.array.FuseResponse, 8), ask(on(hallView.class).fuseButton, TWO));
		assertEquals(text(R.array.FuseResponse, 8), ask(on(hallView.class).fuseButton, THREE));

		act(on(hallView.class).loungeButton, TWO);
		assertTrue(on(loungeView.class).stoveButton.isShown());
		// The lit lounge opens with no dialog, so the latest recorded dialog is an old, closed
		// one.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void fireDoorIsLockedUntilTheFireAndAllSixMemoriesSkipTheQuestion() {
		// Slot 24 is set to 3 here, and the fire door's options give its locked replies 1 and 2.
		resume("Memory Pad", 0, 6, 24, 3);
		assertEquals(text(R.array.ExitDoorResponse, 1), ask(on(hallView.class).exitButton, TWO));
		assertEquals(text(R.array.ExitDoorResponse, 2), ask(on(hallView.class).exitButton, THREE));

		// Slot and value pairs. Slot 24 is set to 4, and six further slots are set to 1, which
		// with this setup yields 5 of 6 memories.
		int[] fiveMemories = {0, 6, 24, 4, 26, 1, 30, 1, 32, 1, 34, 1, 35, 1, 36, 1, 37, 1, 38, 1};
		resume("Memory Pad", fiveMemories);
		act(on(hallView.class).exitButton, TWO);
		assertEquals("Are you sure?", title());
		// TWO on the question stays in the hall, and ONE leaves.
		press(TWO);
		on(hallView.class);
		act(on(hallView.class).exitButton, TWO);
		press(ONE);
		assertEquals("You found 5/6 memories.\nRating: Relentless\nWhy not try to find the last one?", rating());

		int[] allMemories = Arrays.copyOf(fiveMemories, fiveMemories.length + 2);
		// Adds slot 33 set to 1. With six memories the door skips the question and the top rating
		// follows.
		allMemories[fiveMemories.length] = 33;
		allMemories[fiveMemories.length + 1] = 1;
		resume("Memory Pad", allMemories);
		act(on(hallView.class).exitButton, TWO);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("You found 6/6 memories.\nRating: Super Sleuth\nNice One!", rating());
	}

	@Test
	public void potCooksOatsAndPoisonOnceLitAndEatingItEndsTheGame() {
		resume("Memory Pad|Matches", 0, 5);
		// Two porridge takes give replies 1 then 3, and the poison is taken once and hidden.
		assertEquals(text(R.array.PorridgeResponse, 1), ask(on(kitchenView.class).porridgeButton, TWO));
		assertEquals(text(R.array.PorridgeResponse, 3), ask(on(kitchenView.class).porridgeButton, TWO));
		assertEquals(text(R.array.PoisonResponse, 1), ask(on(kitchenView.class).poisonButton, TWO));
		assertFalse(on(kitchenView.class).poisonButton.isShown());
		act(on(kitchenView.class).potButton, THREE);

		// The lid's first option moves from reply 0 to 1 once the recipe has been read. Oats and
		// poison go in with the item name in front of reply 4. An empty pot, an unlit hob and the
		// matches follow.
		assertEquals(text(R.array.RecipeResponse, 0), ask(on(potView.class).lidButton, ONE));
		assertEquals(text(R.array.RecipeResponse, 2), ask(on(potView.class).lidButton, TWO));
		assertEquals(text(R.array.RecipeResponse, 1), ask(on(potView.class).lidButton, ONE));
		assertEquals(text(R.array.RecipeResponse, 3), ask(on(potView.class).lidButton, TWO));
		select("Some Porridge Oats");
		assertEquals("Some Porridge Oats " + text(R.array.RecipeResponse, 4), ask(on(potView.class).lidButton, TWO));
		assertEquals(text(R.array.RecipeResponse, 8), ask(on(potView.class).lidButton, ONE));
		assertEquals(text(R.array.HobResponse, 1), ask(on(potView.class).flameButton, TWO));
		select("Rat Poison");
		assertEquals("Rat Poison " + text(R.array.RecipeResponse, 4), ask(on(potView.class).lidButton, TWO));
		assertEquals(asList("Memory Pad", "Matches"), items());
		assertEquals(text(R.array.RecipeResponse, 5), ask(on(potView.class).lidButton, TWO));
		assertEquals(text(R.array.RecipeResponse, 6), ask(on(potView.class).lidButton, THREE));
		assertEquals(text(R.array.HobResponse, 2), ask(on(potView.class).flameButton, TWO));
		select("Matches");
		assertEquals(text(R.array.HobResponse, 3), ask(on(potView.class).flameButton, TWO));
		assertEquals(text(R.array.RecipeResponse, 9), ask(on(potView.class).lidButton, ONE));
		assertEquals(text(R.array.RecipeResponse, 7), ask(on(potView.class).lidButton, TWO));
		// Eating from the pot shows a layout whose stupidbutton finishes the activity.
		act(on(potView.class).lidButton, THREE);
		touch(game.findViewById(R.id.stupidbutton));
		assertTrue(game.isFinishing());
	}

	@Test
	public void pickupsComeOnceAndTheSelectedItemGoesWithThePlayer() {
		resume("Memory Pad", 0, 0);
		// The towel and the pocket each give their item once, and later takes get fixed refusals.
		assertEquals(text(R.array.TowelResponse, 1), ask(on(BathroomView.class).towelButton, TWO));
		assertEquals("I don't want another one", ask(on(BathroomView.class).towelButtonTwo, TWO));
		act(on(BathroomView.class).bodyButtonTwo, TWO);
		reply();
		assertEquals(text(R.array.PocketResponse, 0), ask(on(bodyView.class).pocketButton, ONE));
		assertEquals(text(R.array.PocketResponse, 1), ask(on(bodyView.class).pocketButton, TWO));
		assertEquals(text(R.array.PocketResponse, 2), ask(on(bodyView.class).pocketButton, TWO));
		assertEquals(text(R.array.PocketResponse, 2), ask(on(bodyView.class).pocketButton, ONE));

		// the phone: dead until turned over, then its battery comes out once
		examine("Mobile Phone");
		// Before the phone is switched on, using it gives reply 1. Switching on gives 2 while it
		// is dead. After another switch-on, using it takes the battery out (3), and a second use
		// gives 4.
		assertEquals(text(R.array.PhoneResponse, 1), ask(on(phoneView.class).phoneButton, TWO));
		assertEquals(text(R.array.PhoneResponse, 2), ask(on(phoneView.class).phoneButton, THREE));
		assertEquals(text(R.array.PhoneResponse, 2), ask(on(phoneView.class).phoneButton, THREE));
		assertEquals(asList("Look", "Use item", "Switch on"), options(on(phoneView.class).phoneButton));
		ask(on(phoneView.class).phoneButton, THREE);
		assertEquals(text(R.array.PhoneResponse, 3), ask(on(phoneView.class).phoneButton, TWO));
		assertEquals(text(R.array.PhoneResponse, 4), ask(on(phoneView.class).phoneButton, TWO));
		touch(on(phoneView.class).backButton);
		assertEquals(asList("Memory Pad", "Hand Towel", "Mobile Phone", "Bunch of Keys", "Flat Battery"), items());

		// The selected keys stay selected across room changes and while another item is examined.
		select("Bunch of Keys");
		assertEquals("Bunch of Keys", label());
		touch(on(bodyView.class).backButton);
		act(on(BathroomView.class).doorButton, TWO);
		act(on(hallView.class).kitchenButton, TWO);
		assertEquals("Bunch of Keys", label());
		examine("Bunch of Keys");
		assertEquals("I found these keys in Jeffrey's pocket. There's three door keys", reply());

		kitchenView kitchen = on(kitchenView.class);
		// Each drawer, cupboard and oven gives its item once, and a repeat gets the next reply.
		// The oven's TWO opens and closes it, toggling the open-oven view.
		assertEquals(text(R.array.SmallDrawersResponse, 1), ask(kitchen.smallDrawersButton, TWO));
		assertEquals(text(R.array.SmallDrawersResponse, 2), ask(kitchen.smallDrawersButton, TWO));
		assertEquals(text(R.array.TopDrawerResponse, 1), ask(kitchen.bottomDrawerButton, TWO));
		assertEquals(text(R.array.TopDrawerResponse, 2), ask(kitchen.bottomDrawerButton, TWO));
		assertEquals(text(R.array.CupboardResponse, 1), ask(kitchen.cupboardsThreeButton, TWO));
		assertEquals(text(R.array.CupboardResponse, 2), ask(kitchen.cupboardsThreeButton, TWO));
		assertEquals(text(R.array.CupboardResponse, 3), ask(kitchen.cupboardsOneButton, TWO));
		assertEquals(text(R.array.RightOvenResponse, 1), ask(kitchen.rightOvenButton, TWO));
		assertTrue(kitchen.openOvenButton.isShown());
		assertEquals(asList("Look", "Close", "Search inside"), options(kitchen.rightOvenButton));
		assertEquals(text(R.array.RightOvenResponse, 1), ask(kitchen.rightOvenButton, TWO));
		assertFalse(kitchen.openOvenButton.isShown());
		assertEquals(text(R.array.RightOvenResponse, 2), ask(kitchen.rightOvenButton, THREE));
		assertEquals(text(R.array.RightOvenResponse, 3), ask(kitchen.rightOvenButton, THREE));
		assertEquals(asList("Memory Pad", "Hand Towel", "Mobile Phone", "Bunch of Keys", "Flat Battery", "Wet Matches",
				"Electronics Book", "Electronic Breadboard", "Electronic components", "Baking Tray"), items());
		assertEquals("Bunch of Keys", label());
	}

	// ---- starting chapter 1

	/** A new game as Break starts it. */
	private void newGame() {
		// Break's bridge button starts chapter 1 and finishes Break. open() then requires the
		// started intent to target bathroom.
		Intent start = new Intent(RuntimeEnvironment.getApplication(), Break.class).putExtra("Width", W).putExtra("Height", H);
		Break bridge = Robolectric.buildActivity(Break.class, start).setup().get();
		bridge.findViewById(R.id.bridgebutton).performClick();
		assertTrue(bridge.isFinishing());
		open(shadowOf(bridge).getNextStartedActivity());
	}

	/** A saved game as mainmenu's resume passes it: a new game's toggles with slot, value pairs set. */
	private void resume(String items, int... slots) {
		// A new game's toggles: 41 slots, with slot 9 set to 8 and slot 20 set to 123456. Each
		// pair overrides one slot; for example, 0, 6, 24, 3 sets slot 0 to 6 and slot 24 to 3. An
		// odd count makes slots[i + 1] throw ArrayIndexOutOfBoundsException. Items are split on
		// "|" and keep their order.
		int[] toggles = new int[41];
		toggles[9] = 8;
		toggles[20] = 123456;
		for (int i = 0; i < slots.length; i += 2) {
			toggles[slots[i]] = slots[i + 1];
		}
		open(new Intent(RuntimeEnvironment.getApplication(), bathroom.class).putExtra("toggles", toggles)
				.putExtra("inventory", new ArrayList<>(asList(items.split("\\|")))).putExtra("Width", W).putExtra("Height", H));
	}

	private void open(Intent intent) {
		assertEquals(bathroom.class.getName(), intent.getComponent().getClassName());
		// setup runs the activity through create, start and resume before the looper is idled.
		controller = Robolectric.buildActivity(bathroom.class, intent).setup();
		game = controller.get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int array, int index) {
		return game.getResources().getStringArray(array)[index];
	}

	// ---- the screen

	/** The view now shown: a room or overlay view, or the root of a layout. */
	private View screen() {
		return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	private <T> T on(Class<T> room) {
		View shown = screen();
		// The failure message names both the shown class and the expected one.
		assertTrue("showing " + shown.getClass().getSimpleName() + ", not " + room.getSimpleName(), room.isInstance(shown));
		return room.cast(shown);
	}

	/** One of the public views every room and overlay view has (inventButton, selectedItem). */
	private View part(String field) {
		try {
			// getField finds only public fields. A missing field or a failed read is wrapped in an
			// AssertionError naming the field and the screen.
			return (View) screen().getClass().getField(field).get(screen());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(field + " on " + screen().getClass().getSimpleName(), e);
		}
	}

	private String label() {
		return ((TextView) part("selectedItem")).getText().toString();
	}

	private void touch(View view) {
		assertTrue("on screen", view.isShown());
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
		// The view must also consume the down event, so a touch that reaches nothing that handles
		// it fails here.
		assertTrue(view.dispatchTouchEvent(down));
		down.recycle();
		idle();
	}

	private void click(View button) {
		assertTrue("on screen", button.isShown());
		button.performClick();
		idle();
	}

	// ---- dialogs

	private static Dialog dialog() {
		Dialog latest = ShadowDialog.getLatestDialog();
		// A dialog closed before this call fails the check instead of giving stale views.
		assertTrue("a dialog is open", latest != null && latest.isShowing());
		return latest;
	}

	private static String title() {
		return String.valueOf(shadowOf(dialog()).getTitle());
	}

	private void press(int button) {
		click(dialog().findViewById(button));
	}

	/** Presses the shown button with this text in the open dialog. */
	private void press(String text) {
		// Buttons are matched by text, which covers buttons added in code without ids. Hidden
		// buttons are skipped.
		for (View button : buttons(dialog().getWindow().getDecorView(), new ArrayList<>())) {
			if (text.equals(((Button) button).getText().toString())) {
				click(button);
				return;
			}
		}
		throw new AssertionError("no button " + text + " in " + title());
	}

	private static List<View> buttons(View view, List<View> found) {
		// Walks depth-first in child order and collects only shown Buttons, so the lists follow
		// on-screen layout order.
		if (view instanceof Button && view.isShown()) {
			found.add(view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				buttons(((ViewGroup) view).getChildAt(i), found);
			}
		}
		return found;
	}

	/** Reads the open reply and closes it with its Back button. */
	private String reply() {
		Dialog reply = dialog();
		TextView text = (TextView) reply.findViewById(R.id.button);
		// A dialog that is not a reply, such as the inventory, fails here with its title in the
		// message.
		assertNotNull("a reply is open, not " + title(), text);
		click(reply.findViewById(R.id.backbutton));
		// The reply must be closed before the next touch.
		assertFalse(reply.isShowing());
		return text.getText().toString();
	}

	/** Touches a room object and presses one of its dialog's buttons. */
	private void act(View object, int option) {
		touch(object);
		press(option);
	}

	private String ask(View object, int option) {
		act(object, option);
		return reply();
	}

	/** On the briefcase: Enter combination, type the code, OK; gives the reply if one opens. */
	private String enterCode(String code) {
		act(on(caseView.class).caseOneButton, TWO);
		assertEquals("What's the combination?", title());
		((EditText) dialog().findViewById(R.id.edittext)).setText(code);
		Dialog codeDialog = dialog();
		press(ONE);
		// Returns null when OK opened no new dialog. Otherwise it reads and closes the reply that
		// opened.
		return ShadowDialog.getLatestDialog() == codeDialog ? null : reply();
	}

	// ---- the inventory

	private void inventory() {
		touch(part("inventButton"));
		// The inventory button's dialog is titled Inventory.
		assertEquals("Inventory", title());
	}

	private List<String> items() {
		inventory();
		List<String> names = new ArrayList<>();
		for (View button : buttons(dialog().getWindow().getDecorView(), new ArrayList<>())) {
			names.add(((Button) button).getText().toString());
		}
		// cancel closes the inventory without picking an item.
		dialog().cancel();
		idle();
		return names;
	}

	private void examine(String item) {
		inventory();
		// The item's dialog is titled with its name, and ONE examines it.
		press(item);
		assertEquals(item, title());
		press(ONE);
	}

	private void select(String item) {
		inventory();
		press(item);
		press(TWO);
	}

	private void selectPart(String part) {
		select("Electronic components");
		// Selecting the components opens a list titled Select Component, and pressing a part's
		// name selects that part.
		assertEquals("Select Component", title());
		press(part);
	}

	private void choose(String part) {
		// The flat battery is an inventory item, not a listed component.
		if (part.equals("Flat Battery")) {
			select(part);
		} else {
			selectPart(part);
		}
		assertEquals(part, label());
	}

	/** Selects the item (or nothing) and uses the open stove with one of its dialog's buttons. */
	private String stove(String item, int option) {
		// null keeps whatever is already selected.
		if (item != null) {
			select(item);
		}
		return ask(on(loungeView.class).openStoveButton, option);
	}

	/** The labels a room object's dialog offers; the dialog is closed again. */
	private List<String> options(View object) {
		touch(object);
		List<String> labels = new ArrayList<>();
		for (View button : buttons(dialog().getWindow().getDecorView(), new ArrayList<>())) {
			labels.add(((Button) button).getText().toString());
		}
		// cancel closes the dialog without choosing an option.
		dialog().cancel();
		idle();
		return labels;
	}

	private void assertPage(String chapter, String one, String two, String three, String found, String total) {
		// Chapter title, three memory lines and the found and total counts, compared in order.
		int[] ids = {R.id.chapterTitle, R.id.memoryOne, R.id.memoryTwo, R.id.memoryThree, R.id.memoriesFound, R.id.memoriesTotal};
		String[] expected = {chapter, one, two, three, found, total};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(expected[i], ((TextView) game.findViewById(ids[i])).getText().toString());
		}
	}

	/** On the end screen: on to "To be continued...", whose first tap gives the rating. */
	private String rating() {
		// The end button changes its text on each tap, and nextButton moves it to the second line.
		// The next tap hides it and reveals To be continued, whose first tap fills endText with
		// the rating.
		Button end = (Button) game.findViewById(R.id.endbutton), toBe = (Button) game.findViewById(R.id.tobebutton);
		assertFalse(toBe.isShown());
		click(end);
		assertEquals("I remember this boat", end.getText().toString());
		click(game.findViewById(R.id.nextButton));
		assertEquals("This is my yacht!", end.getText().toString());
		click(end);
		assertFalse(end.isShown());
		click(toBe);
		return ((TextView) game.findViewById(R.id.endText)).getText().toString();
	}
}
