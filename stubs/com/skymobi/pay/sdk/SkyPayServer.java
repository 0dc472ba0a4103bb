// 替身：斯凯支付 SDK 的 SkyPayServer，不联网、不扣费。每笔订单都答“未支付”(pay_status=101)，
// 只有测试自己调用 setPaid(true) 后才答“支付成功”(102)。结果经 handler 的消息队列以消息 1000 送回。
package com.skymobi.pay.sdk;

import android.app.Activity;
import android.os.Handler;

import java.util.Map;

public class SkyPayServer {
	public static final int MSG_PAY_RESULT = 1000;
	public static final int ERROR_CODE_UNPAID = 1;
	private static final SkyPayServer sInstance = new SkyPayServer();
	private static boolean sPaid = false;
	private Handler mHandler = null;

	public static SkyPayServer getInstance() {
		return sInstance;
	}

	/** 只供测试：让之后的订单答“支付成功”。 */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public int init(Handler handler) {
		mHandler = handler;
		return 0;
	}

	public String getSignOrderString(SkyPaySignerInfo info) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : info.fields.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(e.getKey()).append('=').append(e.getValue());
		}
		return sb.toString();
	}

	/**
	 * Unlike the SDK method of this name, which opens a pay screen, this starts no activity and
	 * posts the answer at once.
	 */
	public int startActivityAndPay(Activity activity, String orderInfo) {
		String price = "0";
		for (String kv : orderInfo.split("&")) {
			if (kv.startsWith("price=")) {
				price = kv.substring("price=".length());
			}
		}
		String answer = "msg_code=100&pay_status=" + (sPaid ? "102" : "101") + "&pay_price=" + price
				+ "&error_code=" + (sPaid ? 0 : ERROR_CODE_UNPAID);
		mHandler.sendMessage(mHandler.obtainMessage(MSG_PAY_RESULT, answer));
		return 0;
	}
}
