/*
 * Defines a message pairing a string key at tag 1 with a nested AnyValue at tag 2, together with
 * its Builder and Wire adapter. The key must not be null and defaults to the empty string in the
 * Builder, while the value is optional and may stay null. The adapter leaves an empty key and a
 * null value off the wire, and encodedSize applies the same tests so the length prefix matches.
 * Decoding fills a Builder and calls build, so decoded and hand-built messages both go through the
 * constructor's key check.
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

public final class KeyValue extends Message<KeyValue, KeyValue.Builder> {

    public final String key;
    /**
     * Null stands for tag 2 being absent. The methods here test for null before using it, and the
     * constructor does not reject it.
     */
    public final AnyValue value;

    @Override
    public final Builder newBuilder() {
        KeyValue.Builder builder = new KeyValue.Builder();
        builder.key = this.key;
        // The nested AnyValue is shared by reference with the Builder rather than rebuilt.
        builder.value = this.value;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.key != null) {
            a_2.appendSanitized(builder, ", key=", this.key);
        }

        if (this.value != null) {
            // The nested value is rendered through its own toString.
            builder.append(", value=");
            builder.append(this.value);
        }

        return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "KeyValue{", '}');
    }

    @Override
    public final boolean equals(Object obj){
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof KeyValue)){
            return false;
        }

        KeyValue other = (KeyValue) obj;
        // Unknown fields take part in equality. Internal.equals accepts null on either side, so
        // two pairs with a null value compare equal when key and unknown fields match.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.key,other.key) && Internal.equals(this.value,other.value);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field, with 0 meaning not computed. The result is (u*37 + k)*37
        // + v for unknown-field hash u, key hash k and value hash v, where a null value
        // contributes 0.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode() * 37;
            result = (result + (this.key != null? this.key.hashCode(): 0)) * 37;
            result += (this.value != null? this.value.hashCode(): 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Only the key is checked; a null value is accepted and encodes as an absent field.
     */
    public KeyValue(String key, AnyValue value, ByteString unknownFields) {
        super(KEY_VALUE_ADAPTER, unknownFields);
        if (key == null) {
            throw new IllegalArgumentException("key == null");
        }
        this.key = key;
        this.value = value;
    }

    /**
     * Used by every KeyValue constructor, and by KeyValueList for each of its elements.
     */
    public static final ProtoAdapter KEY_VALUE_ADAPTER = (ProtoAdapter)(new ProtoAdapter_KeyValue(FieldEncoding.LENGTH_DELIMITED, KeyValue.class, "type.googleapis.com/galvarix.proto.KeyValue", Syntax.PROTO_3, "anyvalue.proto"));
    private static final long serialVersionUID = 0L;


    public static final class Builder extends Message.Builder<KeyValue, Builder> {

        public String key;
        public AnyValue value;

        @Override
        public final KeyValue build(){
            return new KeyValue(this.key, this.value, this.buildUnknownFields());
        }



        public Builder() {
            // The key starts empty so that build() passes the constructor's null check. The value
            // is left null, meaning absent.
            this.key = "";
        }
    }


    public static final class ProtoAdapter_KeyValue extends ProtoAdapter<KeyValue>{

        @Override
        public final void encode(ProtoWriter writer, Object value) throws IOException {
            KeyValue keyValue = (KeyValue)value;
            String key = keyValue.key;
            AnyValue anyValue = keyValue.value;
            // An empty key and a null value are both treated as unset and write no bytes. Decode
            // restores them from the Builder defaults.
            if(!Objects.equals(key,"")){
                ProtoAdapter.STRING.encodeWithTag(writer,1,keyValue.key);
            }
            if(!Objects.equals(anyValue,null)){
                AnyValue.adapter.encodeWithTag(writer,2,keyValue.value);
            }
            writer.writeBytes(keyValue.unknownFields());
        }
        @Override
        public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
            KeyValue keyValue = (KeyValue)value;
            ByteString unknownFields = keyValue.unknownFields();
            String key = keyValue.key;
            // Reverse order for ReverseProtoWriter: unknown fields, then tag 2, then tag 1, so the
            // final bytes read tag 1, tag 2, then unknown fields.
            writer.writeBytes(unknownFields);
            AnyValue anyValue = keyValue.value;
            if (!Objects.equals(anyValue, (Object)null)) {
                AnyValue.adapter.encodeWithTag(writer, 2, anyValue);
            }

            if (!Objects.equals(key, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, key);
            }

        }
        @Override
        public final int encodedSize(Object value){
            KeyValue keyValue = (KeyValue)value;
            String key = keyValue.key;
            AnyValue anyValue = keyValue.value;
            int result;
            // Uses the same tests as encode. For example, key "ab" with a null value gives 1 tag
            // byte + 1 length byte + 2 data bytes = 4, plus the size of the unknown fields.
            if (!Objects.equals(key, "")) {
                result = 0 + ProtoAdapter.STRING.encodedSizeWithTag(1, keyValue.key);
            }else{
                result = 0;
            }

            if (!Objects.equals(anyValue, (Object)null)) {
                result += AnyValue.adapter.encodedSizeWithTag(2, keyValue.value);
            }

            result += keyValue.unknownFields().size();
            return result;
        }

        @Override
        public final KeyValue redact(Object value) {
            KeyValue keyValue = (KeyValue)value;
            KeyValue.Builder builder = new KeyValue.Builder();
            builder.key = keyValue.key;
            builder.value = keyValue.value;
            builder.addUnknownFields(keyValue.unknownFields());

            // Unlike Header, the nested AnyValue is itself passed through its adapter's redact, so
            // its redaction rules apply. The key is kept as it is.
            AnyValue anyValue = builder.value;
            if (anyValue != null) {
                builder.value = (AnyValue) AnyValue.adapter.redact(anyValue);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            KeyValue.Builder builder = new KeyValue.Builder();

            // The token must be passed back to endMessageAndGetUnknownFields when nextTag returns
            // -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    // build() applies the constructor's key check. If a tag appears more than once
                    // the last value wins, so a second tag-2 entry replaces the earlier AnyValue.
                    return builder.build();
                }
                switch(tag) {
                    case 1:
                        builder.key = (String)ProtoAdapter.STRING.decode(reader);
                        break;
                    case 2:
                        builder.value = (AnyValue)AnyValue.adapter.decode(reader);
                        break;
                    default:
                        // The reader keeps each unrecognized tag, so it is returned among the
                        // unknown fields at the end.
                        reader.readUnknownField(tag);
                }
            }
        }

        public ProtoAdapter_KeyValue(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, String sourceFile){
            super(encoding, type, typeUrl, syntax, sourceFile);
        }
    }


}
