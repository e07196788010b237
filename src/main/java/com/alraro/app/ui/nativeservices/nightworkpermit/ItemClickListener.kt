/*
 * Reports a list row position as either selected or opened for viewing.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit

interface ItemClickListener {
    fun onItemSelected(position: Int)
    fun onItemView(position: Int)
}
