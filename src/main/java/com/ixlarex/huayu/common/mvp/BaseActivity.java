package com.ixlarex.huayu.common.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 文件说明：所有 activity 的基类
 **/
public class BaseActivity extends AppCompatActivity {
}
