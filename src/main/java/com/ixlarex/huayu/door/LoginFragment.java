/*
 * Starts sign-in either by WEIXIN authorization through the UMeng SDK, whose returned profile is
 * posted to the login endpoint, or by a jump to PhoneLoginFragment. The server's status picks the
 * next step. Status 1 stores the token and opens the main activity. Status 2 opens
 * BindPhoneFragment with the unionid, and any other status only shows the message. The fragment
 * also colours the agreement title inside the notice text.
 */
package com.ixlarex.huayu.door;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.FastJsonUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.databinding.FragmentLoginBinding;
import com.ixlarex.huayu.utils.HuayuUtils;
import com.ixlarex.huayu.utils.LoadUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LoginFragment extends AutoBackFragment<FragmentLoginBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();

        //设置文字样式
        SpannableString ss = new SpannableString("登录注册即表示同意《花语用户协议》");

        ForegroundColorSpan spColor = new ForegroundColorSpan(Color.parseColor("#FF557D"));

        // The text has 17 characters; indices 9 to 17, end exclusive, cover 《花语用户协议》 from the
        // opening bracket through the closing one. INCLUSIVE_EXCLUSIVE means text inserted at
        // index 9 would take the colour but text at 17 would not.
        ss.setSpan(spColor, 9, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        getDB().phoneLogin.setVisibility(View.VISIBLE);

        getDB().loginTv.setText(ss);

        // A new listener and config are built on each tap, and getPlatformInfo then runs the
        // authorization and reports to authListener.
        getDB().login.setOnClickListener(v -> {

            UMAuthListener authListener = new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                    //授权开始的回调
                    LogUtils.v("微信开始调用");

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                    // only the keys are logged, the values carry access tokens
                    LogUtils.v("微信登录返回数据："+ FastJsonUtils.getBeanToJson(data.keySet()));
                    // SDK keys are renamed for the server: name becomes username and iconurl
                    // becomes head_pic, while the rest keep their names. A key the map lacks gives
                    // null.
                    String username = data.get("name");
                    String unionid = data.get("unionid");
                    String openid = data.get("openid");
                    String head_pic = data.get("iconurl");
                    String province = data.get("province");
                    String city = data.get("city");
                    String sex = data.get("sex");

                    RxHttp.postForm(NetUtils.get("/api/index/wx_login"))
                            .add("username", username)
                            .add("unionid", unionid)
                            .add("openid", openid)
                            .add("head_pic", head_pic)
                            .add("province", province)
                            .add("city", city)
                            .add("sex", sex)
                            .asString()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(o -> {
                                // The loader shows on subscription and is hidden in both onNext
                                // and onError.
                                LoadUtils.showLoad("正在加载...");
                            }).subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            LoadUtils.hideLoad();
                            JSONObject obj = JSONObject.parseObject(s);
                            String msg = obj.getString("msg");
                            Integer status = obj.getInteger("status");
                            // This data is the response field; it shadows the authorization map of
                            // the enclosing callback.
                            String data = obj.getString("data");
                            // msg is shown for every status, before the branch runs.
                            TUtils.show(msg);
                            if (status == 1){
                                TokenUtils.setToken(data);
                                ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                            }else if (status == 2){
                                // The unionid from the authorization is handed on so the binding
                                // request names the same account; BindPhoneFragment also keeps it
                                // in its arguments.
                                Fragment bindPhone = new BindPhoneFragment(unionid);
                                HuayuUtils.jump(bindPhone);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadUtils.hideLoad();
                            TUtils.show("失败：" + e.getMessage());
                        }

                        // Nothing to do here, since hideLoad already ran in onNext.
                        @Override
                        public void onComplete() {

                        }
                    });


                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    //授权失败的回调
                    LogUtils.v("platform："+FastJsonUtils.getBeanToJson(platform)+",action:"+action+",error:"+t.getMessage());
                    TUtils.show("失败："+t.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    //授权取消的回调
                    LogUtils.v("微信取消");
                }
            };
            UMShareAPI api = UMShareAPI.get(getActivity());
            UMShareConfig config = new UMShareConfig();
            // Set on the config before getPlatformInfo so that it applies to this request.
            config.isNeedAuthOnGetUserInfo(true);
            api.setShareConfig(config);

            api.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN,authListener);
        });

        getDB().phoneLogin.setOnClickListener(v -> {

            // Uses the empty constructor, so PhoneLoginFragment's unionid stays null.
            Fragment phoneLogin = new PhoneLoginFragment();
            HuayuUtils.jump(phoneLogin);

        });


    }
}
