/*
 * Shows a native express ad from the vivo SDK as a full-screen overlay, preloading one ad ahead so
 * a show can happen at once. init_ad inflates a hidden overlay and starts a delayed background
 * load. The load listener stores the ready view in ad_data; show_native moves that view into the
 * overlay, clears ad_data and starts the next load. Failures and empty results queue another
 * delayed load. One shared instance holds the fail and close callbacks, each run at most once per
 * registration, and state, which is 2 while the overlay shows and 0 otherwise.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renlevio.dsbmnq.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class Ad_Native_Interst  implements Ad_Interface
{
	public static final String TAG = "qrj";
	/**
	 * Created lazily on the first get_interface call; every caller then shares its callbacks,
	 * state and views.
	 */
	static Ad_Native_Interst _interface = null;
	public static Ad_Native_Interst get_interface()
	{
		if(_interface==null)  _interface = new Ad_Native_Interst();
		return _interface;
	}


	/**
	 * One-shot callbacks set by the caller: do_fail_event and do_close_event run each one once and
	 * then clear it.
	 */
	Runnable _fail_event;
	Runnable _close_event;
	int state = 0;
	@Override
	public void init_ad(AppActivity activity) 
	{
		// Each entry point returns silently when get_ad_id gives null.
		if(get_ad_id() == null) return;
		// The overlay must exist before any load, because show_native and close_native use the
		// container and root that init_layout sets.
		init_layout(activity);
		load_native_interst(activity);
	}

	@Override
	public void show_ad(AppActivity activity)
	{
		if(get_ad_id() == null) return;
		// View changes must run on the UI thread, so the work is posted there instead of being
		// done on the caller's thread.
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	show_native(activity);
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
            	close_native(activity);
            }
        });
	}

	@Override
	public String get_ad_id() 
	{
		return Mapplication.NATIVED_INTERST;
	}


	@Override
	public void set_fail_event(Runnable runnable) 
	{
		this._fail_event = runnable;
	}

	/**
	 * Logs, then runs the fail callback and clears it, so a second failure cannot run it again.
	 */
	private void do_fail_event()
	{
		Log.v(TAG, "do_fail_event!!!");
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
		Log.v(TAG, "do_close_event!!!");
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

	private FrameLayout nativeExpressContainer;
	private View ad_layout_root = null;
	public void init_layout(AppActivity activity)
	{
		// Inflated with no parent and then added over the current content at full size, so the ad
		// can cover the whole screen.
		ad_layout_root = activity.getLayoutInflater().inflate(R.layout.activity_native_express, null);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		activity.addContentView(ad_layout_root, params);
		
		nativeExpressContainer = activity.findViewById(R.id.fl_container);
		// Starts hidden; show_native makes it visible only once an ad view is in the container.
		ad_layout_root.setVisibility(View.INVISIBLE);
	}

	private Thread _load_ad_thread = null;
	/**
	 * Synchronized so two callers cannot both see no loader and start two; a call made while a
	 * loader thread exists is ignored.
	 */
	private synchronized void load_native_interst(AppActivity app)
	{
		if(_load_ad_thread != null) return ;
		_load_ad_thread = new Thread()
		{
            public void run()
            {
            	// 休眠
            	try {
					// Waits one second before each request, which also spaces out retries after
					// failures.
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
            	
            	LoadVivoNativeExpressAd(app);
            	// Cleared after the request is issued, so a later call, such as a retry from the
            	// listener, can start a new loader.
            	_load_ad_thread = null;
            }
		};
		_load_ad_thread.start();
	}

	private void LoadVivoNativeExpressAd(AppActivity app)
	{
		AdParams.Builder builder = new AdParams.Builder(get_ad_id());
		// 视频播放策略
		builder.setVideoPolicy(2); 
		AdParams adParams = builder.build();
		new UnifiedVivoNativeExpressAd(app, adParams, new UnifiedVivoNativeExpressAdListener() {
			// Per-request reference kept only to destroy this view on failure or close; ad_data is
			// the copy that show_native consumes.
			VivoNativeExpressView _data;
			@Override
			public void onAdReady(VivoNativeExpressView data) {
				Log.i("test", "onAdReady................");
				// A ready view becomes the preloaded ad; a null result is treated like a failure
				// and starts another delayed load.
				if (data != null) {
                    ad_data = data;
                	_data = data;
				}else {
					load_native_interst(app);
				}
			}

			@Override
			public void onAdFailed(VivoAdError adError) {
				Log.i("test", "onAdFailed................" + adError.getMsg() + "---" + adError.getCode());
				
				if(_data != null) {
					_data.destroy();
					_data = null;
				}
				
				load_native_interst(app);
			}

			@Override
			public void onAdClick(VivoNativeExpressView data) {
			}

			@Override
			public void onAdShow(VivoNativeExpressView data) {
			}

			@Override
			public void onAdClose(VivoNativeExpressView data) {
				// The close callback runs before the overlay is hidden and state is reset to 0.
				do_close_event();
				close_native(app);

				if(_data != null) {
					_data.destroy();
					_data = null;
				}
			}
		}).loadAd();
	}
	
	
	private void display_NativeAD(VivoNativeExpressView adView)
	{
		// A null view is ignored, so the container keeps whatever it held.
		if(adView == null) return ;
		
		adView.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoError(VivoAdError adError) {
                Log.i("test", "onVideoError................" + adError.getMsg());
            }

            @Override
            public void onVideoCompletion() {
            }

			@Override
			public void onVideoCached() {
			}
        });
		
		// Removes any earlier ad view so the container holds exactly one, filling its width at its
		// natural height.
		nativeExpressContainer.removeAllViews();
		nativeExpressContainer.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	private VivoNativeExpressView ad_data;
	private void show_native(AppActivity activity)
	{
		// No preloaded ad: report failure, reset state and start a load so a later show can
		// succeed.
		if(ad_data == null)
		{
			do_fail_event();
			state = 0;
			load_native_interst(activity);
		}
		else
		{
			display_NativeAD(ad_data);
			ad_layout_root.setVisibility(View.VISIBLE);
			// Consumed so the same view is never shown twice; the next load replaces it.
			ad_data = null;			
			// 加载下一次
			load_native_interst(activity);
			state = 2;
			// Clearing the fail callback after a successful show stops a later failed show from
			// running the one registered for this show.
			_fail_event = null;
		}
	}
	
	private void close_native(AppActivity activity)
	{
		// Runs both from close_ad and from the SDK close callback; it hides the overlay without
		// destroying the view.
		state = 0;
		nativeExpressContainer.removeAllViews();
		ad_layout_root.setVisibility(View.INVISIBLE);
	}
}
