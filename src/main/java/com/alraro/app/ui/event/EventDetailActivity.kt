/*
 * Shows one event passed in the launching intent, along with the ParasiteApp value that opened the
 * screen. onCreate reads both extras and finishes if either is absent, then sets the source tag,
 * wires the back and share buttons, fills the text and loads the image.
 */
package com.alraro.app.ui.event

import android.os.Build
import android.os.Bundle
import android.view.View
import com.alraro.app.R
import com.alraro.app.data.model.db.Event
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityEventDetailBinding
import com.squareup.picasso.Picasso

@AndroidEntryPoint
class EventDetailActivity : Hilt_EventDetailActivity() {

    lateinit var context: EventDetailActivity

    private lateinit var binding: ActivityEventDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this@EventDetailActivity
        super.onCreate(savedInstanceState)
        binding = ActivityEventDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 33 the typed getSerializable is used; below it, the untyped call with a safe
        // cast is used, so a value of another type also yields null. Null finishes the activity
        // and returns before any view is filled.
        val app = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) extras.getSerializable("EXTRA_PARASITE_APP", ParasiteApp::class.java)
            else extras.getSerializable("EXTRA_PARASITE_APP") as? ParasiteApp
        } ?: run { finish(); return }
        // The event uses the same fallback as the app, so a missing event also ends the screen.
        val event = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) extras.getSerializable("EXTRA_EVENT", Event::class.java)
            else extras.getSerializable("EXTRA_EVENT") as? Event
        } ?: run { finish(); return }

        // Only the Dubai Police app tags events that come from the Hemaya and Officers Club apps
        when (app) {
            // A tag is shown only when this screen was opened for ParasiteApp.AlraRo and the
            // event's parasiteAppId matches the Hemaya or OfficersClub id.
            ParasiteApp.AlraRo -> {
                // Matching is by id, so an event whose parasiteAppId equals ParasiteApp.Hemaya.id
                // gets the Hemaya label and background colour.
                when (event.parasiteAppId) {
                    ParasiteApp.Hemaya.id -> {
                        binding.tagLayout.visibility = View.VISIBLE
                        binding.tag.text = dataRepository.resourceManager().getLocalizedString(R.string.parasite_app_hemaya)
                        binding.tagLayout.setCardBackgroundColor(dataRepository.resourceManager().getColor(R.color.dp_tag_bg_hemaya))
                    }
                    ParasiteApp.OfficersClub.id -> {
                        binding.tagLayout.visibility = View.VISIBLE
                        binding.tag.text = dataRepository.resourceManager().getLocalizedString(R.string.parasite_app_officers_club)
                        binding.tagLayout.setCardBackgroundColor(dataRepository.resourceManager().getColor(R.color.dp_tag_bg_officers_club))
                    }
                    else -> {
                        // Visibility is set in every branch, so the tag is hidden unless one of
                        // the two ids matched.
                        binding.tagLayout.visibility = View.GONE
                    }
                }
            }
            else -> { binding.tagLayout.visibility = View.GONE }
        }
        binding.back.setOnSafeClickListener { finish() }
        binding.share.setOnSafeClickListener { navigationActionListener.shareEvent(event) }
        binding.eventTitle.text = event.title
        binding.date.text = event.getEventDuration()
        binding.description.text = event.description
        // An empty image string skips the request, leaving the image view as the layout defines
        // it.
        if (event.image.isNotEmpty()) {
            // fit resizes to the view's measured bounds and centerCrop fills them, cropping any
            // overflow.
            val imageRequest = Picasso.get().load(event.image).fit().centerCrop()
            imageRequest.into(binding.image)
        }
    }

}
