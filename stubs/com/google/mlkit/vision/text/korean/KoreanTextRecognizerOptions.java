// Stand-in for ML Kit text recognition (its engine can't run here): options for the korean script,
// read by tesseract's kor+eng data.
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }

    @Override
    public String getTesseractLanguages() {
        return "kor+eng";
    }
}
