/*
 * Base activity that ties a presenter's lifetime to the activity. Subclasses hand over their
 * presenter through getP, and onDestroy calls the presenter's destory after the parent teardown
 * has run.
 */
package com.ixlarex.huayu.common.mvp;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;

import com.ixlarex.huayu.common.mvp.inter.IPresenter;
import com.ixlarex.huayu.common.mvp.inter.IView;
import com.ixlarex.huayu.common.utils.LogUtils;

public abstract class MVPActivity<P extends IPresenter<? extends IView>> extends BaseActivity  {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null presenter is logged and then thrown as IllegalArgumentException, so getP must
        // still return a presenter when the activity is destroyed.
        if(getP()==null){//要销毁的对象是空的
            LogUtils.w("销毁时p是空的");
            throw new IllegalArgumentException("p是空的");
        }else{
            try {
                getP().destory();//presenter也销毁
            }catch (NullPointerException e){
                LogUtils.w("p的内部发生null异常");
                e.printStackTrace();
            }
        }
    }

    protected abstract P getP();
}
