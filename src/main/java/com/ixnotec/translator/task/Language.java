/*
 * Defines a language code constant and an annotation type with source retention, so it is
 * discarded after compilation.
 */
package com.ixnotec.translator.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Language {

    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguageType {
    }

    public static final String EN_US = "en-us";
}
