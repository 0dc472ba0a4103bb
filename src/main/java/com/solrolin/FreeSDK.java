/*
 * Payment backend that grants a purchase at once, reporting success (1) to the renderer and
 * recording the charge, with no external payment step.
 */
package com.solrolin;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxRenderer;

public class FreeSDK extends PaySDK
{
	public void init()
	{
	}
	
	public void pay(Activity ACTIVITY,String PAYPOINTNUM,String PRICE, String morderId)
	{
		Cocos2dxRenderer.shareCocos2dxRenderer().handlePayResult(Integer.parseInt(PAYPOINTNUM), 1);
		Analytics.onChargeSuccess(morderId,PAYPOINTNUM);
	}
};
