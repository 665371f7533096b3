package com.google.mlkit.vision.text;

/** Stand-in for ML Kit text recognition (needs Android native code): the options of a recognizer. */
public interface TextRecognizerOptionsInterface {
}
