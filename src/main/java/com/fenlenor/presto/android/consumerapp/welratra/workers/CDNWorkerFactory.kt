/*
 * Builds WorkManager workers by reflection from the class name passed in, so coroutine workers can
 * receive the shared CdnDataSource through their constructor.
 */
package com.fenlenor.presto.android.consumerapp.welratra.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource

class CDNWorkerFactory(private val cdnDataSource: CdnDataSource) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return try {
            val workerClass = Class.forName(workerClassName)

            when {
                // CoroutineWorker is checked on its own because it is not a Worker subclass. Such
                // a worker must declare a (Context, WorkerParameters, CdnDataSource) constructor.
                CoroutineWorker::class.java.isAssignableFrom(workerClass) -> {
                    workerClass.asSubclass(CoroutineWorker::class.java)
                        .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java, CdnDataSource::class.java)
                        .newInstance(appContext, workerParameters, cdnDataSource)
                }
                // Plain Worker subclasses get only the context and parameters. Any other
                // ListenableWorker type falls through to null.
                Worker::class.java.isAssignableFrom(workerClass) -> {
                    workerClass.asSubclass(Worker::class.java)
                        .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                        .newInstance(appContext, workerParameters)
                }
                else -> null
            }
        } catch (e: Exception) {
            e.message
            // An unknown class name or a missing constructor also yields null. A null result lets
            // WorkManager try its default construction.
            null
        }
    }
}
