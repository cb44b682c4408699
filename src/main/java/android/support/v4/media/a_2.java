package android.support.v4.media;

/** The first part a message builder is given. */
public final class a_2 {
}
