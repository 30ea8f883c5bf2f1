/*
 * Declares an empty class with no members or behavior.
 */
package com.fenlenor.presto.android.consumerapp.mtp.pagination

class PagingLiveDataHelper {
}
