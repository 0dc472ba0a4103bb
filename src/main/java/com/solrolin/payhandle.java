/*
 * Receives the payment SDK's asynchronous result on the Android message loop and reports it to the
 * game. A message with what 1000 carries a "key=value&key=value" string, which is parsed into a
 * map. Its msg_code and pay_status fields decide whether the renderer gets result 1 or 0 for the
 * pay point stored through setPid. The payer must set the pay point and order id before the result
 * arrives. They are cleared only after success, which is also the only case that records an
 * analytics charge.
 */
package com.solrolin;

import android.os.Handler;
import android.os.Message;

import com.solrolin.run.hz;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxRenderer;

public class payhandle extends Handler{
	/**
	 * “MSG_CODE”返回错误码
	 * “ERROR_CODE”返回业务错误码
	 * “PAY_PRICE”支付金额，仅在MSG_CODE=100,即成功时返回
	 * “PAY_STATUS”支付状态，仅在MSG_CODE=100,即成功时返回
	 * 对应“PAY_STATUS” 
	 * 	101:支付失败  102：支付成功
	 */
	public static final String STRING_MSG_CODE = "msg_code" ; 
	public static final String STRING_ERROR_CODE = "error_code" ;
	public static final String STRING_PAY_PRICE = "pay_price" ;
	public static final String STRING_PAY_STATUS = "pay_status";		// 支付状态
	public static final String STRING_CHARGE_STATUS = "3rdpay_status";
	/**
	 * Pay point of the pending purchase; it is passed to parseInt, so it must hold a numeric id
	 * when a result arrives.
	 */
	private String pid = "";
	private String orderId = "";
	public void setPid(String pid)
	{
		this.pid = pid;
	}
	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// 每次只处理一次，以消息类型的方式区分处理
		switch (msg.what) {
	        // 支付结果返回消息.
		case 1000:
		{
			// sky sdk支付状态
			String pay_status_result = null;
			// sky sdk 支付金额(分）
			String pay_price_result = null;
			// 支付失败后的错误码
			String error_code_result = null;
			
			String msg_obj = (String)msg.obj;
			Map<String,String> result_map = new HashMap<String,String>();
			
			// 结果形如 key=value&key=value
			String [] sValue = msg_obj.split("&|=");
			for(int i = 0;i<sValue.length;i+=2){
				result_map.put(sValue[i], sValue[i+1]);
			}
			
			// Code 100 means the store returned a result. If pay_status is absent, the message is
			// not a payment result and nothing is reported.
			if(Integer.parseInt(result_map.get(STRING_MSG_CODE)) == 100){ 
				// 返回码为100，表示商场返回结果
				
				if(result_map.get(STRING_PAY_STATUS) != null){
					// 说明该次请求为支付请求
					pay_status_result = result_map.get(STRING_PAY_STATUS);
					pay_price_result = result_map.get(STRING_PAY_PRICE);
					
					if(result_map.get(STRING_ERROR_CODE) != null){
						error_code_result= result_map.get(STRING_ERROR_CODE);
					}
					
					// Status 102 means success and 101 means failure; any other status reports
					// nothing. error_code stays 0 when absent.
					int pay_status = Integer.parseInt(pay_status_result);
					int pay_price = Integer.parseInt(pay_price_result);
					int error_code = 0 ;
					if(error_code_result != null){
						error_code = Integer.parseInt(error_code_result);
					}
					switch (pay_status) {
					case 102:// 支付成功
						hz.logD("付费成功" + pay_price / 100 + "元");
						Cocos2dxRenderer.shareCocos2dxRenderer().handlePayResult(Integer.parseInt(pid), 1);
						Analytics.onChargeSuccess(orderId,pid);
						pid = "";
						orderId = "";
						break;
					case 101:// 支付失败
						hz.logD("付费失败！原因：" + error_code );
						Cocos2dxRenderer.shareCocos2dxRenderer().handlePayResult(Integer.parseInt(pid), 0);
						break;
					}
				}
				
			}else {
				// Any msg_code other than 100 counts as a failure, and error_code must be present
				// here because it is parsed.
				int error_code = Integer.parseInt(result_map.get(STRING_ERROR_CODE) );
				Cocos2dxRenderer.shareCocos2dxRenderer().handlePayResult(Integer.parseInt(pid), 0);
				hz.logD("付费失败！原因：" + error_code );
			}
		}
		break;

		default:
			break;
		}
	}
};
