/*
 * Stand-in for the vivo ad SDK, which no registry serves: a floating icon ad, shown as a plain
 * square that a tap closes.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd
{
	private static final int SIZE = 120;

	private final Activity activity;
	private final UnifiedVivoFloatIconAdListener listener;
	private View icon;

	/**
	 * The params, which the SDK uses to pick the ad it requests, are ignored here, so any id loads
	 * alike.
	 */
	public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener)
	{
		this.activity = activity;
		this.listener = listener;
	}

	public void loadAd()
	{
		VivoAdManager.answer(activity, listener::onAdReady,
				() -> listener.onAdFailed(new VivoAdError(VivoAdError.NO_AD, "no ad")));
	}

	public void showAd(Activity activity, int x, int y)
	{
		icon = new View(activity);
		icon.setBackgroundColor(0xFFE53935);
		icon.setX(x);
		icon.setY(y);
		icon.setOnClickListener(view -> {
			destroy();
			listener.onAdClose();
		});
		activity.addContentView(icon, new ViewGroup.LayoutParams(SIZE, SIZE));
		listener.onAdShow();
	}

	public void destroy()
	{
		if (icon != null && icon.getParent() != null) ((ViewGroup) icon.getParent()).removeView(icon);
	}
}
