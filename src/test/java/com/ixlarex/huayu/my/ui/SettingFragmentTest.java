/*
 * Tests SettingFragment: the profile fields and their edit dialogs, avatar upload through the
 * picture picker, the update check, the agreement page, logout, and the failure reports with the
 * network down. Each test signs in its own mobile, so server-side profile changes do not cross
 * between tests, and openSetting() attaches a fresh fragment. Dialogs are reached through
 * latestDialog() and driven through Robolectric shadows.
 */
package com.ixlarex.huayu.my.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.databinding.FragmentSettingBinding;
import com.ixlarex.huayu.door.LoginFragment;
import com.ixlarex.huayu.utils.ui.AgentWebFragment;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingFragmentTest extends AppTest {

    @Test
    public void showsProfileAndChangesNameAndSex() {
        signIn("13700000004");
        FragmentSettingBinding db = openSetting();
        waitFor(() -> "花语用户0004".equals(db.username.getText().toString()));
        // The id field shows the server's user id verbatim.
        assertEquals(server.userInfo("13700000004").getString("id"), db.huayuId.getText().toString());
        // The app shows version 1.0, below the server's 1.1.0 that checksForUpdate relies on.
        assertEquals("1.0", db.versionCode.getText().toString());

        click(db.username);
        AlertDialog input = (AlertDialog) latestDialog();
        assertEquals("修改用户名", shadowOf(input).getTitle().toString());
        ((EditText) shadowOf(input).getView()).setText("小花");
        click(input.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "小花".equals(db.username.getText().toString()));
        assertEquals("修改成功", toast());

        click(db.sexCon);
        AlertDialog menu = (AlertDialog) latestDialog();
        assertEquals("请选择性别", shadowOf(menu).getTitle().toString());
        // Item 1 of the sex menu is 女, and the choice must be saved on the server, not only shown.
        shadowOf(menu).clickOnItem(1);
        waitFor(() -> "女".equals(db.sex.getText().toString()));
        assertEquals("女", server.userInfo("13700000004").getString("sex"));
    }

    @Test
    public void uploadsAvatar() throws Exception {
        signIn("13700000005");
        FragmentSettingBinding db = openSetting();
        click(db.headPicCon);
        // A file that does not exist must make the upload fail with a toast.
        pickPicture(new File("/nonexistent/avatar.png"));
        waitForToast("图片上传失败");

        // The real picture reuses the server's avatar bytes, so the stored upload can be compared
        // byte for byte.
        byte[] png = server.file("static/avatar.png");
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), png);
        advance(1000);
        click(db.headPicCon);
        pickPicture(picture);
        waitForToast("修改成功");
        // The server's last upload key names the stored file; head_pic must be the file URL prefix
        // plus that key.
        String key = server.lastUploadKey();
        assertArrayEquals(png, server.file(key));
        assertEquals(server.fileUrlPrefix() + key, server.userInfo("13700000005").getString("head_pic"));
    }

    @Test
    public void checksForUpdate() {
        signIn("13700000006");
        FragmentSettingBinding db = openSetting();
        click(db.versionUpdate);
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        // Server version 1.1.0 is newer than the app's 1.0, so a dialog titled with the new
        // version opens.
        assertEquals("发现新版本v 1.1.0", shadowOf((AlertDialog) latestDialog()).getTitle().toString());
        latestDialog().dismiss();
        try {
            // With the server set to 1.0 the app is current; the finally block restores 1.1.0 so
            // later checks see the usual server version.
            server.setVersion(1, "1.0", 0, 1);
            click(db.versionUpdate);
            waitForToast("当前已是最新版本");
        } finally {
            server.setVersion(2, "1.1.0", 0, 1);
        }
    }

    @Test
    public void opensAgreementAndLogsOut() {
        signIn("13700000007");
        FragmentSettingBinding db = openSetting();
        click(db.userXieyi);
        Fragment web = shown(launchNext());
        assertTrue(web instanceof AgentWebFragment);
        // The agreement opens in an AgentWebFragment in the next activity, which loads the about
        // page address.
        assertEquals("https://www.sample-host.example/api/index/about", shadowOf((WebView) web.getView()).getLastLoadedUrl());

        click(db.exit);
        waitForToast("退出成功");
        // A successful logout clears the stored token to an empty string.
        assertEquals("", TokenUtils.getToken());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // NEW_TASK together with CLEAR_TASK starts the login screen on a fresh task, so Back
        // cannot return to the signed-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(shown(launchNext()) instanceof LoginFragment);
    }

    @Test
    public void tellsWhyAChangeOrTheLogoutFails() throws Exception {
        String token = signIn("13920000006");
        FragmentSettingBinding db = openSetting();
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), server.file("static/avatar.png"));
        click(db.headPicCon);
        LocalMedia picked = new LocalMedia();
        picked.setAndroidQToPath(picture.getPath());
        // handed over as the gallery does: the token request is already out, so the upload succeeds and only the update fails
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        // The network goes down only after the picked file has been handed over.
        networkDown();
        waitForFailure();

        // The name change, the sex change and the logout are each tried with the network down, and
        // each must report its failure.
        click(db.username);
        AlertDialog input = (AlertDialog) latestDialog();
        ((EditText) shadowOf(input).getView()).setText("小花");
        click(input.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForFailure();
        click(db.sexCon);
        shadowOf((AlertDialog) latestDialog()).clickOnItem(1);
        waitForFailure();
        click(db.exit);
        waitForFailure();
        // A failed logout must keep the token.
        assertEquals(token, TokenUtils.getToken());
    }

    private static FragmentSettingBinding openSetting() {
        SettingFragment fragment = new SettingFragment();
        open(fragment);
        return fragment.getDB();
    }

    /**
     * Returns the fragment that the activity hosts in R.id.fragment_con.
     */
    private static Fragment shown(android.app.Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_con);
    }

    @Test
    public void reportsFailedUpdateCheck() {
        signIn("13700001901");
        FragmentSettingBinding db = openSetting();
        networkDown();
        click(db.versionUpdate);
        waitForFailure();
    }

    @Test
    public void agreementKeepsItsAddressOnRecreation() {
        signIn("13700001902");
        FragmentSettingBinding db = openSetting();
        click(db.userXieyi);
        // The started intent is replayed into a controller so the activity can be recreated; the
        // same address must still load afterwards, so it has to survive in what the recreated
        // activity gets back.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<JumpActivity> controller = Robolectric.buildActivity(JumpActivity.class, next).setup();
        controller.recreate();
        Fragment web = shown(controller.get());
        assertEquals("https://www.sample-host.example/api/index/about", shadowOf((WebView) web.getView()).getLastLoadedUrl());
    }
}
