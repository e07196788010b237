/*
 * Hosts the AR map screen. It colors the status bar black and adds the AR map fragment to its
 * container on first creation. getViewModel returns a factory-built MyMapViewModel.
 */
package com.alraro.app.ui.mymap.ar

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel
import javax.inject.Inject

class MyMapARActivity : BaseActivity() {

    lateinit var mMyMapViewModel: MyMapViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    fun onBackClick(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme-aware getColor overload exists only from API 23, so older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 23) {
            window.statusBarColor = resources.getColor(R.color.black, theme)
        } else {
            window.statusBarColor = resources.getColor(R.color.black)
        }
        setContentView(R.layout.activity_my_map_ar)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            showARMapFragment()
        }
    }

    override fun onFragmentDetached(tag: String) {
        // commitNow removes the fragment synchronously, so it is gone before this callback
        // returns.
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_left, R.anim.slide_right).remove(it)
                .commitNow()
        }
    }

    fun showARMapFragment() {
        // No back stack entry is recorded, so Back does not pop this fragment on its own.
        supportFragmentManager.beginTransaction().disallowAddToBackStack()
            .setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
            .add(R.id.arContainer, ARMapFragment.newInstance(), ARMapFragment.TAG).commit()
    }

    override fun getViewModel(): MyMapViewModel {
        mMyMapViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get<MyMapViewModel>(MyMapViewModel::class.java)
        return mMyMapViewModel
    }
}
