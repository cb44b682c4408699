package app.text;

/** Joins a text and a number in a builder of the given capacity. */
public final class StringConcat {
    public static String build(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}
