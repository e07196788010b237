/*
 * Shows one News item from the EXTRA_NEWS extra, in the context of the ParasiteApp from
 * EXTRA_PARASITE_APP. Both extras are read with the same version-dependent getSerializable
 * pattern. If either is missing or of the wrong type, the activity finishes without showing
 * anything. The app context only decides whether a coloured source tag appears. The rest fills in
 * the title, details, a localized publish line, an optional image, and the share and back actions.
 */
package com.alraro.app.ui.news

import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import app.databinding.NewsDetailBinding
import com.alraro.app.R
import com.alraro.app.data.model.db.News
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.setOnSafeClickListener
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsDetailActivity : Hilt_NewsDetailActivity() {

    private lateinit var binding: NewsDetailBinding

    lateinit var context: NewsDetailActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this

        super.onCreate(savedInstanceState)

        binding = NewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val parasiteApp = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_PARASITE_APP", ParasiteApp::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("EXTRA_PARASITE_APP") as? ParasiteApp
            }
        }
        val news = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_NEWS", News::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("EXTRA_NEWS") as? News
            }
        }

        // Both values are required. A missing extras bundle also ends here, because both values
        // are then null.
        if (parasiteApp != null && news != null) {
            // Tag the news item with its source app when shown inside the main app
            when(parasiteApp) {
                ParasiteApp.AlraRo -> {
                    // The item's parasiteAppId is compared with the ids of the two enum constants
                    // below. Any other id hides the tag.
                    when (news.parasiteAppId) {
                        ParasiteApp.Hemaya.id -> {
                            binding.tagLayout.isVisible = true
                            binding.tag.setText(dataRepository.resourceHelper().getLocalizedString(R.string.parasite_app_hemaya))
                            binding.tagLayout.setCardBackgroundColor(dataRepository.resourceHelper().getColor(R.color.dp_tag_bg_hemaya))
                        }
                        ParasiteApp.OfficersClub.id -> {
                            binding.tagLayout.isVisible = true
                            binding.tag.setText(dataRepository.resourceHelper().getLocalizedString(R.string.parasite_app_officers_club))
                            binding.tagLayout.setCardBackgroundColor(dataRepository.resourceHelper().getColor(R.color.dp_tag_bg_officers_club))
                        }
                        else -> {
                            binding.tagLayout.isVisible = false
                        }
                    }
                }
                else -> {
                    binding.tagLayout.isVisible = false
                }
            }

            binding.back.setOnSafeClickListener {
                finish()
            }
            binding.share.setOnSafeClickListener {
                navigationActionListener.shareNews(news)
            }
            binding.newsTitle.text = news.heading
            binding.description.text = news.details
            // Builds the localized dp_published text, a single space, then publishDate exactly as
            // stored.
            binding.date.text = String.format("%s %s", dataRepository.resourceHelper().getLocalizedString(R.string.dp_published), news.publishDate)
            // An empty image string skips loading, so the view keeps whatever the layout gives it.
            // fit() with centerCrop() scales the picture to the ImageView's measured size and
            // crops the overflow around the centre.
            if (news.image.isNotEmpty()) {
                Picasso.get().load(news.image).fit().centerCrop()
                    .into(binding.image)
            }
        } else {
            finish()
        }
    }
}
