/*
 * Tests NoticeFragment's paged notice list and its handling of an expired token. Ten confirmed
 * purchases give ten "充值成功" notices ahead of the "欢迎来到花语" one. The first page therefore holds ten,
 * a load-more adds the eleventh, and another load-more adds nothing.
 */
package com.ixlarex.huayu.my.ui;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.databinding.FragmentNoticeBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class NoticeFragmentTest extends AppTest {

    @Test
    public void refreshesAndLoadsMore() {
        String token = signIn("13700000003");
        for (int i = 0; i < 10; i++) {
            server.confirmPayment(api(token, "/api/publish/buy", "id", i % 6 + 1, "pay_type", 2).getString("data"));
        }
        NoticeFragment fragment = new NoticeFragment();
        open(fragment);
        FragmentNoticeBinding db = fragment.getDB();
        NoticeFragment.MyAdapter adapter = (NoticeFragment.MyAdapter) db.list.getAdapter();
        advance(1000);
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals("充值成功", adapter.getData().get(0).getTitle());
        assertNotNull(findText(db.list, "充值成功"));

        advance(1000);
        db.flush.autoLoadMore();
        waitFor(() -> adapter.getData().size() == 11);
        // The welcome notice is the oldest, so it lands last, at index 10.
        assertEquals("欢迎来到花语", adapter.getData().get(10).getTitle());
        advance(2000);
        db.flush.autoLoadMore();
        advance(2000);
        settle();
        assertEquals(11, adapter.getData().size());
    }

    @Test
    public void expiredLoginSaysSo() {
        // A token the server does not accept must end in a "请先登录" toast once the request returns.
        TokenUtils.setToken("expired");
        open(new NoticeFragment());
        advance(1000);
        waitForToast("请先登录");
    }
}
