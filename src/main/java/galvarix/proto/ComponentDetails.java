/*
 * Represents a component's details as a protobuf message holding a repeated KeyValue metadata list
 * (tag 1) and a string-keyed map of nested ComponentDetails (tag 2), so details can nest to any
 * depth. The constructor freezes both collections, and newBuilder hands back mutable copies, so
 * all edits go through a Builder and build(). ADAPTER sizes, encodes, decodes and redacts the
 * whole tree, reaching child messages through a map adapter it creates on first use.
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
import java.util.AbstractList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class ComponentDetails extends Message<ComponentDetails, ComponentDetails.Builder> {
  public static final ProtoAdapter<ComponentDetails> ADAPTER = new ProtoAdapter_ComponentDetails(FieldEncoding.LENGTH_DELIMITED, ComponentDetails.class, "type.googleapis.com/galvarix.proto.ComponentDetails", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final List metadata;

  public final Map subComponentMap;

  public ComponentDetails(AbstractList metadata, LinkedHashMap subComponentMap, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both collections are stored as immutable copies, so later changes to the Builder's list or
    // map do not reach the built message.
    this.metadata = Internal.immutableCopyOf("metadata", metadata);
    this.subComponentMap = Internal.immutableCopyOf("sub_component_map", subComponentMap);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Fresh mutable copies let the builder be edited without touching this message's frozen
    // collections.
    builder.metadata = (AbstractList) Internal.copyOf(metadata);
    builder.subComponentMap = (LinkedHashMap) Internal.copyOf(subComponentMap);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ComponentDetails)) return false;
    ComponentDetails o = (ComponentDetails) other;
    return unknownFields().equals(o.unknownFields())
        && this.metadata.equals(o.metadata)
        && subComponentMap.equals(o.subComponentMap);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.metadata.hashCode();
      result = result * 37 + subComponentMap.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!metadata.isEmpty()) builder.append(", metadata=").append(metadata);
    if (!subComponentMap.isEmpty()) builder.append(", sub_component_map=").append(subComponentMap);
    // When both collections are empty nothing is appended, and the replace on the empty buffer
    // just inserts the prefix, giving "ComponentDetails{}".
    return builder.replace(0, 2, "ComponentDetails{").append('}').toString();
  }

  public static final class ProtoAdapter_ComponentDetails extends ProtoAdapter<ComponentDetails> {
    public ProtoAdapter cachedMapAdapter;

    public ProtoAdapter_ComponentDetails(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    // Adapter for the sub-component map, created on first use.
    public final ProtoAdapter mapAdapter() {
      ProtoAdapter result;
      if ((result = cachedMapAdapter) == null) {
        // The map adapter wraps ComponentDetails.ADAPTER, and building it in the constructor would
        // run while that static field is still unassigned, so it is made on first call and cached.
        result = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ComponentDetails.ADAPTER);
        cachedMapAdapter = result;
      }
      return result;
    }

    @Override
    public int encodedSize(ComponentDetails value) {
      // Repeated and map fields need no default check, because an empty list or map contributes 0
      // bytes.
      return KeyValue.KEY_VALUE_ADAPTER.asRepeated().encodedSizeWithTag(1, value.metadata) + mapAdapter().encodedSizeWithTag(2, value.subComponentMap) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ComponentDetails value) {
      KeyValue.KEY_VALUE_ADAPTER.asRepeated().encodeWithTag(writer, 1, value.metadata);
      mapAdapter().encodeWithTag(writer, 2, value.subComponentMap);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ComponentDetails value) {
      writer.writeBytes(value.unknownFields());
      mapAdapter().encodeWithTag(writer, 2, value.subComponentMap);
      // Fields are written in reverse tag order because the reverse writer prepends, which leaves
      // tag 1 ahead of tag 2 in the output.
      KeyValue.KEY_VALUE_ADAPTER.asRepeated().encodeWithTag(writer, 1, value.metadata);
    }

    @Override
    public ComponentDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Each tag 1 occurrence holds one KeyValue, which is appended in arrival order.
          case 1: builder.metadata.add((KeyValue) KeyValue.KEY_VALUE_ADAPTER.decode(reader)); break;
          // Each tag 2 occurrence decodes to map entries that putAll merges in. A repeated key
          // takes the later value but keeps the position it was first inserted at in the
          // LinkedHashMap.
          case 2: builder.subComponentMap.putAll((Map) mapAdapter().decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ComponentDetails redact(ComponentDetails value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.metadata, KeyValue.KEY_VALUE_ADAPTER);
      // Redaction recurses: each metadata element and each child ComponentDetails is redacted
      // through its own adapter, and then this level's unknown fields are dropped.
      Internal.redactElements(builder.subComponentMap, ComponentDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ComponentDetails, Builder> {
    public AbstractList metadata;

    public LinkedHashMap subComponentMap;

    public Builder() {
      metadata = (AbstractList) Internal.newMutableList();
      subComponentMap = new LinkedHashMap();
    }

    @Override
    public ComponentDetails build() {
      return new ComponentDetails(metadata, subComponentMap, buildUnknownFields());
    }
  }
}
