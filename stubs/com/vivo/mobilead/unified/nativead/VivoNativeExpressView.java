/*
 * Stand-in for the vivo ad SDK, which no registry serves: a native express ad's view, a plain
 * panel with a close button.
 */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout
{
	VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener)
	{
		super(context);
		setBackgroundColor(0xFFFFE082);
		setMinimumHeight(600);
		Button close = new Button(context);
		close.setText("关闭");
		close.setOnClickListener(view -> listener.onAdClose(this));
		addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
	}

	/** The panel plays no video, so no media event comes. */
	public void setMediaListener(MediaListener listener)
	{
	}

	public void destroy()
	{
		if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
	}
}
