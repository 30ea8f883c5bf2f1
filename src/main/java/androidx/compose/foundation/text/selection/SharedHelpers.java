package androidx.compose.foundation.text.selection;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Small pieces of the app's own code that the minified build merged into one class. */
public final class SharedHelpers {

    public static Bundle bundleOf(String firstKey, String firstValue, String secondKey, String secondValue) {
        Bundle bundle = new Bundle();
        bundle.putString(firstKey, firstValue);
        bundle.putString(secondKey, secondValue);
        return bundle;
    }

    /** Draws a layout node's content, then closes the node. */
    public static void drawContentAndEndNode(int changed, Composer composer, Function2<Composer, Integer, ?> content) {
        content.invoke(composer, Integer.valueOf(changed));
        composer.endNode();
    }

    public static String appendAndBuild(StringBuilder sb, String suffix, Object value) {
        return sb.append(value).append(suffix).toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
