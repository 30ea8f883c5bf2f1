/*
 * Holds one package's entry: names, versions and hashes held by each side, a status, an optional
 * error message and optional download details. Instances come from Builder, whose defaults make
 * every field except download_details non-null, so the constructor's null checks pass.
 * ProtoAdapter_PackageStatus reads and writes the message as proto3 data under field numbers 1 to
 * 8. Fields equal to their defaults are skipped on encode, and tags the decoder does not recognise
 * are kept as unknown fields so they are written back out unchanged.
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
import java.util.Objects;

import net.bytebuddy.a_2;

import okio.ByteString;

/**
 * The status of each package on the Agent and the server offered package
 */
public final class PackageStatus extends Message<PackageStatus, PackageStatus.Builder> {
  /**
   * One adapter instance serves the whole type; the constructor hands it to Message so the base
   * class can encode and redact instances through it.
   */
  public static final ProtoAdapter<PackageStatus> ADAPTER = new ProtoAdapter_PackageStatus(FieldEncoding.LENGTH_DELIMITED,
      PackageStatus.class, "type.googleapis.com/galvarix.proto.PackageStatus", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_AGENT_HAS_VERSION = "";

  public static final ByteString DEFAULT_AGENT_HAS_HASH = ByteString.EMPTY;

  public static final String DEFAULT_SERVER_OFFERED_VERSION = "";

  public static final ByteString DEFAULT_SERVER_OFFERED_HASH = ByteString.EMPTY;

  /**
   * Installed has number 0, the proto3 default, so an installed status is never written and a
   * missing field 6 decodes as installed.
   */
  public static final PackageStatusEnum DEFAULT_STATUS = PackageStatusEnum.PackageStatusEnum_Installed;

  public static final String DEFAULT_ERROR_MESSAGE = "";

  /**
   * Name of the package.
   */
  public final String name;

  /**
   * The version of the package that the Agent has.
   */
  public final String agent_has_version;

  /**
   * The hash of the package that the Agent has.
   */
  public final ByteString agent_has_hash;

  /**
   * The version of the package that the Server offers to the Agent.
   */
  public final String server_offered_version;

  /**
   * The hash of the package that the Server offers to the Agent.
   */
  public final ByteString server_offered_hash;

  /**
   * The status of the package.
   */
  public final PackageStatusEnum status;

  /**
   * Optional error message.
   */
  public final String error_message;

  /**
   * Details about the download of this package.
   */
  public final PackageDownloadDetails download_details;

  /**
   * Every argument except download_details must be non-null, or an IllegalArgumentException names
   * the offending field. download_details may be null, meaning the message has no field 8.
   * unknownFields carries the bytes of tags this class does not model.
   */
  public PackageStatus(String name, String agent_has_version, ByteString agent_has_hash,
      String server_offered_version, ByteString server_offered_hash, PackageStatusEnum status,
      String error_message, PackageDownloadDetails download_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (name == null) {
      throw new IllegalArgumentException("name == null");
    }
    this.name = name;
    if (agent_has_version == null) {
      throw new IllegalArgumentException("agent_has_version == null");
    }
    this.agent_has_version = agent_has_version;
    if (agent_has_hash == null) {
      throw new IllegalArgumentException("agent_has_hash == null");
    }
    this.agent_has_hash = agent_has_hash;
    if (server_offered_version == null) {
      throw new IllegalArgumentException("server_offered_version == null");
    }
    this.server_offered_version = server_offered_version;
    if (server_offered_hash == null) {
      throw new IllegalArgumentException("server_offered_hash == null");
    }
    this.server_offered_hash = server_offered_hash;
    if (status == null) {
      throw new IllegalArgumentException("status == null");
    }
    this.status = status;
    if (error_message == null) {
      throw new IllegalArgumentException("error_message == null");
    }
    this.error_message = error_message;
    // No null check here, because null is the absent state the adapter tests for before writing
    // tag 8.
    this.download_details = download_details;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh builder, so calling build() on it
    // untouched yields an equal message, and edits to the copy leave this immutable instance
    // alone.
    Builder builder = new Builder();
    builder.name = name;
    builder.agent_has_version = agent_has_version;
    builder.agent_has_hash = agent_has_hash;
    builder.server_offered_version = server_offered_version;
    builder.server_offered_hash = server_offered_hash;
    builder.status = status;
    builder.error_message = error_message;
    builder.download_details = download_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PackageStatus)) return false;
    PackageStatus o = (PackageStatus) other;
    // Unknown fields count toward equality, so two messages with identical modelled fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(agent_has_version, o.agent_has_version)
        && Internal.equals(agent_has_hash, o.agent_has_hash)
        && Internal.equals(server_offered_version, o.server_offered_version)
        && Internal.equals(server_offered_hash, o.server_offered_hash)
        && Internal.equals(status, o.status)
        && Internal.equals(error_message, o.error_message)
        && Internal.equals(download_details, o.download_details);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Fields are folded in with
    // multiplier 37: unknown-field hash h followed by name hash n gives h*37+n, and each later
    // field repeats the step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (agent_has_version != null ? agent_has_version.hashCode() : 0);
      result = result * 37 + (agent_has_hash != null ? agent_has_hash.hashCode() : 0);
      result = result * 37 + (server_offered_version != null ? server_offered_version.hashCode() : 0);
      result = result * 37 + (server_offered_hash != null ? server_offered_hash.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      result = result * 37 + (download_details != null ? download_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field adds a fragment starting with a two-character separator. The String
    // fields go through a_2.appendSanitized, while hashes, status and details are appended
    // directly.
    StringBuilder builder = new StringBuilder();
    if (name != null) a_2.appendSanitized(builder, ", name=", name);
    if (agent_has_version != null) a_2.appendSanitized(builder, ", agent_has_version=", agent_has_version);
    if (agent_has_hash != null) builder.append(", agent_has_hash=").append(agent_has_hash);
    if (server_offered_version != null) a_2.appendSanitized(builder, ", server_offered_version=", server_offered_version);
    if (server_offered_hash != null) builder.append(", server_offered_hash=").append(server_offered_hash);
    if (status != null) builder.append(", status=").append(status);
    if (error_message != null) a_2.appendSanitized(builder, ", error_message=", error_message);
    if (download_details != null) builder.append(", download_details=").append(download_details);
    // name is never null, so the builder always holds at least one fragment when the helper
    // receives the range 0 to 2 along with the type-name prefix and closing brace.
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "PackageStatus{", '}');
  }

