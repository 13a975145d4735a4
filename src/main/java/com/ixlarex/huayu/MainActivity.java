/*
 * Builds the home screen. It first asks HuayuUtils.checkUpdate for update data and shows an update
 * dialog when the server's version code is newer, then requests the app config. After that it
 * inflates the layout and wires a ViewPager2 to a bottom navigation bar. The four page fragments
 * are created once and kept in a list that both the pager adapter and the tab order rely on.
 * Selecting a tab jumps the pager to the same index without animation.
 */
package com.ixlarex.huayu;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ixlarex.huayu.common.app.ZqsApplication;
import com.ixlarex.huayu.common.mvp.BaseActivity;
import com.ixlarex.huayu.common.utils.AppUtils;
import com.ixlarex.huayu.databinding.ActivityMainBinding;
import com.ixlarex.huayu.index.IndexFragment;
import com.ixlarex.huayu.my.MyFragment;
import com.ixlarex.huayu.reward.RewardFragment;
import com.ixlarex.huayu.sort.SortFragment;
import com.ixlarex.huayu.utils.Config;
import com.ixlarex.huayu.utils.HuayuUtils;

import java.util.ArrayList;
import java.util.List;

import model.UiConfig;

import update.UpdateAppUtils;

/**
 * 文件说明：首页
 **/
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //检查是否需要升级
        HuayuUtils.checkUpdate((updateConfig, updateBean) -> {
            //获取本地版本号
            int nowVersionCode = AppUtils.getVersionCode(ZqsApplication.getApp());

            // Only a strictly higher server version code triggers the dialog; for example, local
            // 12 against server 12 returns here without updating.
            if (nowVersionCode >= updateBean.getVersion_code()) return;

            String apkUrl = updateBean.getUrl();
            String updateTitle = "发现新版本v " + updateBean.getVersion_name();
            String updateContent = updateBean.getContent();

            UiConfig uiConfig = new UiConfig();
            uiConfig.setUiType("PLENTIFUL");
            //按钮颜色
            uiConfig.setUpdateBtnBgColor(Color.parseColor("#FFFF8DA8"));
            //上边的logo图
            uiConfig.setUpdateLogoImgRes(R.mipmap.common_logo);

            UpdateAppUtils
                    .getInstance()
                    .apkUrl(apkUrl)
                    .updateTitle(updateTitle)
                    .updateContent(updateContent)
                    .uiConfig(uiConfig)
                    .updateConfig(updateConfig)
                    .update();
        });

        Config.requestConfig();

        // The binding is inflated without a parent and its root becomes the content view, so
        // binding.vp2 and binding.nav refer to the views on screen.
        ActivityMainBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        setContentView(binding.getRoot());

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new IndexFragment());
        fragments.add(new RewardFragment());
        fragments.add(new SortFragment());
        fragments.add(new MyFragment());
        binding.vp2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance already in the list rather than a new one, so index 0 is
                // always IndexFragment and index 3 is MyFragment.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        binding.vp2.setUserInputEnabled(false);//禁止用户手动滑动
        // An offscreen limit equal to the page count, 4, keeps every page within range of any
        // other, so switching tabs does not recreate them.
        binding.vp2.setOffscreenPageLimit(fragments.size());

        // The tab items are added in the same order as the fragments list, so the position passed
        // to onTabSelected maps directly onto the pager index.
        binding.nav
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setActiveColor("#FF4FC3")
                .setInActiveColor("#666666")
                .setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        super.onTabSelected(position);
                        binding.vp2.setCurrentItem(position, false);
                    }
                })
                .addItem(new BottomNavigationItem(R.mipmap.common_index_off, "首页"))
                .addItem(new BottomNavigationItem(R.mipmap.common_give_off, "打赏"))
                .addItem(new BottomNavigationItem(R.mipmap.common_rank_off, "排行"))
                .addItem(new BottomNavigationItem(R.mipmap.common_my_off, "我的"))
                .initialise();
    }
}
