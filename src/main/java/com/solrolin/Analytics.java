/*
 * Forwards game analytics to the TalkingData game SDK through static wrappers, each of which does
 * nothing unless the open flag is true. The charge calls turn numeric pay point ids into readable
 * item names with getpayName. They also log a matching custom event through onEvent, which turns a
 * comma-separated "key=value" string into the parameter map the SDK takes.
 */
package com.solrolin;

import android.app.Activity;
import android.content.Context;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
	/**
	 * Compile-time switch: when false, every wrapper below skips its SDK call.
	 */
	public static final boolean open = true;
	public static final String paymentType = "就不说";
	
	public static void init(Context context, String appID,String channelId){
		if(open){
			TalkingDataGA.init(context, appID, channelId);
		}
	}
	public static void setAccount(String account, Context context){
		if(open){
			if(account == null){
				// A null account falls back to the device id reported by the SDK, so an account is
				// always set.
				account = TalkingDataGA.getDeviceId(context);
			}
			TDGAAccount.setAccount(account);
		}
	}
	public static void onResume(Activity context){
		if(open){
			TalkingDataGA.onResume(context);
		}
	}
	public static void onPause(Activity context){
		if(open){
			TalkingDataGA.onPause(context);
		}
	}
	public static void onChargeRequest(String orderID, String iapId,
            double currencyAmount, double virtualCurrencyAmount){
		if(open){
			// The charge is recorded under the readable item name, with the amount in CNY.
			String id = getpayName(iapId);
			TDGAVirtualCurrency.onChargeRequest(orderID, id, currencyAmount, "CNY",
								virtualCurrencyAmount, paymentType);
			onEvent("onChargeRequest", "id="+id);
		}
	}
	public static void onChargeSuccess(String orderId, String pid){
		if(open){
			TDGAVirtualCurrency.onChargeSuccess(orderId);
			onEvent("onChargeSuccess", "id="+getpayName(pid));			
		}
	}
	public static void onReward(int virtualCurrencyAmount, String reason){
		if(open){
			TDGAVirtualCurrency.onReward(virtualCurrencyAmount, reason);
			onEvent("onReward", "name="+reason);
		}
	}
	/**
	 * Parses eventdata such as "id=abc,n=2" into {id=abc, n=2}. A null eventdata sends nothing,
	 * and an empty string sends the event with an empty map.
	 */
	public static void onEvent(String eventId, String eventdata){
		if(open){
			if(eventdata != null){
				Map<String,Object> kvs = new HashMap<String,Object>();
				if(!eventdata.equals("")){
					String [] data = eventdata.split(",");
					if(data == null){
						return;
					}
					// Pairs are walked from last to first, so for a repeated key the earliest pair
					// wins: "a=1,a=2" puts a=2 and then a=1. Items without "=" are skipped, and
					// for "a=b=c" only a=b is kept.
					for(int i = data.length-1;i >= 0;i--){
						String [] kv = null;
						if(data[i] != null){
							kv = data[i].split("=");
						}
						if(kv != null && kv.length >= 2){
							kvs.put(kv[0], kv[1]);
						}
					}
				}
				TalkingDataGA.onEvent(eventId, kvs);
			}
		}
	}
	
	public static void onPurchase(String item,int number, int amount){
		if(open){
			TDGAItem.onPurchase(item, number, amount);
		}
	}
	public static String getpayName(String pid){
		// pid must be a decimal integer or parseInt throws NumberFormatException. Ids 19 to 30
		// become item names, and any other id is returned as the input string.
		int id = Integer.parseInt(pid);
		switch(id){
		case 19:
			pid = "v1.2复活";
			break;
		case 20:
			pid = "v1.2金币礼包";
			break;
		case 21:
			pid = "v1.2登陆礼包（摩托车）";
			break;
		case 22:
			pid = "v1.2登陆礼包（金磁铁）";
			break;
		case 23:
			pid = "v1.2登陆礼包（护目镜）";
			break;
		case 24:
			pid = "v1.2登陆礼包（弹跳鞋）";
			break;
		case 25:
			pid = "v1.2金币购买";
			break;
		case 26:
			pid = "v1.2过关礼包（金磁铁）";
			break;
		case 27:
			pid = "v1.2过关礼包（护目镜）";
			break;
		case 28:
			pid = "v1.2过关礼包（弹跳鞋）";
			break;
		case 29:
			pid = "v1.2过关礼包（摩托车";
			break;
		case 30:
			pid = "v1.2摩托车礼包";
			break;
		}
		return pid;
	}

}
