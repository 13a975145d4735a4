/*
 * Keeps at most one loading popup on screen through a shared static reference: showing a new one
 * first dismisses any visible one.
 */
package com.ixlarex.huayu.utils;

import com.ixlarex.huayu.common.app.ZqsApplication;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class LoadUtils {

    private static BasePopupView mLoadView;


    public static void showLoad(String title) {
        if (mLoadView != null && mLoadView.isShow()) {
            mLoadView.dismiss();
        }

        mLoadView = new XPopup.Builder(ZqsApplication.getTopActivity()).asLoading(title)
                .show();
    }

    /**
     * The reference is kept after dismissal.
     */
    public static void hideLoad() {
        if (mLoadView != null) {
            mLoadView.dismiss();
        }
    }
}
