/*
 * Declares ApplicationScope, a scope annotation stored in class files but not visible to
 * reflection.
 */
package com.alraro.app.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
