/*
 * Provides a single shared encoder for StatusRecord. Loading the class registers a one-field
 * descriptor with ProtoRegistry.
 */
package app.collect;

import app.encoders.Encoder;
import app.encoders.EncodingContext;
import app.shared.Descriptors;

public final class StatusRecordEncoder implements Encoder {

    public static final StatusRecordEncoder INSTANCE;

    static {
        INSTANCE = new StatusRecordEncoder();
        // A single descriptor with ProtobufTag(1) is registered, with no FieldChain links.
        ProtoRegistry.register(Descriptors.of(Protobuf.class, new ProtobufTag(1)));
    }

    public StatusRecordEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casting checks the runtime types of both arguments; any other type fails with
        // ClassCastException.
        StatusRecord record = (StatusRecord) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
