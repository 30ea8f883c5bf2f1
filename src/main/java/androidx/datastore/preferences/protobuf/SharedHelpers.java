package androidx.datastore.preferences.protobuf;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** Small pieces of the app's own code that the minified build merged into one class. */
public final class SharedHelpers {

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static Bundle newBundle(String name, String message) {
        Intrinsics.checkNotNullParameter(name, message);
        return new Bundle();
    }
}
