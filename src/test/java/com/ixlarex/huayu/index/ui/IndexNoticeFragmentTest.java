/*
 * Checks that the notice list loads a first page and then pages on for one more item.
 */
package com.ixlarex.huayu.index.ui;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.databinding.FragmentNoticeBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class IndexNoticeFragmentTest extends AppTest {

    @Test
    public void refreshesAndLoadsMoreMessages() {
        String token = signIn("13600000111");
        for (int i = 0; i < 10; i++) {
            // i % 5 + 1 cycles through package ids 1 to 5 twice, giving ten purchase notices, a
            // full first page.
            server.confirmPayment(api(token, "/api/publish/buy", "id", String.valueOf(i % 5 + 1), "pay_type", "2").getString("data"));
        }
        IndexNoticeFragment fragment = new IndexNoticeFragment();
        open(fragment);
        FragmentNoticeBinding db = fragment.getDB();
        IndexNoticeFragment.MyAdapter adapter = (IndexNoticeFragment.MyAdapter) db.list.getAdapter();
        waitForRows(adapter, 10);
        assertNotNull(findText(db.list, "充值成功"));

        db.flush.autoLoadMore();
        waitForRows(adapter, 11);
        // The second page holds one row, the welcome message.
        assertEquals("欢迎来到花语", adapter.getItem(10).getTitle());
    }

    private static void waitForRows(IndexNoticeFragment.MyAdapter adapter, int rows) {
        waitFor(() -> {
            // Each poll advances the looper 100 ms so pending loads run, and the final 1000 ms
            // lets the list finish.
            advance(100);
            return adapter.getData().size() == rows;
        });
        advance(1000);
    }
}
