/*
 * Covers the post list fragment inside the reward and own-posts screens: refresh and paging, image
 * preview and opening the detail, praise and unpraise, deleting an own post and finding it under
 * the deleted tab, failures while the network is down, and keeping the category after recreation.
 * Posts are made through the API by the signed-in user or by another one. item finds a post's row
 * only among the rows laid out, and refresh moves the clock around a pull so the answer, not a
 * timer, is what the test sees.
 */
package com.ixlarex.huayu.reward.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.databinding.AdapterItemRewardListBinding;
import com.ixlarex.huayu.my.ui.MyReleaseFragment;
import com.ixlarex.huayu.reward.RewardFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RewardListFragmentTest extends AppTest {

    @Test
    public void refreshesAndLoadsMore() throws Exception {
        String token = signIn("13900000101");
        for (int i = 1; i <= 12; i++) {
            post(token, 1, "列表第" + i + "条");
        }
        MyReleaseFragment my = new MyReleaseFragment();
        open(my);
        // The own-posts screen holds its lists as children, and the resumed one belongs to the
        // first tab.
        RewardListFragment list = list(my);
        waitFor(() -> item(list, "列表第12条") != null);
        // getItemCount counts one row beyond the data, hence the minus one; the first page holds
        // ten of the twelve posts.
        assertEquals(10, list.getDB().list.getAdapter().getItemCount() - 1);
        advance(2000); // the user reads a while, then pulls up
        list.getDB().flush.autoLoadMore();
        // Loading more brings the last two posts.
        waitFor(() -> list.getDB().list.getAdapter().getItemCount() - 1 == 12);
        // done by the answer itself, not by the 1.5 s fallback
        for (int t = 0; t < 1200 && list.getDB().flush.getState() != RefreshState.None; t += 100) {
            advance(100);
            settle();
        }
        assertEquals(RefreshState.None, list.getDB().flush.getState());
        post(token, 1, "列表第13条");
        refresh(list);
        waitFor(() -> item(list, "列表第13条") != null);
        // A refresh reloads from the first page, so the thirteen posts again show as ten.
        assertEquals(10, list.getDB().list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void showsImageAndOpensDetail() throws Exception {
        post(server.loginToken("13910001102"), 1, "看图的帖子");
        signIn("13900000102");
        RewardFragment reward = new RewardFragment();
        open(reward);
        RewardListFragment list = list(reward);
        waitFor(() -> item(list, "看图的帖子") != null);
        click(item(list, "看图的帖子").image);
        // The preview dialog's first content child is the image view, which gets a drawable once
        // the picture loads.
        ImageView preview = (ImageView) ((ViewGroup) latestDialog().findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> preview.getDrawable() != null);
        click(preview);
        // The row's comment label opens the detail in a new JumpActivity, which must show the post
        // and its author's default name.
        click(findText(item(list, "看图的帖子").getRoot(), "评论"));
        Activity detail = launchNext();
        assertTrue(detail instanceof JumpActivity);
        waitFor(() -> findText(detail.getWindow().getDecorView(), "看图的帖子") != null);
        assertNotNull(findText(detail.getWindow().getDecorView(), "花语用户1102"));
    }

    @Test
    public void likesAndUnlikes() throws Exception {
        post(server.loginToken("13910001103"), 1, "点赞的帖子");
        signIn("13900000103");
        RewardFragment reward = new RewardFragment();
        open(reward);
        RewardListFragment list = list(reward);
        waitFor(() -> item(list, "点赞的帖子") != null);
        click(item(list, "点赞的帖子").share);
        waitFor(() -> "1".equals(item(list, "点赞的帖子").praiseTv.getText().toString()));
        // A praised count takes the highlight colour; after unpraising it turns to another.
        assertEquals(0xFFFF8DA8, item(list, "点赞的帖子").praiseTv.getCurrentTextColor());
        // The refresh reloads from the server, which shows the praise was stored and not only
        // drawn.
        refresh(list);
        assertEquals("1", item(list, "点赞的帖子").praiseTv.getText().toString());
        click(item(list, "点赞的帖子").share);
        waitFor(() -> "0".equals(item(list, "点赞的帖子").praiseTv.getText().toString()));
        refresh(list);
        assertEquals("0", item(list, "点赞的帖子").praiseTv.getText().toString());
        assertEquals(0xFF757575, item(list, "点赞的帖子").praiseTv.getCurrentTextColor());
    }

    @Test
    public void deletesOwnPostOnlyInMyList() throws Exception {
        post(signIn("13900000104"), 1, "要删的帖子");
        MyReleaseFragment my = new MyReleaseFragment();
        open(my);
        RewardListFragment list = list(my);
        waitFor(() -> item(list, "要删的帖子") != null);
        click(item(list, "要删的帖子").delete);
        // Deleting asks first; the alert's positive button confirms.
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("删除成功");
        waitFor(() -> item(list, "要删的帖子") == null);
        // The second tab of the own-posts screen lists deleted posts, where the delete button is
        // hidden.
        click(my.getDB().tab.getTabAt(1).view);
        advance(1000);
        RewardListFragment deleted = list(my);
        waitFor(() -> item(deleted, "要删的帖子") != null);
        assertEquals(View.GONE, item(deleted, "要删的帖子").delete.getVisibility());
    }

    @Test
    public void failedPraiseOrDeleteSaysSo() throws Exception {
        post(signIn("13900000105"), 1, "断网的帖子");
        MyReleaseFragment my = new MyReleaseFragment();
        open(my);
        RewardListFragment list = list(my);
        waitFor(() -> item(list, "断网的帖子") != null);
        // From here no request reaches the server, so each action must report failure and change
        // nothing.
        networkDown();
        click(item(list, "断网的帖子").share);
        waitForFailure();
        assertEquals("0", item(list, "断网的帖子").praiseTv.getText().toString());
        click(item(list, "断网的帖子").delete);
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitForFailure();
        assertNotNull(item(list, "断网的帖子"));
    }

    @Test
    public void keepsCategoryWhenRecreated() throws Exception {
        String token = signIn("13900000106");
        post(token, 1, "重建时的美食");
        post(token, 2, "重建时的自拍");
        // Set before the activity is built, so it opens the reward screen.
        JumpActivity.JUMP_FRAGMENT = new RewardFragment();
        ActivityController<JumpActivity> controller = Robolectric.buildActivity(JumpActivity.class).setup();
        settle();
        controller.recreate();
        // The list is taken from the restored reward screen, not from the instance set above.
        RewardListFragment list = list(controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_con));
        waitFor(() -> {
            // Moving the clock inside the poll lets timed work in the list run between checks.
            advance(500);
            return item(list, "重建时的美食") != null;
        });
        // The type-2 post is absent, so the restored list still filters to one category.
        assertNull(item(list, "重建时的自拍"));
    }

    /**
     * the user pulls the list down a while after it last loaded; waits for the answer itself, which the looper's
     * clock can outrun to the 1.5 s fallback that ends the refresh without it
     */
    private static void refresh(RewardListFragment list) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getDB().list.getAdapter();
        // Kept by reference: the wait below ends once the adapter holds a different list object.
        List<?> shown = adapter.getData();
        // Two seconds pass, as if the user paused before pulling.
        advance(2000);
        list.getDB().flush.autoRefresh();
        advance(1000);
        // The wait also needs the state to leave Refreshing, so the next pull starts after this
        // one is done.
        waitFor(() -> adapter.getData() != shown && list.getDB().flush.getState() != RefreshState.Refreshing);
        advance(1000);
    }

    private static RewardListFragment list(Fragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // isResumed picks the list on the page in view among the host's child lists.
            if (f instanceof RewardListFragment && f.isResumed()) {
                return (RewardListFragment) f;
            }
        }
        throw new AssertionError("no list");
    }

    /** the shown item of the post with this content */
    private static AdapterItemRewardListBinding item(RewardListFragment list, String content) {
        RecyclerView rv = list.getDB().list;
        // Only laid-out rows are searched, so a row scrolled away gives null.
        for (int i = 0; i < rv.getChildCount(); i++) {
            AdapterItemRewardListBinding b = DataBindingUtil.getBinding(rv.getChildAt(i));
            if (b != null && content.equals(b.content.getText().toString())) {
                return b;
            }
        }
        return null;
    }

    /** publishes a post as another client of the server would */
    private static void post(String token, int type, String content) {
        api(token, "/api/circle/publish", "type", type, "content", content, "image", server.fileUrlPrefix() + "static/share.png");
    }
}
