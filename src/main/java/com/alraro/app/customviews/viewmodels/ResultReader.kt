/*
 * Returns a form builder's result; callable only from a coroutine.
 */
package com.alraro.app.customviews.viewmodels

import forms.FormBuilder

internal suspend fun readResult(
    formBuilder: FormBuilder,
) = formBuilder.result()
