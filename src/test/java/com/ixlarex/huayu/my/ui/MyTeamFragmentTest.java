/*
 * Tests MyTeamFragment's header and its two level tabs. Two users join under the leader and one
 * joins under the first of them. The header should therefore count 3 in all, 2 first-level and 1
 * second-level, and show the leader's id and default name. Page f0 must show a first-level member,
 * and page f1 must show only the second-level one.
 */
package com.ixlarex.huayu.my.ui;

import android.view.View;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.databinding.FragmentMyTeamBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class MyTeamFragmentTest extends AppTest {

    @Test
    public void showsTeamSummaryAndBothLevels() {
        signIn("13600000051");
        int leader = server.userInfo("13600000051").getIntValue("id");
        server.loginToken("13610000511", leader);
        server.loginToken("13610000512", leader);
        server.loginToken("13610000513", server.userInfo("13610000511").getIntValue("id"));

        MyTeamFragment fragment = new MyTeamFragment();
        open(fragment);
        FragmentMyTeamBinding db = fragment.getDB();
        waitShown(db.getRoot(), "总人数：3人");
        assertNotNull(findText(db.getRoot(), "一级：2人"));
        assertNotNull(findText(db.getRoot(), "二级：1人"));
        assertNotNull(findText(db.getRoot(), "ID：" + leader));
        assertNotNull(findText(db.getRoot(), "花语用户0051"));

        waitShown(fragment.getChildFragmentManager().findFragmentByTag("f0").getView(), "花语用户0512");
        click(db.tab.getTabAt(1).view);
        // Tapping the second tab must move the ViewPager2 to page 1.
        assertEquals(1, db.vp2.getCurrentItem());
        View second = fragment.getChildFragmentManager().findFragmentByTag("f1").getView();
        waitShown(second, "花语用户0513");
        // First-level member 0511 must not appear on the second-level page.
        assertNull(findText(second, "花语用户0511"));
    }

    private static void waitShown(View root, String text) {
        waitFor(() -> {
            advance(100);
            return findText(root, text) != null;
        });
    }
}
