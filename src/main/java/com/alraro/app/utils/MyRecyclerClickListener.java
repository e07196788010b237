package com.alraro.app.utils;

import android.view.View;

import m60.m_2;

public interface MyRecyclerClickListener {
    /**
     * Receives the clicked view and the position passed by the caller.
     */
    void onMyRecyclerItemClick(@m_2 View view, int position);
}
