// 替身：cocos2d-x 引擎的 Cocos2dxActivity，只把子类 onCreateView() 给出的视图设为内容。
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// cocos2d-x instead wraps the view in a FrameLayout and gives it a renderer.
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}
