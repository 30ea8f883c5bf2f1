/*
 * Wraps an ordered, possibly empty list of AnyValue elements as protobuf field 1, plus any
 * unrecognised field bytes. The message holds its list through Internal.immutableCopyOf, while
 * newBuilder gives the builder a list from Internal.copyOf that build() passes back through the
 * constructor. The adapter writes each element as its own tag-1 record using AnyValue's adapter,
 * and decoding appends records in the order they arrive. Because AnyValue can hold an ArrayValue,
 * arrays of arrays are possible.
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
import java.util.List;

import okio.ByteString;

/**
 * ArrayValue is a list of AnyValue messages.
 */
public final class ArrayValue extends Message<ArrayValue, ArrayValue.Builder> {
  public static final ProtoAdapter<ArrayValue> ADAPTER = new ProtoAdapter_ArrayValue(FieldEncoding.LENGTH_DELIMITED, ArrayValue.class, "type.googleapis.com/galvarix.proto.ArrayValue", Syntax.PROTO_3, "anyvalue.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Array of values. The array may be empty (contain 0 elements).
   */
  public final List<AnyValue> values;

  public ArrayValue(List<AnyValue> values, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.values = Internal.immutableCopyOf("values", values);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.values = Internal.copyOf(this.values);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArrayValue)) return false;
    ArrayValue o = (ArrayValue) other;
    return unknownFields().equals(o.unknownFields())
        && values.equals(o.values);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + values.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list appends nothing, so the prefix replace yields "ArrayValue{}".
    if (!values.isEmpty()) builder.append(", values=").append(values);
    return builder.replace(0, 2, "ArrayValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ArrayValue, Builder> {
    public List<AnyValue> values;

    public Builder() {
      // Starts with an empty mutable list so that decode can append elements directly with
      // values.add.
      values = Internal.newMutableList();
    }

    @Override
    public ArrayValue build() {
      return new ArrayValue(values, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ArrayValue extends ProtoAdapter<ArrayValue> {
    public ProtoAdapter_ArrayValue(FieldEncoding encoding, Class<?> type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(ArrayValue value) {
      // asRepeated sizes each element as a separate tag-1 record. An empty list adds 0 bytes, so
      // an empty ArrayValue with no unknown fields encodes to nothing.
      return AnyValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.values)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ArrayValue value) throws IOException {
      AnyValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ArrayValue value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Unknown bytes go first here because the reverse writer places them last in the final
      // output, matching the forward encoder.
      AnyValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values);
    }

    @Override
    public ArrayValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one element, appended in arrival order; unknown tags between
          // records do not break the sequence.
          case 1: builder.values.add(AnyValue.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ArrayValue redact(ArrayValue value) {
      Builder builder = value.newBuilder();
      // redactElements runs every element through AnyValue's redactor, which in turn clears
      // unknown fields down through nested values.
      Internal.redactElements(builder.values, AnyValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
