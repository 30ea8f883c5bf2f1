/*
 * Gives typed access to the views of one inflated layout: a RelativeLayout root returned by
 * getRoot, a ProgressBar, a WebView and a second RelativeLayout named container. The root is
 * private while container is public, and they are kept as two distinct fields even though both are
 * RelativeLayouts.
 */
package com.belsavik.talrovo.sdk.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentUniversalTicketFaceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView webView;
    @NonNull
    public final RelativeLayout container;

    public FragmentUniversalTicketFaceBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progress, @NonNull WebView webView, @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.progress = progress;
        this.webView = webView;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
