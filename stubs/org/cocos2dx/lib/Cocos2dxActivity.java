/*
 * Stand-in for the Cocos2d-x engine's activity, which no registry serves. A plain FrameLayout
 * takes the place of the game's GL surface, and the UI thread runs what the GL thread would.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(new FrameLayout(this));
	}

	/**
	 * Called from the UI thread, this runs the runnable at once, unlike Cocos2d-x, which queues it
	 * for the GL thread.
	 */
	public void runOnGLThread(Runnable runnable)
	{
		runOnUiThread(runnable);
	}
}
