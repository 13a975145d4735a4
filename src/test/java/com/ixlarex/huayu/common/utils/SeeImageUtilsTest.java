/*
 * Tests saving the invite picture. MyFragment is opened until the user's ID from the server is
 * displayed, then the test taps invite friend, long-presses the picture in the dialog and picks
 * 保存图片 from the menu. The saved path is read from the toast and the file is compared byte for byte
 * with the server's share.png.
 */
package com.ixlarex.huayu.common.utils;

import android.app.AlertDialog;
import android.view.ViewGroup;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.my.MyFragment;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SeeImageUtilsTest extends AppTest {

    @Test
    public void savesTheInvitePictureOnLongPress() throws Exception {
        signIn("13600000041");
        MyFragment fragment = new MyFragment();
        open(fragment);
        // Each poll moves the looper clock forward 100 ms so timers can fire while the profile
        // request comes back.
        waitFor(() -> {
            advance(100);
            return findText(fragment.getDB().getRoot(), "ID:" + server.userInfo("13600000041").getString("id")) != null;
        });
        click(fragment.getDB().inviteFriend);
        assertEquals("保存到本地后分享到微信", toast());

        ViewGroup content = latestDialog().findViewById(android.R.id.content);
        // The picture is the first child of the dialog's content view.
        content.getChildAt(0).performLongClick();
        AlertDialog menu = (AlertDialog) latestDialog();
        assertEquals("保存图片", menu.getListView().getAdapter().getItem(0));
        shadowOf(menu).clickOnItem(0);
        waitFor(() -> toast().startsWith("图片已保存到"));
        File saved = new File(toast().substring("图片已保存到".length()));
        assertArrayEquals(server.file("static/share.png"), Files.readAllBytes(saved.toPath()));
    }
}
