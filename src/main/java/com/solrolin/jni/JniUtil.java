/*
 * Static entry points that hand game requests to the Android side. Analytics calls are forwarded
 * unchanged to Analytics. Payments are recorded with Analytics and then started through the pay
 * SDK on the UI thread. Every method except the analytics ones reads the static fields
 * hz.hzactivity and hz.paysdk, so hz.onCreate must have run first.
 */
package com.solrolin.jni;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solrolin.Analytics;
import com.solrolin.run.hz;

public class JniUtil {
	
	public static void pay(int id, int money,int gold) {
		hz.logD("pay id=" + id + ",money=" + money);
		// Gold reaches only analytics, while the SDK gets the ID and money as strings.
		final String pid = String.valueOf(id);
		// One order ID is made here and passed to both Analytics and the SDK, so the charge
		// request and the payment refer to the same order.
		final String orderID = hz.prouductOrder();
		Analytics.onChargeRequest(orderID, pid, money,gold);
		// The SDK call is posted to the activity's UI thread, so pay itself can be called from any
		// thread.
		hz.hzactivity.runOnUiThread(new Runnable() {
			public void run() {
				hz.paysdk.pay(hz.hzactivity, pid, String.valueOf(money),orderID);
			}
		});

	}

	public static void onReward(int virtualCurrencyAmount, String reason) {
		Analytics.onReward(virtualCurrencyAmount, reason);
	}

	public static void onEvent(String eventId, String eventdata) {
		Analytics.onEvent(eventId, eventdata);
	}

	public static void onPurchase(String itemId, int itemNumber,
			int priceInVirtualCurrency) {
		Analytics.onPurchase(itemId, itemNumber, priceInVirtualCurrency);
	}

	public static String getVersionName() {
		// This default is returned when the package lookup throws.
		String versionName = "1.0";
		try {
			PackageInfo pi = hz.hzactivity.getPackageManager().getPackageInfo(
					hz.hzactivity.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	private native static void PayResult(int orderId, int payrst);

	public static void onExit() {
		System.out.println("==============");
		// exitdialog posts its work to the UI thread itself, so onExit needs no thread switch.
		hz.hzactivity.exitdialog();

	}

}
