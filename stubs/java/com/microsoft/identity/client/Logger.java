// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
// The stand-in writes no log of its own, so the settings are only kept.
package com.microsoft.identity.client;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private LogLevel logLevel = LogLevel.INFO;
    private ILoggerCallback externalLogger;
    private boolean logcatLog;
    private boolean pii;

    public enum LogLevel {
        ERROR, WARNING, INFO, VERBOSE
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public synchronized void setExternalLogger(ILoggerCallback externalLogger) {
        this.externalLogger = externalLogger;
    }

    public void setEnableLogcatLog(boolean enable) {
        logcatLog = enable;
    }

    public void setEnablePII(boolean enable) {
        pii = enable;
    }
}
