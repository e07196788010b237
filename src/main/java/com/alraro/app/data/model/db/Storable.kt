/*
 * Groups three strings in an immutable data class with value equality.
 */
package com.alraro.app.data.model.db

data class Storable(
    val iv: String,
    val key: String,
    val salt: String)
