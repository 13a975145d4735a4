/*
 * Screen for binding an Alipay account. It shows account and name fields, prefilled from the
 * constructor values when both are non-empty. The bind button posts both values as a form to
 * /api/user/update. A loading dialog is shown on subscribe and hidden in both the success and
 * error callbacks. Status 1 shows the server message and finishes the host activity.
 */
package com.ixlarex.huayu.my.ui;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.StringUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.FragmentBindAlipayBinding;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class BindAlipayFragment extends AutoBackFragment<FragmentBindAlipayBinding>{
    String name;
    String num;

    public BindAlipayFragment() {

    }

    /**
     * These values live only in fields, not in arguments, so a fragment recreated through the
     * no-arg constructor starts with empty fields.
     */
    public BindAlipayFragment(String name,String num)
    {
        this.name = name;
        this.num = num;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        // Reads both texts at click time, so edits made after the prefill are what gets sent.
        getDB().bind.setOnClickListener(v->clickBind(getDB().alipayAccount.getText().toString(),getDB().alipayName.getText().toString()));
        if(!StringUtils.isEmpty(name) && !StringUtils.isEmpty(num))
        {
            getDB().alipayAccount.setText(num);
            getDB().alipayName.setText(name);
        }
    }

    public void clickBind(String alipayAccount, String alipayName)
    {
        // Stops before any request when either value is empty, showing a toast that says an empty
        // value was found.
        if(StringUtils.isEmpty(alipayAccount) || StringUtils.isEmpty(alipayName))
        {
            TUtils.show("有空值");
            return;
        }
        // observeOn moves both callbacks to the main thread, where the dialog, toasts and finish()
        // are handled.
        RxHttp.postForm(NetUtils.get("/api/user/update"))
                .add("alipay_account",alipayAccount)
                .add("alipay_name",alipayName)
                .aszqsParse(CommonJsonBean.class)
                .doOnSubscribe(o-> LoadUtils.showLoad("正在绑定..."))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    LoadUtils.hideLoad();
                    // Any other status hides the dialog but shows nothing and keeps the screen
                    // open.
                    if(bean.getStatus() == 1)
                    {
                        TUtils.show(bean.getMsg());
                        getActivity().finish();
                    }
                }, throwable -> {
                    LoadUtils.hideLoad();
                    TUtils.show("失败：" + throwable.getMessage());
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_alipay;
    }
}
