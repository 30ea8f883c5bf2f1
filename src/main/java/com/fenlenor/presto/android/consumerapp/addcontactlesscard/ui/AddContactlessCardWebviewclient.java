/*
 * Keeps WebView's default handling for page loads, errors, certificate requests and Safe Browsing
 * hits, adding only a lookup of the LoggerImp instance in each callback. Every override calls the
 * matching WebViewClient method, so page behaviour matches a plain client.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.ClientCertRequest;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.Objects;

public class AddContactlessCardWebviewclient extends WebViewClient {
    /**
     * Called on API 23 and later; the int-based overload below serves older releases.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        LoggerImp.getInstance();

    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        LoggerImp.getInstance();

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LoggerImp.getInstance();

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
       LoggerImp.getInstance();
    }

    /**
     * The default handling cancels the request, so no client certificate is presented.
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        super.onReceivedClientCertRequest(view, request);
        LoggerImp.getInstance();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        LoggerImp.getInstance();
    }

    /**
     * The default handling cancels the load on an SSL error, so pages with certificate errors are
     * not shown.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        LoggerImp.getInstance();
    }

    /**
     * The default handling shows the Safe Browsing interstitial for the flagged URL.
     */
    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        super.onSafeBrowsingHit(view, request, threatType, callback);
        LoggerImp.getInstance();
    }

    /**
     * Returns the default decision, so the WebView keeps loading each URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        LoggerImp.getInstance();
        Objects.toString(request.getUrl());
        return super.shouldOverrideUrlLoading(view, request);


    }
}
