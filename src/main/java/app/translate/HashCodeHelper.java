package app.translate;

/** One step of a data class's hash code: adds a nullable value's hash to a sum, then multiplies. */
public final class HashCodeHelper {
    public static int combine(Object value, int sum, int multiplier) {
        return (sum + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
