/*
 * Class declaring no fields, constructors or methods.
 */
package com.fenlenor.presto.android.consumerapp.signin.getversions;

public class GetVersionsApiPresenter {
}
