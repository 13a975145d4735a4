/*
 * Drives MainActivity against the replacement server through the update check, the config download
 * and the bottom navigation. server.setVersion sets the version the server announces, and
 * restoreVersion puts back the shared value after each test. launch builds the activity and
 * settles its pending requests. updateDialog finds the first AlertDialog still showing among those
 * shown so far.
 */
package com.ixlarex.huayu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixlarex.huayu.index.IndexFragment;
import com.ixlarex.huayu.my.MyFragment;
import com.ixlarex.huayu.reward.RewardFragment;
import com.ixlarex.huayu.sort.SortFragment;
import com.ixlarex.huayu.utils.Config;
import com.ixlarex.huayu.utils.HuayuUtils;
import com.ixlarex.huayu.utils.pojo.config.ConfigBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @After
    public void restoreVersion() {
        // The server is static and shared, so a changed version would otherwise carry into later
        // tests.
        server.setVersion(2, "1.1.0", 0, 1);
    }

    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** the update dialog on screen, or null */
    private static AlertDialog updateDialog() {
        // Dismissed dialogs stay in the shown list; only one still showing counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void checksUpdateLoadsConfigAndSwitchesTabs() throws Exception {
        signIn("13800000201");
        server.setVersion(5, "2.0.0", 0, 1);
        // Installing a fresh ConfigBean first lets the final assertNotSame prove the app replaced
        // it with the loaded config.
        ConfigBean before = new ConfigBean();
        Config.set(before);
        MainActivity main = launch();
        waitFor(() -> updateDialog() != null);
        AlertDialog dialog = updateDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "发现新版本v 2.0.0"));
        // The positive button starts the download; its label becomes 下载完成 when it ends.
        click(dialog.getButton(BUTTON_POSITIVE));
        waitFor(() -> "下载完成".equals(dialog.getButton(BUTTON_POSITIVE).getText().toString()));
        // The file saved as huayu must match the server's apk byte for byte.
        assertArrayEquals(server.file("download/huayu-2.0.0.apk"),
                Files.readAllBytes(new File(HuayuUtils.getApkSavePath(), "huayu").toPath()));
        assertNotSame(before, Config.get());

        ViewPager2 vp2 = main.findViewById(R.id.vp2);
        // Labels and expected fragment classes are paired by index.
        String[] labels = {"打赏", "排行", "我的", "首页"};
        Class<?>[] tabs = {RewardFragment.class, SortFragment.class, MyFragment.class, IndexFragment.class};
        for (int i = 0; i < labels.length; i++) {
            View tab = findText(main.findViewById(R.id.nav), labels[i]);
            // The label's TextView may not hold the click listener itself, so the loop climbs to
            // the nearest ancestor that does.
            while (!tab.hasOnClickListeners()) {
                tab = (View) tab.getParent();
            }
            click(tab);
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which matches the position under default ids.
            assertTrue(tabs[i].isInstance(main.getSupportFragmentManager().findFragmentByTag("f" + vp2.getCurrentItem())));
        }
    }

    @Test
    public void updateOnlyForNewerVersionForcedBelowLowCode() {
        signIn("13800000202");
        server.setVersion(1, "1.0", 1, 2);
        launch();
        assertNull(updateDialog());

        server.setVersion(3, "1.2.0", 1, 2);
        launch();
        waitFor(() -> updateDialog() != null);
        AlertDialog forced = updateDialog();
        assertFalse(shadowOf(forced).isCancelable());
        // Dismissed so that the next launch's dialog is the only one updateDialog can find.
        forced.dismiss();

        server.setVersion(3, "1.2.0", 1, 1);
        launch();
        waitFor(() -> updateDialog() != null);
        assertTrue(shadowOf(updateDialog()).isCancelable());
    }
}
