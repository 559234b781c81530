/*
 * Stand-in for the vivo ad SDK, which no registry serves: the events of a native express ad.
 */
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener
{
	void onAdReady(VivoNativeExpressView data);

	void onAdFailed(VivoAdError adError);

	void onAdClick(VivoNativeExpressView data);

	void onAdShow(VivoNativeExpressView data);

	void onAdClose(VivoNativeExpressView data);
}
