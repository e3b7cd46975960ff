/*
 * Drives the main menu activity under Robolectric with the EULA already accepted, covering the
 * licence notice, the purchase flow, and the New Game and Resume buttons. Small helpers click
 * views or dialog buttons and then idle the main looper, so posted work runs before any assertion.
 * A licensed state is produced by calling the menu's listener directly. Purchase results are sent
 * as bundles through the menu's rewards receiver. Saved games are object streams written to the
 * "Save" file that Resume reads.
 */
package com.daltetro.armageddon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.bravinix.armageddon.R;
import com.getjar.sdk.response.BlacklistedResponse;
import com.getjar.sdk.response.CloseResponse;
import com.getjar.sdk.response.DeviceUnsupportedResponse;
import com.getjar.sdk.response.PurchaseResponse;
import com.getjar.sdk.response.PurchaseSucceededResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/** The main menu: licence notice, purchase path, New Game and Resume. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Rebuilt before every test by startMenu(), so no activity state carries between tests.
	 */
	private mainmenu menu;

	@Before
	public void startMenu() {
		// The EULA was accepted on an earlier launch.
		RuntimeEnvironment.getApplication().getSharedPreferences("eula", 0).edit().putBoolean("eula.accepted", true).commit();
		// The preference is committed before the activity is built, so the menu can already read
		// it when it is created.
		menu = Robolectric.buildActivity(mainmenu.class).setup().get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		menu.findViewById(id).performClick();
		idle();
	}

	/**
	 * which is one of the AlertDialog BUTTON_ constants; idling lets the click's follow-up work
	 * finish.
	 */
	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		idle();
	}

	/**
	 * Holds the purchase flags the tests inspect, "buy_show_notice" and "full_game_purchased".
	 */
	private SharedPreferences prefs() {
		return menu.getSharedPreferences("amnesia_advanced_prefs", 0);
	}

	/** Test code alone answers "licensed", as the licensing service would for a paid user. */
	private void license() {
		// The product id "amnesiafull" paired with true is the licensed reply; idling lets the
		// menu hide the notice and clear its flag.
		menu.isUnmanagedProductLicensedListener.isUnmanagedProductLicensedEvent("amnesiafull", true);
		idle();
	}

	private AlertDialog notice() {
		// Asserts that the latest alert is the notice, so the helper fails if any other alert
		// opened after it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(menu.getString(R.string.notice_header), shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	private Intent nextStarted() {
		// Robolectric hands each started intent out once, so repeated calls yield the next one or
		// null.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void unpaidNoticeOffersBuyAndExitAndKeepsTheGameLocked() {
		AlertDialog notice = notice();
		assertTrue(notice.isShowing());
		assertEquals(menu.getString(R.string.exit), notice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertEquals(menu.getString(R.string.buy_game), notice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// With no licence reply yet, the menu records that the notice is showing.
		assertTrue(prefs().getBoolean("buy_show_notice", false));

		// After the reset, any dialog opened by the locked buttons would be recorded, so null
		// proves they do nothing.
		ShadowDialog.reset();
		click(R.id.newgamebutton);
		click(R.id.resumebutton);
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(nextStarted());

		press(notice, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void buyRunsSignInPriceAndRewardsPageThenStaysLocked() {
		ShadowDialog.reset();
		// sign-in completes, "Please Wait" shows while the price is asked for, the price arrives,
		// the rewards page opens and is left without paying
		press(notice(), AlertDialog.BUTTON_POSITIVE);
		// The first dialog recorded after Buy is the progress dialog, which is already dismissed
		// once the flow settles.
		Dialog wait = ShadowDialog.getShownDialogs().get(0);
		assertTrue(wait instanceof ProgressDialog);
		assertFalse(wait.isShowing());
		assertTrue(prefs().getBoolean("buy_show_notice", false));
		assertFalse(prefs().getBoolean("full_game_purchased", false));
		ShadowDialog.reset();
		click(R.id.newgamebutton);
		assertNull(ShadowDialog.getLatestDialog());
	}

	/**
	 * A null response sends a bundle with no "response" key at all; result code 0 is used
	 * throughout.
	 */
	private void receive(Serializable response) {
		Bundle result = new Bundle();
		if (response != null) {
			result.putSerializable("response", response);
		}
		menu.getRewardsReceiver().send(0, result);
		idle();
	}

	@Test
	public void purchaseResultsReachTheMenu() {
		// The rewards page points the receiver at this menu.
		press(notice(), AlertDialog.BUTTON_POSITIVE);
		idle();

		ShadowDialog.reset();
		// Closing the page and an empty bundle must produce neither a toast nor a dialog.
		receive(new CloseResponse());
		receive(null);
		assertNull(ShadowToast.getLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		// Each failure type maps to its own toast text, and a plain string falls through to the
		// unknown case.
		receive(new BlacklistedResponse());
		assertEquals("You are a blacklisted user on getjar", ShadowToast.getTextOfLatestToast());
		receive(new DeviceUnsupportedResponse());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unfortunately your device is not yet supported"));
		receive(new PurchaseResponse());
		assertEquals("Assignable Error", ShadowToast.getTextOfLatestToast());
		receive("something else");
		assertEquals("Unknown Error", ShadowToast.getTextOfLatestToast());

		Bundle result = new Bundle();
		result.putSerializable("response", new PurchaseSucceededResponse("Full Chapter Unlock", 60L));
		// Unlike receive(), no idle follows; the assertions expect the flags and the dialog to be
		// in place as soon as send returns.
		menu.getRewardsReceiver().send(0, result);
		assertTrue(prefs().getBoolean("full_game_purchased", false));
		assertFalse(prefs().getBoolean("buy_show_notice", true));
		Dialog done = ShadowDialog.getLatestDialog();
		assertTrue(done.isShowing());
		// The item name and the amount 60 from the response are inserted into the confirmation
		// text.
		assertEquals("\nYou just bought Full Chapter Unlock using 60 Gold!\n",
				((TextView) done.findViewById(R.id.purchase_done_text)).getText().toString());
		done.findViewById(R.id.ok_btn).performClick();
		assertFalse(done.isShowing());
	}

	@Test
	public void licensedNewGameConfirmsThenStartsChapterZeroWhichStartsTheGame() {
		license();
		assertFalse(notice().isShowing());
		assertFalse(prefs().getBoolean("buy_show_notice", true));

		click(R.id.newgamebutton);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// Cancelling the confirmation must start no activity.
		press(confirm, AlertDialog.BUTTON_NEGATIVE);
		assertNull(nextStarted());

		click(R.id.newgamebutton);
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		Intent chapter = nextStarted();
		assertEquals(Chapter0.class.getName(), chapter.getComponent().getClassName());
		// The menu passes the full view's measured size to Chapter0 as "Width" and "Height", and
		// Chapter0 forwards the same pair to Game before finishing itself.
		int width = menu.findViewById(R.id.fullView).getWidth();
		int height = menu.findViewById(R.id.fullView).getHeight();
		assertTrue(width > 0 && height > 0);
		assertEquals(width, chapter.getIntExtra("Width", -1));
		assertEquals(height, chapter.getIntExtra("Height", -1));

		Chapter0 bridge = Robolectric.buildActivity(Chapter0.class, chapter).setup().get();
		assertEquals("Chapter 0", ((TextView) bridge.findViewById(R.id.bridgeText)).getText().toString());
		bridge.findViewById(R.id.bridgebutton).performClick();
		Intent game = shadowOf(bridge).getNextStartedActivity();
		assertEquals(Game.class.getName(), game.getComponent().getClassName());
		assertEquals(width, game.getIntExtra("Width", -1));
		assertEquals(height, game.getIntExtra("Height", -1));
		assertTrue(bridge.isFinishing());
	}

	/**
	 * Writes the int array first and the list second; Resume must read them back in that order for
	 * the extras below to match.
	 */
	private void save(int[] toggles, ArrayList<String> items) throws Exception {
		ObjectOutputStream out = new ObjectOutputStream(menu.openFileOutput("Save", 0));
		out.writeObject(toggles);
		out.writeObject(items);
		out.close();
	}

	@Test
	public void licensedResumeOpensTheSavedChapter() throws Exception {
		license();
		// Removing the file forces the missing-save branch: a toast and no started activity.
		menu.deleteFile("Save");
		click(R.id.resumebutton);
		assertEquals("Save file does not exist", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());

		ArrayList<String> items = new ArrayList<String>(Arrays.asList("Memory Pad", "Key"));
		// A 51-element toggles array with 100 at index 24 resumes into Game, while the 41-element
		// one below with 4 at index 24 resumes into bathroom.
		int[] office = new int[51];
		office[24] = 100;
		save(office, items);
		click(R.id.resumebutton);
		Intent game = nextStarted();
		assertEquals(Game.class.getName(), game.getComponent().getClassName());
		assertArrayEquals(office, game.getIntArrayExtra("toggles"));
		assertEquals(items, game.getStringArrayListExtra("inventory"));
		assertEquals(menu.findViewById(R.id.fullView).getWidth(), game.getIntExtra("Width", -1));

		int[] bathroomToggles = new int[41];
		bathroomToggles[24] = 4;
		save(bathroomToggles, items);
		click(R.id.resumebutton);
		Intent chapterOne = nextStarted();
		assertEquals(bathroom.class.getName(), chapterOne.getComponent().getClassName());
		assertArrayEquals(bathroomToggles, chapterOne.getIntArrayExtra("toggles"));

		// a file that is no save leaves the menu where it is
		java.io.FileOutputStream out = menu.openFileOutput("Save", 0);
		// These bytes are not an object stream, so reading the save fails; the menu starts nothing
		// and keeps its layout.
		out.write("not a save".getBytes());
		out.close();
		click(R.id.resumebutton);
		assertNull(nextStarted());
		assertNotNull(menu.findViewById(R.id.fullView));
	}
}
