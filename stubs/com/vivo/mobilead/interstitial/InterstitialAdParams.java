/*
 * Stand-in for the vivo ad SDK, which no registry serves: the builder of its ad requests.
 */
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.unified.base.AdParams;

public class InterstitialAdParams
{
	public static class Builder extends AdParams.Builder
	{
		public Builder(String positionId)
		{
			super(positionId);
		}
	}
}
