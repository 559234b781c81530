/*
 * Stand-in for the vivo union (sign-in) SDK, which no registry serves: the real-name status.
 */
package com.vivo.unionsdk.open;

public interface FillRealNameCallback
{
	void onRealNameStatus(int status);
}
