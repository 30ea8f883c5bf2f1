package androidx.datastore.preferences.protobuf;

/** Minified own helpers (R8 outlines) that the code calls under this name. */
public final class a_2 {
  private a_2() {}

  /** The message followed by the value. */
  public static String o(Object value, String message) {
    return message + value;
  }
}
