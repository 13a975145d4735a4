/*
 * Shows the team summary page: a header bound to a Model of member counts, and two swipeable tabs
 * that each hold a MyTeamChildFragment for one team level. The header starts with preset counts.
 * Those counts are replaced when the team endpoint answers with status 1. The request is tied to
 * this fragment's lifecycle through RxLife.
 */
package com.ixlarex.huayu.my.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.databinding.FragmentMyTeamBinding;
import com.ixlarex.huayu.my.pojo.team.JsonRootBean;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class MyTeamFragment extends AutoBackFragment<FragmentMyTeamBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_team;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        // These preset header values stay on screen until a successful reply replaces the model,
        // and stay for good if the request fails.
        Model model = new Model();
        model.userId = 12345;
        model.firstLevelNum = 23;
        model.secondLevelNum = 40;
        model.totalNum = 63;
        getDB().setModel(model);
        // A limit of 2 keeps both tab pages attached once created.
        getDB().vp2.setOffscreenPageLimit(2);
        getDB().vp2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                int type;
                // Position 0 maps to type 1 and every other position to type 2. The tab titles
                // below follow the same split.
                if (position==0){
                    type=1;
                }else {
                    type=2;
                }
                return new MyTeamChildFragment(type);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // attach() links tab taps with page swipes and gives each position its title.
        new TabLayoutMediator(getDB().tab, getDB().vp2, (tab, position) -> {
            if (position == 0) {
                tab.setText("一级");
            } else {
                tab.setText("二级");
            }
        }).attach();

        // Posts with no form fields, unlike the child list requests that send type and page.
        RxHttp.postForm(NetUtils.get("/api/user/my_team")).aszqsParse(JsonRootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new DefaultObserver<JsonRootBean>() {
                    @Override
                    public void onNext(@NonNull JsonRootBean bean) {
                        // Any other status keeps the current header.
                        if (bean.getStatus() == 1) {
                            getDB().setModel(bean.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Header data: the JSONField names map count, count1, count2 and id to the total, first-level,
     * second-level and user id fields.
     */
    public static class Model {
        @JSONField(name = "count")
        public int totalNum;
        @JSONField(name = "count1")
        public int firstLevelNum;
        @JSONField(name = "count2")
        public int secondLevelNum;
        @JSONField(name = "id")
        public int userId;

        @JSONField(name = "username")
        public String username;
    }

}
