package com.belsavik.talrovo.storage.fileStorage

import com.belsavik.talrovo.models.LogPathConfig
import com.belsavik.talrovo.models.LogRotationPolicy
import com.belsavik.talrovo.models.MeasurementEntry
import com.belsavik.talrovo.storage.utils.BaseFileSystemStorage
import com.belsavik.talrovo.storage.utils.RealFileSystemOperations
import kotlinx.serialization.json.Json

/**
 * Persists measurements to the file system.
 *
 * @param config File path configuration telling the logging mechanism where to store the measurements.
 * @param policy Cut off values to tell the measurement classes when to create a new file.
 */
internal class FileSystemMeasurementStorage(
    config: LogPathConfig,
    policy: LogRotationPolicy
) : MeasurementStorage {

    private val storage = BaseFileSystemStorage(config, policy, RealFileSystemOperations())

    override suspend fun saveMeasurements(measurements: List<MeasurementEntry>) {
        // Encode each measurement entry to JSON and store as list of lines in the storage.
        val lines = measurements.map {
            json.encodeToString(MeasurementEntry.serializer(), it)
        }

        storage.save(ArrayList(lines))
    }

    /**
     * Null only when storage returns nothing. If every line fails to parse, the result is an empty
     * list that still carries the file path, so the file can still be deleted or reinstated.
     */
    override suspend fun takeOldestMeasurements(): MeasurementStorageResponse? {
        // Get the lines in raw string format.
        val response = storage.takeOldest() ?: return null

        // Deserialize each non-blank line individually, skipping lines that fail to parse.
        val deserialized = response.lines
            .filter { it.isNotBlank() }
            .mapNotNull { line ->
                try {
                    // Default Json rejects unknown keys, so a line that has fields
                    // MeasurementEntry lacks is dropped here.
                    json.decodeFromString(MeasurementEntry.serializer(), line)
                } catch (e: Throwable) {
                    // Only the exception class is printed, never the line content.
                    println(
                        "FileSystemMeasurementStorage: " +
                            "skipping corrupt measurement line (${e::class.simpleName})"
                    )
                    // mapNotNull drops this line, so one corrupt line does not discard the rest of
                    // the file.
                    null
                }
            }

        // Return a MeasurementStorageResponse with the absolute path of the file
        // and the deserialized measurements.
        return MeasurementStorageResponse(
            absoluteFilePath = response.absoluteFilePath,
            measurements = deserialized
        )
    }

    override suspend fun reinstateMeasurementFile(localPath: String) {
        storage.reinstate(localPath)
    }

    override suspend fun deleteMeasurements(localPath: String) {
        storage.delete(localPath)
    }

    companion object {

        private val json = Json
    }
}
