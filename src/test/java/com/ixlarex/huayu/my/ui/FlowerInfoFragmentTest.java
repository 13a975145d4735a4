/*
 * Robolectric tests for FlowerInfoFragment. The account is first set up through the test server's
 * own API calls; the tests then read the fragment's summary, its rules dialog, its convert button
 * and its record tabs. A second test opens the fragment with the network down. Each check polls
 * through waitShown, which advances the clock 100 ms per try until the text appears.
 */
package com.ixlarex.huayu.my.ui;

import android.view.View;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.databinding.FragmentInfoFlowerBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class FlowerInfoFragmentTest extends AppTest {

    @Test
    public void showsSummaryRulesRecordTabsAndRefusesAnEmptyConvert() {
        String token = signIn("13600000001");
        // Buying package 1 and confirming its order funds the account; the "+6000" record checked
        // at the end shows that this adds 6000 flowers.
        server.confirmPayment(api(token, "/api/publish/buy", "id", "1", "pay_type", "2").getString("data"));
        api(token, "/api/circle/publish", "type", "1", "content", "花", "image", server.fileUrlPrefix() + "static/avatar.png");
        String post = api(token, "/api/user/circle_list", "page", "1", "is_del", "0")
                .getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("id");
        // Sharing 5 flowers to the user's newest post leaves 6000 − 5 = 5995, the figure the
        // summary is waited for.
        api(token, "/api/circle/share", "id", post, "num", "5");

        FlowerInfoFragment fragment = new FlowerInfoFragment();
        open(fragment);
        FragmentInfoFlowerBinding db = fragment.getDB();
        waitShown(db.getRoot(), "5995");
        assertNotNull(findText(db.getRoot(), "5"));

        click(db.question);
        assertNotNull(findText(latestDialog().getWindow().getDecorView(), "每满10000朵鲜花可兑换1元现金。"));
        latestDialog().dismiss();
        // 5995 flowers fall short of the 10000 that the rules dialog names for one yuan, so the
        // convert tap is refused with a toast.
        click(db.duihuang);
        assertEquals("没有可兑换的鲜花", toast());

        waitShown(db.vp2, "+5");
        // Tab 2 holds the purchase record, while the first tab showed the "+5" share.
        click(db.tab.getTabAt(2).view);
        waitShown(db.vp2, "+6000");
        assertNotNull(findText(db.vp2, "购买鲜花6000朵"));
    }

    @Test
    public void refusesAConvertWhenTheSummaryDidNotLoad() {
        signIn("13920000004");
        networkDown();
        FlowerInfoFragment fragment = new FlowerInfoFragment();
        open(fragment);
        // With no summary loaded, the same refusal must appear rather than a load failure.
        click(fragment.getDB().duihuang);
        assertEquals("没有可兑换的鲜花", toast());
    }

    private static void waitShown(View root, String text) {
        waitFor(() -> {
            advance(100);
            return findText(root, text) != null;
        });
    }
}
