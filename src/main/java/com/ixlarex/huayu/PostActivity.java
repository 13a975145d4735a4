/*
 * Shows a splash screen for about one second and requests the app config on the timer tick. It
 * then opens the login flow when no token is stored, or the main page otherwise, and closes
 * itself.
 */
package com.ixlarex.huayu;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.ixlarex.huayu.common.mvp.BaseActivity;
import com.ixlarex.huayu.common.utils.AUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.StringUtils;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.common.utils.ViewUtils;
import com.ixlarex.huayu.utils.Config;
import com.ixlarex.huayu.utils.HuayuUtils;

/**
 * 文件说明：启动页
 **/
public class PostActivity extends BaseActivity {
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        //1s后打开主页或登录页
        timer = new CountDownTimer(1000, 1500) {
            @Override
            public void onTick(long l) {
                LogUtils.v("正在滴答:" + l);
                Config.requestConfig();
            }

            @Override
            public void onFinish() {
                ViewUtils.runOnUiThread(() -> {
                    if (StringUtils.isEmpty(TokenUtils.getToken())) {
                        HuayuUtils.toLogin();
                    } else {
                        AUtils.toPath("/app/MainActivity");
                    }
                    // Finishing here removes the splash screen from the back stack on both paths.
                    finish();
                });
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from navigating after the activity is destroyed.
        timer.cancel();
    }
}
