/*
 * Holds a single bytes field, csr, as an immutable proto3 message and converts it to and from wire
 * bytes through the shared ADAPTER. Values are set on a Builder, where csr starts empty, and
 * build() hands them to the constructor together with any kept unknown fields. decode fills a
 * Builder tag by tag, and newBuilder copies a message back into one so it can be changed and
 * rebuilt. Tags the adapter does not recognise are kept as raw bytes and written back out after
 * csr.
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
import java.util.Objects;

import okio.ByteString;

public final class CertificateRequest extends Message<CertificateRequest, CertificateRequest.Builder> {
  public static final ProtoAdapter<CertificateRequest> ADAPTER = new ProtoAdapter_CertificateRequest(FieldEncoding.LENGTH_DELIMITED, CertificateRequest.class, "type.googleapis.com/galvarix.proto.CertificateRequest", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_CSR = ByteString.EMPTY;

  public final ByteString csr;

  public CertificateRequest(ByteString csr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Builder starts csr at ByteString.EMPTY, so this check only fires when a caller explicitly
    // assigns null.
    if (csr == null) {
      throw new IllegalArgumentException("csr == null");
    }
    this.csr = csr;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.csr = csr;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CertificateRequest)) return false;
    CertificateRequest o = (CertificateRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(csr, o.csr);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // message whose hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (csr != null ? csr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (csr != null) builder.append(", csr=").append(csr);
    // Each part is appended with a leading ", ", and replacing the first two characters with the
    // type name turns ", csr=..." into "CertificateRequest{csr=...}".
    return builder.replace(0, 2, "CertificateRequest{").append('}').toString();
  }

  public static final class ProtoAdapter_CertificateRequest extends ProtoAdapter<CertificateRequest> {
    public ProtoAdapter_CertificateRequest(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(CertificateRequest value) {
      // An empty csr is the proto3 default and adds nothing, so a message with empty csr and no
      // unknown fields has size 0. A 3-byte csr costs 1 tag byte, 1 length byte and 3 data bytes,
      // for 5.
      return (!Objects.equals(value.csr, DEFAULT_CSR) ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.csr) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CertificateRequest value) {
      if (!Objects.equals(value.csr, DEFAULT_CSR)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.csr);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CertificateRequest value) {
      // The reverse writer fills its buffer from the end, so writing unknown fields first and csr
      // last gives the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.csr, DEFAULT_CSR)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.csr);
    }

    @Override
    public CertificateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins, and an absent tag
          // leaves the empty default.
          case 1: builder.csr = ProtoAdapter.BYTES.decode(reader); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CertificateRequest redact(CertificateRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CertificateRequest, Builder> {
    public ByteString csr;

    public Builder() {
      csr = ByteString.EMPTY;
    }

    @Override
    public CertificateRequest build() {
      return new CertificateRequest(csr, buildUnknownFields());
    }
  }
}
