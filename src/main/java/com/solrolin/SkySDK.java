/*
 * Runs purchases through the SkyPayServer billing SDK. init registers a payhandle with the SDK and
 * keeps the SDK's init result. pay looks up the pay point's row in payInfo, has the SDK sign the
 * merchant and order details, builds an "&"-joined key=value order string and starts the SDK's
 * payment activity. After launching, it stores the pay point and order id on the handler, which
 * later gets the asynchronous result and reports it to the game. Failures found in pay itself are
 * reported to the renderer at once with result 0. All state is in static fields shared across
 * instances.
 */
package com.solrolin;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.solrolin.run.hz;
import com.skymobi.pay.sdk.SkyPayServer;
import com.skymobi.pay.sdk.SkyPaySignerInfo;

import org.cocos2dx.lib.Cocos2dxRenderer;

public class SkySDK extends PaySDK
{
	/**
	 * Result of SkyPayServer.init: -1 until init runs, and pay goes on only when it is 0.
	 */
	public static int initRet = -1;
	//全局变量
	static private SkyPayServer mSkyPayServer = null;
    static private PackageManager packageManager = null;
	static private final String ORDER_INFO_CHANNEL_ID = "channelId";	// 渠道（推广渠道）
	static private final String ORDER_INFO_SYSTEM_ID = "systemId";		// 应用ID（商城的应用ID）
	static private final String ORER_INFO_USEAPPUI = "useAppUI";		// 是否使用界面
	static private final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";// 计费点编号
	static private final String ORDER_INFO_GAME_TYPE = "gameType";			// 游戏类别
	static private final String ORDER_INFO_ORDER_DESC = "orderDesc";		// 订单描述
	static private final String ORDER_INFO_PAY_METHOD = "payMethod";		// 计费方式(sms/wap)
	
	//payment
	static private String PAYMETHOD = "sms";	//计费方式
	static private String MERCHANTPASSWD = "YOUR_MERCHANT_PASSWD";
	static private String MERCHANTID ="YOUR_MERCHANT_ID";
	static private String APPID = "YOUR_APP_ID";
	static private String GAMETYPE = "0";
	static private String PAYTYPE = "道具";
	
	static private String SYSTEMID = "YOUR_SYSTEM_ID";
	static private String CHANNELID = "daiji_sikai_runbaowo_019";
	static private String mOrderInfo = null;
	
	/**
	 * Each row is {pay point id, pay point number sent to the SDK, order description}; getpayIndex
	 * matches on the first column.
	 */
	static private String[][] payInfo = new String [][]{
		{"19","19","v1.2复活"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"20","20","v1.2金币礼包"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"21","21","v1.2登陆礼包（摩托车）"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"22","22","v1.2登陆礼包（金磁铁）"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"23","23","v1.2登陆礼包（护目镜）"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"24","24","v1.2登陆礼包（弹跳鞋）"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"25","25","v1.2金币购买"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"26","26","v1.2过关礼包（金磁铁）"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"27","27","v1.2过关礼包（护目镜）"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"28","28","v1.2过关礼包（弹跳鞋）"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"29","29","v1.2过关礼包（摩托车"+",解锁此道具，需花费N.NN元，是否确认支付"},
		{"30","30","v1.2摩托车礼包"+",解锁此道具，需花费N.NN元，是否确认支付"},
	};
	static private int getpayIndex(String paypoint)
	{
		for(int i = 0;i < payInfo.length;i++)
		{
			if(payInfo[i][0].equals(paypoint))
			{
				return i;
			}
		}
		// An unmatched pay point falls back to row 0, so "31" would use the number and description
		// of "19".
		return 0;
	}
	private static payhandle mPayHandler = null;
	
