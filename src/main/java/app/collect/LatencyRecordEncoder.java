/*
 * Provides a single shared encoder for LatencyRecord. Loading the class registers a four-level
 * descriptor chain with ProtoRegistry.
 */
package app.collect;

import app.encoders.Encoder;
import app.encoders.EncodingContext;
import app.shared.Descriptors;

public final class LatencyRecordEncoder implements Encoder {

    public static final LatencyRecordEncoder INSTANCE;

    static {
        INSTANCE = new LatencyRecordEncoder();
        // Starts the nesting from ProtobufTag(1), and three FieldChain.link calls then add tags 2,
        // 3 and 4.
        ProtoRegistry.register(Descriptors.of(Protobuf.class,
                FieldChain.link(Descriptors.of(Protobuf.class,
                FieldChain.link(Descriptors.of(Protobuf.class,
                FieldChain.link(Descriptors.of(Protobuf.class, new ProtobufTag(1)), 2)),
                3)), 4)));
    }

    public LatencyRecordEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casting checks the runtime types of both arguments; any other type fails with
        // ClassCastException.
        LatencyRecord record = (LatencyRecord) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
