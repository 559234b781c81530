/*
 * Application class that holds the ad slot and app ids read by the ad classes. It keeps a static
 * reference to itself and runs the Platform setup calls when the process starts.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application{


    //游戏ID
    public static final String GAME_ID = "YOUR_GAME_ID";
    //开屏广告
    public static final String KAIPING_ID = "YOUR_SPLASH_AD_ID";

    //banner广告
    public static final String BANNER_ID = "YOUR_BANNER_AD_ID";
    //插屏
    public static final String INTERST_ID = "YOUR_INTERSTITIAL_AD_ID";

    //原生banner
    public static final String NATIVED_BANNER_ID = "";

    //原生icon
    public static final String NATIVED_ICON = "YOUR_NATIVE_ICON_AD_ID";

    //原生插屏
    public static final String NATIVED_INTERST = "YOUR_NATIVE_INTERSTITIAL_AD_ID";

    //视频
    public static final String VIDEO_ID = "YOUR_REWARD_VIDEO_AD_ID";

    public static final String APP_ID = "YOUR_APP_ID"; //联盟申请的 appid

    public static final String UM_ID = "YOUR_UMENG_APP_KEY"; // 友盟的 id

    private static Mapplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the Platform setup calls, so getInstance already returns it while they
        // run.
        instance = this;
        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
    }



    /**
     * Returns null only before onCreate; Android creates the Application before any activity, so
     * activities always get a value.
     */
    public static Mapplication getInstance() {
        return instance;
    }


}
