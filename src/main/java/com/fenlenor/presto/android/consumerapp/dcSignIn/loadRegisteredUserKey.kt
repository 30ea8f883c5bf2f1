package com.fenlenor.presto.android.consumerapp.dcSignIn

import android.content.Context

import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the stored user key, then completes the login on the main dispatcher.
suspend fun SignInViewModel.loadRegisteredUserKey(context: Context) {
    val keyStoreEncryptionManager = KeyStoreEncryptionManager.getInstance(context)
    // Without a key store manager, login still runs with an empty key.
    val userKey = if (keyStoreEncryptionManager != null) keyStoreEncryptionManager.readRmUserName() else ""
    // The key is read on the caller's dispatcher; only the login step runs on Main.
    withContext(Dispatchers.Main) {
        applyRegisteredUserLogin(userKey)
    }
}
