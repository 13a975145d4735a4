package com.ixlarex.huayu.door;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.MainActivity;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.databinding.FragmentPhoneLoginBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PhoneLoginFragmentTest extends AppTest {

    @Test
    public void getsCodeAndLogsIn() {
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        open(fragment);
        FragmentPhoneLoginBinding db = fragment.getDB();
        db.phone.setText("13800000001");
        click(db.getCode);
        waitForToast("已发送");
        db.code.setText(server.lastCode("13800000001"));
        click(db.bind);
        waitFor(() -> !TokenUtils.getToken().isEmpty());
        assertTrue(launchNext() instanceof MainActivity);
    }

    @Test
    public void wrongCodeIsRefused() {
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        open(fragment);
        fragment.getDB().phone.setText("13800000002");
        fragment.getDB().code.setText("0000");
        click(fragment.getDB().bind);
        waitForToast("验证码错误");
        assertEquals("", TokenUtils.getToken());
    }
}
