/*
 * Abstract base that keeps the screen's single WebView in a public final field; a subclass finds
 * the view and passes it in, and the base receives 0 observable local fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaymentPageBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.webkit.WebView webView;

    public ActivityPaymentPageBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }
}
