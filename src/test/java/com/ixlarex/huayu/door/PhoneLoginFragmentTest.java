package com.ixlarex.huayu.door;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.MainActivity;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.databinding.FragmentPhoneLoginBinding;
import com.ixlarex.huayu.index.IndexFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Covers phone-number login: requesting a code, logging in with the code the server last sent, and
 * binding when a unionid is passed. It also covers network failure, a wrong code, empty fields and
 * the cooldown on the code button. Codes are read back from the test server, so no real message is
 * needed.
 */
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
        waitForToast("登录成功");
        MainActivity main = (MainActivity) launchNext();
        IndexFragment home = (IndexFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> "花瓣:0朵".equals(home.getDB().flower.getText().toString()));
    }

    @Test
    public void loginWithWeixinUnionidBindsIt() {
        // Passing a unionid turns login into a bind: the toast differs and the server sets the
        // user's wechat flag to 1.
        PhoneLoginFragment fragment = new PhoneLoginFragment("wx13800000004");
        open(fragment);
        FragmentPhoneLoginBinding db = fragment.getDB();
        db.phone.setText("13800000004");
        click(db.getCode);
        waitForToast("已发送");
        db.code.setText(server.lastCode("13800000004"));
        click(db.bind);
        waitForToast("绑定成功");
        assertEquals(1, server.userInfo("13800000004").getIntValue("wechat"));
    }

    @Test
    public void networkFailureIsShown() {
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        open(fragment);
        FragmentPhoneLoginBinding db = fragment.getDB();
        // With the network down, both the code request and the login must report failure.
        networkDown();
        db.phone.setText("13800000005");
        click(db.getCode);
        waitForFailure();
        db.code.setText("1234");
        click(db.bind);
        waitForFailure();
    }

    @Test
    public void wrongCodeIsRefused() {
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        open(fragment);
        fragment.getDB().phone.setText("13800000002");
        // 0000 is not this phone's code, so no token is stored.
        fragment.getDB().code.setText("0000");
        click(fragment.getDB().bind);
        waitForToast("验证码错误");
        assertEquals("", TokenUtils.getToken());
    }

    @Test
    public void emptyFieldsAndCodeCooldown() {
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        open(fragment);
        FragmentPhoneLoginBinding db = fragment.getDB();
        // Without a phone number no code is requested, and with only a phone the login is refused
        // as having an empty value.
        click(db.getCode);
        assertEquals("请输入手机号码", toast());
        db.phone.setText("13800000003");
        click(db.bind);
        assertEquals("有值为空", toast());
        click(db.getCode);
        waitForToast("已发送");
        String code = server.lastCode("13800000003");
        // A tap during the cooldown sends nothing: the server's last code is unchanged and the
        // button shows a seconds countdown.
        click(db.getCode);
        assertEquals(code, server.lastCode("13800000003"));
        assertTrue(db.getCode.getText().toString().endsWith("秒"));
        // Advancing the looper clock by 60000 ms ends the countdown and restores the label.
        advance(60000);
        assertEquals("获取验证码", db.getCode.getText().toString());
    }
}
