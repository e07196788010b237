/*
 * Plays one video full screen from a file path passed in the launching intent's extras under
 * "path", and finishes at once when no path is given. onCreate inflates the layout, paints the
 * status bar black, wires the close button and attaches a MediaController before setting the
 * source. Playback starts only after the player reports it is prepared, and each completion
 * rewinds to the start and plays again, so the clip loops until the user closes the screen. Any
 * exception thrown while the player is being set up is swallowed, which leaves the screen open
 * with no playback.
 */
package com.alraro.app.ui.smartcamera

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.VideoView
import androidx.core.content.ContextCompat
import app.databinding.ActivityPlayVideoBinding
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoFullViewActivity : Hilt_VideoFullViewActivity() {
    /**
     * Holds this same instance. It is assigned before super.onCreate so it can serve as the
     * context for the MediaController.
     */
    var activity: VideoFullViewActivity? = null
    private var videoPath: String? = null
    private var videoUri: String? = null
    private var videoView: VideoView? = null
    private lateinit var binding: ActivityPlayVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        activity = this
        super.onCreate(savedInstanceState)
        binding = ActivityPlayVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        
        val extras = intent.extras
        if (extras != null) {
            videoPath = extras.getString("path")
        }

        // With no path there is nothing to play, so the activity finishes and returns before any
        // view is wired.
        if (videoPath == null) {
            finish()
            return
        }

        binding.close.setOnSafeClickListener { onCloseClicked(it) }
        videoView = findViewById<View>(R.id.videoView) as VideoView

        // Show loading indicator while video is loading
        showLoading()

        try {
            // Create media controller
            val mediaController = MediaController(activity)
            videoView!!.setMediaController(mediaController)

            // Set video source
            if (videoPath != null) {
                videoView!!.setVideoPath(videoPath)
            } else {
                videoView!!.setVideoURI(Uri.parse(videoUri))
            }
            // Focus goes to the video view so the media controller can respond to it.
            videoView!!.requestFocus()

            // Set listeners for video events
            videoView!!.setOnPreparedListener { mediaPlayer ->
                // Hide loading indicator when video is ready
                hideLoading()
                // Start playing video automatically
                videoView!!.start()
            }

            // Without this listener playback would stop on the last frame. Seeking to 0 and
            // starting again makes the video repeat indefinitely.
            videoView!!.setOnCompletionListener { mediaPlayer ->
                // Loop the video from the start
                videoView!!.seekTo(0)
                videoView!!.start()
            }

        } catch (e: Exception) {
            // Playback setup failures are ignored
        }
    }

    private fun onCloseClicked(unused: View?) {
        finish()
    }
}
