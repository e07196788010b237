/*
 * Plays a YouTube video given by the intent extra "EXTRA_URL". The video id is extracted from that
 * extra, and its thumbnail is shown with Picasso while the player view is initialized by hand.
 * When the player is ready it loads the id, and once it reports a second above zero the thumbnail
 * is swapped for the player. A back press and a hauler drag-dismiss both go through closePlayer.
 * closePlayer hides the player, shows the thumbnail again and finishes with the activity
 * transition.
 */
package com.alraro.app.ui.youtube

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivityYoutubeBinding
import com.alraro.app.R
import com.alraro.app.utils.showToast
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import app.futured.hauler.OnDragDismissedListener
import media.MediaUrls
import com.squareup.picasso.Picasso

/** The binding names the player view "player". */
private val ActivityYoutubeBinding.playerView get() = player

class YoutubeActivity : AppCompatActivity() {
    lateinit var binding: ActivityYoutubeBinding

    /**
     * Hiding the player and showing the thumbnail before finishAfterTransition means the exit
     * transition runs with the still image visible.
     */
    fun closePlayer() {
        binding.playerView.visibility = View.GONE
        binding.image.visibility = View.VISIBLE
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back presses go to closePlayer instead of the default finish, so leaving by back matches
        // leaving by a drag dismissal.
        onBackPressedDispatcher.addCallback(this) { closePlayer() }

        val url =
            MediaUrls.extractVideoId(intent.getStringExtra("EXTRA_URL"))
        // A missing extra, or one that yields a null or empty id, ends the activity before any
        // listener, image or player setup happens.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        binding.hauler.apply {
            setOnDragDismissedListener(object : OnDragDismissedListener {
                override fun onDismissed(dragDirection: app.futured.hauler.DragDirection) {
                    closePlayer()
                }
            })
        }
        binding.image.visibility = View.VISIBLE
        Picasso.get().load(MediaUrls.thumbnailUrl(url)).fit().centerCrop().into(binding.image)

        // Automatic initialization is turned off, so the player starts only through the initialize
        // call below, which supplies the listener and the controls option.
        lifecycle.addObserver(binding.playerView)
        // The player stays hidden until onCurrentSecond reports progress; until then the thumbnail
        // covers the loading time.
        binding.playerView.visibility = View.GONE
        binding.playerView.enableAutomaticInitialization = false
        binding.playerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // Playback starts at second 0 of the extracted id.
                youTubePlayer.loadVideo(url, 0.0f)
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // Swap the thumbnail for the player once playback has started
                if (second > 0) {
                    binding.image.visibility = View.GONE
                    binding.playerView.visibility = View.VISIBLE
                    binding.playerView.matchParent()
                }
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                // On an error only a toast is shown: the thumbnail stays visible, the player stays
                // hidden and the activity stays open.
                showToast(getString(R.string.somethingWentWrong))
            }
        }, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder().controls(1).build())
    }
}
