/*
 * Tests the Alipay binding screen. Either field left empty is refused. Filling both saves the
 * account on the server and closes the screen. A screen built from saved values shows them
 * prefilled. With the network cut, the failure is reported.
 */
package com.ixlarex.huayu.my.ui;

import com.alibaba.fastjson.JSONObject;
import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.databinding.FragmentBindAlipayBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BindAlipayFragmentTest extends AppTest {

    @Test
    public void bindsAlipayOnceBothFieldsAreFilled() {
        signIn("13600000091");
        BindAlipayFragment fragment = new BindAlipayFragment("", "");
        JumpActivity activity = open(fragment);
        FragmentBindAlipayBinding db = fragment.getDB();
        db.alipayName.setText("张三");
        click(db.bind);
        assertEquals("有空值", toast());
        // Clearing toasts makes the next check read a new toast, not the first one again.
        ShadowToast.reset();
        db.alipayAccount.setText("zhangsan@example.com");
        db.alipayName.setText("");
        click(db.bind);
        assertEquals("有空值", toast());

        db.alipayName.setText("张三");
        click(db.bind);
        waitForToast("绑定成功");
        // Success finishes the hosting activity.
        assertTrue(activity.isFinishing());
        JSONObject info = server.userInfo("13600000091");
        assertEquals("zhangsan@example.com", info.getString("alipay_account"));

        // Built from the server's stored name and account, the fragment must prefill both fields.
        BindAlipayFragment again = new BindAlipayFragment(info.getString("alipay_name"), info.getString("alipay_account"));
        open(again);
        assertEquals("张三", again.getDB().alipayName.getText().toString());
        assertEquals("zhangsan@example.com", again.getDB().alipayAccount.getText().toString());
    }

    @Test
    public void tellsWhyBindingFails() {
        signIn("13920000002");
        BindAlipayFragment fragment = new BindAlipayFragment("张三", "zhangsan@example.com");
        open(fragment);
        // Both fields are filled, so only the network cut can make this bind fail.
        networkDown();
        click(fragment.getDB().bind);
        waitForFailure();
    }
}
