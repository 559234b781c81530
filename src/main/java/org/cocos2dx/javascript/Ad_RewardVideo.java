/*
 * Plays a rewarded video from the vivo SDK and reports the outcome to the game through
 * AppActivity.callJs_video_end. Each show builds and loads a new ad, which plays as soon as it
 * loads. The result is true only when the SDK verifies the reward. A load failure, a video error
 * or an early close reports false, while network errors and a close after completion only log.
 * init_ad and close_ad do nothing.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo  implements Ad_Interface
{
	public static final String TAG = "qrj";
	static Ad_RewardVideo _interface = null;
	public static Ad_RewardVideo get_interface()
	{
		if(_interface==null)  _interface = new Ad_RewardVideo();
		return _interface;
	}


	Runnable _fail_event = null;
	Runnable _close_event = null;
	int state = 0;

	@Override
	public void show_ad(AppActivity app)
	{
		if(get_ad_id() == null) return;
		app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	showVivoVideo(app);
            }
        });
	}

	@Override
	public void close_ad(AppActivity app)
	{
		
	}

	@Override
	public void init_ad(AppActivity app)
	{
		
	}

	@Override
	public String get_ad_id() 
	{
		return Mapplication.VIDEO_ID;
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

	private VivoVideoAd mVivoVideoAd;
	/**
	 * Called on the UI thread by show_ad; builds a fresh ad on each call, with no preload.
	 */
	private void showVivoVideo(AppActivity mainActivity) {

		VideoAdParams.Builder builder = new VideoAdParams.Builder(get_ad_id());
		mVivoVideoAd = new VivoVideoAd(mainActivity, builder.build(), new VideoAdListener() {
			@Override
			public void onAdLoad() {
				// Plays at once on load, so no separate show step is needed.
				mVivoVideoAd.showAd(mainActivity);
			}

			@Override
			public void onAdFailed(String reason) {
				Log.e("test","video onAdFailed "+reason);
				// On a load failure the player sees a long toast and the game gets a false result.
				Toast.makeText(mainActivity,"暂无广告",Toast.LENGTH_LONG).show();
				AppActivity.callJs_video_end(false);
			}

			@Override
			public void onVideoStart() {
			}

			@Override
			public void onVideoCompletion() {
				Log.e("test","video onVideoCompletion ");
			}

			@Override
			public void onVideoCached() {
			}

			@Override
			public void onVideoClose(int i) {
				// A close before the end earns no reward.
				Log.e("test","video onVideoClose "+ i);
				AppActivity.callJs_video_end(false);
			}

			@Override
			public void onVideoCloseAfterComplete() {
				// Only logs; the reward result comes from onRewardVerify.
				Log.e("test","video onVideoCloseAfterComplete ");
			}

			@Override
			public void onVideoError(String reason) {
				Log.e("test","video onVideoError "+reason);
				AppActivity.callJs_video_end(false);
			}

			@Override
			public void onRewardVerify() {
				// The only path that reports true to the game.
				AppActivity.callJs_video_end(true);
			}

			@Override
			public void onFrequency() {
			}

			@Override
			public void onNetError(String reason) {
				// Network errors only log; no result is reported to the game from here.
				Log.e("test","video onNetError "+reason);
			}

			@Override
			public void onRequestLimit() {
			}
		});
		mVivoVideoAd.loadAd();
	}

}
