/*
 * Tests for HeadRechargeFragment, the transfer-details screen reached from RechargeFragment. The
 * first test picks a package and the Alipay transfer option, then follows the launched activity to
 * the fragment in R.id.fragment_con. It checks the amount, name, account and remark, copies two of
 * them, and confirms the remark as an order on the server. The second test opens the fragment
 * directly through JumpActivity.JUMP_FRAGMENT with the network down, then reconnects and checks
 * that recreation loads it.
 */
package com.ixlarex.huayu.my.ui;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.databinding.FragmentHandRechargeBinding;
import com.ixlarex.huayu.databinding.FragmentRechargeBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HeadRechargeFragmentTest extends AppTest {

    @Test
    public void showsTransferDetailsAndCopies() {
        signIn("13700000011");
        RechargeFragment recharge = new RechargeFragment();
        open(recharge);
        FragmentRechargeBinding rdb = recharge.getDB();
        // Six children means every package row is bound; the third, at index 2, is the 68-yuan
        // one.
        waitFor(() -> rdb.stack.getChildCount() == 6);
        click(rdb.stack.getChildAt(2));
        click(rdb.toAlipayCon);
        click(rdb.recharge);
        HeadRechargeFragment fragment = (HeadRechargeFragment) ((FragmentActivity) launchNext())
                .getSupportFragmentManager().findFragmentById(R.id.fragment_con);
        FragmentHandRechargeBinding db = fragment.getDB();
        waitFor(() -> "充值金额：68元".equals(db.rgText1.getText().toString()));
        assertEquals("支付宝姓名：花语科技", db.rgText2.getText().toString());
        assertEquals("支付宝账号：pay@huayu.example", db.rgText3.getText().toString());
        // The remark is whatever follows the "备注：" prefix; it is the order number the server
        // confirms below.
        String remark = db.rgText4.getText().toString().substring("备注：".length());

        click(db.copy1);
        assertEquals("已复制", toast());
        assertEquals("pay@huayu.example", clipboard());
        click(db.copy2);
        assertEquals(remark, clipboard());
        assertTrue(server.confirmPayment(remark));
        // 68 yuan credits 68000 flowers, a thousand per yuan.
        assertEquals("68000", server.userInfo("13700000011").getString("flower"));
    }

    @Test
    public void tellsWhyLoadingFailsAndLoadsAgainWhenRecreated() {
        signIn("13920000005");
        networkDown();
        // The constructor argument 3 leads to the same 68-yuan amount as the package picked in the
        // first test, and it has to survive the recreation below.
        JumpActivity.JUMP_FRAGMENT = new HeadRechargeFragment(3);
        ActivityController<JumpActivity> c = Robolectric.buildActivity(JumpActivity.class).setup();
        waitForFailure();

        // Pointing NetUtils.baseUrl back at the test server reconnects before the activity is
        // recreated, so the new fragment can load.
        NetUtils.baseUrl = server.baseUrl();
        c.recreate();
        HeadRechargeFragment again = (HeadRechargeFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.fragment_con);
        waitFor(() -> "充值金额：68元".equals(again.getDB().rgText1.getText().toString()));
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the text of the first clip item; it is only called after a copy button has put a
        // clip there.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
