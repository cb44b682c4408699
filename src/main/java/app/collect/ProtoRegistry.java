package app.collect;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.shared.Descriptors;

/** The field descriptors that the record encoders registered, in order. */
public final class ProtoRegistry {
    public static final List<Descriptors> fields = new CopyOnWriteArrayList<>();

    public static void register(Descriptors field) {
        fields.add(field);
    }
}
