/*
 * Connects the game's script to the ad wrappers. onCreate stores the activity in a static field
 * and sets up the platform and every ad, so it must run before any static call. The static calls
 * then pick a wrapper by its index in the ads array.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's script reaches the ads through the static calls below, by the
 * ad type: 0 banner, 1 interstitial, 2 native interstitial, 3 native icon, 4 rewarded video.
 */
public class AppActivity extends Cocos2dxActivity
{
	private static AppActivity app;
	/**
	 * The array order is the type number the script passes, so a type outside 0 to 4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final Ad_Interface[] ads = {
			Ad_banner.get_interface(),
			Ad_interst.get_interface(),
			Ad_Native_Interst.get_interface(),
			Ad_Native_icon.get_interface(),
			Ad_RewardVideo.get_interface()
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		app = this;
		Platform.onInit(this);
		for (Ad_Interface ad : ads)
		{
			ad.init_ad(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Platform.onExit(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public static void show_ad(int type)
	{
		// Both callbacks are replaced on every show, and each captures its type: if show_ad(1)
		// fails, the script gets ad_fail(1).
		ads[type].set_fail_event(() -> callJs("ad_fail(" + type + ")"));
		ads[type].set_close_event(() -> callJs("ad_close(" + type + ")"));
		ads[type].show_ad(app);
	}

	public static void close_ad(int type)
	{
		ads[type].close_ad(app);
	}

	public static int get_ad_state(int type)
	{
		return ads[type].get_state();
	}

	public static void callJs_video_end(boolean reward)
	{
		callJs("video_end(" + reward + ")");
	}

	private static void callJs(String script)
	{
		app.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
	}
}
