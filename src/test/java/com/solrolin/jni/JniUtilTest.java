/*
 * Robolectric tests drive JniUtil's static entry points and FreeSDK and payhandle directly, then
 * check the results through log lines written by the stubbed TalkingData classes and
 * Cocos2dxRenderer. Before each test an hz activity is built and the log is cleared. After each
 * test the static paid flag and hz.debug are reset so payment state does not leak between tests.
 * Logs are read only after the main looper has run its queued tasks, because the stubbed pay
 * server reports through a Handler message.
 */
package com.solrolin.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import com.skymobi.pay.sdk.SkyPayServer;
import com.solrolin.FreeSDK;
import com.solrolin.SkySDK;
import com.solrolin.payhandle;
import com.solrolin.run.hz;
import com.tendcloud.tenddata.TalkingDataGA;

import org.cocos2dx.lib.Cocos2dxRenderer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

// C++ 游戏经 JniUtil 调用 Java 一侧
@RunWith(RobolectricTestRunner.class)
public class JniUtilTest {
	@Before
	public void startGame() {
		// Built for every test because payment and dialog code use hz.hzactivity, which HzTest
		// shows setup assigns.
		Robolectric.buildActivity(hz.class).setup();
		// Drops startup lines such as TalkingData's init, so each tag's list begins with the
		// test's own calls.
		ShadowLog.clear();
	}

	@After
	public void unpaid() {
		// Both values are static and would otherwise carry into the next test.
		SkyPayServer.setPaid(false);
		hz.debug = false;
	}

	private static void idle() {
		// Runs every task already queued on the main looper; a result posted through a Handler
		// reaches the log only after this.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Drains the looper first, then returns all messages for one tag in logging order since the
	 * last clear, not only new ones.
	 */
	private static List<String> logs(String tag) {
		idle();
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	private static String orderIdOf(String chargeRequest) {
		// Takes the second space-separated word and drops its "orderId=" prefix, so
		// "onChargeRequest orderId=123 iapId=..." gives "123".
		return chargeRequest.split(" ")[1].substring("orderId=".length());
	}

	@Test
	public void payUnpaid() {
		JniUtil.pay(20, 6, 100);

		// The stub server answers pay_status=101 while unpaid, so TalkingData sees only the
		// request and its event, and the game gets result 0.
		List<String> td = logs(TalkingDataGA.TAG);
		// The orderId varies between runs, so only its digits are matched.
		assertTrue(td.get(0), td.get(0).matches("onChargeRequest orderId=\\d+ iapId=v1.2金币礼包 currencyAmount=6.0"
				+ " currencyType=CNY virtualCurrencyAmount=100.0 paymentType=就不说"));
		assertEquals("onEvent onChargeRequest {id=v1.2金币礼包}", td.get(1));
		assertEquals(2, td.size());
		assertEquals("[handlePayResult id=20 result=0]", logs(Cocos2dxRenderer.TAG).toString());
	}

	@Test
	public void payPaid() {
		SkyPayServer.setPaid(true);
		hz.debug = true;
		JniUtil.pay(20, 6, 100);

		assertEquals("[handlePayResult id=20 result=1]", logs(Cocos2dxRenderer.TAG).toString());
		assertTrue(logs("yz").contains("付费成功6元"));
		List<String> td = logs(TalkingDataGA.TAG);
		// Entries 0 and 1 are the request pair and 2 and 3 the success pair; the success must
		// reuse the request's orderId.
		assertEquals("onChargeSuccess orderId=" + orderIdOf(td.get(0)), td.get(2));
		assertEquals("onEvent onChargeSuccess {id=v1.2金币礼包}", td.get(3));
	}

	@Test
	public void payInitFailedShowsToastAndFails() {
		// Simulates a failed SDK init; pay is expected to toast and report result 0.
		SkySDK.initRet = -1;
		JniUtil.pay(20, 6, 100);

		assertEquals("斯凯sdk初始化错误", ShadowToast.getTextOfLatestToast());
		assertEquals("[handlePayResult id=20 result=0]", logs(Cocos2dxRenderer.TAG).toString());
	}

	@Test
	public void payResultWithOtherMsgCodeFails() {
		payhandle handle = new payhandle();
		handle.setPid("20");
		// Bypasses the stub server and sends what=1000 straight to payhandle; msg_code 101 differs
		// from the 100 the stub sends, and it must still fail for pid 20.
		handle.sendMessage(handle.obtainMessage(1000, "msg_code=101&error_code=5"));

		assertEquals("[handlePayResult id=20 result=0]", logs(Cocos2dxRenderer.TAG).toString());
	}

	@Test
	public void freePayPaysAtOnce() {
		// Success is expected at once with no pay step, and the fourth argument becomes the
		// orderId.
		new FreeSDK().pay(hz.hzactivity, "20", "6", "42");

		assertEquals("[handlePayResult id=20 result=1]", logs(Cocos2dxRenderer.TAG).toString());
		assertEquals("[onChargeSuccess orderId=42, onEvent onChargeSuccess {id=v1.2金币礼包}]",
				logs(TalkingDataGA.TAG).toString());
	}

	@Test
	public void reward() {
		JniUtil.onReward(50, "daily");

		assertEquals("[onReward amount=50 reason=daily, onEvent onReward {name=daily}]",
				logs(TalkingDataGA.TAG).toString());
	}

	@Test
	public void event() {
		JniUtil.onEvent("e1", "a=1,b=2");
		JniUtil.onEvent("e2", "");
		JniUtil.onEvent("e3", "a=1,x");
		// Expected parsing: comma-separated key=value pairs form the map, a piece without "=" is
		// dropped, "" gives an empty map, and null logs no event.
		JniUtil.onEvent("e4", null);

		assertEquals("[onEvent e1 {a=1, b=2}, onEvent e2 {}, onEvent e3 {a=1}]",
				logs(TalkingDataGA.TAG).toString());
	}

	@Test
	public void purchase() {
		JniUtil.onPurchase("magnet", 2, 300);

		assertEquals("[onPurchase item=magnet number=2 price=300]", logs(TalkingDataGA.TAG).toString());
	}

	@Test
	public void versionName() {
		assertEquals("1.2", JniUtil.getVersionName());
	}

	@Test
	public void exitDialog() {
		JniUtil.onExit();
		// Drained so any work onExit posted has run before the latest dialog is read.
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
		assertEquals("确定要退出吗", shadowOf(dialog).getMessage().toString());

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		JniUtil.onExit();
		idle();
		// A second onExit must show a fresh dialog; ShadowProcess only records the kill, so the
		// test keeps running.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
