/*
 * Shows a reward record list in a vertical RecyclerView, filled on first load with 1000 generated
 * rows that each read "+10", the current time and a numbered title. Each row is bound by handing
 * its `Model` to the item's data binding.
 */
package com.ixlarex.huayu.my.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.base.ZqsDBViewHolder;
import com.ixlarex.huayu.databinding.AdapterItemRewardRecordListBinding;
import com.ixlarex.huayu.databinding.FragmentInfoRewardBinding;
import com.ixlarex.huayu.utils.EmptyViewUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class RewardInfoFragment extends AutoBackFragment<FragmentInfoRewardBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_reward;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);

        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        MyAdapter mAdapter=new MyAdapter(R.layout.adapter_item_reward_record_list);
        getDB().list.setAdapter(mAdapter);

        List<MyAdapter.Model> models=new ArrayList<>();
        // Every row gets the same amount and the same timestamp string; only the title index
        // changes, e.g. "标题0" to "标题999".
        for (int i = 0; i < 1000; i++) {
            MyAdapter.Model model=new MyAdapter.Model();
            model.num="+10";
            model.time= new Date(System.currentTimeMillis()).toLocaleString();
            model.title="标题"+i;
            models.add(model);
        }

        mAdapter.addData(models);

    }

    /**
     * Quick adapter whose holder exposes the row's data binding, so `convert` only needs to pass
     * the model along.
     */
    public static class MyAdapter extends BaseQuickAdapter<MyAdapter.Model, ZqsDBViewHolder<AdapterItemRewardRecordListBinding>> {
        public MyAdapter(int layoutResId) {
            super(layoutResId);
            // Installs an empty-state view on this adapter as soon as it is created.
            EmptyViewUtils.setEmptyView(this);
        }

        @Override
        protected void convert(ZqsDBViewHolder<AdapterItemRewardRecordListBinding> zqsDBViewHolder, Model model) {
            zqsDBViewHolder.getDataBinding().setModel(model);
        }

        /**
         * Row data read by the item layout through the getters; fields are written directly by the
         * enclosing fragment.
         */
        public static class Model{
            protected String title;
            protected String time;
            protected String num;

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
