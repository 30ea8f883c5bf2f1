/*
 * Gson TypeToken that keeps List<String> at runtime; it also holds the activity.
 */
package com.fenlenor.presto.android.consumerapp.home.activity

import com.google.gson.reflect.TypeToken

private class StringListTypeToken7(private val activity: PrestoCardsActivity) : TypeToken<List<String>>()
