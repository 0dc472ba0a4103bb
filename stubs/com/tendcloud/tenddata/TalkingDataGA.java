// 替身：TalkingData 游戏统计 SDK 的 TalkingDataGA；每次调用只以标签 TAG 记下调用与参数，不联网。
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class TalkingDataGA {
	public static final String TAG = "TalkingData";
	private static String deviceId = null;

	public static void init(Context context, String appId, String channelId) {
		Log.i(TAG, "init appId=" + appId + " channelId=" + channelId);
	}

	/**
	 * This gives a random id per process, reused afterwards; TalkingData's id stays with the
	 * device.
	 */
	public static synchronized String getDeviceId(Context context) {
		if (deviceId == null) {
			deviceId = UUID.randomUUID().toString();
		}
		return deviceId;
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume " + activity.getClass().getName());
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause " + activity.getClass().getName());
	}

	public static void onEvent(String eventId, Map<String, Object> eventData) {
		Log.i(TAG, "onEvent " + eventId + " " + eventData);
	}
}
