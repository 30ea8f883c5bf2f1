/*
 * Reloads the given WebView whenever the shared preference stored under the
 * MICROPHONE_PERMISSION_GRANTED key changes, so the page loads again once that permission value is
 * updated. Changes to any other key leave the page alone.
 */
package com.fenlenor.presto.android.consumerapp.webchat.screens;

import android.content.SharedPreferences;
import android.webkit.WebView;

public final class MicrophonePermissionReloadListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final WebView webView;

    public MicrophonePermissionReloadListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Calling equals on the literal means a null key is treated as a non-match instead of
        // throwing.
        if ("MICROPHONE_PERMISSION_GRANTED".equals(key)) {
            webView.reload();
        }
    }
}