  /**
   * Mutable counterpart with public fields that can be assigned freely, but build() throws if any
   * field other than download_details is null.
   */
  public static final class Builder extends Message.Builder<PackageStatus, Builder> {
    public String name;

    public String agent_has_version;

    public ByteString agent_has_hash;

    public String server_offered_version;

    public ByteString server_offered_hash;

    public PackageStatusEnum status;

    public String error_message;

    public PackageDownloadDetails download_details;

    /**
     * Starts each field at its proto3 default so an untouched builder still builds;
     * download_details stays null.
     */
    public Builder() {
      name = DEFAULT_NAME;
      agent_has_version = DEFAULT_AGENT_HAS_VERSION;
      agent_has_hash = DEFAULT_AGENT_HAS_HASH;
      server_offered_version = DEFAULT_SERVER_OFFERED_VERSION;
      server_offered_hash = DEFAULT_SERVER_OFFERED_HASH;
      status = DEFAULT_STATUS;
      error_message = DEFAULT_ERROR_MESSAGE;
    }

    @Override
    public PackageStatus build() {
      // Unknown fields added through addUnknownFields, or collected during decode, are gathered by
      // buildUnknownFields and carried into the message.
      return new PackageStatus(name, agent_has_version, agent_has_hash, server_offered_version, server_offered_hash, status, error_message, download_details, buildUnknownFields());
    }
  }

