package com.ixlarex.huayu.my.ui;

import com.ixlarex.huayu.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MyTeamChildFragmentTest extends AppTest {

    @Test
    public void pagesTheFirstLevelMembers() {
        signIn("13600000061");
        int leader = server.userInfo("13600000061").getIntValue("id");
        for (int i = 0; i < 11; i++) {
            server.loginToken(String.format("136100006%02d", i), leader);
        }

        MyTeamFragment fragment = new MyTeamFragment();
        open(fragment);
        waitFor(() -> {
            advance(100);
            return fragment.getChildFragmentManager().findFragmentByTag("f0") != null;
        });
        MyTeamChildFragment child = (MyTeamChildFragment) fragment.getChildFragmentManager().findFragmentByTag("f0");
        MyTeamChildFragment.MyAdapter adapter = (MyTeamChildFragment.MyAdapter) child.getDB().list.getAdapter();
        waitForRows(adapter, 10);
        assertEquals("花语用户0610", adapter.getItem(0).getDesc());

        child.getDB().flush.autoLoadMore();
        waitForRows(adapter, 11);
        assertEquals("花语用户0600", adapter.getItem(10).getDesc());

        child.getDB().flush.autoRefresh();
        waitForRows(adapter, 10);
        child.getDB().flush.autoLoadMore();
        waitForRows(adapter, 11);
    }

    private static void waitForRows(MyTeamChildFragment.MyAdapter adapter, int rows) {
        waitFor(() -> {
            advance(100);
            return adapter.getData().size() == rows;
        });
        advance(1000);
    }
}
