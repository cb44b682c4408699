/*
 * Immutable record of a language's display name, ml code and code, with value equality over all
 * three fields and a readable toString.
 */
package app.translate;

import kotlin.jvm.internal.Intrinsics;
import app.gbid.StringBuilders;

public final class LanguageInfo {
    public final java.lang.String name;
    public final java.lang.String mlCode;
    public final java.lang.String code;

    @Override
    public final int hashCode() {
        // name.hashCode() and code.hashCode() throw NullPointerException when those fields are
        // null, while mlCode is passed to the helper as is.
        return code.hashCode() + HashCodeHelper.combine(mlCode, name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The output uses the label LanguageBean and prints the code field as b, the same key the
        // JSON list uses.
        StringBuilder sb = StringBuilders.create("LanguageBean(name=");
        sb.append(name);
        sb.append(", ml=");
        sb.append(mlCode);
        sb.append(", b=");
        sb.append(code);
        sb.append(')');
        return sb.toString();
    }

    public LanguageInfo(String name, String mlCode, String code) {
        this.name = name;
        this.mlCode = mlCode;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LanguageInfo)) return false;
        LanguageInfo o = (LanguageInfo) other;
        // Intrinsics.areEqual is null-safe, so two instances with null in the same field still
        // compare equal.
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(mlCode, o.mlCode)) return false;
        if (!Intrinsics.areEqual(code, o.code)) return false;
        return true;
    }
}
