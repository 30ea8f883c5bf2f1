/*
 * Pairs a file's absolute path with the lines read from it.
 */
package com.belsavik.talrovo.storage.utils

data class RawStorageResponse(val absoluteFilePath: String, val lines: List<String>)
