/*
 * Sets the contract every ad wrapper meets, so AppActivity can keep them in one array and set both
 * callbacks before each show_ad call.
 */
package org.cocos2dx.javascript;

/**
 * One ad type as AppActivity drives it for the game: set up once, shown and closed on request,
 * with the game's fail and close callbacks and a state (0 none, 1 loading, 2 showing).
 */
public interface Ad_Interface
{
	void init_ad(AppActivity activity);

	void show_ad(AppActivity activity);

	void close_ad(AppActivity activity);

	String get_ad_id();

	void set_fail_event(Runnable runnable);

	void set_close_event(Runnable runnable);

	int get_state();
}
