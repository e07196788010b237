/*
 * Reports a clicked list row's view, which may be null, and its position.
 */
package com.alraro.app.ui.mymap.listener

import android.view.View

interface MyRecyclerClickListener {
    fun onMyRecyclerItemClick(view: View?, position: Int)
}
