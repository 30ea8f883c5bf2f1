/*
 * Wraps a click callback in a new lambda that forwards each call.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

internal fun onClickWrapper(onClick: () -> Unit): () -> Unit {
    return { onClick() }
}
