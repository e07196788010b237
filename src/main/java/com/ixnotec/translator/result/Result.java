package com.ixnotec.translator.result;

/**
 * A result the speech server sends for a command (recognition, synthesis, vocabulary): its name,
 * its status, whether it succeeded, and the parse that fills its fields.
 */
public interface Result {

    String getName();

    String getStatus();

    boolean isValid();

    Result parseResult();
}
