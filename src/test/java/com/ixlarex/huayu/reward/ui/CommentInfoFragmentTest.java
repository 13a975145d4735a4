/*
 * Exercises the post detail screen against the test server: loading the post and paging its
 * comments, sending a comment, praising, sending flowers, previewing the image, the refused and
 * failed cases, and loading again after the activity is recreated. In each test a separate author
 * publishes through post, which returns the id the fragment is built with, and another user signs
 * in before the screen opens.
 */
package com.ixlarex.huayu.reward.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.databinding.FragmentCommentInfoBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class CommentInfoFragmentTest extends AppTest {

    @Test
    public void showsPostAndPagesComments() throws Exception {
        int id = post("13910001301", "详情的帖子");
        String other = server.loginToken("13910001302");
        for (int i = 1; i <= 12; i++) {
            // Twelve comments exceed one page of ten, so the second page must bring the last two.
            api(other, "/api/circle/add_comment", "id", id, "content", "评论" + i);
        }
        signIn("13900000301");
        CommentInfoFragment detail = new CommentInfoFragment(id + "");
        open(detail);
        advance(1000); // the refresh starts 400 ms after opening
        FragmentCommentInfoBinding db = detail.getDB();
        waitFor(() -> "详情的帖子".equals(db.content.getText().toString()) && comments(detail) == 10);
        // The author's default name, built from the last four digits of their mobile.
        assertEquals("花语用户1301", db.username.getText().toString());
        // The header counts all twelve comments even though only ten are loaded at this point.
        assertNotNull(findText(db.getRoot(), "最新评论（12）"));
        advance(2000); // past the refresh's fallback timer, as a reader would be
        db.flush.autoLoadMore();
        waitFor(() -> comments(detail) == 12);
    }

    @Test
    public void sendsCommentButNotAnEmptyOne() throws Exception {
        int id = post("13910001303", "评论的帖子");
        signIn("13900000303");
        CommentInfoFragment detail = new CommentInfoFragment(id + "");
        open(detail);
        FragmentCommentInfoBinding db = detail.getDB();
        waitFor(() -> findText(db.getRoot(), "最新评论（0）") != null);
        click(db.toComment);
        waitForToast("评论内容不能为空");
        db.commentEt.setText("写得真好");
        click(db.toComment);
        waitForToast("评论成功");
        waitFor(() -> findText(db.getRoot(), "最新评论（1）") != null && findText(db.list, "写得真好") != null);
        assertEquals("", db.commentEt.getText().toString());
    }

    @Test
    public void likesSendsFlowersAndShowsImage() throws Exception {
        int id = post("13910001304", "点赞送花的帖子");
        String token = signIn("13900000304");
        // Buying package 1 and confirming the order gives this user the flowers to send.
        api(token, "/api/publish/buy", "id", 1, "pay_type", 2);
        server.confirmPayment(server.lastOrderSn());
        CommentInfoFragment detail = new CommentInfoFragment(id + "");
        open(detail);
        FragmentCommentInfoBinding db = detail.getDB();
        waitFor(() -> "点赞送花的帖子".equals(db.content.getText().toString()));
        click(db.share);
        // The share button toggles praise: the first tap sets the count to 1, the second back to
        // 0.
        waitFor(() -> "1".equals(db.pTv.getText().toString()));
        click(db.share);
        waitFor(() -> "0".equals(db.pTv.getText().toString()));
        click(db.sendFlowerNum);
        // The send dialog names the post's author as the receiver.
        assertNotNull(findText(latestDialog().findViewById(android.R.id.content), "花语用户1304"));
        click(latestDialog().findViewById(R.id.send));
        waitFor(() -> "100".equals(db.sendFlowerNum.getText().toString()));
        // The sender's balance is read from the server once the post shows the 100 sent.
        assertEquals("5900", server.userInfo("13900000304").getString("flower"));
        click(db.image);
        // The preview dialog's content holds the image view as its first child; its drawable
        // appears once the picture loads.
        ImageView preview = (ImageView) ((ViewGroup) latestDialog().findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> preview.getDrawable() != null);
    }

    @Test
    public void refusedOrFailedPraiseAndCommentChangeNothing() throws Exception {
        int id = post("13910001305", "会删的帖子");
        signIn("13900000305");
        CommentInfoFragment detail = new CommentInfoFragment(id + "");
        open(detail);
        FragmentCommentInfoBinding db = detail.getDB();
        waitFor(() -> "会删的帖子".equals(db.content.getText().toString()));
        // The author deletes the post after it is shown, so the next praise is refused by the
        // server.
        api(server.loginToken("13910001305"), "/api/circle/del", "id", id);
        click(db.share);
        waitForToast("动态不存在");
        assertEquals("0", db.pTv.getText().toString());
        networkDown();
        // With the network down the praise must fail and leave the count unchanged.
        click(db.share);
        waitForFailure();
        assertEquals("0", db.pTv.getText().toString());
        db.commentEt.setText("发不出去");
        click(db.toComment);
        waitForFailure();
    }

    @Test
    public void showsSamePostWhenRecreated() throws Exception {
        int id = post("13910001306", "重建后的帖子");
        signIn("13900000306");
        // Set before the activity is built, so it opens this fragment.
        JumpActivity.JUMP_FRAGMENT = new CommentInfoFragment(id + "");
        ActivityController<JumpActivity> controller = Robolectric.buildActivity(JumpActivity.class).setup();
        settle();
        // After recreate the fragment in the container is the restored one, which must load the
        // same post again.
        controller.recreate();
        CommentInfoFragment detail = (CommentInfoFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_con);
        waitFor(() -> "重建后的帖子".equals(detail.getDB().content.getText().toString()));
    }

    private static int comments(CommentInfoFragment detail) {
        // Counts the adapter's loaded data rather than the rows on screen.
        return ((CommentInfoFragment.MyAdapter) detail.getDB().list.getAdapter()).getData().size();
    }

    /** the author (a new user of this mobile) publishes a post; returns its id */
    private static int post(String mobile, String content) {
        String token = server.loginToken(mobile);
        api(token, "/api/circle/publish", "type", 1, "content", content, "image", server.fileUrlPrefix() + "static/share.png");
        // Reads the author's own list and takes its first entry as the post just published.
        return api(token, "/api/user/circle_list", "page", 1, "is_del", 0)
                .getJSONObject("data").getJSONArray("data").getJSONObject(0).getIntValue("id");
    }
}
