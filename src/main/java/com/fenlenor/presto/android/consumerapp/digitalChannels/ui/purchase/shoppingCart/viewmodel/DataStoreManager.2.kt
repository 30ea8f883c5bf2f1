package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Delegate keeps one instance per process; duplicate DataStores for one file fail.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "cart_preferences")
