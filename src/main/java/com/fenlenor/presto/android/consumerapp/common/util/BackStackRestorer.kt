/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.fenlenor.presto.android.consumerapp.common.util

class BackStackRestorer
