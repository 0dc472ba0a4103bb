// 替身：TalkingData 的 TDGAVirtualCurrency，只记日志。
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {
	public static void onChargeRequest(String orderId, String iapId, double currencyAmount,
			String currencyType, double virtualCurrencyAmount, String paymentType) {
		Log.i(TalkingDataGA.TAG, "onChargeRequest orderId=" + orderId + " iapId=" + iapId
				+ " currencyAmount=" + currencyAmount + " currencyType=" + currencyType
				+ " virtualCurrencyAmount=" + virtualCurrencyAmount + " paymentType=" + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.i(TalkingDataGA.TAG, "onChargeSuccess orderId=" + orderId);
	}

	public static void onReward(int virtualCurrencyAmount, String reason) {
		Log.i(TalkingDataGA.TAG, "onReward amount=" + virtualCurrencyAmount + " reason=" + reason);
	}
}
