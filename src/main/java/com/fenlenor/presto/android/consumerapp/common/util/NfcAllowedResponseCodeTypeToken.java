/*
 * A Gson type token that carries the generic type List<NfcAllowedResponseCode> for deserializing
 * that list.
 */
package com.fenlenor.presto.android.consumerapp.common.util;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.signin.model.NfcAllowedResponseCode;

import java.util.List;

class NfcAllowedResponseCodeTypeToken extends TypeToken<List<NfcAllowedResponseCode>> {
}
