/*
 * Observer that throws NullPointerException whenever any value, including null, is delivered.
 */
package com.fenlenor.presto.android.consumerapp.common.util

import androidx.lifecycle.Observer

class GetOrAwaitValueObserver : Observer<Any?> {

    override fun onChanged(o: Any?) {
        throw NullPointerException()
    }
}
