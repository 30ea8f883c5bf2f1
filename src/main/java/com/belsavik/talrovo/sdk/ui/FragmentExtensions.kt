/*
 * Shortcut for the display metrics of a fragment's resources.
 */
package com.belsavik.talrovo.sdk.ui

import androidx.fragment.app.Fragment

val Fragment.displayMetrics
    get() = resources.displayMetrics
