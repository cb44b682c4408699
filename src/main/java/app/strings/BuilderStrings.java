package app.strings;

/** Appends strings to a builder sized for them. */
public final class BuilderStrings {
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) builder.append(part);
        return builder.toString();
    }
}
