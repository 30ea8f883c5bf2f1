/*
 * Holds one protobuf value, with at most one of these set: a string, boolean, 64-bit integer,
 * double, byte string, nested ArrayValue or nested KeyValueList. It also keeps the bytes of any
 * unrecognised fields. Instances are immutable, so changes go through newBuilder, which copies
 * every field into a Builder whose build() reruns the constructor's one-value check. The nested
 * adapter reads and writes wire tags 1 to 7 and recurses into the ArrayValue and KeyValueList
 * adapters, so values can nest arrays and lists to any depth. Decoding keeps only the last value
 * field it reads, so build() does not fail on input that sets several.
 */
package galvarix.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * AnyValue may contain a primitive value such as a string or integer or it may contain an
 * arbitrary nested object containing arrays, key-value lists and primitives.
 */
public final class AnyValue extends Message<AnyValue, AnyValue.Builder> {
  /**
   * Single adapter shared by every instance: the constructor hands it to Message, and ArrayValue's
   * adapter calls it once per element.
   */
  public static final ProtoAdapter<AnyValue> ADAPTER = new ProtoAdapter_AnyValue(FieldEncoding.LENGTH_DELIMITED, AnyValue.class, "type.googleapis.com/galvarix.proto.AnyValue", Syntax.PROTO_3, "anyvalue.proto");

  private static final long serialVersionUID = 0L;

  static {
    ByteString defaultBytesValue = ByteString.EMPTY;
  }

  /**
   * The value is a string.
   */
  public final String string_value;

  /**
   * The value is a boolean.
   */
  public final Boolean bool_value;

  /**
   * The value is an integer.
   */
  public final Long int_value;

  /**
   * The value is a double.
   */
  public final Double double_value;

  /**
   * The value is an array of AnyValues.
   */
  public final ArrayValue array_value;

  /**
   * The value is a key-value list.
   */
  public final KeyValueList kvlist_value;

  /**
   * The value is a byte array.
   */
  public final ByteString bytes_value;

