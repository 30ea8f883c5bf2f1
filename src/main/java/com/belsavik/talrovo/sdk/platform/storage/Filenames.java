/*
 * Supplies a fixed key string built at runtime by converting a byte array through
 * StringUtils.bytesToString.
 */
package com.belsavik.talrovo.sdk.platform.storage;

import com.belsavik.talrovo.sdk.helpers.StringUtils;

import javax.annotation.Nonnull;

/**
 * Static methods for generating filenames.
 */
public class Filenames {

	@Nonnull
	public static String getVersionKey() {
		return StringUtils.bytesToString(new byte[] {
				(byte) 0x56,
				(byte) 0x65,
				(byte) 0x72,
				(byte) 0x73,
				(byte) 0x69,
				(byte) 0x6f,
				(byte) 0x6e});
	}

}
