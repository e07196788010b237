/*
 * Clears the activity-wide special-needs-opened flag when the action reports a return from that
 * activity. Any other action, or null, is ignored.
 */
package com.alraro.app.ui.base

import com.alraro.app.utils.NavigationManager

internal object ReturnedFromSpecialNeedsHandler : (NavigationManager.Action?) -> Unit {
    override fun invoke(action: NavigationManager.Action?) = handleAction(action)

    internal fun handleAction(action: NavigationManager.Action?) {
        if (action == NavigationManager.Action.RETURNED_FROM_SPECIAL_NEEDS_ACTIVITY) {
            BaseActivity.setSpecialNeedsOpened(false)
        }
    }
}
