/*
 * Connects the game to vivo's account, ad and analytics SDKs through static entry points backed by
 * a lazily created singleton. onInit starts the union SDK, registers account callbacks and then
 * starts a login. A logout or a cancelled login shows a prompt that either retries the login or
 * closes the game, and a successful login runs the real-name check. onExit hands the exit decision
 * to the SDK. init_game_core, init_game_ad and init_um take only the application instance, so they
 * can run before any activity exists.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renlevio.dsbmnq.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform {
    /**
     * Filled on the first getInstance call and kept for the life of the process; the class keeps
     * no other state.
     */
    private static Platform instance;
    public static void init_game_core(){
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID" , false);
    }
    public static void init_game_ad(){
        // Initialization is asynchronous, and its result arrives only through the callback below.
        VivoAdManager.getInstance().init(
                Mapplication.getInstance(), "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback() {
                    @Override
                    public void suceess() {
                        VOpenLog.d("SDKInit", "suceess");
                    }

                    /**
                     * 初始化失败，重新初始化
                     * @param adError 错误信息
                     */
                    @Override
                    public void failed(@NonNull VivoAdError adError) {
                        VOpenLog.e("SDKInit", "failed: " + adError.toString());
                        // Retries by running the whole initialization again with a fresh callback,
                        // so each failure logs once and starts another attempt.
                        init_game_ad();
                    }
                });
        // Runs as soon as the init request is issued, usually before either callback has fired.
        VOpenLog.setEnableLog(true);

    }
    public static void init_um() {
        // Passes "vivo" as the channel name and null as the final argument, using the application
        // context.
        UMConfigure.init(Mapplication.getInstance(), Mapplication.UM_ID, "vivo", UMConfigure.DEVICE_TYPE_PHONE,null);
        //页面采集模式设为自动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    public static void onInit(Activity activity){
        // Order matters: the SDK is initialized before the account callback is registered and the
        // login is started.
        getInstance().init_vivo(activity);
        getInstance().setLoginListener(activity);

    }
    public static void onExit(Activity activity){
        getInstance().close_yindao(activity);
    }

    public static void moreGame(Activity activity){

    }


    public static Platform getInstance() {
        // Lazy creation on first use; later calls return the same object.
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    private void init_vivo(Activity activity) {
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID" , false);
    }

    private void setLoginListener(Activity mainActivity) {
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            // A successful login goes straight to the real-name check; logout and cancel both lead
            // to the login prompt, so the player cannot stay in the game without an account.
            @Override
            public void onVivoAccountLogin(String openid, String authToken, String token) {
                /**
                 * openid 用户openid
                 * token 用户登陆token
                 */

                fillRealName(mainActivity);
                Log.d("test", "onVivoAccountLogin: " + openid);
            }

            @Override
            public void onVivoAccountLogout(int retCode) {
                //注销（登出）回调， retCode为错误码
                Log.d("test", "onVivoAccountLogout: " + retCode);
                showLoginTips(mainActivity);

            }

            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);

            }
        });
            // Called after registration so that the login outcome reaches the callbacks above.
            VivoUnionSDK.login(mainActivity);



    }
    private void showLoginTips(Activity mainActivity) {
        // Because setCancelable(false) is set, back or outside taps do not close the dialog, and
        // only its two buttons can dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retrying the login sends its outcome back through the registered
                        // callbacks, so another cancel shows this prompt again.
                        VivoUnionSDK.login(mainActivity);
                    }
                }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mainActivity.finish();
                        // After finishing the activity, the process itself is ended with status 0.
                        System.exit(0);
                    }
                }).setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void fillRealName(Activity acti) {
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int i) {
                // Status codes 0 to 5 each show a short toast describing the real-name result; any
                // other code is ignored.
                switch (i){
                    case 0:
                        // 用户已实名
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        // 实名制成功
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        // 实名制失败
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        // 未知状态
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        //apk版本不支持
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        //非vivo手机不支持
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }

            }

        });
    }

    public void close_yindao(Activity acti) {
        // The SDK shows its own exit prompt: confirming finishes the activity, and cancelling
        // leaves the game running unchanged.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                acti.finish();
            }

            /**
             * 点击取消按钮回调
             */
            @Override
            public void onExitCancel() {
            }
        });
    }
}
