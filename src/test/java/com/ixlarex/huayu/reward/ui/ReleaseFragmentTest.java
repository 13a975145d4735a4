/*
 * Checks publishing from the release screen: a post with text, a category from the type dialog and
 * a gallery picture is uploaded and stored on the server; empty fields are refused in a fixed
 * order; and a failed upload, from an empty file or from the network being down, shows the same
 * toast and leaves the last dialog closed.
 */
package com.ixlarex.huayu.reward.ui;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.databinding.FragmentReleaseBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ReleaseFragmentTest extends AppTest {

    @Test
    public void publishesPostWithUploadedImage() throws Exception {
        String token = signIn("13900000501");
        ReleaseFragment release = new ReleaseFragment();
        JumpActivity activity = open(release);
        FragmentReleaseBinding db = release.getDB();
        db.content.setText("春天的樱花");
        click(db.selectType);
        click(findText(latestDialog().findViewById(R.id.stack), "风景"));
        assertEquals("风景", db.type.getText().toString());
        File picture = pickPicture(db);
        // Picking one picture adds one view beside the one already there; deleting the picture in
        // the next test brings the count back to one.
        assertEquals(2, db.imageCon.getChildCount());
        click(db.release);
        waitForToast("发布成功");
        // Success closes the screen's activity.
        assertTrue(activity.isFinishing());
        // The uploaded file must match the picked bytes, and the stored post's image URL is the
        // file prefix plus that upload key.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.file(server.lastUploadKey()));
        JSONObject mine = api(token, "/api/user/circle_list", "page", 1, "is_del", 0)
                .getJSONObject("data").getJSONArray("data").getJSONObject(0);
        assertEquals("春天的樱花", mine.getString("content"));
        assertEquals(server.fileUrlPrefix() + server.lastUploadKey(), mine.getString("image"));
    }

    @Test
    public void refusesEmptyContentTypeOrImage() throws Exception {
        signIn("13900000502");
        ReleaseFragment release = new ReleaseFragment();
        open(release);
        FragmentReleaseBinding db = release.getDB();
        click(db.release);
        assertEquals("内容不能为空", toast());
        db.content.setText("没有图的帖子");
        click(db.release);
        // The checks run content first, then type, then image.
        assertEquals("类型不能为空", toast());
        click(db.selectType);
        click(findText(latestDialog().findViewById(R.id.stack), "美食"));
        pickPicture(db);
        click(((ViewGroup) db.imageCon.getChildAt(1)).findViewById(R.id.delete));
        assertEquals(1, db.imageCon.getChildCount());
        // Clears earlier toasts so the check below reads only the one this tap raises.
        ShadowToast.reset();
        click(db.release);
        assertEquals("图片不能为空", toast());
    }

    @Test
    public void failedUploadOrTokenRequestSaysSo() throws Exception {
        signIn("13900000503");
        ReleaseFragment release = new ReleaseFragment();
        open(release);
        FragmentReleaseBinding db = release.getDB();
        db.content.setText("传不上的图");
        click(db.selectType);
        click(findText(latestDialog().findViewById(R.id.stack), "美食"));
        click(db.addImage);
        // An empty file is picked so that the image upload fails.
        File empty = File.createTempFile("empty", ".png");
        empty.deleteOnExit();
        pickPicture(empty);
        click(db.release);
        waitForToast("图片上传失败");
        assertFalse(latestDialog().isShowing());

        ShadowToast.reset();
        // The second failure comes from the network being down rather than from the file.
        networkDown();
        click(db.release);
        waitForToast("图片上传失败");
        assertFalse(latestDialog().isShowing());
    }

    /** taps the add button and picks a picture in the gallery */
    private static File pickPicture(FragmentReleaseBinding db) throws IOException {
        click(db.addImage);
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        // Fills the temp file with the server's own static image so that the pick is a real
        // picture.
        Files.write(file.toPath(), server.file("static/share.png"));
        pickPicture(file);
        return file;
    }
}
