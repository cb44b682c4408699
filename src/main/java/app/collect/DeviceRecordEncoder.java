/*
 * Provides a single shared encoder for DeviceRecord. Loading the class registers a descriptor
 * chain with ProtoRegistry.
 */
package app.collect;

import app.encoders.Encoder;
import app.encoders.EncodingContext;
import app.shared.Descriptors;

public final class DeviceRecordEncoder implements Encoder {

    public static final DeviceRecordEncoder INSTANCE;

    static {
        INSTANCE = new DeviceRecordEncoder();
        // Starts the nesting from ProtobufTag(1), and FieldChain.link then adds tags 2 and 3 in
        // turn.
        ProtoRegistry.register(Descriptors.of(Protobuf.class,
                FieldChain.link(Descriptors.of(Protobuf.class,
                FieldChain.link(Descriptors.of(Protobuf.class, new ProtobufTag(1)), 2)),
                3)));
    }

    public DeviceRecordEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casting checks the runtime types of both arguments; any other type fails with
        // ClassCastException.
        DeviceRecord record = (DeviceRecord) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
