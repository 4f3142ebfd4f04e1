/*
 * Reads the MCC, MNC or country ISO of the active SIM subscriptions on API 22 and later. It can
 * also register a listener that re-reads the MCC whenever subscriptions change. getSimField
 * assigns the subscriptionManager field that subscribe registers with, so getSimField has to run
 * on API 22 or later before subscribe. The listener and subscribed checks keep subscribe from
 * registering more than once.
 */
package com.calldorado.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.calldorado.android.CalldoradoLog;

import java.util.List;

public class SimInfoReader 
{

	public static final String TAG = "Hz";

	public SubscriptionManager subscriptionManager;
	public SubscriptionChangeListener listener;
	public boolean subscribed = false;

	public SimInfoReader() 
	{
	}
	
	public final boolean isSubscribed() 
	{
		return subscribed;
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
	public final void subscribe(final Context context) 
	{
		if(listener == null && !subscribed)
		{
			listener = new SubscriptionChangeListener(new SubscriptionChangeListener.SubscriptionCallback(){

				@Override
				public final void onChanged() {
					// The result is discarded; the call refreshes subscriptionManager and logs the
					// current MCC.
					getSimField(context, 0);
				}
				
			});
			subscriptionManager.addOnSubscriptionsChangedListener(listener);
			subscribed = true;
		}
	}
	
	/**
	 * flag picks the field as marked in the cases below; any other value keeps out null through
	 * the whole loop, so the method returns null. Missing READ_PHONE_STATE permission, no active
	 * subscription list, a NullPointerException or an API level below 22 also yield null.
	 */
	public final String getSimField(Context context, int flag){
		
		
		String out = null;
		
        if (Build.VERSION.SDK_INT >= 22)
        {
            subscriptionManager = SubscriptionManager.from(context);
            if (subscriptionManager == null)
            {
            	return null;
            }
            else if (!PermissionUtils.isPermissionGranted(context, Manifest.permission.READ_PHONE_STATE) || subscriptionManager.getActiveSubscriptionInfoList() == null)
            {
            	return null;
            }
            List<SubscriptionInfo> subscriptions = null;
            try
            {
            	subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
                
            	// For MNC and country ISO the first subscription with a non-null value wins. For
            	// MCC a subscription whose carrier name is "No service" is passed over. With SIMs
            	// giving 111 (No service) and then 222, the result is "222"; if every SIM reads No
            	// service, the last one's MCC is returned.
            	for (SubscriptionInfo si : subscriptions) 
                {                      
                	switch (flag)
                	{
                		case 0: //MCC
                			out = String.valueOf(si.getMcc());
   							CalldoradoLog.d("Hz", "MCC "+out);
                			break;
                		case 1: //MNC
                			out = String.valueOf(si.getMnc());
   							CalldoradoLog.d("Hz", "MNC "+out);
                			break;
                		case 2: //COUNTRY_ISO
                			out = si.getCountryIso();
   							CalldoradoLog.d("Hz", "COUNTRY_ISO "+out);
                			break;
                	}
                	if (flag == 0 && out != null && si.getCarrierName() != null && si.getCarrierName().toString().equalsIgnoreCase("No service")) 
                	{
                		CalldoradoLog.i("Hz", "Trying next MCC");
                		continue;
                	}
                	else 
                	{
                		if (out != null) 
	                    {
	                        break;
	                    }
                	}
                }
            }
            catch (NullPointerException e)
            {
            	return null;
            }
                
        }
        else 
        {
            CalldoradoLog.d(TAG, "multipleSim not compatible");
        }
        CalldoradoLog.d(TAG, "Returning: " + out);
        return out;
	}
	
}
