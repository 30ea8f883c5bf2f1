/*
 * Deletes plain files in the cache directory that were last modified more than 24 hours ago.
 * Subdirectories are neither entered nor removed, and candidates are collected before any are
 * deleted.
 */
package com.belsavik.talrovo.sdk.jobs.storage

import com.belsavik.talrovo.sdk.jobs.JobResult
import java.io.File

internal class DeleteOldCachedFilesJob(private val cacheDirectory: File) {

    fun deleteOldFiles(): JobResult<Void> {
        val dayToMillis = 24 * 60 * 60 * 1000
        val olderThan = System.currentTimeMillis() - dayToMillis
        // A null list, when the path is not a readable directory, ends with an empty result.
        val files: Array<File> = cacheDirectory.listFiles() ?: return JobResult(null, null)
        val oldFiles = ArrayList<File>()
        for (f in files) {
            if (f.lastModified() < olderThan && f.isFile) {
                oldFiles.add(f)
            }
        }

        oldFiles.forEach { it.delete() }
        return JobResult(null, null)
    }

}
