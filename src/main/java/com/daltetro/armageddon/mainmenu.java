/*
 * Main menu activity that gates play behind a license check for one product through the GetJar
 * SDK. Each resume starts an asynchronous license query. It then shows a notice dialog or not,
 * based on the flag that earlier queries or purchases stored in shared preferences. A positive
 * license result stores the flag as false, attaches the new-game and resume handlers and closes
 * the notice. Buying runs authentication, then a price lookup behind a spinner, then the rewards
 * page. The SDK context, page, receiver, localization and product are static and lazily created,
 * so every instance of the activity shares them.
 */
package com.daltetro.armageddon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bravinix.armageddon.R;
import com.getjar.sdk.GetJarContext;
import com.getjar.sdk.GetJarManager;
import com.getjar.sdk.GetJarPage;
import com.getjar.sdk.LicensableProduct;
import com.getjar.sdk.License;
import com.getjar.sdk.Licensing;
import com.getjar.sdk.Localization;
import com.getjar.sdk.Product;
import com.getjar.sdk.User;
import com.getjar.sdk.UserAuth;
import com.getjar.sdk.listener.EnsureUserAuthListener;
import com.getjar.sdk.listener.IsUnmanagedProductLicensedListener;
import com.getjar.sdk.listener.RecommendedPriceListener;
import com.getjar.sdk.utilities.StringUtility;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class mainmenu extends Activity
{
	private Button newGameButton;
	private Button resumeButton;
	private Button infoButton;
	private Button faceBookButton;
	/**
	 * These static objects are filled lazily by their getters and stay set for the life of the
	 * process, so later activity instances reuse objects, some built with the activity that first
	 * asked for them.
	 */
	private static RewardsReceiver REWARDS_RECEIVER = null;
	private static GetJarContext mGjContext; //the object by which all other objects are created
	private static GetJarPage mRewardPage;
	private static LicensableProduct FULL_PRODUCT = null;
	private static Localization LOCALIZATION = null;
	/**
	 * Game state read back by loadGame; entry 24 picks the screen to resume into, so a save must
	 * hold at least 25 entries.
	 */
	private int [] toggleArray;
	private ArrayList<String> inventList = new ArrayList<String>();
	private RelativeLayout fullView;
	/**
	 * Replaced with a fresh object on each ensureUserAuth call.
	 */
	private UserAuth userAuth;

	/**
	 * Built on the first showPurchaseDoneDialog call and reused afterwards.
	 */
	protected Dialog _purchaseDoneDialog;
	protected View _purchaseDoneView;

	/**
	 * The notice view, dialog and header are created together the first time showNoticeDialog
	 * needs them and are then kept for reuse.
	 */
	private View _noticeLayout;
	private Dialog _noticeDialog;
	private String _noticeHeader;

	/**
	 * The same id goes to showDialog and dismissDialog, and onCreateDialog builds the spinner for
	 * it.
	 */
	private static final int DIALOG_PLEASE_WAIT = 0x02DC;

	/**
	 * Runs once authentication finishes and opens the reward flow for the full product; an
	 * interrupted context creation is only logged.
	 */
	EnsureUserAuthListener launchRewardsListener = new EnsureUserAuthListener(){
		@Override
		public void userAuthCompleted(User arg0) {
			try {
				showRewardsWall(getProduct());
			} catch (InterruptedException e) {

				e.printStackTrace();
			}}};

	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		Eula.show(this);

        setContentView(R.layout.main);

        // The new-game and resume buttons get no click handlers here; setButtonListeners attaches
        // them only after a positive license result.
        newGameButton = (Button)findViewById(R.id.newgamebutton);
        resumeButton = (Button) findViewById(R.id.resumebutton);
        infoButton = (Button) findViewById(R.id.infobutton);
        faceBookButton = (Button) findViewById(R.id.facebookbutton);
        fullView =(RelativeLayout) findViewById(R.id.fullView);

        // These two buttons work without a license, unlike new game and resume.
        faceBookButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				chaptwo(fullView);
			}});
        
        infoButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				info();
			}});
        
    }
    
    
    /**
     * checkForLicenses is asynchronous, so showNoticeDialog decides from the flag stored by the
     * previous result; if this check then finds a license, its callback cancels the notice.
     */
    protected void onResume()
    {
    	checkForLicenses();
    	showNoticeDialog();
		super.onResume();
    }
    
    /**
     * Called again on each positive license result; setting a listener replaces the old one, so
     * each button keeps a single handler.
     */
    private void setButtonListeners()
    {
    	newGameButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				newGame(fullView);
			}});
    	

    	
    	resumeButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				loadGame(fullView);
			}});
    }
    
    /**
     * Reads the root layout's size at click time, after it has been laid out, and passes it as
     * Height and Width extras; the menu is not finished, so it stays on the back stack.
     */
    private void newGame(final View view)
	{
		
    	final Intent i = new Intent(this, Chapter0.class);
		int h = view.getHeight();
		int w = view.getWidth();
		i.putExtra("Height", h);
		i.putExtra("Width", w);
		// Not cancelable, so only Yes or No closes it; Yes starts Chapter0 with the prepared
		// intent.
		AlertDialog.Builder quitBuilder = new AlertDialog.Builder(this);
		quitBuilder.setMessage("New Game? Any progress will be lost?");
		quitBuilder.setCancelable(false);
		quitBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog, int id) {
				startActivity(i);
			}
    	}).setNegativeButton("No", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int id) {
    			dialog.cancel();
    		}	
    	});
		AlertDialog quitAlert = quitBuilder.create();
		quitAlert.show();
	}
    
    /**
     * Restores the "Save" file from app storage and opens the stored game screen, with the state
     * and layout size as extras.
     */
    private void loadGame(final View view)
    {
    	FileInputStream fis = null;
    	try 
    	{
    		fis = openFileInput("Save");
    		ObjectInputStream ois = new ObjectInputStream(fis);
    		Intent i;
    		// Objects must be read in the order they were written: the int array first, then the
    		// string list.
    		toggleArray = (int []) ois.readObject();
    		inventList = (ArrayList<String>) ois.readObject();
    		// Example: a save whose toggleArray[24] is 100 resumes in Game; any other value, such
    		// as 0, resumes in bathroom.
    		if (toggleArray[24] == 100){
    			i = new Intent(this, Game.class);
    		}else{
    			i = new Intent(this, bathroom.class);
    		}
    		i.putExtra("toggles", toggleArray);
    		i.putExtra("inventory", inventList);
			int h = view.getHeight();
			int w = view.getWidth();
			i.putExtra("Height", h);
			i.putExtra("Width", w);
    		startActivity(i);
    	}catch(FileNotFoundException e){
    		Toast toast = Toast.makeText(this, "Save file does not exist", Toast.LENGTH_LONG);
    		toast.show();
    		e.printStackTrace();
    	}catch(StreamCorruptedException e){
    		e.printStackTrace();
    	}catch(IOException e){
    		e.printStackTrace();
    	}catch(ClassNotFoundException e){
    		e.printStackTrace();
    	}finally{
    		// Closing the file releases it whether the read worked or not.
    		try { if (fis != null) fis.close(); } catch (IOException e) { e.printStackTrace(); }
    	}
    	
    }
    
    /**
     * Opens End directly with the layout size, without a confirmation or a save check.
     */
    private void chaptwo(final View view)
    {
    	final Intent i_two = new Intent(this, End.class);
		int h = view.getHeight();
		int w = view.getWidth();
		i_two.putExtra("Height", h);
		i_two.putExtra("Width", w);
    	startActivity(i_two);
    	
    }

    private void info()
    {
		final Intent i_three = new Intent(this, Info.class);
		 startActivity(i_three);
		}
	
	/**
	 * Called through showDialog; only the please-wait id gets a dialog, and any other id returns
	 * null.
	 */
	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		
		if (id == DIALOG_PLEASE_WAIT)
		{
			ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("Please Wait");
			progressDialog.setIndeterminate(true);
			// Back cannot dismiss the spinner, so the Cancel button is the user's way out while
			// the price lookup runs.
			progressDialog.setCancelable(false);
			
			progressDialog.setButton(Dialog.BUTTON_NEGATIVE,"Cancel", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					
				}});
			dialog = progressDialog;
		}
		return dialog;
	}

	
	/**
	 * Rejects a null or empty title and a null listener before any SDK call; if getting the
	 * context is interrupted, nothing happens and the listener never fires.
	 */
	private void ensureUserAuth(String theTitle, EnsureUserAuthListener listener) // we need to make sure the user is authed locally with GetJar before making our sdk calls
	{
		if (StringUtility.isNullOrEmpty(theTitle))
		{
			throw new IllegalArgumentException("theTitle cannot be null");
		}
		
		if (listener == null)
		{
			throw new IllegalArgumentException("listener cannot be null");
		}
		
		try 
		{
			userAuth = new UserAuth(getGetJarContext());
			userAuth.ensureUserAsync(theTitle, listener);
		}
		catch (InterruptedException e)
		{
		}
	}
	
	/**
	 * Result handler for checkForLicenses; it changes preferences and views only inside
	 * runOnUiThread, so that work runs on the UI thread.
	 */
	IsUnmanagedProductLicensedListener isUnmanagedProductLicensedListener = new IsUnmanagedProductLicensedListener ()
    {
		@Override
		public void isUnmanagedProductLicensedEvent(final String itemId, final Boolean isLicensed)
		{
			 runOnUiThread(new Runnable()
		        {
		            @Override
		            public void run()
		            {
		            	// Any other item id, or a false result, stores true so the notice comes
		            	// back on the next resume.
		            	if (itemId.equals("amnesiafull") && isLicensed) // what we want to do is check to see if the current user is licensed for the item
		            	{
		            		SharedPreferences.Editor editor = getSharedPreferences("amnesia_advanced_prefs", 0).edit();
		            		// Clearing the flag keeps showNoticeDialog silent on later resumes,
		            		// even before the next license answer arrives.
		            		editor.putBoolean("buy_show_notice", false).commit();
		            		setButtonListeners();
		            		if (_noticeDialog != null && _noticeDialog.isShowing())
		            		{
		            			_noticeDialog.cancel();
		            		}
		            	}
		            	else
		            	{
		            		SharedPreferences.Editor editor = getSharedPreferences("amnesia_advanced_prefs", 0).edit();
		            		editor.putBoolean("buy_show_notice", true).commit();
		            	}
		            }});
		}
    };

    /**
     * Starts a fresh license query on each call, and the answer arrives later in
     * isUnmanagedProductLicensedListener; an interrupted context creation skips the query
     * silently.
     */
    private void checkForLicenses() {
		try
		{
			Licensing licensing = new Licensing(getGetJarContext());
			licensing.isUnmanagedProductLicensedAsync("amnesiafull", isUnmanagedProductLicensedListener);
		}
		catch (InterruptedException e)
		{
		}
	}
    
    /**
     * Shows the notice when the stored flag is true or missing; the dialog is built once, and
     * later calls only reshow it if it is hidden.
     */
    private void showNoticeDialog()
	{
		SharedPreferences settings = getSharedPreferences("amnesia_advanced_prefs", 0);
		boolean showNotice = settings.getBoolean("buy_show_notice", true); // by default show the notice
		if (showNotice) {
			if (_noticeDialog == null) {
				_noticeHeader = getString(R.string.notice_header);

				_noticeLayout = getLayoutInflater().inflate(R.layout.notice, null);
				_noticeDialog = createShowNoticeDialog(); // create the dialog
				_noticeDialog.show();
			} else {
				if (!_noticeDialog.isShowing()) {
					_noticeDialog.show();
				}
			}
		}
	}

	/**
	 * Not cancelable, so the user must either buy, which starts authentication and then the reward
	 * flow, or exit, which finishes the activity.
	 */
	private Dialog createShowNoticeDialog()
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.app_name)
		       .setIcon(R.drawable.icon)
		       .setMessage(_noticeHeader)
		       .setCancelable(false)
		       .setPositiveButton(R.string.buy_game, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	
		       			ensureUserAuth("You need a GetJar account to play Amnesia Ch1", launchRewardsListener);
		        	   
		           }
		       })
		       .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener(){
		    	   public void onClick(DialogInterface dialog, int id){
		    		   
		    		   finish();
		    		   
		    	   }
		       }).setView(_noticeLayout);

		final AlertDialog showNoticeDialog = builder.create(); //create the dialog

		return showNoticeDialog;
	}
	
	/**
	 * Created once with the app token, the key and the rewards receiver; the activity passed here
	 * is the one in use at that first call.
	 */
	protected GetJarContext getGetJarContext() throws InterruptedException {
	    if (null == mGjContext) {
	        String key = "YOUR_GETJAR_PUBLIC_KEY";

	        mGjContext = GetJarManager.createContext(Constants.APP_TOKEN,
	                                                 key,
	                                                 this, getRewardsReceiver());
	    }
	    return mGjContext;
	}

	/**
	 * Created once over the shared context; the price callback sets the product on it before each
	 * showPage.
	 */
	protected GetJarPage getGetJarPage() throws InterruptedException {
	    if (null == mRewardPage) {
	        mRewardPage = new GetJarPage(getGetJarContext());
	    }
	    return mRewardPage;
	}

	/**
	 * Unlike the other getters, it does not need the context, so getGetJarContext can call it
	 * while building the context.
	 */
	protected RewardsReceiver getRewardsReceiver()
	{
		if (null == REWARDS_RECEIVER)
		{
			REWARDS_RECEIVER = new RewardsReceiver(this);
		}
		
		return REWARDS_RECEIVER;
	}

	protected Localization getLocalization() throws InterruptedException {
	    if (null == LOCALIZATION) {
	        LOCALIZATION = new Localization(getGetJarContext());
	    }
	    return LOCALIZATION;
	}


	/**
	 * Describes the unlockable product once: the item id also used in the license check, the
	 * display texts, an amount of 60, the app icon and a per-user license scope.
	 */
	public LicensableProduct getProduct() {
	    if (null == FULL_PRODUCT) {
	        FULL_PRODUCT = new LicensableProduct("amnesiafull",
	                                     "Amnesia - Ch1 - Jeffreys Mystery",
	                                     "Full Chapter Unlock",
	                                     60L,
	                                     R.drawable.icon,
	                                     License.LicenseScope.USER);
	    }
	    return FULL_PRODUCT;
	
	}

	/**
	 * The price request is asynchronous, so the spinner shown after it stays up until
	 * showRewardsWallCallback dismisses it.
	 */
	public void showRewardsWall(Product product) throws InterruptedException 
		{
		    getLocalization().getRecommendedPriceAsync(product.getAmount(), new showRewardsWallCallback(product));
		    showDialog(DIALOG_PLEASE_WAIT);
		}

	 /**
	  * Holds the product so the callback can set it on the page once the recommended price
	  * arrives; the price value itself is not used.
	  */
	 private class showRewardsWallCallback implements RecommendedPriceListener {
	    private final Product _product;

	    showRewardsWallCallback(final Product product) {
	        _product = product;
	    }

	    @Override
	    public void recommendedPriceEvent(final long recommendedPrice) 
	    {
	    	try 
	    	{
	            runOnUiThread(new Runnable() 
	            {
	                @Override
	                public void run() 
	                {
	                	try
	                	{
	                		// dismissDialog throws if no dialog was ever shown for this id, so the
	                		// error is ignored and the page still opens.
	                		dismissDialog(DIALOG_PLEASE_WAIT);
	                	} catch (Exception e)
	                	{
	                	}

	                    try 
	                    {
	                        // Points the shared receiver at this activity before the page opens,
	                        // since the receiver may have been created by an earlier instance.
	                        getRewardsReceiver().setUIInterface(mainmenu.this);
	                        getGetJarPage().setProduct(_product);

	                        getGetJarPage().showPage();
	                    } catch (Exception e) 
	                    {
	                    }
	                }
	            });
	         } catch (Exception e)
	         {
	         }
	         }
	 	}

    /**
     * Example: productName "Full Chapter Unlock" and amount 60 give "You just bought Full Chapter
     * Unlock using 60 Gold!".
     */
    public void showPurchaseSuccessUI(final String productName, final long amount)
	{
		showPurchaseDoneDialog(String.format("You just bought %1$s using %2$d Gold!", productName, amount));
	}

	/**
	 * Shows the given code unchanged in a long toast.
	 */
	public void showPurchaseFailUI(final String code)
	{
		Toast toast = Toast.makeText(this, code, Toast.LENGTH_LONG);
		toast.show();
	}

	
    /**
     * On the UI thread, records the purchase and turns the notice off in preferences, then
     * rechecks the license so a positive answer attaches the game buttons, and shows the success
     * dialog; any exception there is ignored.
     */
    public void showPurchaseSuccessUIInternal(final String productName, final long amount)
    {
    	final String finalProductName = productName;
    	final long finalAmount = amount;
    	
    	runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
            	SharedPreferences.Editor editor = getSharedPreferences("amnesia_advanced_prefs", 0).edit();
        		editor.putBoolean("full_game_purchased", true).commit();
        		editor.putBoolean("buy_show_notice", false).commit();

        		try
        		{
        			getRewardsReceiver().setUIInterface(mainmenu.this);
        			checkForLicenses();
        			showPurchaseSuccessUI(finalProductName, finalAmount);
        		}
        		catch (Exception e)
        		{}
            }});
    }
        
    /**
     * The message text is set only when the dialog is first built, so later calls show the first
     * message again; OK closes it and asks for a fresh license check.
     */
    protected void showPurchaseDoneDialog(String message)
    {
    	if (_purchaseDoneDialog == null)
        {
            _purchaseDoneDialog = new Dialog(this);
            _purchaseDoneDialog.setContentView(R.layout.purchase_done);

            TextView purchaseDoneText = (TextView)_purchaseDoneDialog.findViewById(R.id.purchase_done_text);
            purchaseDoneText.setText("\n" + message + "\n");

            Button okBtn = (Button)_purchaseDoneDialog.findViewById(R.id.ok_btn);
            okBtn.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View arg0)
                {
                    _purchaseDoneDialog.cancel();
                    checkForLicenses();
                }
            });
        }
       _purchaseDoneDialog.show();
    }
}
