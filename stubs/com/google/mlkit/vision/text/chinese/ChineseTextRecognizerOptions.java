// Stand-in for ML Kit text recognition (its engine can't run here): options for the chinese script,
// read by tesseract's chi_sim+eng data.
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }

    @Override
    public String getTesseractLanguages() {
        return "chi_sim+eng";
    }
}
