/*
 * Stand-in for the vivo ad SDK, which no registry serves: an interstitial, shown as a plain dialog.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;

public class VivoInterstitialAd
{
	private final Activity activity;
	private final IAdListener listener;

	/**
	 * The params, which the SDK uses to request its ad, are dropped here and never stored.
	 */
	public VivoInterstitialAd(Activity activity, AdParams params, IAdListener listener)
	{
		this.activity = activity;
		this.listener = listener;
	}

	public void load()
	{
		VivoAdManager.answer(activity, listener::onAdReady, () -> listener.onAdFailed(new VivoAdError("no ad")));
	}

	public void showAd()
	{
		new AlertDialog.Builder(activity)
				.setMessage("插屏广告")
				.setPositiveButton("关闭", null)
				.setOnDismissListener(dialog -> listener.onAdClosed())
				.show();
		listener.onAdShow();
	}
}
