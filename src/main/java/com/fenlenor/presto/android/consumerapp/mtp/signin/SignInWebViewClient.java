/*
 * WebView client for the sign-in page that overrides page start and finish, URL loading, and
 * resource, HTTP, SSL, client certificate and Safe Browsing callbacks. Each override calls the
 * base WebViewClient first, so the platform's default handling applies in every case. The same
 * instance can be shared by all callbacks because it keeps no state.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin;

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

import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.Objects;

/**
 * WebViewClient used by the Sign In WebView
 */

public class SignInWebViewClient extends WebViewClient {

    /**
     * Request-based error callback; the int-code form below serves older platform levels.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        LoggerImp.getInstance().getClass();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LoggerImp.getInstance().getClass();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LoggerImp.getInstance().getClass();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LoggerImp.getInstance().getClass();
    }

    /**
     * The base implementation cancels the request, so no client certificate is ever supplied.
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        super.onReceivedClientCertRequest(view, request);
        LoggerImp.getInstance().getClass();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        LoggerImp.getInstance().getClass();
    }

    /**
     * The base handler cancels the request, so a page with a certificate error does not load.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        LoggerImp.getInstance().getClass();
    }

    /**
     * The base implementation shows the platform's Safe Browsing warning page.
     */
    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        super.onSafeBrowsingHit(view, request, threatType, callback);
        LoggerImp.getInstance().getClass();
    }

    /**
     * The URL text built by Objects.toString is discarded. The base call returns false, so the
     * WebView loads every navigation itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Logger logger = LoggerImp.getInstance();
        Objects.toString(request.getUrl());
        logger.getClass();
        return super.shouldOverrideUrlLoading(view, request);
    }
}
