/*
 * Defines a Wire proto3 message holding an ordered list of strings at field 1, with a Builder and
 * an adapter that sizes, writes, reads and redacts it. decode appends each field-1 string to a
 * fresh Builder's list in arrival order, and the encoders write that list back through
 * STRING.asRepeated(). Unknown fields survive decode, newBuilder and encoding, but redact removes
 * them.
 */
package galvarix.proto;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.AbstractList;
import java.util.List;

import okio.ByteString;

public final class CustomCapabilities extends Message<CustomCapabilities, CustomCapabilities.Builder> {
  public static final ProtoAdapter<CustomCapabilities> ADAPTER = new ProtoAdapter_CustomCapabilities(FieldEncoding.LENGTH_DELIMITED, CustomCapabilities.class, "type.googleapis.com/galvarix.proto.CustomCapabilities", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Field 1. Order and duplicates follow the order in which strings were added to the builder's
   * list.
   */
  public final List<String> capabilities;

  public CustomCapabilities(AbstractList<String> capabilities, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The constructor stores whatever Internal.f returns for the builder's list.
    this.capabilities = Internal.f("capabilities", capabilities);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.capabilities = Internal.b(capabilities);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomCapabilities)) return false;
    CustomCapabilities o = (CustomCapabilities) other;
    // List.equals compares position by position, so ["a","b"] and ["b","a"] are not equal.
    return unknownFields().equals(o.unknownFields())
        && capabilities.equals(o.capabilities);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". For
    // example, with unknown-field hash u and list hash c, the result is u*37 + c.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + capabilities.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, leaving only the type prefix and brace for replaceAndAppend.
    if (!capabilities.isEmpty()) builder.append(", capabilities=").append(Internal.l(capabilities));
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "CustomCapabilities{", '}');
  }

  public static final class Builder extends Message.Builder<CustomCapabilities, Builder> {
    public AbstractList<String> capabilities;

    public Builder() {
      // decode appends to this list from the first tag onward, so it is created in the
      // constructor.
      capabilities = Internal.h();
    }

    @Override
    public CustomCapabilities build() {
      return new CustomCapabilities(capabilities, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CustomCapabilities extends ProtoAdapter<CustomCapabilities> {
    public ProtoAdapter_CustomCapabilities(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(CustomCapabilities value) {
      // Sizes the whole list as repeated field 1 plus unknownFields().e(), matching what encode
      // writes.
      return STRING.asRepeated().encodedSizeWithTag(1, value.capabilities) + value.unknownFields().e();
    }

    @Override
    public void encode(ProtoWriter writer, CustomCapabilities value) throws IOException {
      STRING.asRepeated().encodeWithTag(writer, 1, value.capabilities);
      // Unknown fields follow the list in the forward encoding.
      writer.a(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CustomCapabilities value) throws IOException {
      // The reverse writer fills backward, so unknown fields go first and end up after the list in
      // the final bytes.
      writer.d(value.unknownFields());
      STRING.asRepeated().encodeWithTag(writer, 1, value.capabilities);
    }

    @Override
    public CustomCapabilities decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.e();
      for (int tag; (tag = reader.h()) != -1; ) {
        switch (tag) {
          case 1: {
            // Each occurrence of tag 1 adds one string. Repeats are kept, and the list's order is
            // the order on the wire.
            builder.capabilities.add((String) STRING.decode(reader));
            break;
          }
          default: {
            // Tags other than 1 go to reader.n(tag). The token from reader.e() is later passed to
            // reader.f to collect the builder's unknown fields.
            reader.n(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.f(token));
      return builder.build();
    }

    @Override
    public CustomCapabilities redact(CustomCapabilities value) {
      // There are no nested messages to redact, so the capabilities pass through unchanged and
      // only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