  /**
   * encodedSize must apply exactly the same skip conditions as both encode methods, since the
   * length prefix used when this message is nested comes from it.
   */
  public static final class ProtoAdapter_PackageStatus extends ProtoAdapter<PackageStatus> {
    public ProtoAdapter_PackageStatus(FieldEncoding encoding, Class<?> type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(PackageStatus value) {
      int size = 0;
      // Example: name "abc" costs one key byte for field 1, one length byte and three payload
      // bytes, 5 in all; an empty name adds 0.
      size += !Objects.equals(value.name, DEFAULT_NAME) ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0;
      size += !Objects.equals(value.agent_has_version, DEFAULT_AGENT_HAS_VERSION) ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.agent_has_version) : 0;
      size += !Objects.equals(value.agent_has_hash, DEFAULT_AGENT_HAS_HASH) ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.agent_has_hash) : 0;
      size += !Objects.equals(value.server_offered_version, DEFAULT_SERVER_OFFERED_VERSION) ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.server_offered_version) : 0;
      size += !Objects.equals(value.server_offered_hash, DEFAULT_SERVER_OFFERED_HASH) ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.server_offered_hash) : 0;
      size += !Objects.equals(value.status, DEFAULT_STATUS) ? PackageStatusEnum.ADAPTER.encodedSizeWithTag(6, value.status) : 0;
      size += !Objects.equals(value.error_message, DEFAULT_ERROR_MESSAGE) ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.error_message) : 0;
      // Field 8 is counted only when present; the size with tag includes its own key and length
      // prefix.
      size += !Objects.equals(value.download_details, null) ? PackageDownloadDetails.ADAPTER.encodedSizeWithTag(8, value.download_details) : 0;
      // Unknown fields are already raw wire bytes, so their byte count is added as is.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PackageStatus value) throws IOException {
      // Skipping defaults follows proto3: a decoder that finds no tag restores the same default,
      // so the value survives the round trip.
      if (!Objects.equals(value.name, DEFAULT_NAME)) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (!Objects.equals(value.agent_has_version, DEFAULT_AGENT_HAS_VERSION)) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agent_has_version);
      if (!Objects.equals(value.agent_has_hash, DEFAULT_AGENT_HAS_HASH)) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.agent_has_hash);
      if (!Objects.equals(value.server_offered_version, DEFAULT_SERVER_OFFERED_VERSION)) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.server_offered_version);
      if (!Objects.equals(value.server_offered_hash, DEFAULT_SERVER_OFFERED_HASH)) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.server_offered_hash);
      if (!Objects.equals(value.status, DEFAULT_STATUS)) PackageStatusEnum.ADAPTER.encodeWithTag(writer, 6, value.status);
      if (!Objects.equals(value.error_message, DEFAULT_ERROR_MESSAGE)) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error_message);
      if (!Objects.equals(value.download_details, null)) PackageDownloadDetails.ADAPTER.encodeWithTag(writer, 8, value.download_details);
      // Unknown fields are appended after all modelled fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PackageStatus value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end toward the front, so fields go in
      // reverse. Unknown fields written first here end up last in the output, and name ends up
      // first, giving the same layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.download_details, null)) PackageDownloadDetails.ADAPTER.encodeWithTag(writer, 8, value.download_details);
      if (!Objects.equals(value.error_message, DEFAULT_ERROR_MESSAGE)) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error_message);
      if (!Objects.equals(value.status, DEFAULT_STATUS)) PackageStatusEnum.ADAPTER.encodeWithTag(writer, 6, value.status);
      if (!Objects.equals(value.server_offered_hash, DEFAULT_SERVER_OFFERED_HASH)) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.server_offered_hash);
      if (!Objects.equals(value.server_offered_version, DEFAULT_SERVER_OFFERED_VERSION)) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.server_offered_version);
      if (!Objects.equals(value.agent_has_hash, DEFAULT_AGENT_HAS_HASH)) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.agent_has_hash);
      if (!Objects.equals(value.agent_has_version, DEFAULT_AGENT_HAS_VERSION)) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agent_has_version);
      if (!Objects.equals(value.name, DEFAULT_NAME)) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public PackageStatus decode(ProtoReader reader) throws IOException {
      // Starting from a fresh Builder means absent tags leave the proto3 defaults in place.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // If a tag repeats, the later value overwrites the earlier one, including field 8, which is
      // replaced rather than merged.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.name = ProtoAdapter.STRING.decode(reader); break;
          case 2: builder.agent_has_version = ProtoAdapter.STRING.decode(reader); break;
          case 3: builder.agent_has_hash = ProtoAdapter.BYTES.decode(reader); break;
          case 4: builder.server_offered_version = ProtoAdapter.STRING.decode(reader); break;
          case 5: builder.server_offered_hash = ProtoAdapter.BYTES.decode(reader); break;
          // A status number with no constant, such as 7, is not dropped. It is stored as an
          // unknown varint under tag 6 so re-encoding writes it back, while builder.status keeps
          // its previous value.
          case 6: try {
            builder.status = PackageStatusEnum.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 7: builder.error_message = ProtoAdapter.STRING.decode(reader); break;
          case 8: builder.download_details = (PackageDownloadDetails) PackageDownloadDetails.ADAPTER.decode(reader); break;
          // Other tags are skipped here, captured by the reader, then attached in bulk through
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PackageStatus redact(PackageStatus value) {
      // Keeps every scalar field as is, passes the nested download details through their own
      // adapter's redact when present, and drops all unknown fields.
      Builder builder = value.newBuilder();
      if (builder.download_details != null) builder.download_details = (PackageDownloadDetails) PackageDownloadDetails.ADAPTER.redact(builder.download_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
