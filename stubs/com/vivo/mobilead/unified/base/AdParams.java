/*
 * Stand-in for the vivo ad SDK, which no registry serves: the parameters of an ad request, which
 * keep the ad id. The banner, interstitial and video builders are this one.
 */
package com.vivo.mobilead.unified.base;

public class AdParams
{
	private final String positionId;

	AdParams(String positionId)
	{
		this.positionId = positionId;
	}

	public static class Builder
	{
		private final String positionId;

		public Builder(String positionId)
		{
			this.positionId = positionId;
		}

		/** The placeholders play no video, so there is no policy to keep. */
		public Builder setVideoPolicy(int policy)
		{
			return this;
		}

		public AdParams build()
		{
			return new AdParams(positionId);
		}
	}
}
