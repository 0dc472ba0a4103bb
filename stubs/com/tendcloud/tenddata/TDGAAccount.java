// 替身：TalkingData 的 TDGAAccount，只记日志。
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
	/**
	 * Returns void, unlike TalkingData's setAccount, which returns a TDGAAccount.
	 */
	public static void setAccount(String accountId) {
		Log.i(TalkingDataGA.TAG, "setAccount " + accountId);
	}
}
