/*
 * A lazily created singleton, plus a static helper that reports an exception to Crashlytics. Each
 * non-null, non-empty info string is logged with an "Additional Info:-" prefix before the
 * exception is recorded, so the lines go with that report. Failures while logging are caught and
 * never reach the caller.
 */
package com.fenlenor.presto.android.consumerapp.common.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.List;

public class FirebaseLog {
	public static FirebaseLog instance = null;
	public static FirebaseLog getInstance() {
		if (instance == null) {
			instance = new FirebaseLog();
		}
		return instance;
	}

	public static void logException(List<String> additionalInfo, Exception exception) {
		try {
			LoggerImp.getInstance();
			exception.toString();
			if (additionalInfo != null && additionalInfo.size() > 0) {
				for (String info:additionalInfo) {
					if (info != null && !info.isEmpty()) {
						FirebaseCrashlytics.getInstance().log("Additional Info:-" + info);
					}
				}
			}

			FirebaseCrashlytics.getInstance().recordException(exception);
		}catch (Exception e) {
			LoggerImp.getInstance();
			e.toString();
		}

	}
}
