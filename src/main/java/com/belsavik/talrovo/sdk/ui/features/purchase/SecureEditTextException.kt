package com.belsavik.talrovo.sdk.ui.features.purchase

/**
 * A SecureEditText was used before setUp gave it its storage; the message says what was tried.
 */
class SecureEditTextException(message: String) : IllegalStateException(message)
