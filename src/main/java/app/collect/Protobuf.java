package app.collect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field written as a protocol buffer field; ProtobufTag gives its tag. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
