/*
 * Lists the severity levels that a LogEntry can carry.
 */
package com.belsavik.talrovo.models

public enum class LogLevel {
    INFO,
    WARN,
    DEBUG,
    ERROR
}
