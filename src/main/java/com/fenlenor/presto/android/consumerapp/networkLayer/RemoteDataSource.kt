package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.AtsDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.DcBackEndDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.MasDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.NotificationDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.PfmDataSource

/**
 * Groups the individual remote data sources, each covering one part of the backend API.
 */
class RemoteDataSource(

    val pfmDataSource: PfmDataSource,

    val atsDataSource: AtsDataSource,

    val masDataSource: MasDataSource,

    val notificationSource: NotificationDataSource,

    val cdnDataSource: CdnDataSource,

    val dcBackEndDataSource: DcBackEndDataSource


)
