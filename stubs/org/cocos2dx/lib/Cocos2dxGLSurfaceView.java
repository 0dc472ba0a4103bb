// 替身：cocos2d-x 引擎的 Cocos2dxGLSurfaceView，一个不设渲染器的 GLSurfaceView。
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	/**
	 * Unlike cocos2d-x's constructor, this sets up no GLES 2 context or touch input.
	 */
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}
}
