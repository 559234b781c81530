/*
 * Stand-in for the vivo union (sign-in) SDK, which no registry serves. There is no vivo account
 * service here: login and exit are plain dialogs, and a login makes its own ids.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class VivoUnionSDK
{
	/** Real-name status of a user who has given it. */
	private static final int REAL_NAME_DONE = 0;
	/** Real-name status where the phone is not a vivo one. */
	private static final int NOT_VIVO_PHONE = 5;

	private static VivoAccountCallback accountCallback;

	/**
	 * Does nothing in this stub, unlike the vivo union SDK, whose initSdk sets the SDK up with the
	 * app id.
	 */
	public static void initSdk(Context context, String appId, boolean debug)
	{
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback)
	{
		accountCallback = callback;
	}

	public static void login(Activity activity)
	{
		new AlertDialog.Builder(activity)
				.setTitle("vivo账号登录")
				.setPositiveButton("登录", (dialog, which) -> accountCallback.onVivoAccountLogin(
						UUID.randomUUID().toString(), UUID.randomUUID().toString(), UUID.randomUUID().toString()))
				.setNegativeButton("取消", (dialog, which) -> accountCallback.onVivoAccountLoginCancel())
				.setCancelable(false)
				.show();
	}

	public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback)
	{
		callback.onRealNameStatus("vivo".equalsIgnoreCase(Build.MANUFACTURER) ? REAL_NAME_DONE : NOT_VIVO_PHONE);
	}

	public static void exit(Activity activity, VivoExitCallback callback)
	{
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
				.setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
				.show();
	}
}
