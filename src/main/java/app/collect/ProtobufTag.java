/*
 * Implements Protobuf as a plain value carrying a tag. It answers annotationType, hashCode, equals
 * and toString using that tag and IntEncoding.DEFAULT.
 */
package app.collect;

public final class ProtobufTag implements Protobuf {

    public final int tag;

    public ProtobufTag(int i) {
        this.tag = i;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final int hashCode() {
        // Mixes the tag and the DEFAULT encoding's hash with fixed constants, so equal tags give
        // equal hashes.
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        // Past the identity and type checks, equality comes down to matching tag numbers.
        return this.tag == ((ProtobufTag) protobuf).tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }
}
