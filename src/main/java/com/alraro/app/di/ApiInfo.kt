/*
 * Declares ApiInfo, a javax.inject qualifier annotation kept at runtime for reflection.
 */
package com.alraro.app.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiInfo
