// Stand-in for ML Kit text recognition (its engine can't run here): a script's recognizer options,
// naming the tesseract languages that read it.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getTesseractLanguages();
}
