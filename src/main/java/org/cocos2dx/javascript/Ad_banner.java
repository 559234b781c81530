/*
 * Shows a vivo banner ad in a strip anchored at the bottom center of the screen. init_ad creates
 * the strip, builds the banner with a 30-second refresh and adds its view while the strip takes no
 * space in the layout. After that, show_ad and close_ad only toggle the strip's visibility on the
 * UI thread. The banner listener only logs events and changes no state.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements Ad_Interface
{
	private static final String TAG = "qrj";
	static Ad_banner _interface = null;
	public static Ad_banner get_interface()
	{
		if(_interface==null)  _interface = new Ad_banner();
		return _interface;
	}

	Runnable _fail_event;
	Runnable _close_event;
	int state = 0;

	@Override
	public void init_ad(AppActivity activity) 
	{
		if(get_ad_id() == null) return;
		initVivoBanner(activity);
	}

	@Override
	public void show_ad(AppActivity activity)
	{
		if(get_ad_id() == null) return;
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	show_banner();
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
            	close_banner();
            }
        });
	}

	@Override
	public String get_ad_id() 
	{
		return Mapplication.BANNER_ID;
	}


	@Override
	public void set_fail_event(Runnable runnable) 
	{
		this._fail_event = runnable;
	}

	public void do_fail_event()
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


	public void do_close_event()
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



	/**
	 * Container created by initVivoBanner; it stays null until then, which show_banner and
	 * close_banner check.
	 */
	private LinearLayout adMiniLayout;
	private VivoBannerAd mBottomVivoBannerAd;

	/**
	 * 创建banner广告，并加载广告
	 */
	private void initVivoBanner(AppActivity activity) {
		// Vertical wrap-content layout, so the strip is only as big as the banner view it holds.
		adMiniLayout = new LinearLayout(activity);
		adMiniLayout.setOrientation(LinearLayout.VERTICAL);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Anchored at the bottom and centered horizontally over the activity content.
		params.gravity = Gravity.CENTER | Gravity.BOTTOM;
		activity.addContentView(adMiniLayout, params);
		BannerAdParams.Builder builder = new BannerAdParams.Builder(get_ad_id());
		// 刷新间隔（秒）
		builder.setRefreshIntervalSeconds(30);
		mBottomVivoBannerAd = new VivoBannerAd(activity, builder.build(),
				new IAdListener() {
					@Override
					public void onAdShow() {
						Log.d("test", "onAdShow: Bottom");
					}

					@Override
					public void onAdFailed(VivoAdError vivoAdError) {
						Log.d("test", "reason: Bottom" + vivoAdError);
					}

					@Override
					public void onAdReady() {
						Log.d("test", "onAdReady: Bottom");
					}

					@Override
					public void onAdClick() {
						Log.d("test", "onAdClick: Bottom");
					}

					@Override
					public void onAdClosed() {
						Log.d("test", "onAdClosed: Bottom");
					}
				});
		// The banner view is added once at init; the visibility toggles never recreate or reload
		// it.
		View adView = mBottomVivoBannerAd.getAdView();
		adMiniLayout.addView(adView);
		// GONE at the start, so the strip takes no space until show_banner runs.
		adMiniLayout.setVisibility(View.GONE);
	}

	private void show_banner()
	{
		if(adMiniLayout != null)
		{
			// The null check skips the show if init_ad has not run or returned early.
			adMiniLayout.setVisibility(View.VISIBLE);
		}
	}
	
	
	private void close_banner()
	{
		if(adMiniLayout != null)
		{
			// INVISIBLE, unlike the initial GONE, keeps the strip's space in the layout while it
			// is hidden.
			adMiniLayout.setVisibility(View.INVISIBLE);
		}
	}

}
