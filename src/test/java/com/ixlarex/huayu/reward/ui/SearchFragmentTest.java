/*
 * Checks the search screen: a query sent by the button or by the keyboard's send action shows
 * matching posts from every category in a paged list, and a new search replaces the old list
 * rather than stacking another on top.
 */
package com.ixlarex.huayu.reward.ui;

import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.databinding.AdapterItemRewardListBinding;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class SearchFragmentTest extends AppTest {

    @Test
    public void searchesByButtonOrKeyboard() throws Exception {
        String token = signIn("13900000201");
        for (int i = 1; i <= 12; i++) {
            // i % 7 + 1 spreads the twelve matching posts over types 1 to 7, so the search must
            // ignore category.
            post(token, i % 7 + 1, "搜索樱花" + i);
        }
        post(token, 1, "搜索桃花");
        SearchFragment search = new SearchFragment();
        open(search);
        search.getDB().search.setText("搜索樱花");
        click(search.getDB().searchBtn);
        RewardListFragment list = top(search);
        // First a page of ten; loading more then brings the other two.
        waitFor(() -> count(list) == 10);
        advance(2000); // the user reads a while, then pulls up
        list.getDB().flush.autoLoadMore();
        waitFor(() -> count(list) == 12);
        search.getDB().search.setText("桃花");
        // The keyboard's send action must start the search without the button.
        search.getDB().search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        RewardListFragment second = top(search);
        waitFor(() -> count(second) == 1);
        assertEquals(1, search.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RewardListFragment).count());
        assertEquals("搜索桃花", ((AdapterItemRewardListBinding) DataBindingUtil.getBinding(second.getDB().list.getChildAt(0))).content.getText().toString());
    }

    /** the list the last search added */
    private static RewardListFragment top(Fragment host) {
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        // Takes the last child fragment as the list from the newest search.
        return (RewardListFragment) fragments.get(fragments.size() - 1);
    }

    private static int count(RewardListFragment list) {
        // Gives -1 while the view or its adapter is not ready, so the polling keeps going instead
        // of throwing.
        RecyclerView.Adapter<?> adapter = list.getDB() == null ? null : list.getDB().list.getAdapter();
        return adapter == null ? -1 : ((RewardListFragment.RewardListAdapter) adapter).getData().size();
    }

    /** publishes a post as another client of the server would */
    private static void post(String token, int type, String content) {
        api(token, "/api/circle/publish", "type", type, "content", content, "image", server.fileUrlPrefix() + "static/share.png");
    }
}
