/*
 * Stand-in for the vivo union (sign-in) SDK, which no registry serves: the exit prompt's answers.
 */
package com.vivo.unionsdk.open;

public interface VivoExitCallback
{
	void onExitConfirm();

	void onExitCancel();
}
