/*
 * A marker interface with no methods, implemented by AddNickNameManager.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.service;

public interface AddNickNameService {
}
