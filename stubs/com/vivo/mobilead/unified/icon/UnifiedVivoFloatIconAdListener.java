/*
 * Stand-in for the vivo ad SDK, which no registry serves: the events of a floating icon ad.
 */
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener
{
	void onAdReady();

	void onAdShow();

	void onAdFailed(VivoAdError adError);

	void onAdClose();

	void onAdClick();
}
