/*
 * Tests the dialog that turns received flowers into balance, opened from the flower info screen.
 * The first test builds up 25000 received flowers through the server API, then converts them and
 * checks the dialog text, the toast and the server's money. The second test checks that the dialog
 * keeps its amount across activity recreation and that a failed conversion is reported.
 */
package com.ixlarex.huayu.dialog;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.databinding.FragmentInfoFlowerBinding;
import com.ixlarex.huayu.my.ui.FlowerInfoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ConvertYueDialogTest extends AppTest {

    @Test
    public void convertsReceivedFlowersToBalance() {
        String token = signIn("13600000021");
        server.confirmPayment(api(token, "/api/publish/buy", "id", "2", "pay_type", "2").getString("data"));
        api(token, "/api/circle/publish", "type", "1", "content", "花", "image", server.fileUrlPrefix() + "static/avatar.png");
        String post = api(token, "/api/user/circle_list", "page", "1", "is_del", "0")
                .getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("id");
        // Sharing 25000 flowers to the user's own post counts them as received, the number the
        // screen waits for.
        api(token, "/api/circle/share", "id", post, "num", "25000");

        FlowerInfoFragment fragment = new FlowerInfoFragment();
        JumpActivity activity = open(fragment);
        FragmentInfoFlowerBinding db = fragment.getDB();
        waitFor(() -> findText(db.getRoot(), "25000") != null);
        click(db.duihuang);
        ConvertYueDialog dialog = (ConvertYueDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        // Only 20000 of the 25000 are offered, worth 2 of balance, which the server later reports
        // as 2.00.
        assertEquals("20000朵", dialog.getDB().flowerNum.getText().toString());
        assertEquals("鲜花可兑换成2余额~~", dialog.getDB().changeMoney.getText().toString());

        click(dialog.getDB().change);
        waitForToast("兑换成功，余额+2元");
        assertFalse(dialog.isAdded());
        assertEquals("2.00", server.userInfo("13600000021").getString("money"));
        // Once the received count is 0, a second tap only toasts that nothing can be converted and
        // opens no dialog.
        waitFor(() -> db.getModel().getReceive_num() == 0);
        click(db.duihuang);
        assertEquals("没有可兑换的鲜花", toast());
    }

    @Test
    public void keepsAmountWhenRecreatedAndSaysWhenConversionFails() {
        signIn("13600000022");
        JumpActivity.JUMP_FRAGMENT = new FlowerInfoFragment();
        ActivityController<JumpActivity> controller = Robolectric.buildActivity(JumpActivity.class).setup();
        settle();
        // The amount is passed as constructor arguments, so after recreate the restored dialog
        // must still show 10000.
        new ConvertYueDialog("10000", "1", null).show(controller.get().getSupportFragmentManager(), "");
        settle();
        controller.recreate();
        settle();
        ConvertYueDialog dialog = (ConvertYueDialog) controller.get().getSupportFragmentManager().findFragmentByTag("");
        assertEquals("10000朵", dialog.getDB().flowerNum.getText().toString());
        networkDown();
        click(dialog.getDB().change);
        waitForFailure();
    }
}
