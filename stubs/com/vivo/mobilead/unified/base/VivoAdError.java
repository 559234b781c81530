/*
 * Stand-in for the vivo ad SDK, which no registry serves: the error of a unified ad load or of its init.
 */
package com.vivo.mobilead.unified.base;

public class VivoAdError
{
	/** The code of a load that has no ad to give. */
	public static final int NO_AD = 402;

	private final int code;
	private final String msg;

	public VivoAdError(int code, String msg)
	{
		this.code = code;
		this.msg = msg;
	}

	public int getCode()
	{
		return code;
	}

	public String getMsg()
	{
		return msg;
	}

	@Override
	public String toString()
	{
		return code + ": " + msg;
	}
}