  /**
   * Enforces the oneof rule: passing two or more non-null values, such as string_value "a" with
   * int_value 5, throws IllegalArgumentException. Passing all nulls is allowed and gives a value
   * whose encoding holds only its unknown fields.
   */
  public AnyValue(String string_value, Boolean bool_value,
      Long int_value, Double double_value, ArrayValue array_value,
      KeyValueList kvlist_value, ByteString bytes_value,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (Internal.countNonNull(string_value, bool_value, int_value, double_value, array_value, kvlist_value, bytes_value) > 1) {
      throw new IllegalArgumentException("at most one of string_value, bool_value, int_value, double_value, array_value, kvlist_value, bytes_value may be non-null");
    }
    this.string_value = string_value;
    this.bool_value = bool_value;
    this.int_value = int_value;
    this.double_value = double_value;
    this.array_value = array_value;
    this.kvlist_value = kvlist_value;
    this.bytes_value = bytes_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.string_value = string_value;
    builder.bool_value = bool_value;
    builder.int_value = int_value;
    builder.double_value = double_value;
    builder.array_value = array_value;
    builder.kvlist_value = kvlist_value;
    builder.bytes_value = bytes_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown field bytes are compared too, so two messages with the same value but different
   * unrecognised fields are unequal. Doubles compare through Double.equals, under which NaN equals
   * NaN but 0.0 and -0.0 differ.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnyValue)) return false;
    AnyValue o = (AnyValue) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(string_value, o.string_value)
        && Internal.equals(bool_value, o.bool_value)
        && Internal.equals(int_value, o.int_value)
        && Internal.equals(double_value, o.double_value)
        && Internal.equals(array_value, o.array_value)
        && Internal.equals(kvlist_value, o.kvlist_value)
        && Internal.equals(bytes_value, o.bytes_value);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, and 0 means not yet computed. A hash that
    // really comes out as 0 is therefore recomputed on every call. The multiply-by-37 chain folds
    // in each field in declaration order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (string_value != null ? string_value.hashCode() : 0);
      result = result * 37 + (bool_value != null ? bool_value.hashCode() : 0);
      result = result * 37 + (int_value != null ? int_value.hashCode() : 0);
      result = result * 37 + (double_value != null ? double_value.hashCode() : 0);
      result = result * 37 + (array_value != null ? array_value.hashCode() : 0);
      result = result * 37 + (kvlist_value != null ? kvlist_value.hashCode() : 0);
      result = result * 37 + (bytes_value != null ? bytes_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (string_value != null) builder.append(", string_value=").append(string_value);
    if (bool_value != null) builder.append(", bool_value=").append(bool_value);
    if (int_value != null) builder.append(", int_value=").append(int_value);
    if (double_value != null) builder.append(", double_value=").append(double_value);
    if (array_value != null) builder.append(", array_value=").append(array_value);
    if (kvlist_value != null) builder.append(", kvlist_value=").append(kvlist_value);
    if (bytes_value != null) builder.append(", bytes_value=").append(bytes_value);
    // Each present field added a leading ", ", and replacing the first two characters with the
    // prefix drops that separator: ", int_value=5" becomes "AnyValue{int_value=5}". With no field
    // set the builder is empty, so the replace only inserts the prefix, giving "AnyValue{}".
    return builder.replace(0, 2, "AnyValue{").append('}').toString();
  }

  /**
   * Public fields let a caller set several values at once; build() then throws from the
   * constructor's check.
   */
  public static final class Builder extends Message.Builder<AnyValue, Builder> {
    public String string_value;

    public Boolean bool_value;

    public Long int_value;

    public Double double_value;

    public ArrayValue array_value;

    public KeyValueList kvlist_value;

    public ByteString bytes_value;

    public Builder() {
    }

    @Override
    public AnyValue build() {
      return new AnyValue(string_value, bool_value, int_value, double_value, array_value, kvlist_value, bytes_value, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AnyValue extends ProtoAdapter<AnyValue> {
    public ProtoAdapter_AnyValue(FieldEncoding encoding, Class<?> type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(AnyValue value) {
      // Must agree with encode byte for byte, because the forward writer takes a nested message's
      // length prefix from it. Null fields add 0. For example, int_value 5 costs 2 bytes (one tag
      // byte for field 3 plus one varint byte), and a double always costs 9 bytes (one tag byte
      // plus eight fixed bytes).
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.string_value)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.bool_value)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.int_value)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.double_value)
          + ArrayValue.ADAPTER.encodedSizeWithTag(5, value.array_value)
          + KeyValueList.ADAPTER.encodedSizeWithTag(6, value.kvlist_value)
          + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.bytes_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnyValue value) throws IOException {
      // Fields are written in ascending tag order, followed by the preserved unknown bytes. A null
      // value writes nothing, so at most one value field reaches the output.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.string_value);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.bool_value);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.int_value);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.double_value);
      ArrayValue.ADAPTER.encodeWithTag(writer, 5, value.array_value);
      KeyValueList.ADAPTER.encodeWithTag(writer, 6, value.kvlist_value);
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.bytes_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AnyValue value) throws IOException {
      // ReverseProtoWriter builds its output from the end backwards, so fields are written in the
      // opposite order to the forward encoder to produce the same final bytes.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.bytes_value);
      KeyValueList.ADAPTER.encodeWithTag(writer, 6, value.kvlist_value);
      ArrayValue.ADAPTER.encodeWithTag(writer, 5, value.array_value);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.double_value);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.int_value);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.bool_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.string_value);
    }

    @Override
    public AnyValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The value fields form a oneof: reading one clears all others.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Example: a stream holding tag 1 "x" followed by tag 3 with 7 decodes to int_value 7
        // alone, because the later field wins.
        switch (tag) {
          case 1:
            builder.string_value = ProtoAdapter.STRING.decode(reader);
            builder.bool_value = null;
            builder.int_value = null;
            builder.double_value = null;
            builder.array_value = null;
            builder.kvlist_value = null;
            builder.bytes_value = null;
            break;
          case 2:
            builder.bool_value = ProtoAdapter.BOOL.decode(reader);
            builder.string_value = null;
            builder.int_value = null;
            builder.double_value = null;
            builder.array_value = null;
            builder.kvlist_value = null;
            builder.bytes_value = null;
            break;
          case 3:
            builder.int_value = ProtoAdapter.INT64.decode(reader);
            builder.string_value = null;
            builder.bool_value = null;
            builder.double_value = null;
            builder.array_value = null;
            builder.kvlist_value = null;
            builder.bytes_value = null;
            break;
          case 4:
            builder.double_value = ProtoAdapter.DOUBLE.decode(reader);
            builder.string_value = null;
            builder.bool_value = null;
            builder.int_value = null;
            builder.array_value = null;
            builder.kvlist_value = null;
            builder.bytes_value = null;
            break;
          case 5:
            builder.array_value = ArrayValue.ADAPTER.decode(reader);
            builder.string_value = null;
            builder.bool_value = null;
            builder.int_value = null;
            builder.double_value = null;
            builder.kvlist_value = null;
            builder.bytes_value = null;
            break;
          case 6:
            builder.kvlist_value = KeyValueList.ADAPTER.decode(reader);
            builder.string_value = null;
            builder.bool_value = null;
            builder.int_value = null;
            builder.double_value = null;
            builder.array_value = null;
            builder.bytes_value = null;
            break;
          case 7:
            builder.bytes_value = ProtoAdapter.BYTES.decode(reader);
            builder.string_value = null;
            builder.bool_value = null;
            builder.int_value = null;
            builder.double_value = null;
            builder.array_value = null;
            builder.kvlist_value = null;
            break;
          default: {
            // Unrecognised tags are kept rather than dropped, and gathered by
            // endMessageAndGetUnknownFields so that re-encoding writes them back out.
            reader.readUnknownField(tag);
          }
        }
      }
      // This call must use the token returned by beginMessage for this same message, since the
      // token marks where the nested message ends in the stream.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AnyValue redact(AnyValue value) {
      Builder builder = value.newBuilder();
      if (builder.array_value != null) builder.array_value = ArrayValue.ADAPTER.redact(builder.array_value);
      if (builder.kvlist_value != null) builder.kvlist_value = KeyValueList.ADAPTER.redact(builder.kvlist_value);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
