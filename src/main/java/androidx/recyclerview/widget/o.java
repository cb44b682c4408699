package androidx.recyclerview.widget;

import app.collect.ProtoRegistry;
import app.collect.ProtobufTag;
import app.shared.Descriptors;

/** Chains field descriptors: registers one field and gives the tag of the field after it. */
public final class o {
    public static ProtobufTag b(Descriptors field, int nextTag) {
        ProtoRegistry.register(field);
        return new ProtobufTag(nextTag);
    }
}
