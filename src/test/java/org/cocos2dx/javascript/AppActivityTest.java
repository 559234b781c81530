/*
 * Robolectric tests that start AppActivity through setup and then act as the player and the script
 * would, by clicking dialog buttons, pressing back and calling the static ad methods. Each test
 * checks the result in dialogs, toasts, content views, ad states and the log written by the script
 * bridge, whose last entry is the last script called. offline() removes the active network so that
 * later loads and plays fail. The main looper is idled by hand, because ad answers and dialog
 * events arrive as posted messages.
 */
package org.cocos2dx.javascript;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Starts the game as the app does, with Mapplication first, and drives it as the player and the
 * game's script do.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest
{
	private AppActivity activity;
	private ViewGroup content;

	@Before
	public void start()
	{
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The tests find ads by child index in this view: child 1 is the banner, child 2 is the
		// native interstitial overlay, and the icon is added after them.
		content = activity.findViewById(android.R.id.content);
	}

	private static void idle()
	{
		// Runs every message already due on the main looper without moving its paused clock, which
		// delivers posted ad answers and dialog events.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog click(int button)
	{
		// Clicks a button of the latest dialog and idles, so its listeners have run before the
		// caller checks anything. It returns that dialog so the caller can tell a new dialog from
		// it.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		idle();
		return dialog;
	}

	/** The last script the game was asked to evaluate. */
	private static String script()
	{
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge");
		// Gives null when nothing has been evaluated yet; otherwise only the newest entry counts.
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	private void offline()
	{
		// After this call, ads that load or play fail, which the offline halves of the tests
		// assert.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	/** Lets the native interstitial's one-second load answer. */
	private static void awaitNativeLoad() throws InterruptedException
	{
		// The sleep waits in real time, and idle then runs any answer that was posted to the main
		// looper during the wait.
		Thread.sleep(1500);
		idle();
	}

	@Test
	public void analytics_start_with_the_app()
	{
		// The test does nothing before this check, so the status must have been set while the app
		// started.
		assertTrue(UMConfigure.getInitStatus());
	}

	@Test
	public void login_on_another_phone_is_not_real_named()
	{
		// The first dialog after setup is the login. Confirming it while Build.MANUFACTURER is not
		// vivo leads to this toast.
		click(BUTTON_POSITIVE);
		assertEquals("非vivo手机不支持", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelled_login_asks_again_then_a_vivo_login_is_real_named()
	{
		// Cancelling the login brings up a tips dialog, and confirming the tips must open a fresh
		// login dialog rather than reuse the old one.
		AlertDialog login = click(BUTTON_NEGATIVE);
		AlertDialog tips = click(BUTTON_POSITIVE);
		assertNotSame(login, tips);
		assertEquals("请登录vivo账号，拒绝将退出游戏", shadowOf(tips).getMessage());
		AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotSame(tips, again);
		assertTrue(again.isShowing());
		// The manufacturer is set to vivo only now, so fillRealNameInfo reports the done status on
		// this login.
		ShadowBuild.setManufacturer("vivo");
		click(BUTTON_POSITIVE);
		assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void back_key_asks_before_exit()
	{
		AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Cancelling the exit prompt, which must be a new dialog and not the login, leaves the
		// activity running.
		assertNotSame(login, click(BUTTON_NEGATIVE));
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		click(BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void banner_shows_and_hides()
	{
		// Child 1 exists right after setup, so the banner view is added while the activity is
		// created.
		View banner = content.getChildAt(1);
		AppActivity.show_ad(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
		AppActivity.close_ad(0);
		// Closing hides the banner as INVISIBLE rather than GONE, and it stays in the view tree
		// for the next show.
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}

	@Test
	public void interstitial_reports_its_close_and_offline_its_failure()
	{
		AppActivity.show_ad(1);
		// Idling delivers the load answer; only after that is the dialog showing and the state 2.
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(2, AppActivity.get_ad_state(1));
		// Dismissing fires onAdClosed, which must report ad_close(1) and set the state back to 0.
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		assertEquals("ad_close(1)", script());
		assertEquals(0, AppActivity.get_ad_state(1));

		offline();
		AppActivity.show_ad(1);
		idle();
		// Offline, the load answers failed, so the game gets ad_fail(1) and no dialog opens.
		assertEquals("ad_fail(1)", script());
		assertEquals(0, AppActivity.get_ad_state(1));
	}

	@Test
	public void native_interstitial_shows_the_preloaded_ad_and_offline_fails() throws InterruptedException
	{
		awaitNativeLoad();
		// The overlay is read before show_ad(2), so it exists as soon as the activity is created.
		ViewGroup overlay = (ViewGroup) content.getChildAt(2);
		AppActivity.show_ad(2);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertEquals(2, AppActivity.get_ad_state(2));
		((ViewGroup) overlay.getChildAt(0)).getChildAt(0).performClick();
		// The click before this hits the close button, which is child 0 of the native view inside
		// the overlay. It must report ad_close(2), hide the overlay and reset the state.
		assertEquals("ad_close(2)", script());
		assertEquals(View.INVISIBLE, overlay.getVisibility());
		assertEquals(0, AppActivity.get_ad_state(2));

		offline();
		awaitNativeLoad();
		AppActivity.show_ad(2);
		// A load made offline has answered during the wait, so show_ad(2) reports ad_fail(2) at
		// once, without idling.
		assertEquals("ad_fail(2)", script());
	}

	@Test
	public void native_icon_shows_at_the_top_middle_and_closes()
	{
		// The count is taken first, so the icon is the one child that show_ad(3) adds, and
		// close_ad(3) must remove it.
		int views = content.getChildCount();
		AppActivity.show_ad(3);
		idle();
		View icon = content.getChildAt(views);
		// x equals half the screen width to within one pixel and y is 0, so the icon's left edge,
		// not its centre, sits at the middle.
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2, icon.getX(), 1);
		assertEquals(0, icon.getY(), 0);
		AppActivity.close_ad(3);
		assertEquals(views, content.getChildCount());
	}

	/** Plays the rewarded video's placeholder to its end. */
	private static void watch()
	{
		// Moves the paused main clock on by 15 seconds, the placeholder's full length, so its
		// delayed end runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
	}

	@Test
	public void rewarded_video_rewards_and_offline_does_not()
	{
		AppActivity.show_ad(4);
		idle();
		watch();
		assertEquals("video_end(true)", script());
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		// Closing after the reward sends no second script; the one entry is video_end(true).
		assertEquals(1, ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").size());

		offline();
		AppActivity.show_ad(4);
		idle();
		// Offline, the load fails: the player sees a toast and the game gets video_end(false).
		assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
		assertEquals("video_end(false)", script());
	}

	@Test
	public void rewarded_video_closed_early_or_broken_off_ends_without_reward()
	{
		AppActivity.show_ad(4);
		idle();
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		// Dismissing before the 15 seconds are up removes the pending end, so no reward is
		// verified.
		assertEquals("video_end(false)", script());

		// After clearing, script() sees only the second run's result.
		ShadowLog.clear();
		AppActivity.show_ad(4);
		idle();
		// The network goes after the show but before the end. The end then finds no connection and
		// reports an error instead of a reward.
		offline();
		watch();
		assertEquals("video_end(false)", script());
	}
}
