/*
 * Receives purchase results for the mainmenu activity and turns the first response object in the
 * result bundle into a success or failure call on that activity. Failure messages are chosen by
 * the response's type, and a closed rewards screen produces no call.
 */
package com.daltetro.armageddon;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.getjar.sdk.response.BlacklistedResponse;
import com.getjar.sdk.response.CloseResponse;
import com.getjar.sdk.response.DeviceUnsupportedResponse;
import com.getjar.sdk.response.PurchaseResponse;
import com.getjar.sdk.response.PurchaseSucceededResponse;

import java.util.Iterator;

public class RewardsReceiver extends ResultReceiver{
	
	// Current instance of our UI
	private mainmenu _parentActivity = null;
		
	/**
	 * Ctor
	 */
	public RewardsReceiver(mainmenu parentActivity)
	{
		// With a null Handler, onReceiveResult runs on the thread that delivers the result rather
		// than being posted to a Handler, so the mainmenu methods it calls may run off the UI
		// thread.
		super(null);
		_parentActivity = parentActivity;
	}
	

	/**
	 * Replaces the activity that later results are sent to; each result goes to whichever instance
	 * was set last.
	 */
	public void setUIInterface(mainmenu parentActivity)
		{
			_parentActivity = parentActivity;
		}
	
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) 
    {
    	// Only the first response in the bundle is handled
        Iterator<String> itKeys = resultData.keySet().iterator();
        // An empty bundle skips every branch, so the activity gets no call.
        if(itKeys.hasNext())
        {
        	String curKey = itKeys.next();
        	final Object curObject = resultData.get(curKey);
        	
        	if(curObject instanceof PurchaseSucceededResponse)
        	{
       	// Woo hoo! purchase completed
     		       		
        		PurchaseSucceededResponse psr = (PurchaseSucceededResponse) curObject;
               final String productName  = psr.getProductName();
               final long cost           = psr.getAmount();
	        	
	        	_parentActivity.showPurchaseSuccessUIInternal(productName,
	        			  										cost);
        		
        	}
        	else if(curObject instanceof BlacklistedResponse)
        	{
        		final String message = "You are a blacklisted user on getjar";
                _parentActivity.showPurchaseFailUI(message);
        		
        	}
        	else if(curObject instanceof CloseResponse)
        	{
        		// The rewards activity was closed, so we simply move along.
        		
        	}
        	else if(PurchaseResponse.class.isAssignableFrom(curObject.getClass()))
        	{
        		// This catch-all for PurchaseResponse types sits after the specific checks, so any
        		// type matched earlier never reaches it.
        		_parentActivity.showPurchaseFailUI("Assignable Error");

        	}
        	else if(curObject instanceof DeviceUnsupportedResponse)
        	{
        				_parentActivity.showPurchaseFailUI("Unfortunately your device is not yet supported by getjar rewards. Why not try the full app on google play.");

        		
        	}
        	else
        	{

        				_parentActivity.showPurchaseFailUI("Unknown Error");
        		
			}
        }
    }
   
}
