/*
 * One ranking list page, chosen by type: 1 for send rank, 2 for receive rank, anything else for
 * money rank. The type and endpoint are stored in fragment arguments and read back in onCreate, so
 * a fragment recreated through the no-arg constructor still knows which list to load. On first
 * load it sets up the adapter and a pull-to-refresh that posts to the endpoint and replaces the
 * whole list with the response. autoRefresh starts the first load. The nested adapter binds each
 * row and picks a medal icon from the row's position.
 */
package com.ixlarex.huayu.sort.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.DataBindingFragment;
import com.ixlarex.huayu.common.base.ZqsDBViewHolder;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.databinding.AdapterItemSortListBinding;
import com.ixlarex.huayu.databinding.FragmentChildSortBinding;
import com.ixlarex.huayu.sort.pojo.SortModel;
import com.ixlarex.huayu.sort.pojo.sort.JsonRootBean;
import com.ixlarex.huayu.utils.EmptyViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class SortChildFragment extends DataBindingFragment<FragmentChildSortBinding> {
    SortChildAdapter mAdapter;
    int mType;
    String mUrl;

    /**
     * Only 1 and 2 are matched explicitly, so any other value, such as 3 or 0, loads the money
     * ranking.
     */
    public SortChildFragment(int type) {
        mType = type;
        if (type == 1) {
            mUrl = "/api/publish/send_rank";
        } else if (type == 2) {
            mUrl = "/api/publish/receive_rank";
        } else {
            mUrl = "/api/publish/money_rank";
        }
        Bundle args = new Bundle();
        args.putInt("type", mType);
        args.putString("url", mUrl);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; mType and mUrl then come from the arguments in
     * onCreate.
     */
    public SortChildFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mType stays 0 and mUrl null.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
            mUrl = getArguments().getString("url");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_sort;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SortChildAdapter(R.layout.adapter_item_sort_list);
        // The money ranking shows a currency unit; the other two show a flower count unit.
        if (mType == 3) {
            mAdapter.setSubfix("元");
        } else {
            mAdapter.setSubfix("朵");
        }
        getDB().list.setAdapter(mAdapter);

        // Rankings load in one request, so only pull-to-refresh is enabled.
        getDB().flush.setEnableLoadMore(false);
        getDB().flush.setOnRefreshListener(rf -> {
            RxHttp.postForm(NetUtils.get(mUrl))
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bts) {
                            // Replaces the whole list, not appends, so repeated refreshes never
                            // duplicate rows.
                            mAdapter.setNewInstance(bts.getData());
                            rf.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged; the previous list stays on screen.
                            LogUtils.e(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            // Ends the refresh indicator after one second whatever the outcome, so it also stops
            // when the request fails.
            rf.finishRefresh(1000);
        });

        // Triggers the refresh listener once, which performs the initial load.
        getDB().flush.autoRefresh();
    }

    /**
     * Shows ranking rows, each bound with its model, this adapter, the unit suffix and a rank
     * icon.
     */
    public static class SortChildAdapter extends BaseQuickAdapter<SortModel, ZqsDBViewHolder<AdapterItemSortListBinding>> {
        String subfix;

        public SortChildAdapter(int layoutResId) {
            super(layoutResId);
            EmptyViewUtils.setEmptyView(this);
        }

        public void setSubfix(String subfix) {
            this.subfix = subfix;
        }

        @Override
        protected void convert(ZqsDBViewHolder<AdapterItemSortListBinding> holder, SortModel sortModel) {
            holder.getDataBinding().setSortModel(sortModel);
            holder.getDataBinding().setAdapter(this);
            holder.getDataBinding().setSubfix(subfix);
            holder.getDataBinding().setFlowerNumText(new SpannableString("2000"));

            // Index 0, 1 and 2 get their own medal images; every later row, for example index 4,
            // shares one image.
            int position = this.getItemPosition(sortModel);
            int resImage;
            if (position == 0) {
                resImage = R.mipmap.common_sort_one;
            } else if (position == 1) {
                resImage = R.mipmap.common_sort_two;
            } else if (position == 2) {
                resImage = R.mipmap.common_sort_three;
            } else {
                resImage = R.mipmap.common_sort_four_after;
            }
            // Set visible on every bind because view holders are reused.
            holder.getDataBinding().sortImage.setVisibility(View.VISIBLE);
            holder.getDataBinding().sortImage.setImageResource(resImage);
        }

        @NonNull
        @Override
        protected ZqsDBViewHolder<AdapterItemSortListBinding> onCreateDefViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Inflated against the parent without attaching, so the row takes its layout params
            // from the list.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_sort_list, viewGroup, false);
            return new ZqsDBViewHolder<AdapterItemSortListBinding>(v);
        }

        public static void setSortRankImage(ImageView imageView, int sort) {
            imageView.setImageResource(R.mipmap.common_sort_one);
        }

        public static void setSex(ImageView imageView, int sex) {
            int resId;
            // Only 1 selects the male icon; any other value, including 0, shows the female icon.
            if (sex == 1) {
                resId = R.mipmap.common_male;
            } else {
                resId = R.mipmap.common_female;
            }
            imageView.setImageResource(resId);
        }
    }
}
