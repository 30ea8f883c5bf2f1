package androidx.compose.ui.platform;

/** A small piece of the app's own code that the minified build put in a class of its own. */
public final class StringConcat {

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
