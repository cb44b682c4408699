// Stand-in for ML Kit text recognition (its engine can't run here): options for the japanese script,
// read by tesseract's jpn+eng data.
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final class Builder {
        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions();
        }
    }

    @Override
    public String getTesseractLanguages() {
        return "jpn+eng";
    }
}
