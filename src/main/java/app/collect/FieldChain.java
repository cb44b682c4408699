package app.collect;

import app.shared.Descriptors;

/** Chains field descriptors: registers one field and gives the tag of the field after it. */
public final class FieldChain {
    public static ProtobufTag link(Descriptors field, int nextTag) {
        ProtoRegistry.register(field);
        return new ProtobufTag(nextTag);
    }
}
