/*
 * Signs in with a mobile number and a code sent by text message. The code button starts a
 * 60-second cooldown and requests a code with type 2. The login button posts phone, code, type and
 * unionid to the reg endpoint. On status 1 it stores the returned token and opens the main
 * activity. isClickEnableGetCode and timer are shared between the click handler and the timer
 * callbacks, and onDestroy cancels the timer.
 */
package com.ixlarex.huayu.door;

import android.content.Intent;
import android.os.CountDownTimer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.StringUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.common.utils.ViewUtils;
import com.ixlarex.huayu.databinding.FragmentPhoneLoginBinding;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class PhoneLoginFragment extends AutoBackFragment<FragmentPhoneLoginBinding> {
    /**
     * Cleared when a code request starts and set back only in onFinish, so the 60-second lock
     * holds even if sending fails.
     */
    boolean isClickEnableGetCode = true;
    String unionid;
    CountDownTimer timer;

    public PhoneLoginFragment() {
    }

    /**
     * Keeps unionid in the field only; no arguments bundle is written.
     */
    public PhoneLoginFragment(String unionid) {
        this.unionid = unionid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_login;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();

        getDB().getCode.setOnClickListener(v -> {
            if (StringUtils.isEmpty(getDB().phone.getText().toString())) {
                TUtils.show("请输入手机号码");
                return;
            }
            if (!isClickEnableGetCode) {
                return;
            }
            isClickEnableGetCode = false;


            // Starts before the request, so the cooldown runs whatever the send result. Ticks use
            // integer division, e.g. 45300 ms shows as 45秒.
            timer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    ViewUtils.runOnUiThread(() -> getDB().getCode.setText(millisUntilFinished / 1000 + "秒"));
                }

                @Override
                public void onFinish() {
                    isClickEnableGetCode = true;
                    ViewUtils.runOnUiThread(() -> getDB().getCode.setText("获取验证码"));
                }
            }.start();

            // Unlike the binding screen, this request sends type 2 and no unionid.
            RxHttp.postForm(NetUtils.get("/api/index/send"))
                    .add("type",2)
                    .add("mobile",getDB().phone.getText().toString())
                    .aszqsParse(CommonJsonBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        if (bean.getStatus() == 1){
                            TUtils.show("已发送");
                        }
                    }, throwable -> TUtils.show("失败：" + throwable.getMessage()));
        });

        getDB().bind.setOnClickListener(v -> bind(getDB().phone.getText().toString(),getDB().code.getText().toString(),unionid));

    }

    public void bind(String phone,String code,String unionid){
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(code)){
            TUtils.show("有值为空");
            return;
        }
        // The JSON reply gives msg, status and data. Status 1 saves data as the token and opens
        // the main activity in a cleared task; any other status shows msg.
        RxHttp.postForm(NetUtils.get("/api/index/reg"))
                .add("mobile",phone)
                .add("type",2)
                .add("code",code)
                .add("unionid",unionid)
                .asString()
                .doOnSubscribe(o ->{LoadUtils.showLoad("正在登录...");})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    LoadUtils.hideLoad();
                    JSONObject obj = JSONObject.parseObject(s);
                    String msg = obj.getString("msg");
                    Integer status = obj.getInteger("status");
                    String data = obj.getString("data");
                    if (status == 1){
                        TUtils.show(msg);
                        TokenUtils.setToken(data);
                        ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    }else {
                        TUtils.show(msg);
                    }
                }, throwable -> {
                    LoadUtils.hideLoad();
                    TUtils.show("失败：" + throwable.getMessage());
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer is null if no code was requested; cancelling keeps later ticks away from a
        // destroyed view.
        if (timer != null) {
            timer.cancel();
        }
    }

}
