/*
 * Holds an immutable protobuf message that pairs a map of named package entries with a byte-string
 * hash, and converts it to and from the proto3 wire format through the Wire runtime. Instances
 * come from Builder, whose defaults are an empty map and an empty hash, or from ADAPTER.decode,
 * which fills a Builder tag by tag and then calls build. The adapter's encodedSize, forward encode
 * and reverse encode must agree on which fields are skipped, because the computed size becomes the
 * length prefix when this message is nested.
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

public final class PackagesAvailable extends Message<PackagesAvailable, PackagesAvailable.Builder> {
  /**
   * The one adapter used for size, encode, decode and redact; the constructor passes it to Message
   * so the base class can serialize this type.
   */
  public static final ProtoAdapter<PackagesAvailable> ADAPTER = new ProtoAdapter_PackagesAvailable(FieldEncoding.LENGTH_DELIMITED,
      PackagesAvailable.class, "type.googleapis.com/galvarix.proto.PackagesAvailable", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final Map<String, PackageAvailable> packages;

  public final ByteString all_packages_hash;

  public PackagesAvailable(LinkedHashMap<String, PackageAvailable> packages, ByteString all_packages_hash,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The map is copied, so later changes to the caller's LinkedHashMap, such as a Builder that is
    // reused, do not reach this message.
    this.packages = Internal.immutableCopyOf("packages", packages);
    // Only the hash is null-checked here; Builder starts it at ByteString.EMPTY, so build fails
    // only if a caller sets it to null.
    if (all_packages_hash == null) {
      throw new IllegalArgumentException("all_packages_hash == null");
    }
    this.all_packages_hash = all_packages_hash;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.packages = (LinkedHashMap<String, PackageAvailable>) Internal.copyOf(packages);
    builder.all_packages_hash = all_packages_hash;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PackagesAvailable)) return false;
    PackagesAvailable o = (PackagesAvailable) other;
    return unknownFields().equals(o.unknownFields())
        && packages.equals(o.packages)
        && Internal.equals(all_packages_hash, o.all_packages_hash);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class's cache, with 0 meaning not yet computed; a message whose hash
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + packages.hashCode();
      result = result * 37 + (all_packages_hash != null ? all_packages_hash.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!packages.isEmpty()) builder.append(", packages=").append(packages);
    if (all_packages_hash != null) builder.append(", all_packages_hash=").append(all_packages_hash);
    // replace(0, 2) overwrites the leading ", " of the first appended field with the type name;
    // since the hash is never null, the result always holds at least all_packages_hash.
    return builder.replace(0, 2, "PackagesAvailable{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PackagesAvailable, Builder> {
    public LinkedHashMap<String, PackageAvailable> packages;

    public ByteString all_packages_hash;

    public Builder() {
      packages = new LinkedHashMap<>();
      all_packages_hash = ByteString.EMPTY;
    }

    @Override
    public PackagesAvailable build() {
      return new PackagesAvailable(packages, all_packages_hash, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PackagesAvailable extends ProtoAdapter<PackagesAvailable> {
    public ProtoAdapter<Map<String, PackageAvailable>> packages;

    public ProtoAdapter_PackagesAvailable(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, sourceFile);
    }

    /** Adapter for the packages map, created on first use. */
    public final ProtoAdapter<Map<String, PackageAvailable>> packagesAdapter() {
      ProtoAdapter<Map<String, PackageAvailable>> result = packages;
      if (result == null) {
        // Map entries are handled as string keys with PackageAvailable values, each entry as its
        // own tag-1 record.
        result = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, PackageAvailable.ADAPTER);
        packages = result;
      }
      return result;
    }

    @Override
    public int encodedSize(PackagesAvailable value) {
      // An empty hash adds nothing, because proto3 omits default values, and an empty map
      // contributes no entries; unknown fields count at their stored byte size.
      return packagesAdapter().encodedSizeWithTag(1, value.packages)
          + (Objects.equals(value.all_packages_hash, ByteString.EMPTY) ? 0 : ProtoAdapter.BYTES.encodedSizeWithTag(2, value.all_packages_hash))
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PackagesAvailable value) throws IOException {
      packagesAdapter().encodeWithTag(writer, 1, value.packages);
      if (!Objects.equals(value.all_packages_hash, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.all_packages_hash);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PackagesAvailable value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so fields are written in the opposite
      // order, unknown fields first and tag 1 last, to give the same byte order as the forward
      // encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.all_packages_hash, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.all_packages_hash);
      packagesAdapter().encodeWithTag(writer, 1, value.packages);
    }

    @Override
    public PackagesAvailable decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; any unrecognised tag is kept
      // through readUnknownField so it is written back on encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each map entry arrives as its own tag-1 record and decodes to a one-entry map;
            // putAll merges them, so a key seen twice keeps its last value, e.g. entries a→X then
            // a→Y leave a→Y.
            builder.packages.putAll(packagesAdapter().decode(reader));
            break;
          }
          case 2: {
            builder.all_packages_hash = ProtoAdapter.BYTES.decode(reader);
            break;
          }
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // The token from beginMessage must be handed back here to close the nested read and collect
      // the unknown fields buffered for it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PackagesAvailable redact(PackagesAvailable value) {
      Builder builder = value.newBuilder();
      // Each package value is redacted by its own adapter and unknown fields are dropped; the hash
      // is kept as it is.
      Internal.redactElements(builder.packages, PackageAvailable.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
