/*
 * Shows a floating icon ad from the vivo SDK at a point derived from the screen size that init_ad
 * records. Each show destroys any earlier icon, requests a new one and displays it as soon as it
 * is ready. The listener sets state to 2 on show. On failure or close it sets state to 0 and runs
 * the one-shot fail or close callback. hideNativeIcon destroys the icon and resets state without
 * running any callback.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class Ad_Native_icon  implements Ad_Interface
{
	public static final String TAG = "qrj";
	static Ad_Native_icon _interface = null;
	public static Ad_Native_icon get_interface()
	{
		if(_interface==null)  _interface = new Ad_Native_icon();
		return _interface;
	}

	Runnable _fail_event;
	Runnable _close_event;
	int state = 0;
	/**
	 * Recorded by init_ad; if a show runs first they are 0 and the icon is placed at the origin.
	 */
	private static int screenWidth;
	private static int screenHeight;
	/**
	 * Fractions of screen width and height that set the icon position: a 1080 by 2340 screen gives
	 * x 540 and y 0.
	 */
	public static final float x = 0.5f;
	public static final float y = 0.0f;

	@Override
	public void init_ad(AppActivity activity) 
	{
		if(get_ad_id() == null) return;
		WindowManager wm = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		// Pixel size of the default display, read once and kept in static fields shared by all
		// instances.
		wm.getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}

	@Override
	public void show_ad(AppActivity activity)
	{
		if(get_ad_id() == null) return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showNativeIcon(activity);
			}
		});
	}

	@Override
	public void close_ad(AppActivity activity) 
	{
		if(get_ad_id() == null) return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideNativeIcon();
			}
		});
	}

	@Override
	public String get_ad_id() 
	{
		return Mapplication.NATIVED_ICON;
	}


	@Override
	public void set_fail_event(Runnable runnable) 
	{
		this._fail_event = runnable;
	}

	private void do_fail_event()
	{
		if(_fail_event != null)
		{
			_fail_event.run();
			this._fail_event = null;
		}
	}


	@Override
	public void set_close_event(Runnable runnable) 
	{
		this._close_event = runnable;
	}


	private void do_close_event()
	{
		if(_close_event != null)
		{
			_close_event.run();
			this._close_event = null;
		}
	}


	@Override
	public int get_state() {
		return state;
	}

	private UnifiedVivoFloatIconAd vivoFloatIconAd;
	/**
	 * 展示icon
	 */
	public void showNativeIcon(AppActivity app) {
		// Only one icon exists at a time: the old one is destroyed before a new request is made.
		if (vivoFloatIconAd != null) {
			vivoFloatIconAd.destroy();
			vivoFloatIconAd = null;
		}
		AdParams adParams = new AdParams.Builder(get_ad_id()).build();
		vivoFloatIconAd = new UnifiedVivoFloatIconAd(app, adParams, new UnifiedVivoFloatIconAdListener() {
			@Override
			public void onAdReady() {
				// Shown as soon as it loads, at the offsets computed from the screen size that
				// init_ad recorded.
				vivoFloatIconAd.showAd(app,(int) (screenWidth * x),
						(int) (screenHeight * y));
			}

			@Override
			public void onAdShow() {
				// A shown icon clears the fail callback so it cannot fire for this request later.
				_fail_event = null;
				state = 2;
			}

			@Override
			public void onAdFailed(@NonNull VivoAdError adError) {
				do_fail_event();
				state = 0;
			}

			@Override
			public void onAdClose() {
				do_close_event();
				state = 0;
			}

			@Override
			public void onAdClick() {
			}
		});
		vivoFloatIconAd.loadAd();
	}


	/**
	 * 关闭icon
	 */
	public void hideNativeIcon() {
		// Destroying the icon instead of hiding it means the next show loads a fresh one; no close
		// callback runs here.
		if (vivoFloatIconAd != null) {
			vivoFloatIconAd.destroy();
			vivoFloatIconAd = null;
		}
		state = 0;
	}
}