	public void init()
	{
		mPayHandler = new payhandle();
		mSkyPayServer = SkyPayServer.getInstance();
		initRet = mSkyPayServer.init(mPayHandler);
	}
	public void pay(Activity ACTIVITY,String PAYPOINTNUM,String PRICE, String morderId){
		String payPointNum = "";
		String orderDesc = "";
		int palyIdx = getpayIndex(PAYPOINTNUM);
		// Covers both init never having run (-1) and a failed init; the game is told result 0 for
		// this pay point.
		if(initRet != 0)
		{
			Toast.makeText(ACTIVITY, "斯凯sdk初始化错误",Toast.LENGTH_LONG).show();
			Cocos2dxRenderer.shareCocos2dxRenderer().handlePayResult(Integer.parseInt(PAYPOINTNUM), 0);
			return;
		}
		
		String merchantPasswd = MERCHANTPASSWD;
		String merchantId = MERCHANTID;
		if(merchantId != null && merchantPasswd != null)
		{
			String appId = APPID;
			String payType = PAYTYPE;
			// Appends "00", treating PRICE as whole yuan and sending it in fen: "6" becomes "600".
			String price = PRICE + "00";
			String orderId = morderId;
			String appName = PaySDK.getAppName(ACTIVITY);
			String appVersion = PaySDK.getVersionCode(ACTIVITY) + "";
			String channelId = CHANNELID;
			SkyPaySignerInfo info = new SkyPaySignerInfo();
			info.setMerchantPasswd(merchantPasswd);
			info.setMerchantId(merchantId);
			info.setAppId(appId);
			info.setAppName(appName);
			info.setAppVersion(appVersion);
			info.setPayType(payType);
			info.setPrice(price);
			info.setOrderId(orderId);
			hz.logD("MerchantId="
					+ merchantId + ",appId=" + appId + ",appName=" + appName
					+ ",AppVersion=" + appVersion + ",payType=" + payType
					+ ",price=" + price + ",orderId=" + orderId);
			
			// 计费方式(sms/wap)
			String payMethod = PAYMETHOD;
			// 支付点编号
			payPointNum = payInfo[palyIdx][1];
			hz.logD("payPointNum="+payPointNum);
			// 游戏类别
			String gameType = GAMETYPE;
			// 订单描述
			orderDesc = payInfo[palyIdx][2];
			// The SDK signs the merchant and order info, and its signed string is appended
			// unchanged as the last part of the order string.
			String userInfo = mSkyPayServer.getSignOrderString(info);
			// Gives a string like
			// "payMethod=sms&systemId=...&channelId=...&payPointNum=20&gameType=0&orderDesc=...&useAppUI=true&"
			// followed by the signed part.
			mOrderInfo = (ORDER_INFO_PAY_METHOD + "=" + payMethod)
					+ "&"
					+ (ORDER_INFO_SYSTEM_ID + "=" + SYSTEMID)
					+ "&"
					+ (ORDER_INFO_CHANNEL_ID + "=" + channelId)
					+ "&"
					+ (ORDER_INFO_PAY_POINT_NUM + "=" + payPointNum)
					+ "&"
					+ (ORDER_INFO_GAME_TYPE + "=" + gameType)
					+ "&"
					+ (ORDER_INFO_ORDER_DESC + "=" + orderDesc)
					+ "&"
					+ (ORER_INFO_USEAPPUI + "=" + true) 
					+ "&"
					+ userInfo;
			hz.logD("mOrderIndo=" + mOrderInfo);
			// ACTIVITY 上下文 mOrderInfo与商场的结算框架约定好
			int ret = mSkyPayServer.startActivityAndPay(ACTIVITY, mOrderInfo);
			// The handler gets the pay point and order id after the launch call returns, ready for
			// the result message that arrives later; both are set even when the launch fails.
			mPayHandler.setPid(PAYPOINTNUM);
			mPayHandler.setOrderId(orderId);
			if (ret == 0) {

				hz.logD("接口斯凯付费调用成功");
			} else {
				hz.logD("调用接口失败");
				// A nonzero return means the SDK did not start payment, so the game gets failure
				// right away.
				Cocos2dxRenderer.shareCocos2dxRenderer().handlePayResult(Integer.parseInt(PAYPOINTNUM), 0);
			}
		}
	}
};
