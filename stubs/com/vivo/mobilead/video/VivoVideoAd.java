/*
 * Stand-in for the vivo ad SDK, which no registry serves: a rewarded video. No video plays; a show
 * runs through a whole one, watched to the end.
 */
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class VivoVideoAd
{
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
		listener.onVideoStart();
		listener.onVideoCompletion();
		listener.onRewardVerify();
		listener.onVideoCloseAfterComplete();
	}
}
