/*
 * Shows the message list with pull-to-refresh and load-more, and both post to the message list
 * endpoint. Refresh asks for page 1 and replaces the adapter's items, while load-more asks for
 * mPage + 1 and appends to them. Each success updates mPage so the next load-more continues from
 * the last page received. autoRefresh at the end of onFirstLoad starts the first fetch. Rows reuse
 * NoticeFragment's item model and are bound through data binding.
 */
package com.ixlarex.huayu.index.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.base.ZqsDBViewHolder;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.databinding.AdapterItemMessageListBinding;
import com.ixlarex.huayu.databinding.FragmentNoticeBinding;
import com.ixlarex.huayu.my.pojo.notice.JsonRootBean;
import com.ixlarex.huayu.my.ui.NoticeFragment;
import com.ixlarex.huayu.utils.EmptyViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class IndexNoticeFragment extends AutoBackFragment<FragmentNoticeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        MyAdapter adapter = new MyAdapter(R.layout.adapter_item_message_list);
        getDB().list.setAdapter(adapter);

        getDB().flush.setOnRefreshListener(rf -> {
            RxHttp.postForm(NetUtils.get("/api/message/message_list"))
                    .add("page", 1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            adapter.setNewInstance(bean.getData().getData());
                            // Resets the counter so the next load-more asks for page 2.
                            mPage = 1;
                            rf.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Runs right after the request is sent, so the refresh indicator is closed after about
            // one second even if the request fails or is still pending.
            rf.finishRefresh(1000);
        });

        getDB().flush.setOnLoadMoreListener(rf -> {
            RxHttp.postForm(NetUtils.get("/api/message/message_list"))
                    .add("page", mPage + 1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            adapter.addData(bean.getData().getData());
                            // Incremented only on success, so a failed load-more asks for the same
                            // page next time; e.g. after a refresh mPage is 1, load-more asks for
                            // page 2 and then sets mPage to 2.
                            mPage++;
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
            // As with refresh, this closes the load-more indicator after about a second whatever
            // the request's outcome.
            rf.finishLoadMore(1000);
        });

        getDB().flush.autoRefresh();
    }

    /**
     * Highest page loaded so far; it starts at 1 to match the first refresh.
     */
    int mPage = 1;

    public static class MyAdapter extends BaseQuickAdapter<NoticeFragment.MyAdapter.Model, ZqsDBViewHolder<AdapterItemMessageListBinding>> {

        public MyAdapter(int layoutResId) {
            super(layoutResId);
            // Registers an empty-state view from construction on, before any data arrives.
            EmptyViewUtils.setEmptyView(this);
        }

        @Override
        protected void convert(ZqsDBViewHolder<AdapterItemMessageListBinding> zqsDBViewHolder, NoticeFragment.MyAdapter.Model model) {
            // Hands the item to the row binding; the layout's variables do all the display work.
            zqsDBViewHolder.getDataBinding().setModel(model);
        }
    }
}
