/*
 * Builds the reward screen: a ViewPager2 of seven RewardListFragment pages is paired with a
 * TabLayout whose tabs carry custom text views that change colour and size with selection.
 * onFirstLoad sets up the adapter, then the TabLayoutMediator, then the listener and binding
 * model, and last installs the custom tab views, which need the tabs the mediator made.
 */
package com.ixlarex.huayu.reward;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.DataBindingFragment;
import com.ixlarex.huayu.common.utils.AUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.databinding.FragmentRewardBinding;
import com.ixlarex.huayu.reward.contract.RewardContract;
import com.ixlarex.huayu.reward.ui.ReleaseFragment;
import com.ixlarex.huayu.reward.ui.RewardListFragment;
import com.ixlarex.huayu.reward.ui.SearchFragment;

public class RewardFragment extends DataBindingFragment<FragmentRewardBinding> implements RewardContract.IRewardView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();

        // Tab order and page order both come from this array; each title's index is the position
        // its RewardListFragment receives, 0 to 6.
        String[] titles = new String[]{"美食", "自拍", "搞笑", "美女", "表情", "风景", "设计"};
        // With seven pages the farthest page is six positions away, so a limit of 7 keeps every
        // page within range of the current one.
        getDB().vp2.setOffscreenPageLimit(titles.length);
        getDB().vp2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                LogUtils.v("悬赏页面创建了fragment");
                return new RewardListFragment(position);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // attach() creates one tab per adapter item; it must run before the loop below, where
        // getTabAt(i) would otherwise return null.
        new TabLayoutMediator(getDB().tab, getDB().vp2, ((tab, position) -> {
            tab.setText(titles[position]);
        })).attach();

        getDB().tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView() is non-null only because the loop below gives every tab a custom
                // view.
                TextView tv = tab.getCustomView().findViewById(R.id.tv);
                tv.setTextColor(Color.parseColor("#FF8DA8"));
                tv.setTextSize(15);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tv);
                tv.setTextColor(Color.parseColor("#000000"));

                tv.setTextSize(13);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getDB().setModel(new Model());

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = getDB().tab.getTabAt(i);
            // Inflated without a parent; setCustomView on the next line places it in the tab.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_text_view, null, false);
            tab.setCustomView(view);
            TextView tv = tab.getCustomView().findViewById(R.id.tv);
            tv.setText(titles[i]);
            // Tab 0 starts selected, so only it gets pink text at 14sp; after being selected again
            // through the listener it becomes 15sp.
            if (i == 0) {
                tv.setTextColor(Color.parseColor("#FF8DA8"));

                tv.setTextSize(14);
            } else {
                tv.setTextColor(Color.parseColor("#000000"));
                tv.setTextSize(13);

            }
        }

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(false)
                .init();
    }

    /**
     * Each method stores a new fragment in the static JumpActivity.JUMP_FRAGMENT before routing to
     * JumpActivity, so the fragment is in place when that route opens.
     */
    public static class Model {
        public void toSearch() {
            JumpActivity.JUMP_FRAGMENT = new SearchFragment();
            AUtils.toPath("/app/JumpActivity");
        }

        public void add() {
            JumpActivity.JUMP_FRAGMENT = new ReleaseFragment();
            AUtils.toPath("/app/JumpActivity");
        }
    }
}
