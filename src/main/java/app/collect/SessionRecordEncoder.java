package app.collect;

import app.encoders.Encoder;
import app.encoders.EncodingContext;
import app.shared.Descriptors;

/**
 * Encoder for SessionRecord. The static block runs once on class load: it assigns INSTANCE and
 * then registers the descriptor.
 */
public final class SessionRecordEncoder implements Encoder {

    public static final SessionRecordEncoder INSTANCE;

    static {
        INSTANCE = new SessionRecordEncoder();
        // ProtobufTag(1) is innermost. The values 2 and 3 are passed outward, one per nesting
        // level.
        ProtoRegistry.register(Descriptors.of(Protobuf.class,
                FieldChain.link(Descriptors.of(Protobuf.class,
                FieldChain.link(Descriptors.of(Protobuf.class, new ProtobufTag(1)), 2)),
                3)));
    }

    public SessionRecordEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws ClassCastException unless the arguments are a SessionRecord and an
        // EncodingContext.
        SessionRecord record = (SessionRecord) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
