/*
 * Stand-in for the vivo ad SDK, which no registry serves: its log, on android.util.Log.
 */
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog
{
	private static boolean enabled = true;

	public static void setEnableLog(boolean enable)
	{
		enabled = enable;
	}

	public static void d(String tag, String message)
	{
		if (enabled) Log.d(tag, message);
	}

	public static void e(String tag, String message)
	{
		if (enabled) Log.e(tag, message);
	}
}
