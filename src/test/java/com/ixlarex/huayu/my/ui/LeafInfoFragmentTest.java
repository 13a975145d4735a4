/*
 * Checks LeafInfoFragment's paged record list. Eleven rounds of buying a package and calling
 * /api/user/petal produce eleven records. They appear as a first page of ten and one more after a
 * load-more; a last load-more finds nothing, and the count stays at 11.
 */
package com.ixlarex.huayu.my.ui;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.databinding.FragmentInfoLeafBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class LeafInfoFragmentTest extends AppTest {

    @Test
    public void refreshesAndPages() {
        String token = signIn("13700000015");
        for (int i = 0; i < 11; i++) {
            // i % 6 + 1 cycles through package ids 1 to 6.
            server.confirmPayment(api(token, "/api/publish/buy", "id", i % 6 + 1, "pay_type", 2).getString("data"));
            api(token, "/api/user/petal");
        }
        LeafInfoFragment fragment = new LeafInfoFragment();
        open(fragment);
        FragmentInfoLeafBinding db = fragment.getDB();
        LeafInfoFragment.MyAdapter adapter = (LeafInfoFragment.MyAdapter) db.list.getAdapter();
        advance(1000);
        waitFor(() -> adapter.getData().size() == 10);
        assertNotNull(findText(db.list, "+ 3280"));
        assertNotNull(findText(db.list, "领取花瓣"));

        advance(1000);
        // The clock is advanced before each load-more, and settle() drains pending work, so the
        // final size check also sees any late answer.
        db.flush.autoLoadMore();
        waitFor(() -> adapter.getData().size() == 11);
        assertEquals("+ 60", adapter.getData().get(10).getNum());
        advance(2000);
        db.flush.autoLoadMore();
        advance(2000);
        settle();
        assertEquals(11, adapter.getData().size());
    }
}
