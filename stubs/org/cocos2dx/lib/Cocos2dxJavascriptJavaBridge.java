/*
 * Stand-in for the Cocos2d-x engine's script bridge, which no registry serves. No script engine
 * runs here, so each script the game would evaluate is logged under this class's name.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge
{
	public static void evalString(String script)
	{
		Log.i("Cocos2dxJavascriptJavaBridge", script);
	}
}
