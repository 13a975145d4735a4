/*
 * Hosts one fragment in R.id.fragment_con, taken from the static JUMP_FRAGMENT field, which is
 * replaced by a new LoginFragment when the intent's isLogin extra is true.
 */
package com.ixlarex.huayu;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlarex.huayu.common.mvp.BaseActivity;
import com.ixlarex.huayu.door.LoginFragment;

/**
 * 文件说明：跳转
 **/
@Route(path = "/app/JumpActivity")
public class JumpActivity extends BaseActivity {

    /**
     * Static and shared across launches; when isLogin is false, whatever fragment this field
     * already holds is the one added.
     */
    public static Fragment JUMP_FRAGMENT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jump);

        boolean isLogin = getIntent().getBooleanExtra("isLogin", false);
        if (isLogin) {
            JUMP_FRAGMENT = new LoginFragment();
        }

        // 重建时 FragmentManager 自己恢复页面，不再添加
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_con, JUMP_FRAGMENT)
                    .commit();
        }
    }
}
