/*
 * Drives the flower-sending dialog from the reward list against the test server. One user
 * publishes a post and another opens the reward tab, finds that post's row and sends flowers
 * through the dialog. The tests then check the row counter and the server's balances. Each test
 * uses its own mobile numbers, so accounts never overlap between tests.
 */
package com.ixlarex.huayu.dialog;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.databinding.AdapterItemRewardListBinding;
import com.ixlarex.huayu.reward.RewardFragment;
import com.ixlarex.huayu.reward.ui.RewardListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class BuyFlowerDialogTest extends AppTest {

    @Test
    public void sendsChosenOrTypedAmount() throws Exception {
        post(server.loginToken("13910001401"), "送花的帖子");
        // The sender buys package id 1; its flowers are credited only after the server confirms
        // payment for the last order number.
        api(signIn("13900000401"), "/api/publish/buy", "id", 1, "pay_type", 2);
        server.confirmPayment(server.lastOrderSn());
        RewardListFragment list = openList();
        waitFor(() -> item(list, "送花的帖子") != null);
        click(item(list, "送花的帖子").sendFlowerNum);
        Dialog dialog = latestDialog();
        assertNotNull(findText(dialog.findViewById(android.R.id.content), "花语用户1401"));
        ViewGroup tags = dialog.findViewById(R.id.stack);
        // Tapping the third preset selects it: its text turns white while the others, such as the
        // first, stay black; this preset is the 500 later seen on the row.
        click(tags.getChildAt(2));
        assertEquals(0xFFFFFFFF, ((TextView) tags.getChildAt(2)).getCurrentTextColor());
        assertEquals(0xFF000000, ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        click(dialog.findViewById(R.id.send));
        waitForToast("打赏成功");
        assertFalse(dialog.isShowing());
        waitFor(() -> "500".equals(item(list, "送花的帖子").sendFlowerNum.getText().toString()));
        click(item(list, "送花的帖子").sendFlowerImage);
        ((EditText) ((ViewGroup) latestDialog().findViewById(R.id.stack)).getChildAt(5)).setText("1234");
        click(latestDialog().findViewById(R.id.send));
        waitFor(() -> "1734".equals(item(list, "送花的帖子").sendFlowerNum.getText().toString()));
        // The flowers left: 4266 + 500 + 1234 = 6000, the stock the purchase gave.
        assertEquals("4266", server.userInfo("13900000401").getString("flower"));
    }

    @Test
    public void refusesMoreFlowersThanOwned() throws Exception {
        post(server.loginToken("13910001402"), "没送成的帖子");
        signIn("13900000402");
        RewardListFragment list = openList();
        waitFor(() -> item(list, "没送成的帖子") != null);
        click(item(list, "没送成的帖子").sendFlowerImage);
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.send));
        // The refusal appears as a newer dialog that closes again, while the flower dialog stays
        // open and the count stays at 0.
        waitFor(() -> latestDialog() != dialog && !latestDialog().isShowing());
        assertTrue(dialog.isShowing());
        assertNotEquals("打赏成功", toast());
        assertEquals("0", item(list, "没送成的帖子").sendFlowerNum.getText().toString());
    }

    @Test
    public void failedSendSaysSo() throws Exception {
        post(server.loginToken("13910001403"), "断网送花的帖子");
        signIn("13900000403");
        RewardListFragment list = openList();
        waitFor(() -> item(list, "断网送花的帖子") != null);
        networkDown();
        click(item(list, "断网送花的帖子").sendFlowerNum);
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.send));
        waitForFailure();
        assertTrue(dialog.isShowing());
    }

    /** the reward tab's first category */
    private static RewardListFragment openList() {
        RewardFragment reward = new RewardFragment();
        open(reward);
        // Of the child lists the reward screen has made, the resumed one is on screen.
        for (Fragment f : reward.getChildFragmentManager().getFragments()) {
            if (f instanceof RewardListFragment && f.isResumed()) {
                return (RewardListFragment) f;
            }
        }
        throw new AssertionError("no list");
    }

    private static AdapterItemRewardListBinding item(RewardListFragment list, String content) {
        // Only rows already laid out are scanned, so a row not yet bound gives null, which is why
        // callers wrap this in waitFor.
        RecyclerView rv = list.getDB().list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            AdapterItemRewardListBinding b = DataBindingUtil.getBinding(rv.getChildAt(i));
            if (b != null && content.equals(b.content.getText().toString())) {
                return b;
            }
        }
        return null;
    }

    private static void post(String token, String content) {
        // The post text is what item matches rows on.
        api(token, "/api/circle/publish", "type", 1, "content", content, "image", server.fileUrlPrefix() + "static/share.png");
    }
}
