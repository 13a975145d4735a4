/*
 * Covers the profile tab. The first test checks the loaded user info, then taps each entry in turn
 * and checks which fragment the next activity shows. The avatar and invite entries are checked
 * too. Two tests bind Weixin through the stubbed share API and reset its profile in finally
 * blocks, so later tests start with none. avatar and tappable find views that have no direct
 * handle in the binding.
 */
package com.ixlarex.huayu.my;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.databinding.FragmentMyBinding;
import com.ixlarex.huayu.my.ui.BindAlipayFragment;
import com.ixlarex.huayu.my.ui.FenghongInfoFragment;
import com.ixlarex.huayu.my.ui.FlowerInfoFragment;
import com.ixlarex.huayu.my.ui.LeafInfoFragment;
import com.ixlarex.huayu.my.ui.MyReleaseFragment;
import com.ixlarex.huayu.my.ui.MyTeamFragment;
import com.ixlarex.huayu.my.ui.NoticeFragment;
import com.ixlarex.huayu.my.ui.RechargeFragment;
import com.ixlarex.huayu.my.ui.ServerFragment;
import com.ixlarex.huayu.my.ui.SettingFragment;
import com.ixlarex.huayu.my.ui.TixiangFragment;
import com.ixlarex.huayu.my.ui.YueInfoFragment;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends AppTest {

    @Test
    public void loadsInfoAndOpensEachEntry() {
        signIn("13700000001");
        JSONObject info = server.userInfo("13700000001");
        MyFragment fragment = new MyFragment();
        View root = open(fragment).findViewById(R.id.fragment_con);
        FragmentMyBinding db = fragment.getDB();
        waitFor(() -> findText(root, "花语用户0001") != null);
        assertNotNull(findText(root, "ID:" + info.getString("id")));
        assertNotNull(findText(root, "0朵"));
        assertEquals("未绑定", db.wxTv.getText().toString());
        // A new user has no Weixin linked, and the red point is visible.
        assertEquals(View.VISIBLE, db.redPoint.getVisibility());

        // Each pair is a bound view or a label found by text, with the fragment class its tap must
        // place in the next activity's fragment_con.
        Object[][] entries = {{db.message, NoticeFragment.class}, {db.setting, SettingFragment.class},
                {"充值", RechargeFragment.class}, {db.tixiang, TixiangFragment.class},
                {"余额（元）", YueInfoFragment.class}, {"花瓣", LeafInfoFragment.class},
                {"分红（元）", FenghongInfoFragment.class}, {"我的鲜花", FlowerInfoFragment.class},
                {"我的团队", MyTeamFragment.class}, {"我的发布", MyReleaseFragment.class},
                {"联系客服", ServerFragment.class}, {"绑定支付宝", BindAlipayFragment.class}};
        for (Object[] entry : entries) {
            // A label is resolved to its nearest clickable ancestor, since the text view itself
            // may not take taps.
            click(entry[0] instanceof View ? (View) entry[0] : tappable(root, (String) entry[0]));
            Activity next = launchNext();
            Fragment shown = ((FragmentActivity) next).getSupportFragmentManager().findFragmentById(R.id.fragment_con);
            assertEquals(entry[1], shown.getClass());
        }

        click(avatar(db));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(db.inviteFriend);
        // The invite entry toasts a save-then-share hint and opens a dialog.
        assertEquals("保存到本地后分享到微信", toast());
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void bindsWechatOnce() {
        signIn("13700000002");
        MyFragment fragment = new MyFragment();
        open(fragment);
        FragmentMyBinding db = fragment.getDB();
        waitFor(() -> "未绑定".equals(db.wxTv.getText().toString()));
        try {
            UMShareAPI.setWeixinProfile(null);
            click(db.wxBind);
            waitForToast("失败：没有安装应用");

            Map<String, String> profile = new HashMap<>();
            profile.put("name", "微信用户");
            profile.put("unionid", "union-13700000002");
            profile.put("openid", "open-13700000002");
            UMShareAPI.setWeixinProfile(profile);
            click(db.wxBind);
            waitForToast("绑定成功");
            waitFor(() -> "已绑定".equals(db.wxTv.getText().toString()));
            assertEquals(1, server.userInfo("13700000002").getIntValue("wechat"));

            // Once bound, another tap only toasts that the binding cannot change.
            click(db.wxBind);
            assertEquals("不能修改", toast());
        } finally {
            UMShareAPI.setWeixinProfile(null);
        }
    }

    @Test
    public void tellsWhyBindingWechatFails() {
        signIn("13920000001");
        MyFragment fragment = new MyFragment();
        open(fragment);
        Map<String, String> profile = new HashMap<>();
        profile.put("unionid", "");
        try {
            UMShareAPI.setWeixinProfile(profile);
            click(fragment.getDB().wxBind);
            waitForToast("微信授权失败");
            // An empty unionid is reported as failed authorisation, and no progress dialog stays
            // open.
            assertFalse(latestDialog().isShowing());

            // With the network down and a real unionid, the bind request itself fails and must be
            // reported.
            networkDown();
            profile.put("unionid", "union-13920000001");
            click(fragment.getDB().wxBind);
            waitForFailure();
        } finally {
            UMShareAPI.setWeixinProfile(null);
        }
    }

    private static View avatar(FragmentMyBinding db) {
        try {
            // mboundView3 is the generated binding's field for a view with no id; reflection reads
            // it because the binding has no public accessor for it.
            Field field = db.getClass().getDeclaredField("mboundView3");
            field.setAccessible(true);
            return (View) field.get(db);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** the nearest view holding the text that reacts to a tap */
    private static View tappable(View root, String text) {
        View v = findText(root, text);
        // Climbs parents until one has a click listener, so the text must sit inside a clickable
        // view.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }
}
