/*
 * Static registry of translation languages, built on first use from an embedded Base64-encoded
 * JSON array and cached in a shared list. Saved source and target choices for translation and OCR
 * are stored in preferences as display names. The code lookups resolve such a name through
 * getLanguageByName and fall back to AUTO_DETECT for sources or ENGLISH for targets.
 */
package app.translate;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import java.nio.charset.StandardCharsets;
import utils.PreferenceStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LanguageRepository {
    /**
     * Static cache filled by loadLanguages and returned directly, so callers receive this live
     * shared list, not a copy.
     */
    public static final ArrayList languages = new ArrayList();
    public static final LanguageInfo AUTO_DETECT = new LanguageInfo("Auto Detect", "auto", "auto");
    public static final LanguageInfo ENGLISH = new LanguageInfo("English", "en", "en");

    public static final String getTransSourceLanguage() {
        // Returns the stored display name, not a code. When nothing is saved, the default is "Auto
        // Detect".
        return PreferenceStore.getString("trans_from_lang", AUTO_DETECT.name);
    }

    public static final String getTransTargetLanguage() {
        return PreferenceStore.getString("trans_to_lang", ENGLISH.name);
    }

    public static final String getOcrSourceLanguage() {
        // OCR choices use their own preference keys, independent of the translation ones.
        return PreferenceStore.getString("ocr_from_lang", AUTO_DETECT.name);
    }

    public static final String getOcrTargetLanguage() {
        return PreferenceStore.getString("ocr_to_lang", ENGLISH.name);
    }

    public static final List<LanguageInfo> loadLanguages() {
        try {
            if (languages.isEmpty()) {
                // Decoding happens only while the cache is empty. If parsing yielded no objects,
                // the list would stay empty and every later call would decode again.
                byte[] decoded = Base64.decode("WwogIHsKICAgICJiIjogImFmIiwKICAgICJuYW1lIjogIkFmcmlrYWFucyIsCiAgICAibWwiOiAiYWYiCiAgfSwKICB7CiAgICAiYiI6ICJzcSIsCiAgICAibmFtZSI6ICJBbGJhbmlhbiIsCiAgICAibWwiOiAic3EiCiAgfSwKICB7CiAgICAiYiI6ICJhciIsCiAgICAibmFtZSI6ICJBcmFiaWMiLAogICAgIm1sIjogImFyIgogIH0sCiAgewogICAgImIiOiAiYmUiLAogICAgIm5hbWUiOiAiQmVsYXJ1c2lhbiIsCiAgICAibWwiOiAiYmUiCiAgfSwKICB7CiAgICAiYiI6ICJibiIsCiAgICAibmFtZSI6ICJCZW5nYWxpIiwKICAgICJtbCI6ICJibiIKICB9LAogIHsKICAgICJiIjogImJnIiwKICAgICJuYW1lIjogIkJ1bGdhcmlhbiIsCiAgICAibWwiOiAiYmciCiAgfSwKICB7CiAgICAiYiI6ICJjYSIsCiAgICAibmFtZSI6ICJDYXRhbGFuIiwKICAgICJtbCI6ICJjYSIKICB9LAogIHsKICAgICJiIjogInpoLUhhbnMiLAogICAgIm5hbWUiOiAiQ2hpbmVzZSIsCiAgICAibWwiOiAiemgiCiAgfSwKICB7CiAgICAiYiI6ICJociIsCiAgICAibmFtZSI6ICJDcm9hdGlhbiIsCiAgICAibWwiOiAiaHIiCiAgfSwKICB7CiAgICAiYiI6ICJjcyIsCiAgICAibmFtZSI6ICJDemVjaCIsCiAgICAibWwiOiAiY3MiCiAgfSwKICB7CiAgICAiYiI6ICJkYSIsCiAgICAibmFtZSI6ICJEYW5pc2giLAogICAgIm1sIjogImRhIgogIH0sCiAgewogICAgImIiOiAibmwiLAogICAgIm5hbWUiOiAiRHV0Y2giLAogICAgIm1sIjogIm5sIgogIH0sCiAgewogICAgImIiOiAiZW4iLAogICAgIm5hbWUiOiAiRW5nbGlzaCIsCiAgICAibWwiOiAiZW4iCiAgfSwKICB7CiAgICAiYiI6ICJldCIsCiAgICAibmFtZSI6ICJFc3RvbmlhbiIsCiAgICAibWwiOiAiZXQiCiAgfSwKICB7CiAgICAiYiI6ICJmaSIsCiAgICAibmFtZSI6ICJGaW5uaXNoIiwKICAgICJtbCI6ICJmaSIKICB9LAogIHsKICAgICJiIjogImZyIiwKICAgICJuYW1lIjogIkZyZW5jaCIsCiAgICAibWwiOiAiZnIiCiAgfSwKICB7CiAgICAiYiI6ICJrYSIsCiAgICAibmFtZSI6ICJHZW9yZ2lhbiIsCiAgICAibWwiOiAia2EiCiAgfSwKICB7CiAgICAiYiI6ICJkZSIsCiAgICAibmFtZSI6ICJHZXJtYW4iLAogICAgIm1sIjogImRlIgogIH0sCiAgewogICAgImIiOiAiZWwiLAogICAgIm5hbWUiOiAiR3JlZWsiLAogICAgIm1sIjogImVsIgogIH0sCiAgewogICAgImIiOiAiZ3UiLAogICAgIm5hbWUiOiAiR3VqYXJhdGkiLAogICAgIm1sIjogImd1IgogIH0sCiAgewogICAgImIiOiAiaHQiLAogICAgIm5hbWUiOiAiSGFpdGlhbiIsCiAgICAibWwiOiAiaHQiCiAgfSwKICB7CiAgICAiYiI6ICJoZSIsCiAgICAibmFtZSI6ICJIZWJyZXciLAogICAgIm1sIjogImhlIgogIH0sCiAgewogICAgImIiOiAiaGkiLAogICAgIm5hbWUiOiAiSGluZGkiLAogICAgIm1sIjogImhpIgogIH0sCiAgewogICAgImIiOiAiaHUiLAogICAgIm5hbWUiOiAiSHVuZ2FyaWFuIiwKICAgICJtbCI6ICJodSIKICB9LAogIHsKICAgICJiIjogImlzIiwKICAgICJuYW1lIjogIkljZWxhbmRpYyIsCiAgICAibWwiOiAiaXMiCiAgfSwKICB7CiAgICAiYiI6ICJpZCIsCiAgICAibmFtZSI6ICJJbmRvbmVzaWFuIiwKICAgICJtbCI6ICJpZCIKICB9LAogIHsKICAgICJiIjogImdhIiwKICAgICJuYW1lIjogIklyaXNoIiwKICAgICJtbCI6ICJnYSIKICB9LAogIHsKICAgICJiIjogIml0IiwKICAgICJuYW1lIjogIkl0YWxpYW4iLAogICAgIm1sIjogIml0IgogIH0sCiAgewogICAgImIiOiAiamEiLAogICAgIm5hbWUiOiAiSmFwYW5lc2UiLAogICAgIm1sIjogImphIgogIH0sCiAgewogICAgImIiOiAia24iLAogICAgIm5hbWUiOiAiS2FubmFkYSIsCiAgICAibWwiOiAia24iCiAgfSwKICB7CiAgICAiYiI6ICJrbyIsCiAgICAibmFtZSI6ICJLb3JlYW4iLAogICAgIm1sIjogImtvIgogIH0sCiAgewogICAgImIiOiAibHYiLAogICAgIm5hbWUiOiAiTGF0dmlhbiIsCiAgICAibWwiOiAibHYiCiAgfSwKICB7CiAgICAiYiI6ICJsdCIsCiAgICAibmFtZSI6ICJMaXRodWFuaWFuIiwKICAgICJtbCI6ICJsdCIKICB9LAogIHsKICAgICJiIjogIm1rIiwKICAgICJuYW1lIjogIk1hY2Vkb25pYW4iLAogICAgIm1sIjogIm1rIgogIH0sCiAgewogICAgImIiOiAibXMiLAogICAgIm5hbWUiOiAiTWFsYXkiLAogICAgIm1sIjogIm1zIgogIH0sCiAgewogICAgImIiOiAibXQiLAogICAgIm5hbWUiOiAiTWFsdGVzZSIsCiAgICAibWwiOiAibXQiCiAgfSwKICB7CiAgICAiYiI6ICJtciIsCiAgICAibmFtZSI6ICJNYXJhdGhpIiwKICAgICJtbCI6ICJtciIKICB9LAogIHsKICAgICJiIjogIm5iIiwKICAgICJuYW1lIjogIk5vcndlZ2lhbiIsCiAgICAibWwiOiAibm8iCiAgfSwKICB7CiAgICAiYiI6ICJmYSIsCiAgICAibmFtZSI6ICJQZXJzaWFuIiwKICAgICJtbCI6ICJmYSIKICB9LAogIHsKICAgICJiIjogInBsIiwKICAgICJuYW1lIjogIlBvbGlzaCIsCiAgICAibWwiOiAicGwiCiAgfSwKICB7CiAgICAiYiI6ICJwdCIsCiAgICAibmFtZSI6ICJQb3J0dWd1ZXNlIiwKICAgICJtbCI6ICJwdCIKICB9LAogIHsKICAgICJiIjogInJvIiwKICAgICJuYW1lIjogIlJvbWFuaWFuIiwKICAgICJtbCI6ICJybyIKICB9LAogIHsKICAgICJiIjogInJ1IiwKICAgICJuYW1lIjogIlJ1c3NpYW4iLAogICAgIm1sIjogInJ1IgogIH0sCiAgewogICAgImIiOiAic2siLAogICAgIm5hbWUiOiAiU2xvdmFrIiwKICAgICJtbCI6ICJzayIKICB9LAogIHsKICAgICJiIjogInNsIiwKICAgICJuYW1lIjogIlNsb3ZlbmlhbiIsCiAgICAibWwiOiAic2wiCiAgfSwKICB7CiAgICAiYiI6ICJlcyIsCiAgICAibmFtZSI6ICJTcGFuaXNoIiwKICAgICJtbCI6ICJlcyIKICB9LAogIHsKICAgICJiIjogInN3IiwKICAgICJuYW1lIjogIlN3YWhpbGkiLAogICAgIm1sIjogInN3IgogIH0sCiAgewogICAgImIiOiAic3YiLAogICAgIm5hbWUiOiAiU3dlZGlzaCIsCiAgICAibWwiOiAic3YiCiAgfSwKICB7CiAgICAiYiI6ICJ0YSIsCiAgICAibmFtZSI6ICJUYW1pbCIsCiAgICAibWwiOiAidGEiCiAgfSwKICB7CiAgICAiYiI6ICJ0ZSIsCiAgICAibmFtZSI6ICJUZWx1Z3UiLAogICAgIm1sIjogInRlIgogIH0sCiAgewogICAgImIiOiAidGgiLAogICAgIm5hbWUiOiAiVGhhaSIsCiAgICAibWwiOiAidGgiCiAgfSwKICB7CiAgICAiYiI6ICJ0ciIsCiAgICAibmFtZSI6ICJUdXJraXNoIiwKICAgICJtbCI6ICJ0ciIKICB9LAogIHsKICAgICJiIjogInVrIiwKICAgICJuYW1lIjogIlVrcmFpbmlhbiIsCiAgICAibWwiOiAidWsiCiAgfSwKICB7CiAgICAiYiI6ICJ1ciIsCiAgICAibmFtZSI6ICJVcmR1IiwKICAgICJtbCI6ICJ1ciIKICB9LAogIHsKICAgICJiIjogInZpIiwKICAgICJuYW1lIjogIlZpZXRuYW1lc2UiLAogICAgIm1sIjogInZpIgogIH0sCiAgewogICAgImIiOiAiY3kiLAogICAgIm5hbWUiOiAiV2Vsc2giLAogICAgIm1sIjogImN5IgogIH0KXQo=", Base64.NO_WRAP);
                String str = new String(decoded, StandardCharsets.UTF_8);
                JSONArray arr = new JSONArray(str);
                int len = arr.length();
                for (int i = 0; i < len; i++) {
                    // optJSONObject returns null for entries that are not objects, and those are
                    // skipped. For a missing key, optString returns an empty string, never null.
                    JSONObject obj = arr.optJSONObject(i);
                    if (obj != null) {
                        String name = obj.optString("name");
                        String ml = obj.optString("ml");
                        String b = obj.optString("b");
                        // The JSON keys map by position: name to name, ml to mlCode, b to code.
                        LanguageInfo lang = new LanguageInfo(name, ml, b);
                        languages.add(lang);
                    }
                }
            }
            return languages;
        } catch (JSONException e) {
            // JSONException is checked. rethrowUnchecked throws it unchanged, and the leading
            // throw only satisfies the compiler, since that call never returns.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * A type of 0 selects mlCode, and any other value selects code. An unlisted name, or a null
     * field, falls back to "auto". For example, an unknown name with type 1 returns "auto".
     */
    public static final String getSourceLanguageCode(String name, int type) {
        LanguageInfo lang = getLanguageByName(name);
        if (type == 0) {
            String from = AUTO_DETECT.mlCode;
            return lang != null && lang.mlCode != null
                    ? lang.mlCode
                    : from;
        }
        else
        {
            String from = AUTO_DETECT.code;
            return lang != null && lang.code != null
                    ? lang.code
                    : from;
        }
    }

    /**
     * Same selection rule as the source lookup, but the fallback is ENGLISH: an unlisted name with
     * type 0 returns "en".
     */
    public static final String getTargetLanguageCode(String name, int type) {
        LanguageInfo lang = getLanguageByName(name);
        if (type == 0) {
            String from = ENGLISH.mlCode;
            return lang != null && lang.mlCode != null
                    ? lang.mlCode
                    : from;
        }
        else
        {
            String from = ENGLISH.code;
            return lang != null && lang.code != null
                    ? lang.code
                    : from;
        }
    }

    /**
     * Linear, case-sensitive scan on the display name that returns the first match. It loads the
     * list if needed and returns null when nothing matches.
     */
    public static final LanguageInfo getLanguageByName(String name) {
        for (LanguageInfo elem : loadLanguages()) {
            if (Intrinsics.areEqual(elem.name, name)) {
                return elem;
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
