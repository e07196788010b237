/*
 * Dagger qualifier that tells apart bindings of one type. It is kept at runtime.
 */
package com.alraro.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
