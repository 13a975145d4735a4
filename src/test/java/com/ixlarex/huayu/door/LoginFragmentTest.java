/*
 * Exercises the login screen's Weixin sign-in through a stubbed share API whose returned profile
 * each test sets. A new unionid leads to phone binding and then the home tab, while a bound one
 * logs in directly. Refusal, network loss and a missing app each give their own message. weixin
 * builds the stub profile and homeShowsUser confirms the saved token works.
 */
package com.ixlarex.huayu.door;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.MainActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.index.IndexFragment;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginFragmentTest extends AppTest {

    /**
     * An empty unionid makes the app report failed authorisation, as weixinRefusalOnlyShowsMessage
     * checks.
     */
    private static Map<String, String> weixin(String unionid) {
        Map<String, String> p = new HashMap<>();
        p.put("name", "小花" + unionid);
        p.put("unionid", unionid);
        p.put("openid", "o-" + unionid);
        p.put("iconurl", server.fileUrlPrefix() + "static/avatar.png");
        p.put("sex", "女");
        return p;
    }

    /** the saved token is the user's: the home tab shows their data */
    private static void homeShowsUser(MainActivity main) {
        // The home tab is the pager page tagged f0; a new user's petal line reads 0.
        IndexFragment index = (IndexFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> "花瓣:0朵".equals(index.getDB().flower.getText().toString()));
    }

    private static LoginFragment openLogin() {
        LoginFragment login = new LoginFragment();
        open(login);
        return login;
    }

    @Test
    public void weixinNewUserBindsPhoneThenLogsInDirectly() {
        UMShareAPI.setWeixinProfile(weixin("wx13800000301"));
        LoginFragment login = openLogin();
        click(login.getDB().login);
        waitForToast("请绑定手机号");
        assertFalse(latestDialog().isShowing());
        JumpActivity next = (JumpActivity) launchNext();
        BindPhoneFragment bind = (BindPhoneFragment) next.getSupportFragmentManager().findFragmentById(R.id.fragment_con);
        bind.getDB().phone.setText("13800000301");
        click(bind.getDB().getCode);
        waitForToast("已发送");
        bind.getDB().code.setText(server.lastCode("13800000301"));
        click(bind.getDB().bind);
        waitForToast("绑定成功");
        homeShowsUser((MainActivity) launchNext());
        assertEquals("小花wx13800000301", server.userInfo("13800000301").getString("username"));

        // With the token cleared, the same profile now logs in directly because its unionid is
        // bound.
        TokenUtils.setToken("");
        click(login.getDB().login);
        waitForToast("登录成功");
        homeShowsUser((MainActivity) launchNext());
    }

    @Test
    public void weixinRefusalOnlyShowsMessage() {
        UMShareAPI.setWeixinProfile(weixin(""));
        LoginFragment login = openLogin();
        click(login.getDB().login);
        waitForToast("微信授权失败");
        assertFalse(latestDialog().isShowing());
        assertEquals("", TokenUtils.getToken());
        assertNull(launchNext());

        networkDown();
        UMShareAPI.setWeixinProfile(weixin("wx13800000302"));
        click(login.getDB().login);
        waitForFailure();

        // A null profile makes the stub act as if Weixin were not installed.
        UMShareAPI.setWeixinProfile(null);
        click(login.getDB().login);
        waitForToast("失败：没有安装应用");
    }

    @Test
    public void phoneLoginButtonOpensPhoneLogin() {
        LoginFragment login = openLogin();
        click(login.getDB().phoneLogin);
        JumpActivity next = (JumpActivity) launchNext();
        assertTrue(next.getSupportFragmentManager().findFragmentById(R.id.fragment_con) instanceof PhoneLoginFragment);
    }
}
