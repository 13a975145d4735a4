/*
 * Tests the home tab: its petal and balance lines, the two collectable bubbles, and the notice and
 * strategy entries. earn prepares on the server both a petal purchase and an invitee's dividend
 * for a user. collect taps a bubble and waits on the real clock until the server records it. A
 * second test collects through the API behind the screen's back and checks that returning to the
 * screen hides the bubbles.
 */
package com.ixlarex.huayu.index;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.databinding.FragmentIndexBinding;
import com.ixlarex.huayu.my.ui.NoticeFragment;
import com.ixlarex.huayu.utils.ui.AgentWebFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IndexFragmentTest extends AppTest {

    /** petals bought (60 to collect) and a dividend of 0.10 from an invitee who exchanged 10000 flowers */
    private static void earn(String mobile, String invitee) {
        String a = server.loginToken(mobile);
        // The invitee is registered under the first user's id, so the invitee's conversion pays
        // that user the dividend.
        String b = server.loginToken(invitee, server.userInfo(mobile).getIntValue("id"));
        server.confirmPayment(api(b, "/api/publish/buy", "id", "2", "pay_type", "2").getString("data"));
        api(b, "/api/circle/publish", "type", "1", "content", "花", "image", "static/share.png");
        String post = api(b, "/api/user/circle_list", "is_del", "0").getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("id");
        api(b, "/api/circle/share", "id", post, "num", "10000");
        api(b, "/api/user/to_money");
        server.confirmPayment(api(a, "/api/publish/buy", "id", "1", "pay_type", "2").getString("data"));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * taps the bubble and holds the looper until the server has counted the collection: the bubble flies off on the
     * looper's clock, far ahead of the network, and reloads the page when it lands
     */
    private static void collect(View bubble, String mobile, String field, String collected) throws InterruptedException {
        assertTrue(bubble.performClick());
        // Polls on wall-clock time every 20 ms for up to 10 seconds and fails with timed out
        // otherwise.
        long end = System.currentTimeMillis() + 10000;
        while (!collected.equals(server.userInfo(mobile).getString(field))) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Test
    public void showsDataAndCollectsBubbles() throws InterruptedException {
        earn("13800000501", "13800000502");
        signIn("13800000501");
        IndexFragment index = new IndexFragment();
        open(index);
        FragmentIndexBinding db = index.getDB();
        waitFor(() -> db.bubble1.getVisibility() == View.VISIBLE);
        settle();
        assertEquals("花瓣:0朵", text(db.flower));
        assertEquals("花瓣+60.0", text(db.bubble1Tv));
        assertEquals("¥0.1", text(db.bubble2Tv));

        collect(db.bubble1, "13800000501", "petal", "60");
        waitForToast("领取成功，花瓣+60");
        // The 2000 ms advance lets the bubble land, so the reload shows 60 petals and hides the
        // bubble.
        advance(2000);
        waitFor(() -> "花瓣:60朵".equals(text(db.flower)));
        assertEquals(View.GONE, db.bubble1.getVisibility());

        // The second bubble pays the 0.10 dividend into the balance, shown with two decimals.
        collect(db.bubble2, "13800000501", "money", "0.10");
        waitForToast("领取成功，余额+0.10元");
        advance(2000);
        waitFor(() -> "余额:0.10元".equals(text(db.over)));
        assertEquals(View.GONE, db.bubble2.getVisibility());
    }

    @Test
    public void hidesBubblesWhenServerReportsNothingOnReturn() {
        earn("13800000503", "13800000505");
        String token = signIn("13800000503");
        IndexFragment index = new IndexFragment();
        JumpActivity.JUMP_FRAGMENT = index;
        ActivityController<JumpActivity> screen = Robolectric.buildActivity(JumpActivity.class).setup();
        waitFor(() -> index.getDB().bubble1.getVisibility() == View.VISIBLE && index.getDB().bubble2.getVisibility() == View.VISIBLE);
        settle();
        // Collecting both amounts through the API means the next reload reports nothing to
        // collect.
        api(token, "/api/user/petal");
        api(token, "/api/user/money");
        // Cycling the activity back to resumed reloads the page, and the bubbles must hide rather
        // than keep their old amounts.
        screen.pause().stop().start().resume();
        waitFor(() -> "花瓣:60朵".equals(text(index.getDB().flower)));
        assertEquals(View.GONE, index.getDB().bubble1.getVisibility());
        assertEquals(View.GONE, index.getDB().bubble2.getVisibility());
    }

    @Test
    public void opensNoticesAndStrategy() {
        signIn("13800000504");
        IndexFragment index = new IndexFragment();
        open(index);
        // Waiting for the 0.00 balance makes the taps happen on a loaded screen.
        waitFor(() -> "余额:0.00元".equals(text(index.getDB().over)));
        click(index.getDB().notice);
        JumpActivity notices = (JumpActivity) launchNext();
        assertTrue(notices.getSupportFragmentManager().findFragmentById(R.id.fragment_con) instanceof NoticeFragment);

        click(index.getDB().raiders);
        JumpActivity web = (JumpActivity) launchNext();
        AgentWebFragment page = (AgentWebFragment) web.getSupportFragmentManager().findFragmentById(R.id.fragment_con);
        // The strategy entry opens a web fragment whose last loaded URL is the server's
        // introduction path.
        assertEquals(server.baseUrl() + "/api/index/introduction", shadowOf((WebView) page.getView()).getLastLoadedUrl());
    }
}
