/*
 * Tests MyTeamChildFragment, the per-level member list inside MyTeamFragment, opened through
 * JumpActivity. Eleven users join under the leader and one more joins under the first of them,
 * giving two levels. The first level shows the ten newest members, loads the eleventh, and
 * refreshes back to ten. After recreation, the second-level tab still shows its one member.
 * level() taps a tab and waits for its page; waitForRows polls the row count and then lets the
 * clock run one more second.
 */
package com.ixlarex.huayu.my.ui;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class MyTeamChildFragmentTest extends AppTest {

    @Test
    public void pagesTheFirstLevelMembersAndKeepsTheLevelWhenRecreated() {
        signIn("13600000061");
        int leader = server.userInfo("13600000061").getIntValue("id");
        for (int i = 0; i < 11; i++) {
            // Formats mobiles 13610000600 to 13610000610, each signed in with the leader's id as
            // referrer.
            server.loginToken(String.format("136100006%02d", i), leader);
        }
        // 13610000699 joins under 13610000600, so it is the only second-level member.
        server.loginToken("13610000699", server.userInfo("13610000600").getIntValue("id"));

        JumpActivity.JUMP_FRAGMENT = new MyTeamFragment();
        ActivityController<JumpActivity> c = Robolectric.buildActivity(JumpActivity.class).setup();
        MyTeamChildFragment child = level(c, 0);
        MyTeamChildFragment.MyAdapter adapter = (MyTeamChildFragment.MyAdapter) child.getDB().list.getAdapter();
        waitForRows(adapter, 10);
        // The default name ends with the mobile's last four digits, and the newest member, 0610,
        // comes first.
        assertEquals("花语用户0610", adapter.getItem(0).getDesc());

        child.getDB().flush.autoLoadMore();
        waitForRows(adapter, 11);
        // The eleventh row is the oldest member, 0600, fetched by the load-more.
        assertEquals("花语用户0600", adapter.getItem(10).getDesc());

        // A refresh must replace the rows rather than append to them, bringing eleven back to ten.
        child.getDB().flush.autoRefresh();
        waitForRows(adapter, 10);
        child.getDB().flush.autoLoadMore();
        waitForRows(adapter, 11);

        level(c, 1);
        c.recreate();
        // level() is called again after recreate because the recreated activity holds new fragment
        // instances; the old adapter no longer applies.
        MyTeamChildFragment.MyAdapter second = (MyTeamChildFragment.MyAdapter) level(c, 1).getDB().list.getAdapter();
        waitForRows(second, 1);
        assertEquals("花语用户0699", second.getItem(0).getDesc());
    }

    /** the page of the level's tab, after tapping the tab */
    private static MyTeamChildFragment level(ActivityController<JumpActivity> c, int tab) {
        MyTeamFragment fragment = (MyTeamFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.fragment_con);
        click(fragment.getDB().tab.getTabAt(tab).view);
        String tag = "f" + tab;
        waitFor(() -> {
            advance(100);
            return fragment.getChildFragmentManager().findFragmentByTag(tag) != null;
        });
        return (MyTeamChildFragment) fragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void waitForRows(MyTeamChildFragment.MyAdapter adapter, int rows) {
        waitFor(() -> {
            advance(100);
            return adapter.getData().size() == rows;
        });
        advance(1000);
    }
}
