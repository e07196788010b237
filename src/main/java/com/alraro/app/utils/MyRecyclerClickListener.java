/*
 * Callback that receives a clicked view, which may be null, and its item position.
 */
package com.alraro.app.utils;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface MyRecyclerClickListener {
    void onMyRecyclerItemClick(@Nullable View view, int position);
}
