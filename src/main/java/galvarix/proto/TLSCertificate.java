/*
 * Holds a certificate, with an optional private key and CA certificate, as three byte-string
 * fields and converts it to and from the protobuf wire format. The Builder starts every field at
 * ByteString.EMPTY and the constructor rejects nulls. The adapter treats an empty field as absent:
 * encode skips it, and decode leaves the Builder default in place. Decoding fills a Builder tag by
 * tag and finishes through build(), so a decoded message passes the same null checks as a
 * hand-built one. Unknown tags are carried along and written back out after the known fields.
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

import okio.ByteString;

/**
 * TLSCertificate represents a certificate which can also bring with
 * a private key and the CA certificate.
 */
public final class TLSCertificate extends Message<TLSCertificate, TLSCertificate.Builder> {
  /**
   * Shared adapter passed to every instance through the super constructor;
   * TelemetryConnectionSettings also encodes and decodes its nested certificate through it, under
   * field number 3.
   */
  public static final ProtoAdapter<TLSCertificate> TLS_CERTIFICATE_ADAPTER = new ProtoAdapter_TLSCertificate(
      FieldEncoding.LENGTH_DELIMITED, TLSCertificate.class, "type.googleapis.com/galvarix.proto.TLSCertificate",
      Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final ByteString cert;

  /**
   * Optional private key associated with the certificate.
   */
  public final ByteString private_key;

  /**
   * Optional CA certificate.
   */
  public final ByteString ca_cert;

  /**
   * Null is rejected for all three byte fields; a missing value must be ByteString.EMPTY, which
   * the adapter then leaves out of the encoding.
   */
  public TLSCertificate(ByteString cert, ByteString private_key, ByteString ca_cert, ByteString unknownFields) {
    super(TLS_CERTIFICATE_ADAPTER, unknownFields);
    if (cert == null) {
      throw new IllegalArgumentException("cert == null");
    }
    this.cert = cert;
    if (private_key == null) {
      throw new IllegalArgumentException("private_key == null");
    }
    this.private_key = private_key;
    if (ca_cert == null) {
      throw new IllegalArgumentException("ca_cert == null");
    }
    this.ca_cert = ca_cert;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cert = cert;
    builder.private_key = private_key;
    builder.ca_cert = ca_cert;
    // Copying the unknown fields means a message rebuilt from this builder still writes out the
    // tags this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TLSCertificate)) return false;
    TLSCertificate o = (TLSCertificate) other;
    // Unknown fields take part in equality, so two certificates with the same three values but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cert, o.cert)
        && Internal.equals(private_key, o.private_key)
        && Internal.equals(ca_cert, o.ca_cert);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; a computed value of 0 cannot be told
    // apart from "not yet computed", so that case is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cert != null ? cert.hashCode() : 0);
      result = result * 37 + (private_key != null ? private_key.hashCode() : 0);
      result = result * 37 + (ca_cert != null ? ca_cert.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator before the helper call below.
    if (cert != null) builder.append(", cert=").append(cert);
    if (private_key != null) builder.append(", private_key=").append(private_key);
    if (ca_cert != null) builder.append(", ca_cert=").append(ca_cert);
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "TLSCertificate{", '}');
  }

  public static final class Builder extends Message.Builder<TLSCertificate, Builder> {
    public ByteString cert;

    public ByteString private_key;

    public ByteString ca_cert;

    /**
     * Every field starts empty rather than null, so build() succeeds even when decode sees none of
     * the tags.
     */
    public Builder() {
      ByteString byteString = ByteString.EMPTY;
      cert = byteString;
      private_key = byteString;
      ca_cert = byteString;
    }

    @Override
    public TLSCertificate build() {
      return new TLSCertificate(cert, private_key, ca_cert, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TLSCertificate extends ProtoAdapter<TLSCertificate> {
    public ProtoAdapter_TLSCertificate(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(TLSCertificate value) {
      int size = 0;
      // A field adds its tag, length prefix and bytes only when non-empty; for example a 10-byte
      // cert costs 1 tag byte (field 1, length-delimited, key 10) + 1 length byte + 10 = 12 bytes,
      // while an empty one adds 0.
      size += !Objects.equals(value.cert, ByteString.EMPTY) ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.cert) : 0;
      size += !Objects.equals(value.private_key, ByteString.EMPTY) ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.private_key) : 0;
      size += !Objects.equals(value.ca_cert, ByteString.EMPTY) ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ca_cert) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, TLSCertificate value) throws IOException {
      if (!Objects.equals(value.cert, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.cert);
      if (!Objects.equals(value.private_key, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.private_key);
      if (!Objects.equals(value.ca_cert, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ca_cert);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TLSCertificate value) throws IOException {
      // ReverseProtoWriter builds its output from the end backwards, so these steps run opposite
      // to the forward encode to produce the same byte layout.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.ca_cert, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ca_cert);
      if (!Objects.equals(value.private_key, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.private_key);
      if (!Objects.equals(value.cert, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.cert);
    }

    @Override
    public TLSCertificate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message's bounds; a tag repeated in the input
      // overwrites the earlier value, so the last occurrence wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            builder.cert = ProtoAdapter.BYTES.decode(reader);
            break;
          }
          case 2: {
            builder.private_key = ProtoAdapter.BYTES.decode(reader);
            break;
          }
          case 3: {
            builder.ca_cert = ProtoAdapter.BYTES.decode(reader);
            break;
          }
          default: {
            // Unrecognised tags are retained by the reader and handed to the builder after the
            // loop rather than dropped.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TLSCertificate redact(TLSCertificate value) {
      Builder builder = value.newBuilder();
      // Redaction here only discards unknown fields; the three byte values are copied through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
