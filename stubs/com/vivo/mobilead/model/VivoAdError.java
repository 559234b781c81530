/*
 * Stand-in for the vivo ad SDK, which no registry serves: the error of a banner or interstitial load.
 */
package com.vivo.mobilead.model;

public class VivoAdError
{
	private final String errorMsg;

	public VivoAdError(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	@Override
	public String toString()
	{
		return errorMsg;
	}
}
