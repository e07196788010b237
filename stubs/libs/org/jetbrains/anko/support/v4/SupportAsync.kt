// Stand-in for Anko's supportFragmentUiThread from anko-support-v4 (org.jetbrains.anko is not
// served by Maven Central), on the AndroidX Fragment: the called member only.
package org.jetbrains.anko.support.v4

import androidx.fragment.app.Fragment
import org.jetbrains.anko.AnkoAsyncContext

/** Runs [f] on the fragment's activity UI thread if the fragment is alive and attached. */
fun <T : Fragment> AnkoAsyncContext<T>.supportFragmentUiThread(f: (T) -> Unit): Boolean {
    val fragment = weakRef.get() ?: return false
    if (fragment.isDetached) return false
    val activity = fragment.activity ?: return false
    activity.runOnUiThread { f(fragment) }
    return true
}
