// Stand-in for ML Kit Language Identification (not served here): hands the text on to the
// optimaize language-detector; "und" when no language is found.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

public final class LanguageIdentification {
    private static LanguageIdentifier client;

    public static synchronized LanguageIdentifier getClient() {
        if (client == null) client = new LanguageIdentifier();
        return client;
    }

    public static final class LanguageIdentifier {
        private final LanguageDetector detector;

        LanguageIdentifier() {
            try {
                detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                        .withProfiles(new LanguageProfileReader().readAllBuiltIn()).build();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }

        public Task<String> identifyLanguage(String text) {
            Optional<LdLocale> found = detector.detect(
                    CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
            return Tasks.forResult(found.isPresent() ? found.get().getLanguage() : "und");
        }
    }
}
