/*
 * Dialog that shows a flower count and the amount it converts to, and on confirmation posts to
 * /api/user/to_money. Both display strings go into fields and into the fragment arguments, so a
 * dialog rebuilt through the no-argument constructor reads them back in onCreate before
 * onViewCreated writes the texts.
 */
package com.ixlarex.huayu.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.DataBindingDialog;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.DialogConvertYueBinding;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class ConvertYueDialog extends DataBindingDialog<DialogConvertYueBinding> {

    String mChangeNum;
    String mChangeMoney;

    Runnable mCallback;

    public ConvertYueDialog(String changeNum, String changeMoney, Runnable callback) {
        mChangeMoney = changeMoney;
        mChangeNum = changeNum;
        mCallback = callback;
        // Arguments are kept when the framework recreates the fragment, whereas fields set here
        // are lost.
        Bundle args = new Bundle();
        args.putString("changeNum", changeNum);
        args.putString("changeMoney", changeMoney);
        setArguments(args);
    }

    /**
     * Used when the framework recreates the dialog; the two strings then come only from the
     * arguments.
     */
    public ConvertYueDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mChangeNum = getArguments().getString("changeNum");
            mChangeMoney = getArguments().getString("changeMoney");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_convert_yue;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this dialog to the layout binding through its dialog variable.
        getDB().setDialog(this);
        getDB().flowerNum.setText(mChangeNum+"朵");
        getDB().changeMoney.setText("鲜花可兑换成" + mChangeMoney + "余额~~");
        getDB().change.setClickable(true);
    }

    public void clickConvert() {
        // The request sends no form fields; on status 1 it shows the message, runs the callback,
        // then dismisses, while any other status only hides the loading indicator.
        RxHttp.postForm(NetUtils.get("/api/user/to_money")).aszqsParse(CommonJsonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(o -> LoadUtils.showLoad("正在兑换..."))
                .subscribe(bean -> {
                    LoadUtils.hideLoad();
                    if (bean.getStatus() == 1) {
                        TUtils.show(bean.getMsg());
                        if (mCallback != null) {
                            mCallback.run();
                        }
                        dismiss();
                    }
                }, throwable -> {
                    LoadUtils.hideLoad();
                    TUtils.show("失败：" + throwable.getMessage());
                });
    }
}
