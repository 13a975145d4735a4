/*
 * Checks the screen that links a Weixin id to a phone number. The first test covers refusals for
 * empty fields, a wrong code and a network failure. The second test covers a restore from saved
 * state alone.
 */
package com.ixlarex.huayu.door;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.databinding.FragmentBindPhoneBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BindPhoneFragmentTest extends AppTest {

    @Test
    public void emptyFieldsAndWrongCodeAreRefused() {
        BindPhoneFragment fragment = new BindPhoneFragment("wx13800000311");
        open(fragment);
        FragmentBindPhoneBinding db = fragment.getDB();
        click(db.getCode);
        assertEquals("请输入手机号码", toast());
        db.phone.setText("13800000311");
        click(db.bind);
        assertEquals("有值为空", toast());
        // A wrong code gets the same empty-value toast as a missing one, and no token is saved or
        // next screen opened.
        db.code.setText("0000");
        click(db.bind);
        waitFor(() -> !latestDialog().isShowing());
        assertEquals("有值为空", toast());
        assertEquals("", TokenUtils.getToken());
        assertNull(launchNext());

        // With the network cut, the bind request's failure must be reported.
        networkDown();
        click(db.bind);
        waitForFailure();
    }

    @Test
    public void recreatedScreenStillBindsItsWeixin() {
        JumpActivity.JUMP_FRAGMENT = new BindPhoneFragment("wx13800000312");
        ActivityController<JumpActivity> screen = Robolectric.buildActivity(JumpActivity.class).setup();
        JumpActivity.JUMP_FRAGMENT = null; // the process was killed: only the saved state is left
        screen.recreate();
        // The restored fragment must still hold the Weixin id it was built with, since binding
        // sets the user's wechat flag to 1.
        BindPhoneFragment bind = (BindPhoneFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_con);
        bind.getDB().phone.setText("13800000312");
        click(bind.getDB().getCode);
        waitForToast("已发送");
        bind.getDB().code.setText(server.lastCode("13800000312"));
        click(bind.getDB().bind);
        waitForToast("绑定成功");
        assertEquals(1, server.userInfo("13800000312").getIntValue("wechat"));
    }
}
