/*
 * Stand-in for the vivo ad SDK, which no registry serves: a banner, shown as a plain strip.
 */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;

public class VivoBannerAd
{
	private final TextView adView;

	public VivoBannerAd(Activity activity, AdParams params, IAdListener listener)
	{
		adView = new TextView(activity);
		adView.setText("广告 banner");
		adView.setTextColor(Color.WHITE);
		adView.setBackgroundColor(0xFF1565C0);
		adView.setPadding(48, 24, 48, 24);
		// Unlike the SDK, which requests an ad for the id in params, this ignores params.
		VivoAdManager.answer(activity, () -> {
			listener.onAdReady();
			listener.onAdShow();
		}, () -> listener.onAdFailed(new VivoAdError("no ad")));
	}

	public View getAdView()
	{
		return adView;
	}
}
