/*
 * Declares a suspend extension on PfmDataSource whose body throws NullPointerException on every
 * call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.querycard.model.QueryLumResponse

internal suspend fun PfmDataSource.queryLumData(): QueryLumResponse = throw NullPointerException()
