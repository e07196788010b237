package com.ixnotec.translator.result;

import app.recognition.WordScore;

/**
 * A recognised word with its confidence (the same pair as WordScore).
 */
public class Word extends WordScore {
}
