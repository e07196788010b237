package com.fenvabex.mfl.face.exception;

/**
 * Stand-in for the face SDK's checked exception for a rejected argument (vendor code no registry
 * serves).
 */
public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
