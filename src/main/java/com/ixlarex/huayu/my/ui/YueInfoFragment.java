/*
 * Lists money records (description, time and signed amount) in a pull-to-refresh list fed by paged
 * calls to /api/user/money_detail. Refresh asks for page 1 and replaces the adapter contents,
 * while load-more asks for mPage+1 and appends. mPage is the shared cursor: reset whenever a
 * refresh response arrives and advanced only after a page with status 1 is appended. Each record
 * parses into a Model whose setters derive its display strings, and MyAdapter binds each Model to
 * a row through data binding.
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
import com.ixlarex.huayu.databinding.AdapterItemYueRecordListBinding;
import com.ixlarex.huayu.databinding.FragmentInfoYueBinding;
import com.ixlarex.huayu.my.pojo.yueinfo.JsonRootBean;
import com.ixlarex.huayu.utils.EmptyViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.text.SimpleDateFormat;
import java.util.Date;

import rxhttp.wrapper.param.RxHttp;

public class YueInfoFragment extends AutoBackFragment<FragmentInfoYueBinding> {
    /**
     * Last page loaded into the adapter; the next load-more asks for mPage+1.
     */
    int mPage=1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_yue;
    }
    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        MyAdapter mAdapter=new MyAdapter(R.layout.adapter_item_yue_record_list);
        getDB().list.setAdapter(mAdapter);
        getDB().flush.setOnRefreshListener(rf->{
            // Always asks for page 1; on status 1 the result replaces all rows.
            RxHttp.postForm(NetUtils.get("/api/user/money_detail"))
                    .add("page",1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            LogUtils.v("bean:"+FastJsonUtils.getBeanToJson(bean));
                            if (bean.getStatus()==1){
                                mAdapter.setNewInstance(bean.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            }
                            // Resets the cursor even when the status is not 1, so the next
                            // load-more asks for page 2.
                            mPage=1;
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
            // Queues a finish 1000 ms after subscribing, so the refresh indicator also stops when
            // the request fails, since onError does not finish it.
            rf.finishRefresh(1000);
        });
        getDB().flush.setOnLoadMoreListener(rf->{
            RxHttp.postForm(NetUtils.get("/api/user/money_detail"))
                    .add("page",mPage+1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            if (bean.getStatus()==1){
                                mAdapter.addData(bean.getData().getData());
                                // The cursor advances only when a page was appended, so a rejected
                                // or failed page is requested again on the next load-more.
                                mPage++;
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
            // Same delayed finish as on refresh, covering the error path where finishLoadMore is
            // not called.
            rf.finishLoadMore(1000);
        });
        // Starts a refresh, which runs the refresh listener above, so page 1 loads when the screen
        // first opens.
        getDB().flush.autoRefresh();
    }
    public static class MyAdapter extends BaseQuickAdapter<MyAdapter.Model, ZqsDBViewHolder<AdapterItemYueRecordListBinding>>{

        public MyAdapter(int layoutResId) {
            super(layoutResId);
            EmptyViewUtils.setEmptyView(this);
        }

        @Override
        protected void convert(ZqsDBViewHolder<AdapterItemYueRecordListBinding> zqsDBViewHolder, Model model) {
            // executePendingBindings applies the model at once instead of on the next frame, so a
            // recycled row does not briefly show its previous record.
            zqsDBViewHolder.getDataBinding().setModel(model);
            zqsDBViewHolder.getDataBinding().executePendingBindings();
        }
        /**
         * Parsed from one response record: desc fills title, money and sort together build num,
         * and add_time__ builds time. The derived fields are filled only through setMoney, setSort
         * and setAdd_time__.
         */
        public static class Model{
            @JSONField(name = "desc")
            protected String title;
            protected String time;
            protected String num;
            @JSONField(name = "money",ordinal = 1)
            private String money;
            public String getMoney() {
                return money;
            }

            /**
             * setMoney and setSort both rebuild num from the current pair, so whichever the parser
             * sets last gives the final value in either order: sort 1 with money "5.00" gives "+
             * 5.00", any other sort gives "- 5.00".
             */
            public void setMoney(String money) {
                this.money = money;
                this.num=(sort==1?"+":"-")+" "+money;
            }
            @JSONField(name = "sort",ordinal = 2)
            private int sort;
            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
                this.num=(sort==1?"+":"-")+" "+money;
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

            private Long add_time__;
            public Long getAdd_time__() {
                return add_time__;
            }
            public void setAdd_time__(Long add_time__) {
                // The value is multiplied by 1000 to get milliseconds and formatted in the
                // device's default time zone; e.g. 60 becomes 60000 ms, one minute after the
                // epoch.
                this.add_time__ = add_time__;
                // add_time__ is in seconds
                this.time= new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(add_time__*1000));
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
