/*
 * Shows one tab of flower records. An integer type picks the tab and is sent with every request to
 * /api/user/flower. The type is stored in the fragment arguments under "type" and read back in
 * onCreate, so a copy rebuilt through the no-arg constructor keeps it. Refresh loads page 1 and
 * replaces the list. Load-more requests mPage + 1 and appends, advancing mPage only on status 1.
 * Each row comes from a Model whose setters build the signed amount and the formatted time while
 * FastJson fills it.
 */
package com.ixlarex.huayu.my.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.DataBindingFragment;
import com.ixlarex.huayu.common.base.ZqsDBViewHolder;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.databinding.AdapterItemFlowerRecordListBinding;
import com.ixlarex.huayu.databinding.FragmentMyFlowerChildBinding;
import com.ixlarex.huayu.my.pojo.flowerInfoChild.JsonRootBean;
import com.ixlarex.huayu.utils.EmptyViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.text.SimpleDateFormat;
import java.util.Date;

import rxhttp.wrapper.param.RxHttp;

public class FlowerInfoChildFragment extends DataBindingFragment<FragmentMyFlowerChildBinding> {


    /**
     * Record type sent to the server; it stays 0 unless the constructor or the arguments set it.
     */
    int mType;
    int mPage = 1;

    public FlowerInfoChildFragment()
    {}

    /**
     * Puts pos in the field for this instance and in the arguments, so onCreate can restore it
     * after recreation.
     */
    public FlowerInfoChildFragment(int pos) {
        mType = pos;
        Bundle args = new Bundle();
        args.putInt("type", pos);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mType keeps whatever it held, 0 for the no-arg constructor.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
    }


    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();

        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A local is enough because only the two listeners below use the adapter, capturing it.
        MyAdapter mAdapter = new MyAdapter(R.layout.adapter_item_flower_record_list);
        getDB().list.setAdapter(mAdapter);
        getDB().flush.setOnRefreshListener(rf->{
            // Sends the tab type with page 1.
            RxHttp.postForm(NetUtils.get("/api/user/flower"))
                    .add("type",mType)
                    .add("page",1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            if(bean.getStatus() == 1){
                                mAdapter.setNewInstance(bean.getData().getData());
                            }
                            // mPage resets to 1 whatever the status, while the rows change only on
                            // status 1.
                            mPage = 1;
                            rf.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged; the timed finish below stops the animation.
                            LogUtils.e(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Ends the refresh animation after 1000 ms whatever the request does.
            rf.finishRefresh(1000);
        });

        getDB().flush.setOnLoadMoreListener(rf->{
            // With mPage 2 this asks for page 3, and mPage moves to 3 only if the response has
            // status 1.
            RxHttp.postForm(NetUtils.get("/api/user/flower"))
                    .add("type",mType)
                    .add("page",mPage + 1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            if(bean.getStatus() == 1){
                                mAdapter.addData(bean.getData().getData());
                                mPage ++;
                            }
                            rf.finishLoadMore();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Ends load-more after 1000 ms, so the footer stops even after an error.
            rf.finishLoadMore(1000);
        });
        // Fires the refresh listener once, so the first page loads when the tab first opens.
        getDB().flush.autoRefresh();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_flower_child;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    public static class MyAdapter extends BaseQuickAdapter<MyAdapter.Model,ZqsDBViewHolder<AdapterItemFlowerRecordListBinding>> {

        /**
         * FastJson maps desc to title and reads money and sort by name. num and time are derived
         * in setters rather than read from their own keys.
         */
        public static class Model
        {
            @JSONField(name = "desc")
            protected String title;
            protected String time;
            @JSONField(name = "money",ordinal = 1)
            private String money;
            protected String num;
            @JSONField(name = "sort",ordinal = 2)
            private int sort;

            private Long add_time__;

            public int getSort() {
                return sort;
            }
            /**
             * Builds num from sort and money: sort 1 with money "5" gives "+5", and any other sort
             * gives "-5". money must be set first, otherwise num becomes "+null" or "-null".
             */
            public void setSort(int sort) {
                this.sort = sort;
                String ch;
                if(sort == 1)
                    ch = "+";
                else
                    ch = "-";
                num = ch + money;
            }

            public String getMoney() {
                return money;
            }
            public void setMoney(String money) {
                this.money = money;
            }
            public void setTitle(String title) {
                this.title = title;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public Long getAdd_time__() {
                return add_time__;
            }
            /**
             * Same seconds-to-milliseconds conversion and yyyy-MM-dd HH:mm format as the time
             * field uses; a null value throws on unboxing.
             */
            public void setAdd_time__(Long add_time__) {
                this.add_time__ = add_time__;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                time = format.format(new Date(add_time__ * 1000));
            }
            public String getTitle() {
                return title;
            }
            public String getTime() {
                return time;
            }
            public String getNum() {
                return num;
            }
        }
        public MyAdapter(int layoutResId) {
            super(layoutResId);
            EmptyViewUtils.setEmptyView(this);
        }

        @Override
        protected void convert(ZqsDBViewHolder<AdapterItemFlowerRecordListBinding> zqsDBViewHolder, Model s) {
            // Logs once per bound row, so scrolling writes many log lines.
            LogUtils.v("convert被调用");
            zqsDBViewHolder.getDataBinding().setModel(s);
            zqsDBViewHolder.getDataBinding().executePendingBindings();
        }
    }

}
