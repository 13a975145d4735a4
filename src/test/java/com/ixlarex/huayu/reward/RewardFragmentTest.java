/*
 * Drives the category tabs and top buttons of the reward screen against the test server. The first
 * test publishes posts in two categories, switches to the third tab and expects only that
 * category's post, with no delete button and the selected tab's label in its own colour while the
 * others stay black. The second taps the search and publish labels and checks which screen each
 * one opens in a new activity. The helpers find a tab's label, the fragment an activity shows, the
 * list in view and a shown item.
 */
package com.ixlarex.huayu.reward;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.databinding.AdapterItemRewardListBinding;
import com.ixlarex.huayu.reward.ui.ReleaseFragment;
import com.ixlarex.huayu.reward.ui.RewardListFragment;
import com.ixlarex.huayu.reward.ui.SearchFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RewardFragmentTest extends AppTest {

    @Test
    public void tabsShowEachCategory() throws Exception {
        String token = signIn("13900000001");
        post(token, 1, "分类美食的帖子");
        post(token, 3, "分类搞笑的帖子");
        RewardFragment reward = new RewardFragment();
        open(reward);
        TabLayout tabs = reward.getDB().tab;
        assertEquals(7, tabs.getTabCount());
        assertEquals("设计", tabText(tabs, 6).getText().toString());
        click(tabs.getTabAt(2).view);
        advance(1000);
        // Looked up only after the tab switch, since the resumed list is the page now in view.
        RewardListFragment list = list(reward);
        waitFor(() -> item(list, "分类搞笑的帖子") != null);
        assertNull(item(list, "分类美食的帖子"));
        // Even the signed-in user's own post shows no delete button in this list.
        assertEquals(View.GONE, item(list, "分类搞笑的帖子").delete.getVisibility());
        assertEquals(0xFFFF8DA8, tabText(tabs, 2).getCurrentTextColor());
        assertEquals(0xFF000000, tabText(tabs, 0).getCurrentTextColor());
    }

    @Test
    public void opensSearchAndPublish() {
        signIn("13900000002");
        RewardFragment reward = new RewardFragment();
        open(reward);
        click(findText(reward.getView(), "搜索"));
        // The launched activity is read through its fragment_con container to see which screen it
        // shows.
        assertTrue(screen(launchNext()) instanceof SearchFragment);
        click(findText(reward.getView(), "发布"));
        assertTrue(screen(launchNext()) instanceof ReleaseFragment);
    }

    private static TextView tabText(TabLayout tabs, int i) {
        return tabs.getTabAt(i).getCustomView().findViewById(R.id.tv);
    }

    private static Fragment screen(Activity activity) {
        return ((JumpActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_con);
    }

    private static RewardListFragment list(Fragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // The host can hold several lists as children; isResumed picks the one on the page in
            // view.
            if (f instanceof RewardListFragment && f.isResumed()) {
                return (RewardListFragment) f;
            }
        }
        throw new AssertionError("no list");
    }

    private static AdapterItemRewardListBinding item(RewardListFragment list, String content) {
        RecyclerView rv = list.getDB().list;
        // Only rows the RecyclerView has laid out are searched, so an item scrolled off gives
        // null.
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
