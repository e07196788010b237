package com.alraro.app

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * On a phone of 360×740 dp, a user goes from the start by touch to the screens near it (tabs,
 * rows, cards, dialogs): each tap's view is on the screen, and each screen reached shows its
 * controls (what can be tapped or typed in, and its texts) with a size, inside the window or in
 * something that scrolls.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenFitTest {

    @Test
    fun screensNearTheStartFitThePhone() {
        val main = ShellApp.start()
        val faults = ArrayList<String>()
        for (walk in WALKS) {
            val screens = arrayListOf<Activity>(main)
            var root: View = main.window.decorView
            val scrolled = ArrayList<View>()
            for (step in walk.split("/")) {
                if (step.startsWith("scroll:")) {
                    find(root, step.removePrefix("scroll:"))?.let { it.scrollBy(0, it.height * 3 / 4); scrolled.add(it) }
                    ShellApp.idle(1)
                    continue
                }
                val view = tappable(root, step)
                if (view == null) {
                    faults.add("$walk: $step is not on the screen")
                    break
                }
                val before = showing()
                shadowOf(screens.last()).clearNextStartedActivities()
                view.performClick()
                // A second passes, as for a user, frame by frame: the animations that lay the screen out run to their end
                repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }
                ShellApp.idle(2)
                val started = shadowOf(screens.last()).nextStartedActivity
                if (started?.component != null) {
                    // As on a phone, the screen left pauses, and stops once the new one shows
                    val left = ShellApp.controllers[screens.last()]!!.pause()
                    screens.add(ShellApp.open(started))
                    left.stop()
                    ShellApp.idle(3)
                    root = screens.last().window.decorView
                } else (showing() - before.toSet()).lastOrNull()?.let { root = it.window!!.decorView }
            }
            faults.addAll(unfit(root).map { "$walk: $it" })
            showing().forEach { it.dismiss() }
            // Back to the main screen: each screen opened closes, and the one under it comes back
            while (screens.size > 1) {
                val closed = ShellApp.controllers[screens.removeAt(screens.lastIndex)]!!
                closed.get().finish()
                closed.pause()
                ShellApp.controllers[screens.last()]!!.restart().resume()
                closed.stop().destroy()
            }
            scrolled.forEach { it.scrollBy(0, -it.height * 3 / 4) }
            main.findViewById<View>(R.id.tabHome).performClick()
            ShellApp.idle(1)
        }
        assertEquals("", faults.joinToString("\n"))
    }

    /** The dialogs that show now. */
    private fun showing(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The shown view on the screen that has the id name or the text [step]. */
    private fun find(root: View, step: String): View? = shown(root).firstOrNull {
        onScreen(root, it) && it.width > 0 && it.height > 0 &&
            ((it.id > 0 && it.resources.getResourceEntryName(it.id) == step) || (it as? TextView)?.text?.toString() == step)
    }

    /** The view [find] gives, or for a label, the row or card holding it that takes the tap. */
    private fun tappable(root: View, step: String): View? =
        find(root, step)?.let { found -> generateSequence(found) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: found }

    /** The controls of the screen that have no size or lie outside the window. */
    private fun unfit(root: View): List<String> = shown(root).filter { view ->
        val control = view.isClickable || view is EditText || ((view as? TextView)?.text?.isNotBlank() == true)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        control && at[0] >= 0 &&
            (view.width == 0 || view.height == 0 || (!scrolls(view) && !onScreen(root, view)))
    }.map { "${name(it)} (${(it as? TextView)?.text ?: it.javaClass.simpleName}) is ${it.width}×${it.height} px at ${IntArray(2).also { a -> it.getLocationInWindow(a) }.toList()}" }

    private fun shown(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
    else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun onScreen(root: View, view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height
    }

    private fun scrolls(view: View): Boolean = generateSequence(view.parent) { it.parent }.any {
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView || it is ViewPager
    }

    private fun name(view: View) = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName

    companion object {
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()

        /** Taps from the main screen: a view's id name or its text, in turn. */
        val WALKS = listOf(
            "tabHome",
            "tabHome/scroll:homeCardsList",
            "search",
            "happiness",
            "info",
            "info/helpCenter",
            "profile",
            "profile/submit",
            "report",
            "report/trafficReport",
            "report/trafficReport/vehicleObstruction",
            "report/generalReport",
            "report/covidReport",
            "tabServices",
            "tabServices/scroll:servicesList",
            "tabServices/Report a Minor Accident",
            "tabServices/Report an Accident with an Unknown Party",
            "tabServices/Traffic Certificates",
            "tabServices/Traffic Certificates/Traffic Status Certificate",
            "tabServices/Vehicles",
            "tabServices/Fine Payment",
            "tabServices/Fine Instalments by Credit Card",
            "tabServices/Fine Instalments by Direct Debit",
            "tabServices/Certificates and Permits",
            "tabServices/Visits",
            "tabServices/Smart Police Station Attachments",
            "tabServices/Complaints and Protection",
            "tabServices/Complaints and Protection/Child Protection",
            "tabServices/Community",
            "tabServices/Community/Volunteering Opportunities",
            "tabServices/Reports",
            "tabServices/scroll:servicesList/News",
            "tabServices/scroll:servicesList/Events",
            "tabServices/scroll:servicesList/Notifications",
            // Last of the tab's walks: its search bar stays open
            "tabServices/search",
            "tabContact",
            "tabContact/feedback",
            "tabContact/helpCentre",
            "tabContact/liveChat",
            "tabMore",
            "tabMore/scroll:moreList",
            "tabMore/scroll:moreList/Settings",
            "tabMore/scroll:moreList/Payment History",
            "tabMore/scroll:moreList/Activity Feed",
            "tabMore/scroll:moreList/About Us",
            "tabMore/scroll:moreList/What's New",
            "tabMore/scroll:moreList/Information and Procedures",
            "searchFines",
            "See all",
        )
    }
}
