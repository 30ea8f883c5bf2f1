package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import kotlin.jvm.internal.Lambda

/**
 * Key function of arity 1 taking a row index; invoking it always throws.
 */
class ItemsIndexedKeyLambda protected constructor() : Lambda<Any>(1), Function1<Int, Any> {

    // No key selector was given, so asking for a key fails
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
