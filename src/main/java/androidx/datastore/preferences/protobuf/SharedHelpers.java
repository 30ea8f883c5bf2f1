package androidx.datastore.preferences.protobuf;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** Small pieces of the app's own code that the minified build merged into one class. */
public final class a_2 {

    public static String o(Object value, String prefix) {
        return prefix + value;
    }

    public static String t(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String u(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String v(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String r(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static Bundle e(String name, String message) {
        Intrinsics.checkNotNullParameter(name, message);
        return new Bundle();
    }
}
