/*
 * Checks that starting hz registers it as hz.hzactivity, chooses SkySDK with init result 0, puts a
 * Cocos2dxGLSurfaceView first in the content view, and makes TalkingData init with hz's app key
 * and channel its first log line.
 */
package com.solrolin.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solrolin.SkySDK;
import com.tendcloud.tenddata.TalkingDataGA;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.view.ViewGroup;

@RunWith(RobolectricTestRunner.class)
public class HzTest {
	@Test
	public void start() {
		hz activity = Robolectric.buildActivity(hz.class).setup().get();

		assertSame(activity, hz.hzactivity);
		assertTrue(hz.paysdk instanceof SkySDK);
		assertEquals(0, SkySDK.initRet);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// This holds because the stubbed Cocos2dxActivity sets onCreateView()'s view itself as the
		// content.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("init appId=" + hz.appKey + " channelId=" + hz.channel,
				ShadowLog.getLogsForTag(TalkingDataGA.TAG).get(0).msg);
	}
}
