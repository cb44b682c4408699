package android.support.v4.media;

/** The second part a message builder is given. */
public final class c_2 {
}
