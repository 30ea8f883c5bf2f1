/*
 * Describes a file to fetch: a URL string, two byte fields for content hash and signature, and an
 * optional nested Headers message, with wire conversion done by the nested adapter. Construction
 * takes the same Builder-to-constructor path as the other messages. The three scalar fields must
 * be non-null, while a null headers means it is not set. Scalars are omitted on the wire when
 * equal to their proto3 defaults, but headers is omitted only when null, so an empty Headers is
 * still written under tag 4. The adapter hands sizing, encoding, decoding and redaction of the
 * nested message to Headers.ADAPTER.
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

public final class DownloadableFile extends Message<DownloadableFile, DownloadableFile.Builder> {
  public static final ProtoAdapter<DownloadableFile> ADAPTER = new ProtoAdapter_DownloadableFile(
      FieldEncoding.LENGTH_DELIMITED, DownloadableFile.class,
      "type.googleapis.com/galvarix.proto.DownloadableFile", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The URL to download the file from.
   */
  public final String downloadUrl;

  /**
   * The content hash of the file.
   */
  public final ByteString contentHash;

  /**
   * The signature of the file.
   */
  public final ByteString signature;

  /**
   * Headers to use if downloading the file from the URL.
   */
  public final Headers headers;

  /**
   * Rejects a null URL, hash or signature with an IllegalArgumentException that uses the proto
   * field name. headers is the only field accepted as null, which is how a message-typed field
   * expresses absence.
   */
  public DownloadableFile(String downloadUrl, ByteString contentHash, ByteString signature,
      Headers headers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (downloadUrl == null) {
      throw new IllegalArgumentException("download_url == null");
    }
    this.downloadUrl = downloadUrl;
    if (contentHash == null) {
      throw new IllegalArgumentException("content_hash == null");
    }
    this.contentHash = contentHash;
    if (signature == null) {
      throw new IllegalArgumentException("signature == null");
    }
    this.signature = signature;
    this.headers = headers;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.downloadUrl = downloadUrl;
    builder.contentHash = contentHash;
    builder.signature = signature;
    builder.headers = headers;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * headers is compared through its own equals, so nested content, not identity, decides equality.
   * Unknown fields are compared as well.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DownloadableFile)) return false;
    DownloadableFile o = (DownloadableFile) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(downloadUrl, o.downloadUrl)
        && Internal.equals(contentHash, o.contentHash)
        && Internal.equals(signature, o.signature)
        && Internal.equals(headers, o.headers);
  }

  /**
   * Uses the same lazy caching as the other messages, where 0 in the inherited hashCode field
   * means not yet computed. A null headers adds 0 to result * 37 at its step.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (downloadUrl != null ? downloadUrl.hashCode() : 0);
      result = result * 37 + (contentHash != null ? contentHash.hashCode() : 0);
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      result = result * 37 + (headers != null ? headers.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (downloadUrl != null) {
      a_2.appendSanitized(builder, ", download_url=", downloadUrl);
    }
    if (contentHash != null) {
      builder.append(", content_hash=").append(contentHash);
    }
    if (signature != null) {
      builder.append(", signature=").append(signature);
    }
    if (headers != null) {
      builder.append(", headers=").append(headers);
    }
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "DownloadableFile{", '}');
  }

  /**
   * contentHash and signature start as ByteString.EMPTY while headers starts null, so an unfilled
   * Builder still satisfies the constructor.
   */
  public static final class Builder extends Message.Builder<DownloadableFile, Builder> {
    public String downloadUrl = "";

    public ByteString contentHash;

    public ByteString signature;

    public Headers headers;

    public Builder() {
      contentHash = ByteString.EMPTY;
      signature = ByteString.EMPTY;
    }

    @Override
    public DownloadableFile build() {
      return new DownloadableFile(downloadUrl, contentHash, signature, headers, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_DownloadableFile extends ProtoAdapter<DownloadableFile> {
    public ProtoAdapter_DownloadableFile(FieldEncoding encoding, Class type, String typeUrl,
        Syntax syntax, String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    /**
     * Mirrors the checks in both encode methods field by field; for headers, the nested adapter
     * computes the key, length prefix and body. Example: a 32-byte contentHash adds 1 key byte + 1
     * length byte + 32 = 34, and a 100-character ASCII URL adds 1 + 1 + 100 = 102.
     */
    @Override
    public int encodedSize(DownloadableFile value) {
      int size = 0;
      if (!Objects.equals(value.downloadUrl, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.downloadUrl);
      }
      if (!Objects.equals(value.contentHash, ByteString.EMPTY)) {
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.contentHash);
      }
      if (!Objects.equals(value.signature, ByteString.EMPTY)) {
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.signature);
      }
      // Comparing with null is just a null check here. A non-null Headers is always counted, even
      // when its own encoding is empty.
      if (!Objects.equals(value.headers, null)) {
        size += Headers.ADAPTER.encodedSizeWithTag(4, value.headers);
      }
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, DownloadableFile value) throws IOException {
      if (!Objects.equals(value.downloadUrl, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.downloadUrl);
      }
      if (!Objects.equals(value.contentHash, ByteString.EMPTY)) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.contentHash);
      }
      if (!Objects.equals(value.signature, ByteString.EMPTY)) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.signature);
      }
      if (!Objects.equals(value.headers, null)) {
        Headers.ADAPTER.encodeWithTag(writer, 4, value.headers);
      }
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Because this writer prepends, fields are written from the highest tag to the lowest after
     * the unknown fields, and the final bytes match the forward encode.
     */
    @Override
    public void encode(ReverseProtoWriter writer, DownloadableFile value) throws IOException {
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.headers, null)) {
        Headers.ADAPTER.encodeWithTag(writer, 4, value.headers);
      }
      if (!Objects.equals(value.signature, ByteString.EMPTY)) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.signature);
      }
      if (!Objects.equals(value.contentHash, ByteString.EMPTY)) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.contentHash);
      }
      if (!Objects.equals(value.downloadUrl, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.downloadUrl);
      }
    }

    /**
     * Fields start at the Builder defaults and each tag overwrites them, so a stream without tag 2
     * yields ByteString.EMPTY for contentHash rather than null. A repeated tag 4 replaces the
     * earlier Headers instead of merging with it.
     */
    @Override
    public DownloadableFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.downloadUrl = ProtoAdapter.STRING.decode(reader);
            break;
          }
          case 2: {
            builder.contentHash = ProtoAdapter.BYTES.decode(reader);
            break;
          }
          case 3: {
            builder.signature = ProtoAdapter.BYTES.decode(reader);
            break;
          }
          case 4: {
            builder.headers = Headers.ADAPTER.decode(reader);
            break;
          }
          // Tags this class does not know are kept by the reader and attached through
          // endMessageAndGetUnknownFields, so they survive a decode-then-encode round trip.
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DownloadableFile redact(DownloadableFile value) {
      Builder builder = value.newBuilder();
      // headers is the only field passed to a nested redact, leaving its own adapter to decide
      // what to strip. The scalar fields here are kept as they are.
      if (builder.headers != null) builder.headers = Headers.ADAPTER.redact(builder.headers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
