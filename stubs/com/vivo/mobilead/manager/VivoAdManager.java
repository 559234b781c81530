/*
 * Stand-in for the vivo ad SDK, which no registry serves. There is no ad server here: an ad load is
 * answered from this SDK's init and the device's network, and what shows are plain placeholders.
 */
package com.vivo.mobilead.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public class VivoAdManager
{
	private static final VivoAdManager instance = new VivoAdManager();

	private boolean initialized;

	public static VivoAdManager getInstance()
	{
		return instance;
	}

	/**
	 * Nothing is registered with a server, so the init always succeeds, answered as a real init
	 * is, after the call returns.
	 */
	public void init(Context context, String mediaId, VInitCallback callback)
	{
		initialized = true;
		new Handler(Looper.getMainLooper()).post(callback::suceess);
	}

	/**
	 * Posts an ad load's answer to the main looper, from whatever thread loads: ready once the SDK
	 * is initialised and while a network is connected, failed otherwise.
	 */
	public static void answer(Context context, Runnable ready, Runnable failed)
	{
		new Handler(Looper.getMainLooper()).post(() -> (instance.initialized && connected(context) ? ready : failed).run());
	}

	/** Whether an ad could be fetched or played on: here, whether a network is connected. */
	public static boolean connected(Context context)
	{
		return context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
	}
}
