/*
 * Shows a two-tab pager of RewardListFragment lists with a back button. Each page is given a
 * numeric type chosen by its position, and the tabs take their labels from the same titles array
 * that sets the page count.
 */
package com.ixlarex.huayu.my.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.databinding.FragmentMyReleaseBinding;
import com.ixlarex.huayu.reward.ui.RewardListFragment;

public class MyReleaseFragment extends AutoBackFragment<FragmentMyReleaseBinding> {
    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        final String[] titles = new String[]{"已通过", "已删除"};

        getDB().vp2.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 ("已通过") maps to type 99, and every other position maps to 100. With
                // two titles, that other position is 1 ("已删除").
                int type = position == 0 ? 99 : 100;
                return new RewardListFragment(type);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // This is attached after the adapter is set, which TabLayoutMediator requires. It labels
        // each tab from titles by position.
        new TabLayoutMediator(getDB().tab, getDB().vp2, (tab, position) -> {
            tab.setText(titles[position]);
        }).attach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_release;
    }
}
