/*
 * Stand-in for the vivo ad SDK, which no registry serves: the events of a rewarded video.
 */
package com.vivo.ad.video;

public interface VideoAdListener
{
	void onAdLoad();

	void onAdFailed(String reason);

	void onVideoStart();

	void onVideoCompletion();

	void onVideoCached();

	void onVideoClose(int position);

	void onVideoCloseAfterComplete();

	void onVideoError(String reason);

	void onRewardVerify();

	void onFrequency();

	void onNetError(String reason);

	void onRequestLimit();
}
