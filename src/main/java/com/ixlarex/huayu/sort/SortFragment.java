/*
 * Ranking page with three tabs for tipping, flowers received and dividends. On first load it runs
 * the component's injection, then gives the ViewPager2 one SortChildFragment per title. A
 * TabLayoutMediator labels the tabs from the same titles array, so tab labels and pages stay
 * aligned by index. A question icon opens a popup anchored to it that explains the weekly reward
 * rules.
 */
package com.ixlarex.huayu.sort;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.app.ZqsApplication;
import com.ixlarex.huayu.common.base.DataBindingFragment;
import com.ixlarex.huayu.databinding.FragmentSortBinding;
import com.ixlarex.huayu.dialog.QuestionDialog;
import com.ixlarex.huayu.sort.contract.SortContract;
import com.ixlarex.huayu.sort.di.DaggerSortComponent;
import com.ixlarex.huayu.sort.di.SortModule;
import com.ixlarex.huayu.sort.ui.SortChildFragment;
import com.lxj.xpopup.XPopup;

public class SortFragment extends DataBindingFragment<FragmentSortBinding> implements SortContract.ISortView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();

        // build() throws unless the application's HuayuComponent is supplied.
        DaggerSortComponent.builder()
                .huayuComponent(ZqsApplication.getHuayuComponent())
                .sortModule(new SortModule())
                .build().inject(this);

        String[] titles = new String[]{"打赏", "收花", "分红"};
        getDB().vp2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Child types start at 1, so tab 0 maps to type 1 (send ranking), tab 1 to receive
                // and tab 2 to money.
                return new SortChildFragment(position + 1);
            }

            @Override
            public int getItemCount() {
                // The page count follows the titles array, so a new title also needs a matching
                // child type.
                return titles.length;
            }
        });

        // 问号
        getDB().question.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .atView(v)
                    .asCustom(new QuestionDialog(getContext(), "每周打赏榜、收花榜前十名均能获得平台奖励。下周一结算上周奖金。试运营期间奖励金额视平台收益浮动。"))
                    .show();
        });

        // The mediator indexes titles by page position, which stays in range because the page
        // count is titles.length.
        new TabLayoutMediator(getDB().tab, getDB().vp2, (tab, position) -> tab.setText(titles[position])).attach();
    }
}
