/*
 * Deletes one list entry on the server when a dialog button is pressed, then mirrors the deletion
 * in the list. The listener holds the adapter and the entry it was created for, and posts that
 * entry's id as a form field. A loading indicator shows while the request runs. On a success
 * status the entry is removed from the adapter; on any error the indicator is hidden and the error
 * message is toasted.
 */
package com.ixlarex.huayu.reward.ui;

import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.reward.pojo.ListModel;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

class DeleteRewardListener implements OnDialogButtonClickListener {
    final RewardListFragment.RewardListAdapter rewardAdapter;
    final ListModel listModel;

    DeleteRewardListener(RewardListFragment.RewardListAdapter rewardAdapter, ListModel listModel) {
        this.rewardAdapter = rewardAdapter;
        this.listModel = listModel;
    }

    @Override
    public boolean onClick(BaseDialog baseDialog, View v) {
        // 删除动态
        RxHttp.postForm(NetUtils.get("/api/circle/del"))
                .add("id", listModel.getId())
                .aszqsParse(CommonJsonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    LoadUtils.showLoad("正在删除...");
                })
                .subscribe(bean -> {
                    LoadUtils.hideLoad();
                    // Only status 1 counts as success; any other status hides the loader without
                    // toasting or changing the list.
                    if (bean.getStatus() == 1) {
                        TUtils.show(bean.getMsg());
                        // The position is looked up when the response arrives, so removal uses the
                        // entry's current index even if the list changed meanwhile.
                        rewardAdapter.remove(rewardAdapter.getItemPosition(listModel));
                    }
                }, throwable -> {
                    LoadUtils.hideLoad();
                    TUtils.show("失败：" + throwable.getMessage());
                });
        // The request is asynchronous, so this returns before the delete has finished.
        return false;
    }
}
