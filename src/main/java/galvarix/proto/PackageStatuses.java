/*
 * Groups per-package status entries keyed by package name with a server-provided hash and an
 * optional error message. The map is encoded as repeated key/value entries under field 1 through a
 * lazily built map adapter. The hash and error message are proto3 scalars omitted when empty.
 * Builder holds a mutable LinkedHashMap that the constructor stores as an immutable copy, so
 * insertion order from decoding or from the caller carries into the message and its toString.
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.bytebuddy.a_2;

import okio.ByteString;

/**
 * The status of all package on the Agent offered by the Server.
 */
public final class PackageStatuses extends Message<PackageStatuses, PackageStatuses.Builder> {
  public static final ProtoAdapter<PackageStatuses> ADAPTER = new ProtoAdapter_PackageStatuses(FieldEncoding.LENGTH_DELIMITED,
      PackageStatuses.class, "type.googleapis.com/galvarix.proto.PackageStatuses", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_SERVER_PROVIDED_ALL_PACKAGES_HASH = ByteString.EMPTY;

  public static final String DEFAULT_ERROR_MESSAGE = "";

  /**
   * The key is package name (String).
   */
  public final Map<String, PackageStatus> packages;

  /**
   * The hash of all packages provided by the Server.
   */
  public final ByteString server_provided_all_packages_hash;

  /**
   * Optional error message.
   */
  public final String error_message;

  /**
   * packages is stored through Internal.immutableCopyOf rather than as the caller's map, so later
   * edits to the builder's map do not reach the message; the hash and error message must be
   * non-null.
   */
  public PackageStatuses(LinkedHashMap<String, PackageStatus> packages,
      ByteString server_provided_all_packages_hash, String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.packages = Internal.immutableCopyOf("packages", packages);
    if (server_provided_all_packages_hash == null) {
      throw new IllegalArgumentException("server_provided_all_packages_hash == null");
    }
    this.server_provided_all_packages_hash = server_provided_all_packages_hash;
    if (error_message == null) {
      throw new IllegalArgumentException("error_message == null");
    }
    this.error_message = error_message;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PackageStatuses)) return false;
    PackageStatuses o = (PackageStatuses) other;
    // Map equality ignores entry order, so messages holding the same entries in different orders
    // are equal; unknown fields still count.
    return unknownFields().equals(o.unknownFields())
        && packages.equals(o.packages)
        && Internal.equals(server_provided_all_packages_hash, o.server_provided_all_packages_hash)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // packages always holds a map after construction, so unlike the other fields it needs no
      // null guard.
      result = result * 37 + packages.hashCode();
      result = result * 37 + (server_provided_all_packages_hash != null ? server_provided_all_packages_hash.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The cast relies on Internal.copyOf returning a LinkedHashMap copy, which gives the builder
    // its own mutable map.
    builder.packages = (LinkedHashMap<String, PackageStatus>) Internal.copyOf(packages);
    builder.server_provided_all_packages_hash = server_provided_all_packages_hash;
    builder.error_message = error_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map is left out of the text, while the hash and error message always appear because
    // the constructor rejects null for both.
    if (!packages.isEmpty()) builder.append(", packages=").append(packages);
    if (server_provided_all_packages_hash != null) builder.append(", server_provided_all_packages_hash=").append(server_provided_all_packages_hash);
    if (error_message != null) a_2.appendSanitized(builder, ", error_message=", error_message);
    // Whichever fragment comes first, its two-character separator falls in the range 0 to 2 handed
    // to the helper.
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "PackageStatuses{", '}');
  }

  public static final class Builder extends Message.Builder<PackageStatuses, Builder> {
    /**
     * Insertion order of entries here becomes the order of the message's map.
     */
    public LinkedHashMap<String, PackageStatus> packages;

    public ByteString server_provided_all_packages_hash;

    public String error_message;

    public Builder() {
      packages = new LinkedHashMap<>();
      server_provided_all_packages_hash = DEFAULT_SERVER_PROVIDED_ALL_PACKAGES_HASH;
      error_message = DEFAULT_ERROR_MESSAGE;
    }

    @Override
    public PackageStatuses build() {
      return new PackageStatuses(packages, server_provided_all_packages_hash, error_message, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PackageStatuses extends ProtoAdapter<PackageStatuses> {
    /**
     * Cached map adapter, null until getMapAdapter first runs; the methods below reach it only
     * through that method.
     */
    public ProtoAdapter mapAdapter;

    public ProtoAdapter_PackageStatuses(FieldEncoding encoding, Class<?> type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(PackageStatuses value) {
      int size = 0;
      // Each map entry is its own length-delimited record under tag 1, so an empty map adds 0
      // bytes and nothing is written for it.
      size += getMapAdapter().encodedSizeWithTag(1, value.packages);
      size += !Objects.equals(value.server_provided_all_packages_hash, DEFAULT_SERVER_PROVIDED_ALL_PACKAGES_HASH) ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.server_provided_all_packages_hash) : 0;
      size += !Objects.equals(value.error_message, DEFAULT_ERROR_MESSAGE) ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_message) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PackageStatuses value) throws IOException {
      getMapAdapter().encodeWithTag(writer, 1, value.packages);
      if (!Objects.equals(value.server_provided_all_packages_hash, DEFAULT_SERVER_PROVIDED_ALL_PACKAGES_HASH)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.server_provided_all_packages_hash);
      if (!Objects.equals(value.error_message, DEFAULT_ERROR_MESSAGE)) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PackageStatuses value) throws IOException {
      // Fields are written in reverse for the back-to-front writer, so the map entries written
      // last land first in the output.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.error_message, DEFAULT_ERROR_MESSAGE)) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      if (!Objects.equals(value.server_provided_all_packages_hash, DEFAULT_SERVER_PROVIDED_ALL_PACKAGES_HASH)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.server_provided_all_packages_hash);
      getMapAdapter().encodeWithTag(writer, 1, value.packages);
    }

    @Override
    public PackageStatuses decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Each tag-1 record decodes to a one-entry map that is merged in. A repeated key
          // replaces the earlier value but keeps its original position, as LinkedHashMap does on
          // re-insertion.
          case 1: builder.packages.putAll((Map<String, PackageStatus>) getMapAdapter().decode(reader)); break;
          case 2: builder.server_provided_all_packages_hash = ProtoAdapter.BYTES.decode(reader); break;
          case 3: builder.error_message = ProtoAdapter.STRING.decode(reader); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PackageStatuses redact(PackageStatuses value) {
      Builder builder = value.newBuilder();
      // Redacts each PackageStatus value in the builder's copy, leaving keys, the hash and the
      // error message unchanged, then drops unknown fields.
      Internal.redactElements(builder.packages, PackageStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }

    /**
     * Lazily creates the adapter for the string-keyed packages map.
     */
    public final ProtoAdapter getMapAdapter() {
      // Built on first call from the string key adapter and PackageStatus.ADAPTER, then reused;
      // the local variable means the field is read once per call.
      ProtoAdapter localProtoAdapter = mapAdapter;
      if (localProtoAdapter == null) {
        localProtoAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, PackageStatus.ADAPTER);
        mapAdapter = localProtoAdapter;
      }
      return localProtoAdapter;
    }
  }
}
