/*
 * Hosts a SocialMediaFragment under a white, light status bar: the fragment is added only on first
 * creation, its onClickNews is called shortly afterwards, and tapping the header closes the
 * activity.
 */
package com.alraro.app.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.alraro.app.R
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DummyActivity : Hilt_DummyActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dummy)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // Skipped on recreation because the fragment manager restores the existing fragment,
        // avoiding a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer,SocialMediaFragment()).commit()
        }
        // The 100 ms delay lets the committed transaction run before the fragment is looked up.
        Handler().postDelayed({
            val smf = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SocialMediaFragment

            smf.onClickNews()
        },100)
        val lHeader = findViewById<RelativeLayout>(R.id.headerParent)
        lHeader.setOnClickListener {
            finish()
        }
    }
}
