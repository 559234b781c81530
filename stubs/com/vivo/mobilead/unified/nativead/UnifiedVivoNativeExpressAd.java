/*
 * Stand-in for the vivo ad SDK, which no registry serves: the load of a native express ad.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd
{
	private final Activity activity;
	private final UnifiedVivoNativeExpressAdListener listener;

	public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener)
	{
		this.activity = activity;
		this.listener = listener;
	}

	public void loadAd()
	{
		VivoAdManager.answer(activity, () -> listener.onAdReady(new VivoNativeExpressView(activity, listener)),
				() -> listener.onAdFailed(new VivoAdError(VivoAdError.NO_AD, "no ad")));
	}
}
