/*
 * Tests ServerFragment's contact rows. The QQ row refuses with a toast until a package named
 * com.tencent.mobileqq is installed through Robolectric's package manager shadow; after that it
 * starts an activity with an mqqwpa chat URI carrying the number. The WeChat row copies its id to
 * the clipboard. A second test checks the failure report with the network down.
 */
package com.ixlarex.huayu.my.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import com.ixlarex.huayu.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ServerFragmentTest extends AppTest {

    @Test
    public void contactsServiceByQqAndWechat() {
        signIn("13600000081");
        ServerFragment fragment = new ServerFragment();
        open(fragment);
        View root = fragment.getDB().getRoot();
        waitFor(() -> findText(root, "800012345") != null);
        // The tap goes to the text view's parent, the row that carries the click handler.
        View qq = (View) findText(root, "800012345").getParent();
        click(qq);
        assertEquals("没有安装QQ", toast());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.tencent.mobileqq";
        // Registering the package makes the app treat QQ as installed, so the same tap now starts
        // an activity instead of toasting.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        click(qq);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        click((View) findText(root, "huayu_kefu").getParent());
        assertEquals("已复制", toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("huayu_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tellsWhyLoadingFails() {
        signIn("13920000003");
        networkDown();
        open(new ServerFragment());
        waitForFailure();
    }
}
