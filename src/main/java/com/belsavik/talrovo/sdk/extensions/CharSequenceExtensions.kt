/*
 * Null-safe check that a sequence exists and holds non-whitespace characters.
 */
package com.belsavik.talrovo.sdk.extensions

fun CharSequence?.isNotNullOrBlank() = this != null && !isBlank()
