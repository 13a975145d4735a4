/*
 * Checks the fragment's paged list of exchange records: eleven exchanges of growing size must fill
 * a first page of ten, a second page with the eleventh record, and a third pull must add nothing.
 */
package com.ixlarex.huayu.my.ui;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.databinding.FragmentInfoYueBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class YueInfoFragmentTest extends AppTest {

    @Test
    public void refreshesAndPages() {
        String token = signIn("13700000014");
        String sender = server.loginToken("13710000014");
        // Two confirmed purchases give the sender the flowers for the eleven shares below, which
        // send 660000 in all.
        server.confirmPayment(api(sender, "/api/publish/buy", "id", 6, "pay_type", 2).getString("data"));
        server.confirmPayment(api(sender, "/api/publish/buy", "id", 2, "pay_type", 2).getString("data"));
        api(token, "/api/circle/publish", "type", 1, "content", "作品", "image", "a.png");
        int post = api(token, "/api/user/circle_list", "page", 1).getJSONObject("data").getJSONArray("data").getJSONObject(0).getIntValue("id");
        // Round i sends i*10000 flowers and the user exchanges them at once, giving records from +
        // 1.00 (10000 flowers) up to + 11.00 (110000 flowers).
        for (int i = 1; i <= 11; i++) {
            api(sender, "/api/circle/share", "id", post, "num", i * 10000);
            api(token, "/api/user/to_money");
        }
        YueInfoFragment fragment = new YueInfoFragment();
        open(fragment);
        FragmentInfoYueBinding db = fragment.getDB();
        YueInfoFragment.MyAdapter adapter = (YueInfoFragment.MyAdapter) db.list.getAdapter();
        advance(1000);
        waitFor(() -> adapter.getData().size() == 10);
        assertNotNull(findText(db.list, "+ 11.00"));
        assertNotNull(findText(db.list, "鲜花兑换"));

        advance(1000);
        db.flush.autoLoadMore();
        waitFor(() -> adapter.getData().size() == 11);
        // The smallest and earliest record comes last, so the list runs newest first.
        assertEquals("+ 1.00", adapter.getData().get(10).getNum());
        advance(2000);
        db.flush.autoLoadMore();
        advance(2000);
        settle();
        assertEquals(11, adapter.getData().size());
    }
}
