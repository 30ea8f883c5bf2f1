/*
 * Declares a class implementing QueryCardService that adds no members of its own.
 */
package com.fenlenor.presto.android.consumerapp.querycard.service;

public  class QueryRequestManager implements QueryCardService {

}
