/*
 * Runs the map screen: content fragments go into fragmentsGroup without the fragment back stack,
 * so the enum Stack records which ones are added, and onBackPressed uses it to remove the top
 * fragment, close an open marker card or finish. onCreate either rebuilds that stack from the
 * restored fragments or adds a fresh map fragment, optionally seeded with a MapMarkerItem from the
 * intent. The loading indicator follows the LiveData shared through BaseMapViewModel, which
 * showMapFragment feeds from a timer thread.
 */
package com.alraro.app.ui.mymap

import ae.telvetro.happiness.HappinessRatingActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.mymap.ar.ARMapFragment
import com.alraro.app.ui.mymap.ar.MyMapARActivity
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.mymapfrag.MyMapFragment
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel
import com.alraro.app.ui.mymap.searchmap.MyMapSearchFragment
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.PermissionUtils
import java.util.Stack
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class MyMapActivity :
    BaseActivity(), MyMapNavigator {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Reassigned on every getViewModel call; as a lateinit, reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mMyMapActivityViewModel: MyMapViewModel

    /**
     * Set by showMapFragment or by restoration in onCreate; onCloseClick dereferences it with !!,
     * so it must be non-null by then.
     */
    var mapFragment: MyMapFragment? = null
    /**
     * Bottom entry is MY_MAP_FRAGMENT after onCreate. Each push must match a fragment that was
     * really added, because back handling pops an entry and then removes the fragment by tag.
     */
    val fragmentStack = Stack<MAP_FRAGMENT>()

    /**
     * This class pushes only MY_MAP_FRAGMENT and MY_MAP_SEARCH; the other values reach the else
     * branch of onBackPressed when popped.
     */
    enum class MAP_FRAGMENT {
        MY_MAP_FRAGMENT,
        MY_MAP_SEARCH,
        MY_MAP_NAV,
        MY_MAP_NAV_LIST,
        MY_MAP_AR
    }

    override fun performAction(action: Int) {

    }

    fun onBackClick(v: View) {
        onBackPressed()
    }


    /**
     * Example: stack [MY_MAP_FRAGMENT, MY_MAP_SEARCH] pops the search entry, removes that fragment
     * and shows the header again; stack [MY_MAP_FRAGMENT] only peeks and either closes the marker
     * card or finishes.
     */
    override fun onBackPressed() {
        try {
            hideKeyboard()
            if (fragmentStack.size > 1) {
                /**
                 * Remove Last Added Fragment
                 */
                val lastFragment = fragmentStack.pop()

                /**
                 * Show Map Header when coming back
                 */
                when (lastFragment) {
                    MAP_FRAGMENT.MY_MAP_SEARCH -> {
                        showMapHeader(true)
                        onFragmentDetached(MyMapSearchFragment.TAG)
                    }
                    MAP_FRAGMENT.MY_MAP_AR -> {
                        showMapHeader(true)
                        onFragmentDetached(ARMapFragment.TAG)
                    }
                    // Reached only if the map was pushed twice; the entry is already popped, and
                    // checkForCardNav closes the card or finishes.
                    MAP_FRAGMENT.MY_MAP_FRAGMENT -> {
                        checkForCardNav(lastFragment)
                    }
                    else -> {
                        super.onBackPressed()
                    }
                }

            } else {
                // On an empty stack peek throws EmptyStackException, which the catch below turns
                // into finish().
                val lastFragment = fragmentStack.peek()
                /**
                 * Pressing Back from Map Fragment
                 */
                checkForCardNav(lastFragment)

            }
        } catch (e: Exception) {
            // Any failure while going back, such as a missing view, ends the activity.
            finish()
        }
    }

    /**
     * Check if marker is expanded
     * Then close it before backClick
     *
     */
    private fun checkForCardNav(fragment: MAP_FRAGMENT) {
        // The == true comparison makes a null mapFragment or view model count as no open card, so
        // the activity finishes.
        if (fragment == MAP_FRAGMENT.MY_MAP_FRAGMENT && mapFragment?.mMyMapViewModel?.IS_MARKER_NAV_ON == true) {
            val closeParent = findViewById<ImageView>(R.id.closeParent)
            // Back reuses the close button's handler so both paths reset the header and map the
            // same way.
            onCloseClick(closeParent)
            return
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_map)


        // After recreation the FragmentManager re-adds the fragments, but fragmentStack starts
        // empty, so it is rebuilt from the tags instead of adding a second map fragment.
        val restoredMap = if (savedInstanceState != null)
            supportFragmentManager.findFragmentByTag(MyMapFragment.TAG) as? MyMapFragment else null

        if (restoredMap != null) {
            mapFragment = restoredMap
            fragmentStack.add(MAP_FRAGMENT.MY_MAP_FRAGMENT)
            if (supportFragmentManager.findFragmentByTag(MyMapSearchFragment.TAG) != null) {
                fragmentStack.add(MAP_FRAGMENT.MY_MAP_SEARCH)
            }
        } else if (intent.getSerializableExtra(MyMapUtils.ARG_POLICE_STN) != null) {
            // A hard cast: an extra of another Serializable type throws ClassCastException here.
            val policeStn =
                intent.getSerializableExtra(MyMapUtils.ARG_POLICE_STN) as MapMarkerItem
            showMapFragment(policeStn)
        } else {
            showMapFragment(null)
        }

        AppTracker.startScreen(this, "MyMap", "0")

        // The action LiveData is shared through BaseMapViewModel. Observing with this activity as
        // owner stops delivery once it is destroyed. An API error also clears the loading
        // indicator; other actions are ignored.
        BaseMapViewModel.action.observe(this, object : Observer<BaseMapViewModel.ACTIONS> {
            override fun onChanged(action: BaseMapViewModel.ACTIONS) {
                when (action) {
                    BaseMapViewModel.ACTIONS.SHOW_LOADING -> {
                        showLoading()
                    }
                    BaseMapViewModel.ACTIONS.HIDE_LOADING, BaseMapViewModel.ACTIONS.API_ERROR -> {
                        hideLoading()
                    }
                    else -> {}
                }
            }

        })
    }

    /**
     * commitNow removes the fragment before returning, so callers see it gone at once; an unknown
     * tag does nothing.
     */
    override fun onFragmentDetached(tag: String) {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            val ft = fragmentManager.beginTransaction().setCustomAnimations(
                R.anim.slide_left,
                R.anim.slide_right
            )
            ft.remove(fragment).commitNow()
        }
    }


    /**
     * launch AR Activity here
     * Permission Handling
     */

    override fun launchARActivity() {
        // Built before the check so the granted path and the permission callback start the same
        // intent.
        val mIntent = Intent(this, MyMapARActivity::class.java)

        val permissionIds = PermissionUtils.cameraPermission(this)

        if (PermissionUtils.havePermissions(this, permissionIds)) {
            startActivity(mIntent)
        } else {
            val listener = object : PermissionUtils.PermissionsResultListener {
                override fun onPermissionsAccepted() {
                    startActivity(mIntent)
                }

                override fun onPermissionsDenied() {

                }
            }

            showPermissionsDialog(
                permissionIds,
                PermissionUtils.PERMISSION_REQUEST.MY_MAP_AR,
                listener
            )

        }


    }

    override fun showMapFragment(item: MapMarkerItem?) {
        // Pushed before the asynchronous commit, so the stack and mapFragment are updated even
        // though the fragment attaches later.
        fragmentStack.add(MAP_FRAGMENT.MY_MAP_FRAGMENT)
        mapFragment = MyMapFragment.newInstance(this, item)

        supportFragmentManager.beginTransaction()
            .disallowAddToBackStack()
            .setCustomAnimations(
                R.anim.slide_left,
                R.anim.slide_right
            )
            .add(
                R.id.fragmentsGroup,
                mapFragment!!,
                MyMapFragment.TAG
            ).commit();

        val timer = Timer()
        // run executes on the Timer's own thread, hence postValue rather than setValue; cancel
        // ends that thread after the single run, and the observer in onCreate turns the value into
        // showLoading.
        timer.schedule(object : TimerTask() {
            override fun run() {
                BaseMapViewModel.action.postValue(BaseMapViewModel.ACTIONS.SHOW_LOADING)
                timer.cancel()

            }
        }, 100)
    }

    /**
     * Puts the header back to its default state with the myMap title, then asks the fragment to
     * hide the card and reset the map.
     */
    fun onCloseClick(v: View) {
        showMapNavHeader(false, getString(R.string.myMap))
        mapFragment!!.hideCardResetMap()
    }

    override fun showMarkerCardView(value: ArrayList<MapMarkerItem>?, title: String) {
        showMapNavHeader(true, title)
    }

    fun showMapHeader(show: Boolean) {
        if (show) {
            val llMapHeader = findViewById<LinearLayout>(R.id.llMapHeader)
            llMapHeader.visibility = View.VISIBLE
        } else {
            val llMapHeader = findViewById<LinearLayout>(R.id.llMapHeader)
            llMapHeader.visibility = View.GONE
        }
    }

    /**
     * show=true hides mapAction, backParent and lLMarkerType and shows closeParent and
     * lLMarkerNav; show=false reverses the first four, but this method never hides lLMarkerNav.
     */
    fun showMapNavHeader(show: Boolean, title: String) {

        val mapAction = findViewById<LinearLayout>(R.id.mapAction)
        if (show) {
            mapAction.visibility = View.GONE
        } else {
            mapAction.visibility = View.VISIBLE
        }

        val backParent = findViewById<ImageView>(R.id.backParent)
        if (show) {
            backParent.visibility = View.GONE
        } else {
            backParent.visibility = View.VISIBLE
        }

        val closeParent = findViewById<ImageView>(R.id.closeParent)
        if (show) {
            closeParent.visibility = View.VISIBLE
        } else {
            closeParent.visibility = View.GONE
        }


        if (show) {
            val lLMarkerType = findViewById<LinearLayout>(R.id.lLMarkerType)
            lLMarkerType.visibility = View.GONE
        } else {
            val lLMarkerType = findViewById<LinearLayout>(R.id.lLMarkerType)
            lLMarkerType.visibility = View.VISIBLE
        }

        if (show) {
            val lLMarkerNav = findViewById<LinearLayout>(R.id.lLMarkerNav)
            lLMarkerNav.visibility = View.VISIBLE
        }

        val mapTitle = findViewById<TextView>(R.id.myMapTitle)
        mapTitle.text = title
    }

    override fun handleError(throwable: Throwable) {
        TODO("not implemented")
    }

    /**
     * The four animations are enter, exit, popEnter and popExit; back removes this fragment
     * through onFragmentDetached with MyMapSearchFragment.TAG.
     */
    override fun showMapSearchFragment(arrayList: ArrayList<MapMarkerItem>?, title: String?) {
        fragmentStack.add(MAP_FRAGMENT.MY_MAP_SEARCH)
        supportFragmentManager.beginTransaction()
            .disallowAddToBackStack()
            .setCustomAnimations(
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_from_bottom,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_from_bottom
            )
            .add(
                R.id.fragmentsGroup,
                MyMapSearchFragment.newInstance(arrayList, title),
                MyMapSearchFragment.TAG
            ).commit();

    }


    /**
     * Happiness Manager
     */

    override fun launchHappiness() {

        val mIntent = Intent(this, HappinessRatingActivity::class.java)
        mIntent.putExtra("votingType", 1)
        // Same screen name as the one given to AppTracker.startScreen in onCreate.
        mIntent.putExtra("serviceName", "MyMap")
        startActivity(mIntent)
    }

    override fun getViewModel(): MyMapViewModel {
        // ViewModelProviders keeps one instance per activity scope, so repeated calls return the
        // same view model; mViewModelFactory must already be injected.
        mMyMapActivityViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(MyMapViewModel::class.java)
        return mMyMapActivityViewModel
    }

}
