/*
 * Pages the sent-flower records of the flower info screen. Eleven shares produce one record more
 * than a page. The test then loads more, refreshes, loads again and recreates the activity. sent
 * reopens the sent tab each time and waitForRows advances the looper until the adapter holds the
 * expected count.
 */
package com.ixlarex.huayu.my.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class FlowerInfoChildFragmentTest extends AppTest {

    @Test
    public void pagesTheSentFlowerRecordsAlsoWhenRecreated() {
        String token = signIn("13600000011");
        server.confirmPayment(api(token, "/api/publish/buy", "id", "1", "pay_type", "2").getString("data"));
        api(token, "/api/circle/publish", "type", "1", "content", "花", "image", server.fileUrlPrefix() + "static/avatar.png");
        String post = api(token, "/api/user/circle_list", "page", "1", "is_del", "0")
                .getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("id");
        for (int i = 1; i <= 11; i++) {
            // Eleven shares of 1 to 11 flowers give eleven sent records, one more than a page.
            api(token, "/api/circle/share", "id", post, "num", String.valueOf(i));
        }

        JumpActivity.JUMP_FRAGMENT = new FlowerInfoFragment();
        ActivityController<JumpActivity> c = Robolectric.buildActivity(JumpActivity.class).setup();
        FlowerInfoChildFragment child = sent(c);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) child.getDB().list.getAdapter();
        waitForRows(adapter, 10);
        // Newest first: the 11-flower share leads as -11, and the 1-flower share sits at row index
        // 10.
        assertEquals("-11", ((FlowerInfoChildFragment.MyAdapter.Model) adapter.getItem(0)).getNum());

        child.getDB().flush.autoLoadMore();
        waitForRows(adapter, 11);
        assertEquals("-1", ((FlowerInfoChildFragment.MyAdapter.Model) adapter.getItem(10)).getNum());

        // Refresh drops back to the first 10 rows, and paging again reaches 11, so paging restarts
        // after a refresh.
        child.getDB().flush.autoRefresh();
        waitForRows(adapter, 10);
        child.getDB().flush.autoLoadMore();
        waitForRows(adapter, 11);

        // After recreate the tab must be tapped again, and the restored child reloads its first
        // page.
        c.recreate();
        BaseQuickAdapter<?, ?> again = (BaseQuickAdapter<?, ?>) sent(c).getDB().list.getAdapter();
        waitForRows(again, 10);
        assertEquals("-11", ((FlowerInfoChildFragment.MyAdapter.Model) again.getItem(0)).getNum());
    }

    /** the 送出 tab's page, after tapping the tab */
    private static FlowerInfoChildFragment sent(ActivityController<JumpActivity> c) {
        FlowerInfoFragment fragment = (FlowerInfoFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.fragment_con);
        // Tab 1 is the sent tab; its page shows up under tag f1 only after the tap, so the loop
        // advances the looper until it exists.
        click(fragment.getDB().tab.getTabAt(1).view);
        waitFor(() -> {
            advance(100);
            return fragment.getChildFragmentManager().findFragmentByTag("f1") != null;
        });
        return (FlowerInfoChildFragment) fragment.getChildFragmentManager().findFragmentByTag("f1");
    }

    private static void waitForRows(BaseQuickAdapter<?, ?> adapter, int rows) {
        waitFor(() -> {
            advance(100);
            return adapter.getData().size() == rows;
        });
        advance(1000);
    }
}
