/*
 * Holds a file path string and a list of log strings in final fields. Its equals and hashCode use
 * both values, so two responses are equal when the paths match and the log lines match in the same
 * order.
 */
package com.belsavik.talrovo.sdk.models.logging;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class LogStorageResponse {
    @Nonnull private final String absoluteFilePath;
    @Nonnull private final List<String> logs;

    /**
     * Both arguments are stored as given and the list is kept by reference, so later changes made
     * through the caller's list show up in getLogs, equals and hashCode.
     */
    public LogStorageResponse(@Nonnull final String absoluteFilePath, @Nonnull final List<String> logs) {
        this.absoluteFilePath = absoluteFilePath;
        this.logs = logs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LogStorageResponse that = (LogStorageResponse) o;
        // List equality compares element by element in order, so the same lines in a different
        // order make two responses unequal.
        return logs.equals(that.logs) && absoluteFilePath.equals(that.absoluteFilePath);
    }

    @Nonnull
    public String getAbsoluteFilePath() {
        return absoluteFilePath;
    }

    @Nonnull
    public List<String> getLogs() {
        return logs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(absoluteFilePath, logs);
    }
}
