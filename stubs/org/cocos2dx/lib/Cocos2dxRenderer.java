// 替身：cocos2d-x 引擎的 Cocos2dxRenderer；handlePayResult 是原生游戏接收支付结果之处，这里只记日志。
package org.cocos2dx.lib;

import android.util.Log;

/**
 * Unlike cocos2d-x's class, this is not a GLSurfaceView.Renderer.
 */
public class Cocos2dxRenderer {
	public static final String TAG = "Cocos2dxRenderer";
	private static final Cocos2dxRenderer sRenderer = new Cocos2dxRenderer();

	public static Cocos2dxRenderer shareCocos2dxRenderer() {
		return sRenderer;
	}

	public void handlePayResult(int id, int result) {
		Log.i(TAG, "handlePayResult id=" + id + " result=" + result);
	}
}
