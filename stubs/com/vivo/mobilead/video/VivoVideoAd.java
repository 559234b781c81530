/*
 * Stand-in for the vivo ad SDK, which no registry serves: a rewarded video. No video plays; a plain
 * dialog stands for it for fifteen seconds, and the reward is verified at its end, while a network
 * is still connected. The player may close it at any time.
 */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class VivoVideoAd
{
	private static final long LENGTH = 15000;

	private final Activity activity;
	private final VideoAdListener listener;

	public VivoVideoAd(Activity activity, AdParams params, VideoAdListener listener)
	{
		this.activity = activity;
		this.listener = listener;
	}

	public void loadAd()
	{
		VivoAdManager.answer(activity, listener::onAdLoad, () -> listener.onAdFailed("no ad"));
	}

	public void showAd(Activity activity)
	{
		long start = SystemClock.uptimeMillis();
		Handler handler = new Handler(Looper.getMainLooper());
		AlertDialog video = new AlertDialog.Builder(activity)
				.setMessage("激励视频")
				.setPositiveButton("关闭", null)
				.create();
		Runnable end = () -> {
			if (!VivoAdManager.connected(activity))
			{
				video.setOnDismissListener(null);
				video.dismiss();
				listener.onVideoError("network lost");
				return;
			}
			listener.onVideoCompletion();
			listener.onRewardVerify();
			video.setOnDismissListener(dialog -> listener.onVideoCloseAfterComplete());
		};
		video.setOnDismissListener(dialog -> {
			handler.removeCallbacks(end);
			listener.onVideoClose((int) (SystemClock.uptimeMillis() - start));
		});
		video.show();
		listener.onVideoStart();
		handler.postDelayed(end, LENGTH);
	}
}
