/*
 * Shows a paged, pull-to-refresh list of money records from /api/user/money_list. Refresh requests
 * page 1 and replaces the adapter data. Load-more requests mPage + 1 and appends. Both handlers
 * share mPage, which moves only when a response with status 1 arrives. Each response body is read
 * as a string and mapped by FastJson to JsonRootBean, and its inner data list becomes adapter rows
 * bound through data binding.
 */
package com.ixlarex.huayu.my.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.base.ZqsDBViewHolder;
import com.ixlarex.huayu.common.utils.FastJsonUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.AdapterItemFenghongRecordListBinding;
import com.ixlarex.huayu.databinding.FragmentInfoFenghongBinding;
import com.ixlarex.huayu.reward.pojo.fenghong.JsonRootBean;
import com.ixlarex.huayu.utils.EmptyViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Response;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.parse.AbstractParser;

public class FenghongInfoFragment extends AutoBackFragment<FragmentInfoFenghongBinding> {

    /**
     * Kept as a field so the refresh and load-more callbacks reach the same adapter.
     */
    MyAdapter mAdapter;
    /**
     * Number of the last page added; starts at 1 and goes back to 1 on each successful refresh.
     */
    int mPage = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_fenghong;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter constructor also installs the empty view shown when there are no rows.
        mAdapter = new MyAdapter(R.layout.adapter_item_fenghong_record_list);
        getDB().list.setAdapter(mAdapter);
        getDB().flush.setOnRefreshListener(rf ->{

            // Always asks for page 1; mPage is reset only after the response succeeds.
            RxHttp.postForm(NetUtils.get("/api/user/money_list"))
                    .add("page",1)
                    .asParser(new AbstractParser<JsonRootBean>() {
                        @Override
                        public JsonRootBean onParse(Response response) throws IOException {
                            // Reads the whole body into a string before mapping it to
                            // JsonRootBean.
                            return FastJsonUtils.getJsonToBean(response.body().string(),JsonRootBean.class);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            LogUtils.v("bean:"+ FastJsonUtils.getBeanToJson(bean));
                            if(bean.getStatus() == 1)
                            {
                                List<MyAdapter.Model> models = bean.getData().getData();
                                // Replaces all rows, dropping any pages appended by earlier
                                // load-mores.
                                mAdapter.setNewInstance(models);
                                mPage = 1;
                            }
                            // A status other than 1 still ends the refresh animation but leaves
                            // the list and mPage unchanged.
                            rf.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged; the timed finish below stops the animation.
                            LogUtils.v("错误：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Ends the refresh animation after 1500 ms whatever the request does, so a failed
            // request does not leave the spinner running.
            rf.finishRefresh(1500);
        });
        getDB().flush.setOnLoadMoreListener(rf->{
            // Requests the page after the last one added. With mPage 3 it sends page 4, and mPage
            // becomes 4 only if that response has status 1, so a failed page is requested again
            // next time.
            RxHttp.postForm(NetUtils.get("/api/user/money_list"))
                    .add("page",mPage + 1)
                    .asParser(new AbstractParser<JsonRootBean>() {
                        @Override
                        public JsonRootBean onParse(Response response) throws IOException {
                            return FastJsonUtils.getJsonToBean(response.body().string(),JsonRootBean.class);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            LogUtils.v("bean:"+ FastJsonUtils.getBeanToJson(bean));
                            if(bean.getStatus() == 1)
                            {
                                List<MyAdapter.Model> models = bean.getData().getData();
                                mAdapter.addData(models);
                                mPage++;
                            }
                            rf.finishLoadMore();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike refresh, load-more errors are shown to the user as a toast.
                            TUtils.show("失败：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Ends load-more after 1500 ms, so the footer stops even when onError runs.
            rf.finishLoadMore(1500);
        });
        // Fires the refresh listener once, so the first page loads when the screen first opens.
        getDB().flush.autoRefresh();
    }

    public static class MyAdapter extends BaseQuickAdapter<MyAdapter.Model,ZqsDBViewHolder<AdapterItemFenghongRecordListBinding>>
    {
        /**
         * FastJson maps desc to title, money to num and add_time to add_time__. time has no
         * JSONField name and is filled by setAdd_time__.
         */
        public static class Model
        {
            @JSONField(name = "desc")
            public String title;
            public String time;
            @JSONField(name = "add_time")
            private Long add_time__;
            @JSONField(name = "money",ordinal = 1)
            public String num;

            public Long getAdd_time__() {
                return add_time__;
            }
            /**
             * Treats add_time as seconds since the epoch and multiplies by 1000 for Date. The
             * result is formatted in the device time zone as yyyy-MM-dd HH:mm. A null value throws
             * when it is unboxed.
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
        protected void convert(ZqsDBViewHolder<AdapterItemFenghongRecordListBinding> zqsDBViewHolder, MyAdapter.Model model) {
            // Gives the whole model to the row binding and flushes at once, so a recycled row
            // shows the new values before it is drawn.
            zqsDBViewHolder.getDataBinding().setModel(model);
            zqsDBViewHolder.getDataBinding().executePendingBindings();
        }
    }
}
