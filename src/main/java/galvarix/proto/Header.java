/*
 * Defines a proto3 message holding two strings, key at tag 1 and value at tag 2, plus any unknown
 * fields read with it, together with its Builder and the Wire ProtoAdapter that serializes it.
 * Instances come from the Builder, whose fields default to empty strings, or from decode, which
 * fills a Builder from a ProtoReader. Both encode methods, encodedSize and decode share one rule:
 * a field equal to the empty string counts as the proto3 default and is not written. An empty key
 * and value therefore encode to just the unknown-field bytes. The message is immutable, and
 * newBuilder copies it back into a mutable Builder.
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

public final class Header extends Message<Header, Header.Builder> {
    public final String key;
    public final String value;

    /**
     * Both strings are required: null is rejected with IllegalArgumentException. An empty string
     * is accepted and simply encodes as absent. Passing HEADER_ADAPTER to super ties this instance
     * to its serializer.
     */
    public Header(String key, String value, ByteString unknownFields) {
        super(HEADER_ADAPTER, unknownFields);
        if (key == null) {
            throw new IllegalArgumentException("key == null");
        }
        this.key = key;
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj){
        if(obj == this) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header other = (Header)obj;
        // Unknown fields take part in equality, so two headers with the same key and value but
        // different unrecognized bytes are not equal.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.key, other.key) && Internal.equals(this.value,other.value);
    }

    @Override
    public final int hashCode(){
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call. With unknown-field hash u,
        // key hash k and value hash v the result is (u*37 + k)*37 + v, and int overflow wraps.
        int result = this.hashCode;
        if(result == 0){
            result = unknownFields().hashCode() * 37;
            String field = this.key;
            result = (result + (field != null? field.hashCode(): 0))* 37;
            field = this.value;
            result += field != null? field.hashCode(): 0;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final Builder newBuilder() {
        // Copies both fields and the unknown fields, so calling build() on the returned Builder
        // gives a Header equal to this one.
        Builder builder = new Builder();
        builder.key = this.key;
        builder.value = this.value;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public final String toString() {
        // Each present field is appended with a leading ", " separator. The range 0 to 2 passed to
        // replaceAndAppend covers the separator of the first entry.
        StringBuilder builder = new StringBuilder();
        if (this.key != null) {
            a_2.appendSanitized(builder, ", key=", this.key);
        }

        if (this.value != null) {
            a_2.appendSanitized(builder, ", value=", this.value);
        }

        return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "Header{", '}');
    }
    private static final long serialVersionUID = 0L;
    /**
     * Every Header constructor passes this adapter to its superclass, and Headers uses it to
     * encode and decode its repeated elements. The type URL and PROTO_3 syntax are given to the
     * ProtoAdapter base.
     */
    public static final ProtoAdapter HEADER_ADAPTER = (ProtoAdapter)(new ProtoAdapter_Header(FieldEncoding.LENGTH_DELIMITED, Header.class, "type.googleapis.com/galvarix.proto.Header", Syntax.PROTO_3, "galvarix.proto"));

    public static final class Builder extends com.squareup.wire.Message.Builder<Header, Header.Builder>{

        /**
         * Because both defaults are empty strings, a Builder built without setting either field
         * yields a valid Header instead of failing the constructor's null checks.
         */
        public String key = "";
        public String value = "";

        @Override
        public final Header build() {
            return new Header(this.key, this.value, this.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_Header extends ProtoAdapter<Header>{

        @Override
        public final void encode(ProtoWriter writer, Object value) throws IOException {
            Header header = (Header)value;
            String key = header.key;
            String headerValue = header.value;
            // Proto3 omits fields at their default value: an empty key or value writes no bytes,
            // and decode gets the empty string back from the Builder default.
            if(!Objects.equals(key,"")){
                ProtoAdapter.STRING.encodeWithTag(writer,1,header.key);
            }
            if(!Objects.equals(headerValue,"")){
                ProtoAdapter.STRING.encodeWithTag(writer,2,header.value);
            }
            // Unknown fields are written after the known ones, so bytes that were not understood
            // on decode survive a round trip.
            writer.writeBytes(header.unknownFields());
        }

        @Override
        public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
            Header header = (Header)value;
            ByteString unknownFields = header.unknownFields();
            String field = header.key;
            // ReverseProtoWriter fills its buffer from the end toward the start, so the parts go
            // in reverse order: unknown fields, then tag 2, then tag 1. The final bytes come out
            // in the same order as the forward encode.
            writer.writeBytes(unknownFields);
            field = header.value;
            if (!Objects.equals(field, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, field);
            }

            field = header.key;
            if (!Objects.equals(field, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, field);
            }

        }

        @Override
        public final int encodedSize(Object value) {
            Header header = (Header)value;
            String key = header.key;
            String headerValue = header.value;
            int result;
            // Must apply the same empty-string tests as encode, because the length prefix written
            // for this message comes from this size. For example, key "a" with an empty value
            // gives 1 tag byte + 1 length byte + 1 data byte = 3, plus the size of the unknown
            // fields.
            if (!Objects.equals(key, "")) {
                result = 0 + ProtoAdapter.STRING.encodedSizeWithTag(1, header.key);
            } else {
                result = 0;
            }

            if (!Objects.equals(headerValue, "")) {
                result += ProtoAdapter.STRING.encodedSizeWithTag(2, header.value);
            }

            result += header.unknownFields().size();
            return result;
        }

        @Override
        public final Header redact(Object value) {
            // Both strings are copied unchanged, so for Header the only effect of redaction is
            // that the unknown fields are dropped. Adding them and then clearing them leaves none.
            Header header = (Header)value;
            Header.Builder builder = new Header.Builder();
            builder.key = header.key;
            builder.value = header.value;
            builder.addUnknownFields(header.unknownFields());
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {

            Header.Builder builder = new Header.Builder();
            // The token from beginMessage must be handed to endMessageAndGetUnknownFields once
            // nextTag reports -1 at the end of this message.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    // Builds the Header straight from the Builder's fields. If a tag appeared more
                    // than once, the last decoded value wins.
                    return new Header(builder.key, builder.value, builder.buildUnknownFields());
                }
                switch(tag) {
                    case 1:
                        builder.key = (String)ProtoAdapter.STRING.decode(reader);
                        break;
                    case 2:
                        builder.value = (String)ProtoAdapter.STRING.decode(reader);
                        break;
                    default:
                        // The reader keeps each unrecognized tag, so it reappears among the
                        // unknown fields collected at the end of the message.
                        reader.readUnknownField(tag);
                }
            }
        }

        public ProtoAdapter_Header(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, String sourceFile){
            super(encoding, type, typeUrl, syntax, sourceFile);
        }
    }
}
