/*
 * Search screen that shows results for the typed text in a child container. Clicking the search
 * button and pressing send or Enter on the keyboard do the same thing: they replace the child
 * container's content with a new RewardListFragment built from the current query text. Each search
 * therefore discards the previous result list rather than filtering it. The status bar is set to
 * white with dark icons.
 */
package com.ixlarex.huayu.reward.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.gyf.immersionbar.ImmersionBar;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.databinding.FragmentSearchBinding;

/**
 * 搜索页面
 */
public class SearchFragment extends AutoBackFragment<FragmentSearchBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);

        getDB().searchBtn.setOnClickListener(v -> {
            // Replace, not add, so only one result list is ever attached to the container.
            getChildFragmentManager().beginTransaction().replace(getDB().fragmentCon2.getId(), new RewardListFragment(getDB().search.getText().toString())).commit();
        });

        getDB().search.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the send action or an Enter key event; returning true consumes it, and other
            // actions fall through unhandled.
            if (actionId == KeyEvent.KEYCODE_ENTER
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                getChildFragmentManager().beginTransaction().replace(getDB().fragmentCon2.getId(), new RewardListFragment(v.getText().toString())).commit();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // A white status bar needs dark font to keep the icons visible.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor("#ffffffff")
                .navigationBarDarkIcon(false)
                .init();
    }
}
