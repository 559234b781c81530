/*
 * Shows a vivo interstitial ad on demand, with no preloading. Each show_ad builds a new ad, loads
 * it and sets state to 1. The listener shows the ad when it is ready and sets state to 2 on show.
 * On failure or close it runs the one-shot fail or close callback and returns state to 0. init_ad
 * and close_ad do nothing.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_interst  implements Ad_Interface
{
	private static final String TAG = "qrj";
	static Ad_interst _interface = null;
	public static Ad_interst get_interface()
	{
		if(_interface==null)  _interface = new Ad_interst();
		return _interface;
	}

	Runnable _fail_event;
	Runnable _close_event;
	int state = 0;

	@Override
	public void init_ad(AppActivity activity) 
	{
		
	}

	@Override
	public void show_ad(AppActivity activity)
	{
		if(get_ad_id() == null) return;
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	showVivoInstAD(activity);
            }
        });
	}

	@Override
	public void close_ad(AppActivity activity) 
	{
		
	}

	@Override
	public String get_ad_id() 
	{
		return Mapplication.INTERST_ID;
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



	private VivoInterstitialAd mVivoInterstitialAd;
	/**
	 * 弹出插屏
	 */
	private void showVivoInstAD(AppActivity activity) {
		InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(get_ad_id());
		mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
			@Override
			public void onAdShow() {
				// A shown ad clears the fail callback so a later failure cannot run it for this
				// request.
				_fail_event = null;
				state = 2;
			}

			@Override
			public void onAdClick() {

			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.e("test","vivoAdError "+vivoAdError.getErrorMsg());

				do_fail_event();
				state = 0;
			}

			@Override
			public void onAdReady() {
				// Shown right after loading, so one show_ad call covers both steps.
				mVivoInterstitialAd.showAd();
			}

			@Override
			public void onAdClosed() {
				do_close_event();
				state = 0;
			}
		});
		mVivoInterstitialAd.load();
		// Marks a load in progress until a callback moves state to 2 or 0.
		state = 1;
	}

}
