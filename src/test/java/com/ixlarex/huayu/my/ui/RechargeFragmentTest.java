package com.ixlarex.huayu.my.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.databinding.FragmentRechargeBinding;
import com.ixlarex.huayu.wxapi.WXPayEntryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class RechargeFragmentTest extends AppTest {

    @Test
    public void choosesPackageAndPaysByAlipayUnpaid() {
        signIn("13700000008");
        RechargeFragment fragment = new RechargeFragment();
        Activity activity = open(fragment);
        FragmentRechargeBinding db = fragment.getDB();
        // The server offers six packages, one row each.
        waitFor(() -> db.stack.getChildCount() == 6);
        ViewGroup second = (ViewGroup) db.stack.getChildAt(1);
        assertEquals("30000朵", ((TextView) second.getChildAt(0)).getText().toString());
        assertEquals("赠送300花瓣", ((TextView) second.getChildAt(1)).getText().toString());
        click(db.question);
        assertNotNull(findText(latestDialog().getWindow().getDecorView(), "每周，每组鲜花最多购买三笔。"));
        latestDialog().dismiss();

        click(second);
        assertEquals("¥ 30", db.money.getText().toString());
        // With the stubbed PayTask at its default result the payment fails. The order is still
        // created but stays unpaid, so the balance remains 0 until the server confirms it.
        click(db.alipayCon);
        String before = server.lastOrderSn();
        click(db.recharge);
        waitForToast("支付失败");
        assertFalse(activity.isFinishing());
        String sn = server.lastOrderSn();
        assertNotEquals(before, sn);
        assertEquals("0", server.userInfo("13700000008").getString("flower"));
        // Confirming credits the 30000 flowers of the chosen package.
        assertTrue(server.confirmPayment(sn));
        assertEquals("30000", server.userInfo("13700000008").getString("flower"));
    }

    @Test
    public void alipayAnswersWaitingAndPaid() {
        signIn("13700000009");
        RechargeFragment fragment = new RechargeFragment();
        Activity activity = open(fragment);
        FragmentRechargeBinding db = fragment.getDB();
        waitFor(() -> db.stack.getChildCount() == 6);
        click(db.alipayCon);
        try {
            // The stub's result is static and shared, so the finally block restores "6001", which
            // the other tests rely on for the failed outcome.
            PayTask.setResultStatus("8000");
            click(db.recharge);
            waitForToast("支付结果确认中");
            assertFalse(activity.isFinishing());
            PayTask.setResultStatus("9000");
            click(db.recharge);
            waitForToast("支付成功");
            // Only a completed payment closes the screen. The pending answer leaves it open.
            assertTrue(activity.isFinishing());
        } finally {
            PayTask.setResultStatus("6001");
        }
    }

    @Test
    public void paysByWechatWithoutWechat() {
        signIn("13700000010");
        RechargeFragment fragment = new RechargeFragment();
        open(fragment);
        FragmentRechargeBinding db = fragment.getDB();
        waitFor(() -> db.stack.getChildCount() == 6);
        // No payment method is tapped, so this exercises the default choice.
        String before = server.lastOrderSn();
        click(db.recharge);
        // String.valueOf lets a null earlier order number compare as a string.
        waitFor(() -> !String.valueOf(before).equals(server.lastOrderSn()));
        Activity pay = launchNext();
        assertTrue(pay instanceof WXPayEntryActivity);
        assertEquals("没有安装微信", toast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void tellsWhyLoadingOrOrderingFails() {
        signIn("13700000012");
        RechargeFragment fragment = new RechargeFragment();
        open(fragment);
        FragmentRechargeBinding db = fragment.getDB();
        waitFor(() -> db.stack.getChildCount() == 6);
        // With the network down, placing an order fails under both payment methods.
        networkDown();
        click(db.recharge);
        waitForFailure();
        click(db.alipayCon);
        click(db.recharge);
        waitForFailure();

        // Opened offline, this screen never loads packages. Pressing recharge then must not throw.
        RechargeFragment unloaded = new RechargeFragment();
        open(unloaded);
        waitForFailure();
        click(unloaded.getDB().recharge);
    }
}
