/*
 * Base for payment backends: subclasses prepare in init and run a purchase in pay, and getPaySDK
 * picks which backend is used. The static helpers read this app's own package info, which the
 * order details use.
 */
package com.solrolin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PaySDK
{
	abstract public void init();
	abstract public void pay(Activity ACTIVITY,String PAYPOINTNUM,String PRICE,String morderId);
	
	public static PaySDK getPaySDK()
	{
		// Returns a new SkySDK on each call; its init must run before pay, or pay reports failure.
		return new SkySDK();
	}
	
	/**
	 * 返回当前版本号
	 * @return 返回当前版本号
	 */
	public static int getVersionCode(Context ACTIVITY) {
		// Stays 0 if the package lookup fails.
		int verCode = 0;
		try {
			PackageManager pm = ACTIVITY.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ACTIVITY.getPackageName(), 0);
			verCode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verCode;
	}
	
	public static String getAppName(Context ACTIVITY) {
		// Stays empty if the package lookup fails.
		String appName = "";
		try {
			PackageManager pm = ACTIVITY.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ACTIVITY.getPackageName(), 0);
			
			appName = pi.applicationInfo.loadLabel(ACTIVITY.getPackageManager()).toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appName;
	}
};
