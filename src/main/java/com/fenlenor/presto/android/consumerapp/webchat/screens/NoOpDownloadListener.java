/*
 * Ignores every WebView download: onDownloadStart returns without acting, so any link that would
 * start a download does nothing.
 */
package com.fenlenor.presto.android.consumerapp.webchat.screens;

import android.webkit.DownloadListener;

public final class NoOpDownloadListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimeType,
                                long contentLength) {
        // Downloads are ignored
    }
}
