/*
 * Stand-in for the vivo ad SDK, which no registry serves: the builder of its ad requests.
 */
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams
{
	public static class Builder extends AdParams.Builder
	{
		public Builder(String positionId)
		{
			super(positionId);
		}

		/** The placeholder strip never changes, so there is nothing to refresh. */
		public Builder setRefreshIntervalSeconds(int seconds)
		{
			return this;
		}
	}
}
