package android.support.v4.media;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Small pieces of the app's own code that the minified build merged into one class. */
public final class SharedHelpers {

    /** Stores a layout node's new compound key hash and writes it to the node. */
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** One colour channel of a fixed-point blend: (next - current) * mix, rounded by half. */
    public static int blendChannelStep(int next, int current, int mix, int half) {
        return (next - current) * mix + half;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
