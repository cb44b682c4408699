package app.shared;

import java.lang.annotation.Annotation;

/** Describes one field of an encoded record: the kind of its property and the property itself. */
public final class Descriptors {
    public final Class<? extends Annotation> type;
    public final Annotation property;

    private Descriptors(Class<? extends Annotation> type, Annotation property) {
        this.type = type;
        this.property = property;
    }

    public static Descriptors of(Class<? extends Annotation> type, Annotation property) {
        return new Descriptors(type, property);
    }
}
