/*
 * Drives the main screen through Robolectric along two paths: down the service tree to a web
 * e-service, and through a name search on the Services tab. Each path waits on a RecyclerView
 * adapter's item count, taps a row found by its text in the serviceChildName view, and then checks
 * which activity came next. The first test looks at the URL loaded in the in-app browser's
 * WebView. The second looks at the class of the started Intent. The backend is a class rule, so
 * one instance serves both tests.
 */
package com.alraro.app.ui.main.tabs.services

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.webin.WebInActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Services tab: the service tree down to a web e-service, which opens in the in-app browser. */
@RunWith(RobolectricTestRunner::class)
class ServicesTabTest {

    @Test
    fun serviceTreeLeadsToTheWebServiceInTheInAppBrowser() {
        val child: ServiceChildActivity = ShellApp.serviceRow(ShellApp.start(), "Traffic Certificates")
        assertEquals("Traffic Certificates", child.binding.serviceHeader.text.toString())

        val services = child.findViewById<RecyclerView>(R.id.sc_child_recyclerview)
        // The condition holds only once the adapter exists and reports at least one item, because
        // a null adapter counts as zero.
        ShellApp.idle(5) { (services.adapter?.itemCount ?: 0) > 0 }
        ShellApp.tappable(ShellApp.laidOut(services), "Vehicle Ownership Certificate", R.id.serviceChildName).performClick()
        // The !! fails the test if nothing was started from the child screen.
        val browser: Activity = ShellApp.next(child)!!
        assertEquals(WebInActivity::class.java, browser.javaClass)
        // The WebView is found by walking down from the content root rather than by id, so the
        // check does not depend on where the layout puts it.
        val web = browser.findViewById<ViewGroup>(android.R.id.content).let { find(it) }!!
        assertEquals("https://eservices.example/ownership/index.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun searchFindsAServiceByNameAndOpensIt() {
        val main = ShellApp.start()
        main.findViewById<View>(R.id.tabServices).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ServiceFragment>().single().requireView()
        ShellApp.idle(10) { (tab.findViewById<RecyclerView>(R.id.servicesList).adapter?.itemCount ?: 0) > 0 }
        tab.findViewById<View>(R.id.search).performClick()
        tab.findViewById<EditText>(R.id.searchField).setText("fine")
        val results = tab.findViewById<RecyclerView>(R.id.searchResultsList)
        ShellApp.idle(5) { (results.adapter?.itemCount ?: 0) > 0 }
        ShellApp.tappable(ShellApp.laidOut(results), "Fine Payment", R.id.serviceChildName).performClick()
        // peekNextStartedActivity leaves the Intent queued, so nextStartedActivity on the next
        // line still returns it.
        ShellApp.idle(5) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(FinePaymentActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /**
     * Depth-first search that returns the view itself if it is a WebView, otherwise the first
     * WebView among a ViewGroup's children in index order, or null for any other leaf.
     */
    private fun find(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    companion object {
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()
    }
}
