// Stand-in for ML Kit Language Identification (not served here): hands the text on to the
// optimaize language-detector; "und" when no language is found.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.util.List;

public final class LanguageIdentification {
    private static LanguageDetector detector;

    /** A new client each call; the detector and its profiles are loaded once and shared. */
    public static synchronized LanguageIdentifier getClient() {
        if (detector == null) {
            try {
                detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                        .withProfiles(new LanguageProfileReader().readAllBuiltIn()).build();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return new LanguageIdentifier(detector);
    }

    public static final class LanguageIdentifier {
        private final LanguageDetector detector;
        private boolean closed;

        LanguageIdentifier(LanguageDetector detector) {
            this.detector = detector;
        }

        public Task<String> identifyLanguage(String text) {
            if (closed) return Tasks.forException(new IllegalStateException("Language identifier is closed"));
            // The likeliest language, if the detector finds any.
            List<DetectedLanguage> found = detector.getProbabilities(
                    CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
            return Tasks.forResult(found.isEmpty() ? "und" : found.get(0).getLocale().getLanguage());
        }

        public void close() {
            closed = true;
        }
    }
}
