/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

public final class IsAutoLoadAllowedMediaRequestFactory{

}
