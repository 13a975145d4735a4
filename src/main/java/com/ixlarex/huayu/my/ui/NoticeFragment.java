/*
 * Lists the user's messages with pull-to-refresh and paging, and wires the back button through
 * setBackView. Both refresh-layout listeners post to the message list endpoint with a page number
 * and share mPage. Refresh loads page 1 and replaces the rows; load-more asks for mPage + 1 and
 * appends. A reply whose status is not 1, or a failed request, is shown to the user as a toast.
 * Requests are tied to the fragment's lifecycle through RxLife, and autoRefresh at the end of
 * onFirstLoad fills the list at once.
 */
package com.ixlarex.huayu.my.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.base.ZqsDBViewHolder;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.AdapterItemMessageListBinding;
import com.ixlarex.huayu.databinding.FragmentNoticeBinding;
import com.ixlarex.huayu.my.pojo.notice.JsonRootBean;
import com.ixlarex.huayu.utils.EmptyViewUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.text.SimpleDateFormat;
import java.util.Date;

import rxhttp.wrapper.param.RxHttp;

public class NoticeFragment extends AutoBackFragment<FragmentNoticeBinding> {
    /**
     * Last page shown. It starts at 1, is reset to 1 by a successful refresh, and rises by one
     * with each successful load-more.
     */
    int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        MyAdapter mAdapter = new MyAdapter(R.layout.adapter_item_message_list);
        getDB().list.setAdapter(mAdapter);

        // Refresh reloads page 1 and replaces all rows.
        getDB().flush.setOnRefreshListener(rf -> {
            RxHttp.postForm(NetUtils.get("/api/message/message_list"))
                    .add("page", 1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(@NonNull JsonRootBean bean) {
                            if (bean.getStatus() == 1) {
                                mAdapter.setNewInstance(bean.getData().getData());
                                // Reset only on success, so after a rejected refresh, paging
                                // continues from the previous mPage.
                                mPage = 1;
                            } else {
                                // A rejection from the server shows the reply's message and leaves
                                // the rows and page unchanged.
                                TUtils.show(bean.getMsg());
                            }
                            rf.finishRefresh();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtils.e(e.getMessage());
                            // Transport or parse failures show the error text after a fixed
                            // prefix. The delayed finish below then ends the refresh.
                            TUtils.show("失败：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Stops the refresh indicator after 1000 ms even when onNext never runs.
            rf.finishRefresh(1000);
        });

        // Load-more asks for the page after the last one loaded: with mPage 3 it sends page 4.
        getDB().flush.setOnLoadMoreListener(rf -> {
            RxHttp.postForm(NetUtils.get("/api/message/message_list"))
                    .add("page", mPage + 1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(@NonNull JsonRootBean bean) {
                            if (bean.getStatus() == 1) {
                                mAdapter.addData(bean.getData().getData());
                                // Advance only when rows were appended, so a rejected page is
                                // requested again on the next pull.
                                mPage++;
                            } else {
                                TUtils.show(bean.getMsg());
                            }
                            rf.finishLoadMore();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtils.e(e.getMessage());
                            TUtils.show("失败：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Fallback stop for the load-more indicator, matching the one used for refresh.
            rf.finishLoadMore(1000);
        });

        // Fires the refresh listener once, so the first page loads without a pull.
        getDB().flush.autoRefresh();
    }

    public static class MyAdapter extends BaseQuickAdapter<MyAdapter.Model, ZqsDBViewHolder<AdapterItemMessageListBinding>> {
        public MyAdapter(int layoutResId) {
            super(layoutResId);
            EmptyViewUtils.setEmptyView(this);
        }

        @Override
        protected void convert(@NonNull ZqsDBViewHolder<AdapterItemMessageListBinding> zqsDBViewHolder, MyAdapter.Model model) {
            zqsDBViewHolder.getDataBinding().setModel(model);
            // Besides the model binding, the message body is passed straight to the content view
            // through its setContent.
            zqsDBViewHolder.getDataBinding().content.setContent(model.getContent());
        }

        /**
         * One message row. time is display text derived from add_time__ by its setter.
         */
        public static class Model {

            private int id;
            private int uid;
            private String title;
            private String content;
            private int is_read;
            @JSONField(name = "")
            private Long add_time__;
            /**
             * Formatted form of add_time__, filled by setAdd_time__ unless setTime writes it
             * directly.
             */
            private String time;

            public String getTime() {

                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Long getAdd_time__() {
                return add_time__;
            }

            /**
             * Stores the raw seconds and rebuilds time from them. For example, 3600 becomes
             * Date(3600000), formatted as yyyy-MM-dd HH:mm in the device's default time zone.
             */
            public void setAdd_time__(Long add_time__) {
                this.add_time__ = add_time__;
                // add_time__ is in seconds
                this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(add_time__ * 1000));
            }
        }
    }
}
