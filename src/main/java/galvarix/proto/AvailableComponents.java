/*
 * Maps string keys to ComponentDetails messages and carries a hash byte string, as protobuf fields
 * 1 and 2. The map is held through Internal.immutableCopyOf, and the hash must be non-null;
 * Builder starts from an insertion-ordered map and ByteString.EMPTY. The adapter writes each map
 * entry as its own field-1 record through a map adapter that it builds on first use and then
 * caches. It omits the hash when it equals ByteString.EMPTY. Decoding merges entries one record at
 * a time into the builder's map.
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okio.ByteString;

public final class AvailableComponents extends Message<AvailableComponents, AvailableComponents.Builder> {
  /**
   * Length-delimited proto3 adapter, declared in galvarix.proto. The type URL is the name used when
   * packing into an Any.
   */
  public static final ProtoAdapter<AvailableComponents> ADAPTER = new ProtoAdapter_AvailableComponents(FieldEncoding.LENGTH_DELIMITED, AvailableComponents.class, "type.googleapis.com/galvarix.proto.AvailableComponents", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final Map<String, ComponentDetails> components;

  /**
   * Never null; omitted from the encoded form when empty.
   */
  public final ByteString hash;

  public AvailableComponents(Map<String, ComponentDetails> components, ByteString hash,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.components = Internal.immutableCopyOf("components", components);
    // A null hash is rejected rather than treated as empty; to have no hash, callers pass
    // ByteString.EMPTY, which Builder supplies by default.
    if (hash == null) {
      throw new IllegalArgumentException("hash == null");
    }
    this.hash = hash;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.components = Internal.copyOf(this.components);
    builder.hash = hash;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AvailableComponents)) return false;
    AvailableComponents o = (AvailableComponents) other;
    // Map equality ignores entry order, so maps holding the same pairs in different insertion
    // orders compare equal and, under Map.hashCode, hash alike.
    return unknownFields().equals(o.unknownFields())
        && components.equals(o.components)
        && Internal.equals(hash, o.hash);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + components.hashCode();
      result = result * 37 + (hash != null ? hash.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!components.isEmpty()) builder.append(", components=").append(components);
    if (hash != null) builder.append(", hash=").append(hash);
    return builder.replace(0, 2, "AvailableComponents{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AvailableComponents, Builder> {
    public Map<String, ComponentDetails> components;

    public ByteString hash;

    public Builder() {
      // LinkedHashMap keeps entries in the order they are put, so decoded entries stay in wire
      // order inside the builder.
      components = new LinkedHashMap<>();
      hash = ByteString.EMPTY;
    }

    @Override
    public AvailableComponents build() {
      return new AvailableComponents(components, hash, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AvailableComponents extends ProtoAdapter<AvailableComponents> {
    /**
     * Holds the map adapter once componentsAdapter has built it; it is null until the first call.
     */
    public ProtoAdapter<Map<String, ComponentDetails>> components;

    public ProtoAdapter_AvailableComponents(FieldEncoding encoding, Class<?> type, String typeUrl,
        Syntax syntax, String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(AvailableComponents value) {
      // The hash is counted only when non-empty, mirroring encode. For example, a 32-byte hash
      // adds 34 bytes: one tag byte, one length byte and the 32 data bytes.
      return componentsAdapter().encodedSizeWithTag(1, value.components)
          + (!Objects.equals(value.hash, ByteString.EMPTY) ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.hash) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AvailableComponents value) throws IOException {
      componentsAdapter().encodeWithTag(writer, 1, value.components);
      // An empty hash is skipped, in line with proto3's rule that a default-valued scalar is not
      // written. On decode the field is absent, so the Builder default gives back an empty hash.
      if (!Objects.equals(value.hash, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hash);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AvailableComponents value) throws IOException {
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.hash, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hash);
      componentsAdapter().encodeWithTag(writer, 1, value.components);
    }

    @Override
    public AvailableComponents decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field-1 record carries one key/value entry, which is merged into the builder's
          // map. If the same key arrives twice, the later entry replaces the earlier one.
          case 1: builder.components.putAll(componentsAdapter().decode(reader)); break;
          // A repeated tag 2 overwrites the earlier one, so the last hash in the stream wins.
          case 2: builder.hash = ProtoAdapter.BYTES.decode(reader); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AvailableComponents redact(AvailableComponents value) {
      Builder builder = value.newBuilder();
      // Redacts every ComponentDetails value in the builder's map, while keys and the hash stay as
      // they are.
      Internal.redactElements(builder.components, ComponentDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }

    /**
     * Builds the adapter on the first call and stores it in the components field so later calls
     * reuse it. newMapAdapter encodes each entry as a nested message with the key in field 1 and
     * the value in field 2.
     */
    public ProtoAdapter<Map<String, ComponentDetails>> componentsAdapter() {
      if (components != null) return components;

      ProtoAdapter<String> keyAdapter = ProtoAdapter.STRING;
      ProtoAdapter<ComponentDetails> valueAdapter = ComponentDetails.ADAPTER;
      ProtoAdapter<Map<String, ComponentDetails>> result = ProtoAdapter.newMapAdapter(keyAdapter, valueAdapter);
      components = result;
      return result;
    }
  }
}
