/*
 * Holds an immutable record of an available package (its type, version string, optional
 * downloadable file and hash) and converts it to and from protobuf wire bytes. Instances come from
 * the constructor, from Builder.build(), or from the nested adapter's decode, which fills a
 * Builder tag by tag and then builds it. The adapter's size and encode methods skip any field
 * still equal to the Builder's default, so such a field takes no bytes and decodes back to that
 * same default.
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

public final class PackageAvailable extends Message<PackageAvailable, PackageAvailable.Builder> {
  /**
   * Shared codec for this message; the constructor passes it to the base class, and the type URL
   * names the message when it is packed into a protobuf Any.
   */
  public static final ProtoAdapter<PackageAvailable> ADAPTER = new ProtoAdapter_PackageAvailable(
      FieldEncoding.LENGTH_DELIMITED, PackageAvailable.class,
      "type.googleapis.com/galvarix.proto.PackageAvailable", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final PackageType type;

  public final String version;

  /**
   * The only field allowed to be null; null means no file, and nothing is written for tag 3.
   */
  public final DownloadableFile file;

  public final ByteString hash;

  public PackageAvailable(PackageType type, String version, DownloadableFile file, ByteString hash,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A Builder whose type, version or hash was set to null fails here, inside build(), with
    // IllegalArgumentException; the Builder's defaults always pass.
    if (type == null) {
      throw new IllegalArgumentException("type == null");
    }
    this.type = type;
    if (version == null) {
      throw new IllegalArgumentException("version == null");
    }
    this.version = version;
    this.file = file;
    if (hash == null) {
      throw new IllegalArgumentException("hash == null");
    }
    this.hash = hash;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.version = version;
    builder.file = file;
    builder.hash = hash;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PackageAvailable)) return false;
    PackageAvailable o = (PackageAvailable) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.e(type, o.type)
        && Internal.e(version, o.version)
        && Internal.e(file, o.file)
        && Internal.e(hash, o.hash);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // combined value that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      hash = hash * 37 + (type != null ? type.hashCode() : 0);
      hash = hash * 37 + (version != null ? version.hashCode() : 0);
      hash = hash * 37 + (file != null ? file.hashCode() : 0);
      hash = hash * 37 + (this.hash != null ? this.hash.hashCode() : 0);
      result = hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each appended piece starts with a comma and a space; the helper call below receives the
    // builder together with the class-name prefix and the closing brace.
    if (type != null) builder.append(", type=").append(type);
    if (version != null) a_2.appendSanitized(builder, ", version=", version);
    if (file != null) builder.append(", file=").append(file);
    if (hash != null) builder.append(", hash=").append(hash);
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "PackageAvailable{", '}');
  }

  public static final class ProtoAdapter_PackageAvailable extends ProtoAdapter<PackageAvailable> {
    public ProtoAdapter_PackageAvailable(FieldEncoding fieldEncoding, Class<?> type, String typeUrl,
        Syntax syntax, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(PackageAvailable value) {
      PackageType type = value.type;
      ByteString hash = value.hash;
      DownloadableFile file = value.file;
      String version = value.version;
      int size = 0;
      // These conditions must match the ones in both encode methods, or the size will disagree
      // with the bytes written; with type at PackageType_TopLevel, version at "" and file null,
      // only hash and unknown fields can add to the size.
      if (!Objects.equals(type, PackageType.PackageType_TopLevel)) size += PackageType.ADAPTER.encodedSizeWithTag(1, value.type);
      if (!Objects.equals(version, "")) size += ProtoAdapter.STRING.encodedSizeWithTag(2, version);
      if (!Objects.equals(file, null)) size += DownloadableFile.ADAPTER.encodedSizeWithTag(3, file);
      if (!Objects.equals(hash, ByteString.d)) size += ProtoAdapter.BYTES.encodedSizeWithTag(4, hash);
      size += value.unknownFields().e();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PackageAvailable value) throws IOException {
      PackageType type = value.type;
      ByteString hash = value.hash;
      DownloadableFile file = value.file;
      String version = value.version;
      // Tags go out in ascending order from 1 to 4, with the unknown fields after them.
      if (!Objects.equals(type, PackageType.PackageType_TopLevel)) PackageType.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (!Objects.equals(version, "")) ProtoAdapter.STRING.encodeWithTag(writer, 2, version);
      if (!Objects.equals(file, null)) DownloadableFile.ADAPTER.encodeWithTag(writer, 3, file);
      if (!Objects.equals(hash, ByteString.d)) ProtoAdapter.BYTES.encodeWithTag(writer, 4, hash);
      writer.a(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PackageAvailable value) throws IOException {
      ByteString unknownFields = value.unknownFields();
      PackageType type = value.type;
      String version = value.version;
      DownloadableFile file = value.file;
      // The reverse writer builds its output back to front, so unknown fields are handed over
      // first and tags run from 4 down to 1; the finished bytes then match the forward encode.
      writer.d(unknownFields);
      ByteString hash = value.hash;
      if (!Objects.equals(hash, ByteString.d)) ProtoAdapter.BYTES.encodeWithTag(writer, 4, hash);
      if (!Objects.equals(file, null)) DownloadableFile.ADAPTER.encodeWithTag(writer, 3, file);
      if (!Objects.equals(version, "")) ProtoAdapter.STRING.encodeWithTag(writer, 2, version);
      if (!Objects.equals(type, PackageType.PackageType_TopLevel)) PackageType.ADAPTER.encodeWithTag(writer, 1, type);
    }

    @Override
    public PackageAvailable decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token taken before the loop is handed back to the reader afterwards, and the result is
      // added to the builder as unknown fields; a repeated tag overwrites the earlier value.
      long token = reader.e();
      int tag;
      while ((tag = reader.h()) != -1) {
        switch (tag) {
          case 1: {
            try {
              // When the number has no matching constant, the builder's type keeps its previous
              // value, which is PackageType_TopLevel unless an earlier tag 1 set it.
              builder.type = PackageType.ADAPTER.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.a);
            }
            break;
          }
          case 2: builder.version = ProtoAdapter.STRING.decode(reader); break;
          case 3: builder.file = DownloadableFile.ADAPTER.decode(reader); break;
          case 4: builder.hash = ProtoAdapter.BYTES.decode(reader); break;
          default: reader.n(tag); break;
        }
      }
      builder.addUnknownFields(reader.f(token));
      return builder.build();
    }

    @Override
    public PackageAvailable redact(PackageAvailable value) {
      // Throws NullPointerException straight away for a null value.
      value.getClass();
      Builder builder = new Builder();
      builder.type = value.type;
      builder.version = value.version;
      builder.file = value.file;
      builder.hash = value.hash;
      builder.addUnknownFields(value.unknownFields());
      DownloadableFile downloadableFile = builder.file;
      // The nested file is redacted through its own adapter, and the built result carries no
      // unknown fields.
      if (downloadableFile != null) builder.file = DownloadableFile.ADAPTER.redact(downloadableFile);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PackageAvailable, Builder> {
    public DownloadableFile file;

    public PackageType type;

    public String version;

    public ByteString hash;

    public Builder() {
      // These are the values the adapter treats as absent, so a fresh Builder builds a message
      // that encodes to nothing beyond its unknown fields.
      type = PackageType.PackageType_TopLevel;
      version = "";
      hash = ByteString.d;
    }

    @Override
    public PackageAvailable build() {
      return new PackageAvailable(type, version, file, hash, buildUnknownFields());
    }
  }
}
