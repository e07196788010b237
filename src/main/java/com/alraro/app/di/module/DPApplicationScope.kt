/*
 * Custom scope annotation. SOURCE retention is enough because Dagger reads scopes at compile time.
 */
package com.alraro.app.di.module

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class DPApplicationScope
