/*
 * Builds eleven dividend records for an inviter through the server API, then checks the dividend
 * list's first page, its second page, and that a further load adds nothing.
 */
package com.ixlarex.huayu.my.ui;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.databinding.FragmentInfoFenghongBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class FenghongInfoFragmentTest extends AppTest {

    @Test
    public void refreshesAndPages() {
        String token = signIn("13700000016");
        String invitee = server.loginToken("13710000016", server.userInfo("13700000016").getIntValue("id"));
        String sender = server.loginToken("13710000116");
        server.confirmPayment(api(sender, "/api/publish/buy", "id", 6, "pay_type", 2).getString("data"));
        server.confirmPayment(api(sender, "/api/publish/buy", "id", 2, "pay_type", 2).getString("data"));
        api(invitee, "/api/circle/publish", "type", 1, "content", "作品", "image", "a.png");
        int post = api(invitee, "/api/user/circle_list", "page", 1).getJSONObject("data").getJSONArray("data").getJSONObject(0).getIntValue("id");
        // Round i shares i × 10000 flowers and converts them, paying the inviter i × 0.10, so the
        // rounds give 0.10 up to 1.10.
        for (int i = 1; i <= 11; i++) {
            api(sender, "/api/circle/share", "id", post, "num", i * 10000);
            api(invitee, "/api/user/to_money");
            api(token, "/api/user/money");
        }
        FenghongInfoFragment fragment = new FenghongInfoFragment();
        open(fragment);
        FragmentInfoFenghongBinding db = fragment.getDB();
        advance(1000);
        waitFor(() -> fragment.mAdapter.getData().size() == 10);
        // The 1.10 record from round 11 is on the first page of 10.
        assertNotNull(findText(db.list, "+ 1.10"));
        assertNotNull(findText(db.list, "团队分红"));

        advance(1000);
        db.flush.autoLoadMore();
        waitFor(() -> fragment.mAdapter.getData().size() == 11);
        // Round 1's 0.10 fills the second page; the next load finds no more and the count stays
        // 11.
        assertEquals("0.10", fragment.mAdapter.getData().get(10).getNum());
        advance(2000);
        db.flush.autoLoadMore();
        advance(2000);
        settle();
        assertEquals(11, fragment.mAdapter.getData().size());
    }
}
