package com.ixlarex.huayu.my.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FlowerInfoChildFragmentTest extends AppTest {

    @Test
    public void pagesTheSentFlowerRecords() {
        String token = signIn("13600000011");
        server.confirmPayment(api(token, "/api/publish/buy", "id", "1", "pay_type", "2").getString("data"));
        api(token, "/api/circle/publish", "type", "1", "content", "花", "image", server.fileUrlPrefix() + "static/avatar.png");
        String post = api(token, "/api/user/circle_list", "page", "1", "is_del", "0")
                .getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("id");
        for (int i = 1; i <= 11; i++) {
            api(token, "/api/circle/share", "id", post, "num", String.valueOf(i));
        }

        FlowerInfoFragment fragment = new FlowerInfoFragment();
        open(fragment);
        click(fragment.getDB().tab.getTabAt(1).view);
        waitFor(() -> {
            advance(100);
            return fragment.getChildFragmentManager().findFragmentByTag("f1") != null;
        });
        FlowerInfoChildFragment child = (FlowerInfoChildFragment) fragment.getChildFragmentManager().findFragmentByTag("f1");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) child.getDB().list.getAdapter();
        waitForRows(adapter, 10);
        assertEquals("-11", ((FlowerInfoChildFragment.MyAdapter.Model) adapter.getItem(0)).getNum());

        child.getDB().flush.autoLoadMore();
        waitForRows(adapter, 11);
        assertEquals("-1", ((FlowerInfoChildFragment.MyAdapter.Model) adapter.getItem(10)).getNum());

        child.getDB().flush.autoRefresh();
        waitForRows(adapter, 10);
        child.getDB().flush.autoLoadMore();
        waitForRows(adapter, 11);
    }

    private static void waitForRows(BaseQuickAdapter<?, ?> adapter, int rows) {
        waitFor(() -> {
            advance(100);
            return adapter.getData().size() == rows;
        });
        advance(1000);
    }
}
