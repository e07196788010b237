package com.alraro.app.ui.youtube

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivityYoutubeBinding
import com.alraro.app.R
import com.alraro.app.utils.showToast
import ew.c_2
import fw.a_2
import l6.f_2
import media.MediaUrls
import uw.w_2

class YoutubeActivity : AppCompatActivity() {
    lateinit var binding: ActivityYoutubeBinding

    fun closePlayer() {
        binding.playerView.visibility = View.GONE
        binding.image.visibility = View.VISIBLE
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back presses go through closePlayer, like a drag dismiss, so the thumbnail is shown
        // again before the exit transition.
        onBackPressedDispatcher.addCallback(this) { closePlayer() }

        val url =
            MediaUrls.extractVideoId(intent.getStringExtra("EXTRA_URL"))
        // A null or empty video id closes the screen before any listener, thumbnail or player is
        // set up.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        binding.hauler.apply {
            setOnDragDismissedListener(object : f_2 {
                override fun a(dragDirection: l6.c_2) {
                    closePlayer()
                }
            })
        }
        binding.image.visibility = View.VISIBLE
        w_2.k().u(MediaUrls.thumbnailUrl(url)).k().a().o(binding.image)

        lifecycle.addObserver(binding.playerView)
        // The player stays hidden until g reports a second above zero. Until then only the
        // thumbnail is visible.
        binding.playerView.visibility = View.GONE
        // Automatic initialization is off because initialize is called explicitly below with its
        // own listener and options.
        binding.playerView.enableAutomaticInitialization = false
        binding.playerView.initialize(object : a_2() {
            override fun b(youTubePlayer: c_2) {
                super.b(youTubePlayer)
                youTubePlayer.g(url, 0.0f)
            }

            override fun g(youTubePlayer: c_2, second: Float) {
                // Swap the thumbnail for the player once playback has started
                if (second > 0) {
                    binding.image.visibility = View.GONE
                    binding.playerView.visibility = View.VISIBLE
                    binding.playerView.e()
                }
            }

            // An error shows a toast, but the screen stays open with the thumbnail.
            override fun h(youTubePlayer: c_2, error: ew.a_2.c_2) {
                super.h(youTubePlayer, error)
                showToast(getString(R.string.somethingWentWrong))
            }
        }, gw.a_2.a_3().e(1).c())
    }
}
