// Stand-in for ML Kit Translation (not served here): the model of one language, which counts as
// downloaded when an installed apertium pair has that language.
package com.google.mlkit.nl.translate;

public final class TranslateRemoteModel {
    private final String language;

    public TranslateRemoteModel(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
