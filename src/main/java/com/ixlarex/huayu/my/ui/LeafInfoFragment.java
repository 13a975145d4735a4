/*
 * Shows a paged list of leaf records from "/api/user/petal_list" inside a refresh layout.
 * Pull-to-refresh asks for page 1 and replaces the list, while load-more asks for mPage + 1 and
 * appends. Both listeners share mPage and the adapter, and autoRefresh at the end starts the first
 * load. Each item is a MyAdapter.Model whose setters derive a formatted time and a signed amount
 * while FastJson fills them in.
 */
package com.ixlarex.huayu.my.ui;

import androidx.annotation.NonNull;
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
import com.ixlarex.huayu.databinding.AdapterItemLeafRecordListBinding;
import com.ixlarex.huayu.databinding.FragmentInfoLeafBinding;
import com.ixlarex.huayu.my.pojo.leaf.JsonRootBean;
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

public class LeafInfoFragment extends AutoBackFragment<FragmentInfoLeafBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_leaf;
    }

    /**
     * Tracks the last page loaded successfully. A successful refresh resets it to 1 and a
     * successful load-more adds 1. A failure or a status other than 1 leaves it as it was, so the
     * next load-more asks for the same page again.
     */
    int mPage = 1;

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);

        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        MyAdapter mAdapter = new MyAdapter(R.layout.adapter_item_leaf_record_list);
        getDB().list.setAdapter(mAdapter);

        // A refresh always asks for page 1, whatever mPage is, and then replaces the adapter's
        // data.
        getDB().flush.setOnRefreshListener(rf -> {
            RxHttp.postForm(NetUtils.get("/api/user/petal_list"))
                    .add("page",1)
                    .asParser(new AbstractParser<JsonRootBean>() {
                        @Override
                        public JsonRootBean onParse(@NonNull Response response) throws IOException {
                            return FastJsonUtils.getJsonToBean(response.body().string(), JsonRootBean.class);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            LogUtils.v("bean:" + FastJsonUtils.getBeanToJson(bean));
                            if (bean.getStatus() == 1) {
                                List<MyAdapter.Model> models = bean.getData().getData();
                                // setNewInstance swaps in the new list rather than appending,
                                // which drops any pages loaded earlier.
                                mAdapter.setNewInstance(models);
                                mPage = 1;
                            }
                            // This stops the indicator only when a response arrives. The error
                            // handler does not call it.
                            rf.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.v("错误：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // This call is made right after the request is issued, not from a callback, so it runs
            // even when the request later fails.
            rf.finishRefresh(1500);
        });
        getDB().flush.setOnLoadMoreListener(rf -> {
            RxHttp.postForm(NetUtils.get("/api/user/petal_list"))
                    .add("page",mPage+1)
                    .asParser(new AbstractParser<JsonRootBean>() {
                        @Override
                        public JsonRootBean onParse(@NonNull Response response) throws IOException {
                            return FastJsonUtils.getJsonToBean(response.body().string(), JsonRootBean.class);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            LogUtils.v("bean:" + FastJsonUtils.getBeanToJson(bean));
                            if (bean.getStatus() == 1) {
                                List<MyAdapter.Model> models = bean.getData().getData();
                                mAdapter.addData(models);
                                // The page advances only after the items are appended, so a failed
                                // load never skips a page.
                                mPage++;
                            }
                            rf.finishLoadMore();
                        }

                        @Override
                        public void onError(Throwable e) {
                            TUtils.show("失败：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // As with refresh, this finish call does not wait for the response, because the error
            // handler only shows a toast.
            rf.finishLoadMore(1500);
        });
        // Starts the first load through the refresh listener, so the initial fetch and later
        // refreshes share one code path.
        getDB().flush.autoRefresh();
    }

    /**
     * Binds each Model straight into the row's data binding. The constructor attaches the shared
     * empty view, so an empty result still shows something.
     */
    public static class MyAdapter extends BaseQuickAdapter<MyAdapter.Model, ZqsDBViewHolder<AdapterItemLeafRecordListBinding>> {
        public MyAdapter(int layoutResId) {
            super(layoutResId);

            EmptyViewUtils.setEmptyView(this);
        }

        @Override
        protected void convert(ZqsDBViewHolder<AdapterItemLeafRecordListBinding> zqsDBViewHolder, Model model) {
            zqsDBViewHolder.getDataBinding().setModel(model);
        }

        /**
         * FastJson maps desc to title, add_time to add_time__, sort to sort and money to num. time
         * is never read from JSON; setAdd_time__ builds it instead.
         */
        public static class Model {

            @JSONField(name = "desc")
            private String title;
            @JSONField(name = "add_time")
            private Long add_time__;
            private String time;
            @JSONField(name = "sort",ordinal = 2)
            private int sort;
            @JSONField(name = "money",ordinal = 1)
            private String num;

            public int getSort() {
                return sort;
            }

            // Prefixes the amount with "+" for sort 1 and "-" otherwise
            public void setSort(int sort) {
                this.sort = sort;
                // setSort prefixes whatever num holds at that moment, so it relies on num being
                // set first. For example, num "5" with sort 1 becomes "+ 5" and with sort 2
                // becomes "- 5". Each further call adds another prefix.
                String ch = sort==1 ? "+":"-";
                this.num = ch + " " + this.num;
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

            // add_time is in seconds
            public void setAdd_time__(Long add_time__) {
                this.add_time__ = add_time__;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // The seconds are multiplied by 1000 to get the milliseconds that Date expects, so
                // 60 becomes 60000. The result is formatted in the device's default time zone.
                this.time = format.format(new Date(add_time__*1000));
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
    }
}
