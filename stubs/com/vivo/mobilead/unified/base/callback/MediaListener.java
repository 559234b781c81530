/*
 * Stand-in for the vivo ad SDK, which no registry serves: the video events of a native ad.
 */
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener
{
	void onVideoStart();

	void onVideoPause();

	void onVideoPlay();

	void onVideoError(VivoAdError adError);

	void onVideoCompletion();

	void onVideoCached();
}
