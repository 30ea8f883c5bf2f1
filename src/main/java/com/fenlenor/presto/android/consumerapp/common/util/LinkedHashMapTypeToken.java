/*
 * A Gson type token that carries the generic type LinkedHashMap<String, String>, so deserialized
 * maps keep their key order.
 */
package com.fenlenor.presto.android.consumerapp.common.util;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

class LinkedHashMapTypeToken extends TypeToken<LinkedHashMap<String, String>> {
}
