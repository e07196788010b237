package com.ixnotec.translator.result;

/**
 * The noise level of a result: mean and standard deviation, as app.recognition.Statistics holds
 * them.
 */
public class NoiseLevel extends app.recognition.Statistics {
}
