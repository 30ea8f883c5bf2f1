/*
 * Holds a DisplayMetrics instance and declares no members of its own.
 */
package com.belsavik.talrovo.sdk.ui.configuration

import android.util.DisplayMetrics

internal class DimensionsHelper(private val displayMetrics: DisplayMetrics)
