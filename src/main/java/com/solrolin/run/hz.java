/*
 * Cocos2d-x game activity. It loads the native "game" library when the class loads. In onCreate it
 * sets up Analytics with the app key and channel, then publishes itself and the pay SDK in static
 * fields that JniUtil reads. It reports resume and pause to Analytics, makes time-based order IDs,
 * and shows an exit confirmation that ends the process.
 */
package com.solrolin.run;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.solrolin.Analytics;
import com.solrolin.PaySDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class hz extends Cocos2dxActivity {
	/**
	 * While this is false, logD writes nothing.
	 */
	public static boolean debug=false;
	public static String appKey="YOUR_APP_KEY";
	public static String channel="daiji_sikai_runbaowo_019";
	
	static {
        // Runs once when the class loads, before any onCreate.
        System.loadLibrary("game");
    }
	
	public static void logD(String msg) {
		if(debug)
			Log.d("yz", msg);
	}

	public static hz hzactivity;
	public static PaySDK  paysdk;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Analytics.init(this,appKey,channel);
		// Until this line and the SDK lines below run, static callers such as JniUtil.pay would
		// dereference null fields.
		hzactivity = this;
		Analytics.setAccount(null, this);
		paysdk = PaySDK.getPaySDK();
		paysdk.init();
		
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Arguments are red, green, blue, alpha, depth and stencil bits: RGB565 colour, no alpha,
        // a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
	}
	
	
	@Override
	protected  void onResume(){
		super.onResume();
		Analytics.onResume(this);
		// The account is set again on every resume, as well as once in onCreate.
		Analytics.setAccount(null, this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Analytics.onPause(this);
	}
	

	public static String prouductOrder() {
		Settings.Secure.getString(hzactivity.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// The order ID is the current time in milliseconds, turned into a decimal string.
		return String.valueOf(System.currentTimeMillis());
	}
	
	
	/**
	 * Both dialog buttons share this listener and tell themselves apart by the button constant.
	 */
	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            switch (id) {
            case DialogInterface.BUTTON_POSITIVE:// "确认"按钮退出程序
                // Kills the process outright, so no further activity lifecycle callbacks run.
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case DialogInterface.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框
 
                // Cancel needs no code, because an AlertDialog button dismisses the dialog after
                // its listener returns.
                break;
 
            default:
                break;
            }
        }
    };

	public void exitdialog() {
		
	       // The dialog is built and shown on the UI thread, because callers may be on another
	       // thread.
	       runOnUiThread(new Runnable(){  
	            public void run() { 
	                AlertDialog isExit = new AlertDialog.Builder(hzactivity).create();
	                isExit.setTitle("温馨提示");
	                isExit.setMessage("确定要退出吗");
	        		isExit.setButton(DialogInterface.BUTTON_POSITIVE, "确定", listener);
	    	        isExit.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", listener);
	    	        isExit.show();
	  
	            }  
	        });  
	}
}
