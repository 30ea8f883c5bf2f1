package com.belsavik.talrovo.storage.fileStorage

import com.belsavik.talrovo.models.MeasurementEntry

/**
 * Data class returned when fetching measurements from the storage.
 */
data class MeasurementStorageResponse(

    /**
     * Absolute path to the file on the device.
     */
    val absoluteFilePath: String,

    /**
     * Measurements read from the file.
     */
    val measurements: List<MeasurementEntry>
)
