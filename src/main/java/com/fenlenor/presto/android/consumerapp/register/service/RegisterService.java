/*
 * Declares the RegisterService type with no methods; RegisterRequestManager implements it.
 */
package com.fenlenor.presto.android.consumerapp.register.service;

public interface RegisterService {
}
