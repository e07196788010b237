/*
 * Declares FragmentScoped, a javax.inject scope annotation kept at runtime for reflection.
 */
package com.alraro.app.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScoped
