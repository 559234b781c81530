/*
 * Stand-in for the vivo union (sign-in) SDK, which no registry serves: the account events.
 */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback
{
	void onVivoAccountLogin(String openid, String authToken, String token);

	void onVivoAccountLogout(int retCode);

	void onVivoAccountLoginCancel();
}
