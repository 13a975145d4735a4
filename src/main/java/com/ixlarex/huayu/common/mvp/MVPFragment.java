/*
 * Base fragment that ties a presenter's lifetime to the fragment's view. After the parent
 * teardown, onDestroyView calls destory on whatever getP returns, so the presenter is released
 * each time the view is torn down, even while the fragment instance lives on.
 */
package com.ixlarex.huayu.common.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.common.mvp.inter.IPresenter;
import com.ixlarex.huayu.common.mvp.inter.IView;
import com.ixlarex.huayu.common.utils.LogUtils;

public abstract class MVPFragment<P extends IPresenter<? extends IView>> extends BaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlike the activity base, a missing presenter here is only logged and teardown carries
        // on.
        if(getP()==null){
            LogUtils.w("销毁时p是空的");
        }else{
            try {
                getP().destory();
                LogUtils.v("调用了presenter的销毁方法");
            }catch (NullPointerException e){
                LogUtils.w("p的内部发生null异常");
                e.printStackTrace();
            }
        }

    }

    protected abstract P getP();
}
