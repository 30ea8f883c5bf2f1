/*
 * Exercises FileSystemLogStorage in a temporary folder. saveLogs writes batches of JSON log
 * entries into rotating files, and takeOldestLogs returns the oldest file's lines together with
 * its path. After that, reinstateLogFile puts the file back or deleteLogs removes it. Padded
 * messages make entry size, not entry count, decide when a new file starts.
 */
package com.belsavik.talrovo.storage.fileStorage

import com.belsavik.talrovo.models.LogEntry
import com.belsavik.talrovo.models.LogLevel
import com.belsavik.talrovo.models.LogPathConfig
import com.belsavik.talrovo.models.LogRotationPolicy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileSystemLogStorageTest {

    @get:Rule
    val folder = TemporaryFolder()

    // FileKit 0.16.0 (PlatformFile) is built for Java 21 (class file 65): it cannot load on an older JVM.
    @Before
    fun fileKitLoads() = assumeTrue(Runtime.version().feature() >= 21)

    /**
     * Pads each message with 100 dots so that any single entry exceeds the 100-byte limit used
     * below; messages() strips the dots again.
     */
    private fun entry(name: String) = LogEntry("2024-03-04T10:00:00Z", name + ".".repeat(100), LogLevel.ERROR)

    /**
     * Decodes each stored line back into a LogEntry and removes the padding; with !!, a null
     * response fails the test.
     */
    private fun messages(response: LogStorageResponse?) =
        response!!.logs.map { Json.decodeFromString(LogEntry.serializer(), it).message.trimEnd('.') }

    @Test
    fun fullFilesRotateAndTheOldestIsTakenFirst() = runBlocking {
        val root = folder.root.absolutePath
        val config = LogPathConfig("$root/logs", "$root/cache", "uat", "", "sdk.log")
        // Each entry is over 100 bytes, so every save after the first starts a new file; slots .0 to .2.
        val storage = FileSystemLogStorage(config, LogRotationPolicy(100, 2))

        // Four saves into three slots push out A, so the first take below returns B.
        for (name in listOf("A", "B", "C", "D")) storage.saveLogs(listOf(entry(name)))

        val oldest = storage.takeOldestLogs()
        assertEquals(listOf("B"), messages(oldest))
        // A failed upload puts the file back as the oldest.
        storage.reinstateLogFile(oldest!!.absoluteFilePath)
        assertEquals(listOf("B"), messages(storage.takeOldestLogs()))
        assertEquals(listOf("C"), messages(storage.takeOldestLogs()))
        val newest = storage.takeOldestLogs()
        assertEquals(listOf("D"), messages(newest))
        // Deleting the last taken file leaves nothing, so the next take returns null.
        storage.deleteLogs(newest!!.absoluteFilePath)
        assertNull(storage.takeOldestLogs())
    }

    @Test
    fun batchesAppendToTheCurrentFileUntilItIsFull() = runBlocking {
        val root = folder.root.absolutePath
        // With the default policy, all three padded entries from two batches land in one file, so
        // a single take returns them in save order.
        val storage = FileSystemLogStorage(LogPathConfig("$root/logs", "$root/cache", "", "", ""), LogRotationPolicy())

        storage.saveLogs(listOf(entry("A"), entry("B")))
        storage.saveLogs(listOf(entry("C")))

        assertEquals(listOf("A", "B", "C"), messages(storage.takeOldestLogs()))
        assertNull(storage.takeOldestLogs())
    }
}
