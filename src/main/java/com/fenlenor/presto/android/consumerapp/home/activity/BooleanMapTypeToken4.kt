/*
 * Guava TypeToken that keeps HashMap<String, Boolean> as a runtime type.
 */
package com.fenlenor.presto.android.consumerapp.home.activity

import com.google.common.reflect.TypeToken

private class BooleanMapTypeToken3 : TypeToken<HashMap<String, Boolean>>()
