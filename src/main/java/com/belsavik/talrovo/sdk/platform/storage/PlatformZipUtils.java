package com.belsavik.talrovo.sdk.platform.storage;

/**
 * Unlike the other platform interfaces, its arguments and return value carry no nullness
 * annotations.
 */
public interface PlatformZipUtils {
	/**
	 * @param zipped The bytes to extract
	 * @param targetPath root of the target folder.
	 * @return A Result which indicates if the extraction has succeeded or not.
	 */
    Result<Void> extractZip(byte[] zipped, String targetPath);
}
