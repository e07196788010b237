package com.ixnotec.translator.result;

import app.recognition.ErrorResult;

/**
 * An error of a result: the code and message the server gives (the same pair as ErrorResult).
 */
public class Error extends ErrorResult {

    public Error(long code, String message) {
        super(code, message);
    }
}
