/*
 * Tests TixiangFragment's withdrawal to Alipay. earn() gives the user a 21-yuan balance through
 * the server, and openTixiang() fetches the config before opening so the screen sees the current
 * money_cash value. The first test withdraws the 0.3 option and checks the fee, the new balance,
 * and that the option is gone afterwards. The second taps withdraw in states that must be refused
 * and checks that the balance and the 0.3 option are unchanged.
 */
package com.ixlarex.huayu.my.ui;

import android.view.View;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.databinding.FragmentTixiangBinding;
import com.ixlarex.huayu.utils.Config;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TixiangFragmentTest extends AppTest {

    @Test
    public void withdrawsToAlipayThenFromTwenty() {
        String token = signIn("13700000012");
        earn(token, "13710000012", 21);
        api(token, "/api/user/update", "alipay_name", "张三", "alipay_account", "zs@example.com");
        FragmentTixiangBinding db = openTixiang();
        assertEquals(View.VISIBLE, db.box03.getVisibility());
        // With box03 shown, the amount reads ¥ 0.3 before any choice is made.
        assertEquals("¥ 0.3", db.money.getText().toString());

        click(db.alipayCon);
        click(db.toTixian);
        waitFor(() -> db.box03.getVisibility() == View.GONE);
        // 3% of 0.3 is 0.009, leaving 0.291, shown as 0.29; the server balance drops by the full
        // 0.30, from 21.00 to 20.70.
        assertEquals("提现申请已提交，扣除3%手续费后到账0.29元", toast());
        // The amount now reads 19.4, which is 20 less 3%.
        assertTrue(db.money.getText().toString().startsWith("¥ 19.4"));
        assertEquals("20.70", server.userInfo("13700000012").getString("money"));

        // The test waits until the shared Config reports money_cash as 1 before reopening; the new
        // screen must then no longer offer box03.
        waitFor(() -> Config.get().getMoney_cash() == 1);
        FragmentTixiangBinding again = openTixiang();
        assertEquals(View.GONE, again.box03.getVisibility());
        assertTrue(again.money.getText().toString().startsWith("¥ 19.4"));
    }

    @Test
    public void refusalsKeepBalanceAndChoice() {
        String token = signIn("13700000013");
        earn(token, "13710000013", 21);
        FragmentTixiangBinding db = openTixiang();
        // Withdraw is tapped before Alipay is chosen, then with Alipay chosen but no account
        // saved; only after that is the account added through the API.
        click(db.toTixian);
        click(db.alipayCon);
        click(db.toTixian);
        api(token, "/api/user/update", "alipay_name", "李四", "alipay_account", "ls@example.com");
        click(db.box50);
        // 50 less 3% is 48.5, while the balance is only 21.00.
        assertTrue(db.money.getText().toString().startsWith("¥ 48.5"));
        click(db.toTixian);
        // No toast or dialog may follow the refused tap, box03 stays offered, and the server still
        // holds 21.00.
        assertNull(toast());
        assertFalse(latestDialog().isShowing());
        assertEquals(View.VISIBLE, db.box03.getVisibility());
        assertEquals("21.00", server.userInfo("13700000013").getString("money"));
    }

    /** the screen after the app has fetched the user's config (J3) */
    private static FragmentTixiangBinding openTixiang() {
        Config.requestConfig();
        settle();
        TixiangFragment fragment = new TixiangFragment();
        open(fragment);
        return fragment.getDB();
    }

    /** money through the server's own paths: flowers another user sends to a post, turned into balance */
    private static void earn(String token, String senderMobile, long yuan) {
        String sender = server.loginToken(senderMobile);
        server.confirmPayment(api(sender, "/api/publish/buy", "id", 5, "pay_type", 2).getString("data"));
        api(token, "/api/circle/publish", "type", 1, "content", "作品", "image", "a.png");
        int post = api(token, "/api/user/circle_list", "page", 1).getJSONObject("data").getJSONArray("data").getJSONObject(0).getIntValue("id");
        // yuan * 10000 flowers at 10000 per yuan: 21 becomes 210000 flowers, which to_money turns
        // into a 21.00 balance.
        api(sender, "/api/circle/share", "id", post, "num", yuan * 10000);
        api(token, "/api/user/to_money");
    }
}
