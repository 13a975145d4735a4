package com.ixlarex.huayu.stubs.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixlarex.huayu.PostActivity;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.stubs.server.HuayuServer;
import com.ixlarex.huayu.utils.QiNiuUpdateUtils;
import com.qiniu.android.common.FixedZone;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, run by the README's start command (not a test): starts the replacement server, points the app
 * at it through its settings, launches the app from the manifest's launcher (ZqsApplication, then
 * PostActivity) in Robolectric, follows the activities it starts and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class HuayuStart {

    @Test
    public void start() {
        HuayuServer server = HuayuServer.start(Integer.getInteger("port", 0));
        NetUtils.baseUrl = server.baseUrl();
        QiNiuUpdateUtils.QiNiuUrl = server.fileUrlPrefix();
        QiNiuUpdateUtils.zone = new FixedZone(new String[]{server.upHost()});
        QiNiuUpdateUtils.useHttps = false; // the replacement upload host speaks plain HTTP
        Map<String, String> profile = new HashMap<>();
        profile.put("name", "微信用户");
        profile.put("unionid", "wx-union-1");
        profile.put("openid", "wx-open-1");
        UMShareAPI.setWeixinProfile(profile);
        System.out.println("[start] server " + server.baseUrl());

        Activity activity = Robolectric.buildActivity(PostActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // The main looper's clock is moved on 20 times by 500 ms, 10 s in all, so work the app
        // delays beyond that never runs. Each round turns at most one started intent into a new
        // activity, and earlier activities are left resumed rather than paused as a device would
        // do.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            sleep(); // the app's requests run on their own threads
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
        }
        System.out.println("[start] activity " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("[start] fragment " + f.getClass().getName());
            }
        }
        printTexts(activity.getWindow().getDecorView());
        server.stop();
    }

    private static void sleep() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start] text \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
