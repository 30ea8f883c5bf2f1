package com.belsavik.talrovo.storage.fileStorage

import com.belsavik.talrovo.models.MeasurementEntry

/**
 * Works like LogStorage, but returns decoded entries rather than raw lines and has no copy step.
 */
internal interface MeasurementStorage {

    /**
     * Saves the given measurements to storage in one batch.
     */
    suspend fun saveMeasurements(measurements: List<MeasurementEntry>)

    /**
     * Takes the oldest measurement file from storage.
     */
    suspend fun takeOldestMeasurements(): MeasurementStorageResponse?

    /**
     * Reinstates the measurement file with the given local path.
     */
    suspend fun reinstateMeasurementFile(localPath: String)

    /**
     * Deletes the measurement file with the given local path.
     */
    suspend fun deleteMeasurements(localPath: String)
}
