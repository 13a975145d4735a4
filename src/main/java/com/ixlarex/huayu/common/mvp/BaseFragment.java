package com.ixlarex.huayu.common.mvp;

import androidx.fragment.app.Fragment;

/**
 * 文件说明：MVPFragment 的基类
 **/
public class BaseFragment extends Fragment {
}
