package com.alraro.app.ui.spsattachment

import android.os.Bundle
import android.view.View
import android.widget.MediaController
import app.databinding.ActivityPlayVideoBinding
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays the video attachment at the "path" extra; the loading image shows until the video is
 * ready. Without a path the screen closes at once.
 */
@AndroidEntryPoint
class PlayVideoActivity : SPSAttachmentBaseActivity() {

    private lateinit var binding: ActivityPlayVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val path = intent.getStringExtra("path")
        if (path == null) {
            finish()
            return
        }

        binding.close.setOnSafeClickListener { finish() }
        binding.videoView.setMediaController(MediaController(this))
        binding.videoView.setVideoPath(path)
        binding.videoView.setOnPreparedListener {
            binding.imgLoading.visibility = View.GONE
            binding.videoView.start()
        }
        binding.videoView.requestFocus()
    }
}
