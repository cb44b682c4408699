// Stand-in for ML Kit text recognition (its engine can't run here): options for the devanagari script,
// read by tesseract's hin+eng data.
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final class Builder {
        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions();
        }
    }

    @Override
    public String getTesseractLanguages() {
        return "hin+eng";
    }
}
