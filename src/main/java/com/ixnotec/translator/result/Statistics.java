package com.ixnotec.translator.result;

import app.recognition.RecognitionResult;

/**
 * The timing of a result: start and end time and the other named times the server gives, as
 * app.recognition.RecognitionResult holds them.
 */
public class Statistics extends RecognitionResult {

    public void setParameter(String name, String value) {
        putExtra(name, value);
    }
}
