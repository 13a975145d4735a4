/*
 * Shows a web page in a WebView built in code rather than from a layout. The URL is kept in the
 * arguments bundle under "url". onCreate reads it back, which also covers the system re-creating
 * the fragment through the no-argument constructor. onCreateView enables JavaScript and loads it.
 */
package com.ixlarex.huayu.utils.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 文件说明：显示网页
 **/
public class AgentWebFragment extends Fragment {

    private String mUrl;

    /**
     * Needed for re-creation by the framework; mUrl then comes only from the arguments.
     */
    public AgentWebFragment() {
    }

    public AgentWebFragment(String url) {
        mUrl = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mUrl keeps what the constructor set, or stays null.
        if (getArguments() != null) {
            mUrl = getArguments().getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        //链接在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(mUrl);
        return webView;
    }
}
