/*
 * Defines three sensitivity level strings and an annotation type with source retention, so it is
 * dropped after compilation.
 */
package com.ixnotec.translator.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Sensitivity {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final String ENCRYPTED = "encrypted";
    public static final String MASKED = "masked";
    public static final String OPEN = "open";
}
