/*
 * Shows one tab of the team list as a member list with pull-to-refresh and load-more. onFirstLoad
 * sets up a RecyclerView adapter and two listeners on the refresh layout, then starts a refresh
 * right away. Both listeners post to the same team endpoint with the stored type and a page
 * number. They share mPage: a refresh resets it and load-more asks for the page after it. Each row
 * binds a Model whose registration time in seconds is turned into display text.
 */
package com.ixlarex.huayu.my.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.DataBindingFragment;
import com.ixlarex.huayu.common.base.ZqsDBViewHolder;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.databinding.AdapterItemMyTeamListBinding;
import com.ixlarex.huayu.databinding.FragmentMyTeamChildBinding;
import com.ixlarex.huayu.my.pojo.teamChild.JsonRootBean;
import com.ixlarex.huayu.utils.EmptyViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.text.SimpleDateFormat;
import java.util.Date;

import rxhttp.wrapper.param.RxHttp;

public class MyTeamChildFragment extends DataBindingFragment<FragmentMyTeamChildBinding> {
    /**
     * Team level sent as the type form field. It is read back from the arguments in onCreate so it
     * survives recreation.
     */
    int mType;
    /**
     * Last page loaded. It starts at 0 and is set to 1 by every refresh reply, so a load-more
     * after a refresh asks for page 2.
     */
    int mPage;

    /**
     * No-argument constructor used when Android recreates the fragment. In that case mType comes
     * only from the arguments bundle.
     */
    public MyTeamChildFragment() {
    }

    public MyTeamChildFragment(int type) {
        this.mType = type;
        // Putting the type in the arguments lets onCreate restore it when the fragment is rebuilt
        // through the empty constructor.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mType keeps what the constructor set, or 0.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // Runs once on first load: builds the list, installs both listeners, and ends by
        // triggering a refresh.
        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        MyAdapter mAdapter = new MyAdapter(R.layout.adapter_item_my_team_list);
        getDB().list.setAdapter(mAdapter);

        // Refresh always asks for page 1 and replaces the whole list when the status is 1.
        getDB().flush.setOnRefreshListener(rf -> {
            RxHttp.postForm(NetUtils.get("/api/user/my_team"))
                    .add("type", mType)
                    .add("page", 1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(@NonNull JsonRootBean bean) {
                            // Any other status leaves the rows already shown.
                            if (bean.getStatus() == 1) {
                                mAdapter.setNewInstance(bean.getData().getData());
                            }
                            // mPage is reset even when the status is not 1, so the next load-more
                            // still asks for page 2.
                            mPage = 1;
                            rf.finishRefresh();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtils.e(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Ends the refresh animation after 1000 ms whether or not a reply arrives. onError
            // does not finish it, so this call is what stops the spinner on failure.
            rf.finishRefresh(1000);
        });

        // Load-more requests the page after mPage and appends its rows.
        getDB().flush.setOnLoadMoreListener(rf -> {
            RxHttp.postForm(NetUtils.get("/api/user/my_team"))
                    .add("type", mType)
                    .add("page", mPage+1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(@NonNull JsonRootBean bean) {
                            if (bean.getStatus() == 1) {
                                mAdapter.addData(bean.getData().getData());
                                // The page advances only on status 1, so a rejected page is asked
                                // for again. For example, with mPage 2 a rejected reply keeps it
                                // at 2 and the next pull asks for page 3 again.
                                mPage++;
                            }
                            rf.finishLoadMore();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtils.e(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Same fallback as the refresh: the load-more indicator stops after 1000 ms whatever
            // the reply.
            rf.finishLoadMore(1000);
        });
        // Fires the refresh listener above once, so page 1 loads without a manual pull.
        getDB().flush.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_team_child;
    }

    public static class MyAdapter extends BaseQuickAdapter<MyAdapter.Model, ZqsDBViewHolder<AdapterItemMyTeamListBinding>> {
        public MyAdapter(int layoutResId) {
            super(layoutResId);
            EmptyViewUtils.setEmptyView(this);
        }

        @Override
        protected void convert(@NonNull ZqsDBViewHolder<AdapterItemMyTeamListBinding> zqsDBViewHolder, MyAdapter.Model model) {
            // Each row is drawn only through data binding on its Model.
            zqsDBViewHolder.getDataBinding().setModel(model);
        }

        /**
         * One team member row. time and userId are derived text fields, filled by the setters for
         * reg_time and id.
         */
        public static class Model {

            @JSONField(name = "id")
            private Long id;
            @JSONField(name = "reg_time")
            private Long reg_time;
            /**
             * Display text for reg_time, written by setReg_time.
             */
            public String time;
            @JSONField(name = "head_pic")
            public String headPic;
            public String userId;
            @JSONField(name = "username")
            public String desc;

            public Long getReg_time() {
                return reg_time;
            }

            /**
             * Stores the raw seconds and rebuilds time from them. For example, 86400 becomes
             * Date(86400000), formatted as yyyy-MM-dd HH:mm in the device's default time zone.
             */
            public void setReg_time(Long reg_time) {
                this.reg_time = reg_time;
                // reg_time is in seconds
                this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(reg_time * 1000));
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
                // userId is the id as text: 42 becomes "42", and a null id gives the text "null".
                this.userId = "" + id;
            }
        }
    }
}
