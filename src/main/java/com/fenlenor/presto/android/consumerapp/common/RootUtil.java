/*
 * Decides whether the device looks rooted or instrumented by running file, command, package,
 * system property and proxy checks in a fixed order. isRooted returns true at the first hit; the
 * earlier checks also write a short code into the shared static detectedRootReason, while the last
 * four return without touching it, so it keeps any value from a previous call. The helpers
 * getSystemProperty, hasProxyCertificate and isProcessRunning each swallow their own exceptions
 * and report null or false, and most checks inside isRooted likewise catch failures and fall
 * through to the next one.
 */
package com.fenlenor.presto.android.consumerapp.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * Detects rooted devices and insecure runtime environments.
 *
 * <p>
 * Implements multiple strategies (build tags, su binary checks, package manager
 * lookups) to determine whether the device may be rooted.
 * </p>
 *
 */
public class RootUtil {

    // Check su binaries
    public static final String[] suBinaryPaths = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su",
            "/system/bin/busybox",
            "/system/xbin/busybox",
            "/data/local/busybox",
            "/data/busybox"
    };


    // Root management apps paths
    public static final String[] rootAppPaths = {
            "/system/app/Magisk.apk",
            "/data/adb/magisk",
            "/data/adb/magisk.img",
            "/data/adb/modules",
            "/system/app/KingoUser.apk",
            "/system/app/MobileNCLauncher.apk",
            "/system/bin/rootcloaker",
            "/data/local/com.android.shell",
            "/data/local/PhoenixSu",
            "/data/local/oneClick",
            "/data/local/KingUser.apk"
    };

    // Root management packages
    public static final String[] rootPackageNames = {
            "com.noshufou.android.su",
            "com.thirdparty.superuser",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine",
            "com.android.vending.billing.InAppBillingService.LACK",
            "com.devadvance.rootclicker",
            "com.topjohnwu.magisk"};

    // To get the reason for root
    public static String detectedRootReason = "";

    /**
     * Reads a platform property through reflection on android.os.SystemProperties.get(String),
     * invoked statically; if the class, method or call fails the result stays null, so callers
     * must treat null as unknown.
     */
    public static String getSystemProperty(String key) {
        String value = null;
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class);
            Object result = getMethod.invoke(null, key); // Passing 'null' is correct for static methods.
            value = (String) result;
        } catch (Exception e) {
            // The message is fetched and discarded, so failures leave no trace.
            e.getMessage();
        }
        return value;
    }

    /**
     * Flags interception certificates by file name only: system CA names containing "burp",
     * "proxy" or "intercept" in any case, then user-added CA names containing "burp". The user
     * folder, fixed to user 0, is scanned only when the system folder exists and lists at least
     * one file.
     */
    public static boolean hasProxyCertificate() {
        try {
            // Check system CA certificates
            File cacerts = new File("/system/etc/security/cacerts/");
            if (cacerts.exists()) {
                File[] certs = cacerts.listFiles();
                // listFiles returns null when the folder can't be read as a directory, so null and
                // empty both end the scan with false.
                if (certs != null && certs.length > 0) {
                    // Look for Burp-related certificates
                    for (File cert : certs) {
                        String certName = cert.getName();
                        // Matches are substrings, e.g. a file named "BurpCA.0" or "myproxy.pem"
                        // returns true.
                        if (certName.toLowerCase().contains("burp") ||
                                certName.toLowerCase().contains("proxy") ||
                                certName.toLowerCase().contains("intercept")) {
                            return true;
                        }
                    }

                    // Check user-installed certificates
                    File usercerts = new File("/data/misc/user/0/cacerts-added/");
                    if (usercerts.exists()) {
                        File[] userCertFiles = usercerts.listFiles();
                        if (userCertFiles != null && userCertFiles.length > 0) {
                            for (File cert : userCertFiles) {
                                if (cert.getName().toLowerCase().contains("burp")) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    /**
     * Determine whether the device is rooted.
     *
     * @return {@code true} when device is rooted, {@code false} otherwise
     */
    public static boolean isRooted() {

        // CRM2: the first listed su or busybox path that exists ends the whole check.
        for (String path : suBinaryPaths) {
            if (new File(path).exists()) {
                detectedRootReason = "CRM2";
                return true;
            }
        }

        Process process = null;
        BufferedReader in = null;
        try {
            // CRM3: any output at all from which su, such as a printed path, counts as root; empty
            // output, or failing to start the command, falls through.
            String[] strings = {"/system/xbin/which", "su"};
            process = Runtime.getRuntime().exec(strings);
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Set a reasonable maximum length
            int MAX_INPUT_LENGTH = 3 * 1024;
            StringBuilder sb = new StringBuilder();
            int data;
            // Reads one character at a time until the process closes its output, so this blocks
            // while which runs.
            while ((data = in.read()) != -1) {
                char current = (char) data;
                if (sb.length() >= MAX_INPUT_LENGTH) {
                    throw new Exception("input too long");
                }
                sb.append(current);
            }
            if (sb.length() > 0) {
                detectedRootReason = "CRM3";
                return true;
            }
        } catch (Throwable t) {
            // Lookup failed, continue with the remaining checks
        } finally {
            // Runs on every exit, including the early return, so the process is destroyed and the
            // reader closed either way.
            if (process != null) {
                process.destroy();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }

        // 5. Check Magisk
        try {
            // CRM5: the Magisk image or any root manager file or folder in rootAppPaths.
            if (new File("/data/adb/magisk.img").exists()) {
                detectedRootReason = "CRM5";
                return true;
            }

            // check for common root manager apps
            for (String path : rootAppPaths) {
                if (new File(path).exists()) {
                    detectedRootReason = "CRM5";
                    return true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // 8. Check installed packages
        try {
            // CRM8: getPackageInfo throws when a package isn't installed, so a normal return means
            // it is; the inner catch keeps the loop going for the next name.
            Context context = BaseApplication.getAppContext();

            for (String packageName : rootPackageNames) {
                try {
                    context.getPackageManager().getPackageInfo(packageName, 0);
                    detectedRootReason = "CRM8";
                    return true;
                } catch (Exception ignored) {

                }
            }

        } catch (Exception e) {
            e.getMessage();
        }

        // 10. Check ro.secure property
        try {
            // CRM10: only a value of exactly "0" reports root; null from a failed lookup or any
            // other value passes.
            String secureProp = getSystemProperty("ro.secure");
            if (secureProp != null && "0".equals(secureProp)) {
                detectedRootReason = "CRM10";
                return true;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // 11. Check for common hooking frameworks
        try {
            // Check for Frida
            if (isProcessRunning("frida-server") ||
                    new File("/system/framework/XposedBridge.jar").exists() ||
                    new File("/data/xposed_install/").exists()) {
                // Reached when a ps line contains frida-server or an Xposed bridge or install path
                // exists.
                detectedRootReason = "CRM11";
                return true;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // 12. Check for any common proxy values and burpsuite process
        try {
            // Check system properties for proxy settings
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPort = System.getProperty("http.proxyPort");
            if (proxyHost != null && !proxyHost.isEmpty() &&
                    (proxyHost.equals("127.0.0.1") || proxyHost.equals("localhost") || proxyHost.startsWith("127.0.0."))) {
                detectedRootReason = "CRM12";
                return true;
            }
            proxyHost = System.getProperty("https.proxyHost");
            if (proxyHost != null && !proxyHost.isEmpty() &&
                    (proxyHost.equals("127.0.0.1") || proxyHost.equals("localhost") || proxyHost.startsWith("127.0.0."))) {
                detectedRootReason = "CRM12";
                return true;
            }
            // Check for Burp Suite installation directory
            if (new File("/data/burpsuite/").exists()) {
                detectedRootReason = "CRM12";
                return true;
            }
            // Check for Burp Suite process
            if (isProcessRunning("burpsuite") || isProcessRunning("java -jar burp")) {
                detectedRootReason = "CRM12";
                return true;
            }

            if (hasProxyCertificate()) {
                detectedRootReason = "CRM12";
                return true;
            }

        } catch (Exception e) {
            e.getMessage();
        }

        // Additional root detection methods
        // Check for su in common locations
        String[] commonSUPaths = {
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su",
                "/system/bin/.ext/.su",
                "/system/etc/.has_su_daemon"
        };

        // Adds /system/bin/.ext/.su and /system/etc/.has_su_daemon to paths already tried earlier.
        for (String path : commonSUPaths) {
            if (new File(path).exists()) {
                return true;
            }
        }

        // Check for root manager packages
        String[] magiskPackages = {
                "com.topjohnwu.magisk",
                "eu.chainfire.supersu",
                "com.koushikdutta.superuser",
                "com.noshufou.android.su",
                "com.yellowes.su",
                "com.thirdparty.superuser"
        };

        // Only NameNotFoundException is caught in this sweep, so any other failure from the
        // package manager or context lookup leaves isRooted by exception.
        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
        for (String packageName : magiskPackages) {
            try {
                pm.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // Package not found, continue
            }
        }

        // Check build tags
        String buildTags = Build.TAGS;
        // Build.TAGS containing test-keys, e.g. "test-keys" rather than "release-keys", counts as
        // root.
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }

        // Check for root via Runtime.exec
        try {
            // Runs su -c id and treats a first line containing uid=0 as root; where su is absent
            // exec throws and the catch falls through to false.
            Process process2 = Runtime.getRuntime().exec(new String[]{"su", "-c", "id"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process2.getInputStream()));
            try {
                // Blocks until su prints a line or closes its output.
                String line = reader.readLine();
                if (line != null && line.contains("uid=0")) {
                    return true;
                }
            } finally {
                // Destroy and close run even after the early return above.
                process2.destroy();
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Exception e) {
            // Not rooted or su not available
        }

        // Reached only when no check above found anything.
        return false;
    }

    /**
     * Runs ps and returns true when any output line contains the name as a substring; a failure
     * starting or reading ps returns false.
     */
    public static boolean isProcessRunning(String processName) {
        try {
            Process proc = Runtime.getRuntime().exec(new String[]{"ps"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains(processName)) {
                    // Releases the reader and process before the early return.
                    reader.close();
                    proc.destroy();
                    return true;
                }
            }
            reader.close();
            proc.destroy();
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }
}
