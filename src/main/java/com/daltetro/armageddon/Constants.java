/*
 * Shared values for the purchase flow: preference file and key names, the product id and cost, a
 * log tag and a non-final app token field.
 */
package com.daltetro.armageddon;

public class Constants {
	
	public static final int PROMPT_PURCHASE_DONE = 1;
	
	public static final String SHARED_PREFS = "amnesia_advanced_prefs";

	public static final String KEY_UPGRADE_PURCHASED = "full_game_purchased";
	
	public static final String KEY_SHOW_NOTICE = "buy_show_notice";
	
	public static final long PRODUCT_COST = 60;
	
	public static final String PRODUCT_ID = "amnesiafull";
	
	public static final String TAG = "AmnesiaCh1";

	public static String APP_TOKEN = "YOUR_APP_TOKEN"; 

}
