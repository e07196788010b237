/*
 * The three states of an RBC request: in progress, done or failed.
 */
package com.alraro.app.ui.nativeservices.rbc

enum class RBCAPIState {
    LOADING,
    LOADED,
    FAILED
}
