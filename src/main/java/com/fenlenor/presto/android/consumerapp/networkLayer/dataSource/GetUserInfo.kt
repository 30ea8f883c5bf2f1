/*
 * Declares a suspend extension on PfmDataSource whose body throws NullPointerException on every
 * call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO

internal suspend fun PfmDataSource.getUserInfo(): UserInfoModelDO = throw NullPointerException()
