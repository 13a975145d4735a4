/*
 * Tests MyReleaseFragment's two tabs of the user's own posts. One post is kept and the other is
 * deleted through /api/circle/del. Tab f0 must list only the kept post, with its delete button
 * shown; tab f1 must list only the deleted post, with the button gone. shown() waits, advancing
 * the clock 100 ms per try, until the tab's page fragment exists and shows the text.
 */
package com.ixlarex.huayu.my.ui;

import android.view.View;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.databinding.FragmentMyReleaseBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MyReleaseFragmentTest extends AppTest {

    @Test
    public void listsPassedAndDeletedPosts() {
        String token = signIn("13600000071");
        api(token, "/api/circle/publish", "type", "1", "content", "留着的作品", "image", server.fileUrlPrefix() + "static/avatar.png");
        api(token, "/api/circle/publish", "type", "2", "content", "删掉的作品", "image", server.fileUrlPrefix() + "static/avatar.png");
        // The first row of the undeleted list is the newest post, "删掉的作品", so that post is the one
        // deleted.
        api(token, "/api/circle/del", "id", api(token, "/api/user/circle_list", "page", "1", "is_del", "0")
                .getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("id"));

        MyReleaseFragment fragment = new MyReleaseFragment();
        open(fragment);
        FragmentMyReleaseBinding db = fragment.getDB();
        View passed = shown(fragment, "f0", "留着的作品");
        assertNull(findText(passed, "删掉的作品"));
        assertEquals(View.VISIBLE, passed.findViewById(R.id.delete).getVisibility());

        click(db.tab.getTabAt(1).view);
        View deleted = shown(fragment, "f1", "删掉的作品");
        assertNull(findText(deleted, "留着的作品"));
        assertEquals(View.GONE, deleted.findViewById(R.id.delete).getVisibility());
    }

    private static View shown(MyReleaseFragment fragment, String tab, String text) {
        waitFor(() -> {
            advance(100);
            // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives each page
            // fragment; the lookup is null until the page has been created, hence the null check
            // before reading its view.
            return fragment.getChildFragmentManager().findFragmentByTag(tab) != null
                    && findText(fragment.getChildFragmentManager().findFragmentByTag(tab).getView(), text) != null;
        });
        return fragment.getChildFragmentManager().findFragmentByTag(tab).getView();
    }
}
