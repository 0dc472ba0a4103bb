// 替身：TalkingData 的 TDGAItem，只记日志。
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAItem {
	public static void onPurchase(String item, int number, int price) {
		Log.i(TalkingDataGA.TAG, "onPurchase item=" + item + " number=" + number + " price=" + price);
	}
}
