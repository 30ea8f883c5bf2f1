package com.belsavik.talrovo.sdk.ui

import com.belsavik.talrovo.sdk.helpers.LuhnAlgorithm
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedMemoryStorage

/**
 * The data class of classes which are necessary for [SecureEditText]
 */
data class SecureEditTextDependencies(
    @JvmField val encryptedMemoryStorage: PlatformEncryptedMemoryStorage,
    @JvmField val luhnAlgorithm: LuhnAlgorithm
)
