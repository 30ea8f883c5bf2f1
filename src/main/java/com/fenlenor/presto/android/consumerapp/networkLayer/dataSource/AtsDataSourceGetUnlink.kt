/*
 * Forwards an unlink request to atsService.unlinkMedia and returns the resulting UnlinkResponseDo
 * unchanged, suspending until that call completes.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkRequestDo
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo

internal suspend fun AtsDataSource.getUnlink(unlinkRequestDo: UnlinkRequestDo) : UnlinkResponseDo
= atsService.unlinkMedia(unlinkRequestDo)
