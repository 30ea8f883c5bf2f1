/*
 * A marker interface with no methods, implemented by AddContactlessCardManager.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.service;

public interface AddContactlessCardService {
}
