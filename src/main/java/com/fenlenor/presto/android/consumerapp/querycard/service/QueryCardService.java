/*
 * Declares an interface with no methods, which QueryRequestManager implements.
 */
package com.fenlenor.presto.android.consumerapp.querycard.service;

public interface QueryCardService {

}
