/*
 * Robolectric tests for the small screens around the chapters. Each test builds an activity,
 * clicks or touches its views, then reads the next started intent from the activity's shadow.
 * Shared helpers build intents that carry a Width of 800 and a Height of 530, check that a started
 * screen receives those same extras, read a TextView's text and send a press. The shadow hands out
 * started intents one at a time, oldest first, so each click is checked before the next one.
 */
package com.daltetro.armageddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravinix.armageddon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The small screens between and around the chapters. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Passes 800 by 530 so that assertStartsSized can prove the screen forwards the size it was
	 * given.
	 */
	private static Intent sized(Class<? extends Activity> activity) {
		return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("Width", 800).putExtra("Height", 530);
	}

	/**
	 * Takes the oldest unread started intent. The -1 defaults make a missing size extra fail
	 * rather than match.
	 */
	private static void assertStartsSized(Activity from, Class<? extends Activity> to) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), next.getComponent().getClassName());
		assertEquals(800, next.getIntExtra("Width", -1));
		assertEquals(530, next.getIntExtra("Height", -1));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Sends only ACTION_DOWN at (1, 1) with no ACTION_UP, so the assertions that follow hold only
	 * if the view acts on the press alone.
	 */
	private static void touch(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	@Test
	public void infoOpensTheLinksScreenWhoseLinksOpenTheStudioPage() {
		Info info = Robolectric.buildActivity(Info.class).setup().get();
		info.findViewById(R.id.facebooklinkbutton).performClick();
		Intent links = shadowOf(info).getNextStartedActivity();
		assertEquals(facebook.class.getName(), links.getComponent().getClassName());

		facebook page = Robolectric.buildActivity(facebook.class, links).setup().get();
		// Each button must start its own VIEW intent to the same page. One intent is read per
		// click, so a button that starts nothing fails on that iteration.
		for (int id : new int[] { R.id.linkbutton, R.id.link2button, R.id.link3button }) {
			page.findViewById(id).performClick();
			Intent view = shadowOf(page).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://studio.example/pages/example-studio", view.getDataString());
		}
	}

	@Test
	public void menuButtonOpensEndWhoseAreasOpenTheStoreAndClose() {
		// Sets eula.accepted to true in the "eula" preferences before the menu is built, so the
		// menu starts in the accepted state.
		RuntimeEnvironment.getApplication().getSharedPreferences("eula", 0).edit().putBoolean("eula.accepted", true).commit();
		mainmenu menu = Robolectric.buildActivity(mainmenu.class).setup().get();
		menu.findViewById(R.id.facebookbutton).performClick();
		Intent endIntent = shadowOf(menu).getNextStartedActivity();
		assertEquals(End.class.getName(), endIntent.getComponent().getClassName());
		// The forwarded width must equal the fullView width as laid out under Robolectric, not the
		// fixed 800 used elsewhere.
		assertEquals(menu.findViewById(R.id.fullView).getWidth(), endIntent.getIntExtra("Width", -1));

		End store = Robolectric.buildActivity(End.class, endIntent).setup().get();
		touch(linkView(store).playButton);
		assertStoreOpened(store, "market://details?id=com.amnesia_escape.armageddon");

		// A second End is built because assertStoreOpened requires the first one to be finishing
		// after its touch.
		End gold = Robolectric.buildActivity(End.class, endIntent).setup().get();
		touch(linkView(gold).getJarButton);
		assertStoreOpened(gold, "market://details?id=com.amnesia_escape_gold.armageddon");
	}

	private static LinkView linkView(Activity end) {
		// The End screen's whole content is a LinkView, the first child of android.R.id.content.
		return (LinkView) ((ViewGroup) end.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void assertStoreOpened(Activity end, String address) {
		Intent store = shadowOf(end).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(address, store.getDataString());
		assertTrue(end.isFinishing());
	}

	/**
	 * Each flag travels as its own int extra, and the test treats 1 as found and 0 as not found.
	 */
	private static Memory memory(int first, int second, int third) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Memory.class)
				.putExtra("firstMemory", first).putExtra("secondMemory", second).putExtra("thirdMemory", third);
		return Robolectric.buildActivity(Memory.class, intent).setup().get();
	}

	@Test
	public void memoryPadCountsAndShowsTheFlaggedMemories() {
		// Flags 1, 0, 1 give a count of "2". Slots one and three show their memory, and slot two
		// shows the nomemory string.
		Memory pad = memory(1, 0, 1);
		assertEquals("2", text(pad, R.id.memoriesFound));
		assertEquals("The office belongs to Henry Martin", text(pad, R.id.memoryOne));
		assertEquals(pad.getString(R.string.nomemory), text(pad, R.id.memoryTwo));
		assertEquals("Henry Martin hosted a party last night", text(pad, R.id.memoryThree));

		Memory empty = memory(0, 0, 0);
		assertEquals("0", text(empty, R.id.memoriesFound));
		assertEquals(empty.getString(R.string.nomemory), text(empty, R.id.memoryOne));
	}

	@Test
	public void completeShowsTheSecondTextThenStartsBreak() {
		Complete complete = Robolectric.buildActivity(Complete.class, sized(Complete.class)).setup().get();
		assertEquals(complete.getString(R.string.ending1), text(complete, R.id.endingText));
		complete.findViewById(R.id.nextbutton).performClick();
		assertEquals(complete.getString(R.string.ending2), text(complete, R.id.endingText));
		// The first click only swaps the text, and a null next intent proves that nothing was
		// started yet.
		assertEquals(null, shadowOf(complete).getNextStartedActivity());

		complete.findViewById(R.id.nextbutton).performClick();
		assertStartsSized(complete, Break.class);
		assertTrue(complete.isFinishing());
	}

	private static void pressBack(Activity activity) {
		// Both the down and up events are sent, so the screen ignoring back is tested whichever
		// event it handles.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void bridgeScreensStartTheirChapterAndSwallowBack() {
		Break bridge = Robolectric.buildActivity(Break.class, sized(Break.class)).setup().get();
		assertEquals(bridge.getString(R.string.bridge), text(bridge, R.id.bridgeText));
		pressBack(bridge);
		// After back the Break screen is still not finishing. Only its button leaves the screen,
		// starting bathroom with the size extras and then finishing.
		assertFalse(bridge.isFinishing());
		bridge.findViewById(R.id.bridgebutton).performClick();
		assertStartsSized(bridge, bathroom.class);
		assertTrue(bridge.isFinishing());

		Chapter0 zero = Robolectric.buildActivity(Chapter0.class, sized(Chapter0.class)).setup().get();
		pressBack(zero);
		assertFalse(zero.isFinishing());
	}
}
