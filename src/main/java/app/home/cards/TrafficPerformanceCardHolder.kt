/*
 * Shows the signed-in user's traffic score card on the home screen. On each bind it reads the
 * score, the violation count, the plate list and the photo from the shared AppUser instance. bind
 * hides the card first and shows it only for a logged-in user with at least one plate. It then
 * picks one of three states: congratulations for zero violations or a score of 5.0, no data when
 * violations is -1, or the score with the violation count. The button opens the plates screen
 * through the navigation listener, and resolvePhotoBitmap decodes the profile photo lazily and
 * caches it in photoBitmap.
 */
package app.home.cards

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.ui.trafficperformance.TrafficPerformancePlatesActivity
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import java.util.Locale

class TrafficPerformanceCardHolder(
    parent: ViewGroup,
    var bitmapUtils: BitmapUtils?,
    navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_traffic_performance) {

    var cardView: View = itemView.findViewById(R.id.card)
    var serviceBgImage: ImageView = itemView.findViewById(R.id.serviceBg)
    var ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
    var ratingScore: TextView = itemView.findViewById(R.id.ratingScrore)
    var advicesText: TextView = itemView.findViewById(R.id.advices)
    var title1Text: TextView = itemView.findViewById(R.id.title1)
    var title2Text: TextView = itemView.findViewById(R.id.title2)
    var buttonView: View = itemView.findViewById(R.id.button)
    var badgeView: View = itemView.findViewById(R.id.badge)
    var userImageView: ImageView = itemView.findViewById(R.id.userImage)
    var scoreLayout: View = itemView.findViewById(R.id.scoreLayout)
    var noDataLayout: View = itemView.findViewById(R.id.noDataLayout)

    /**
     * Cache filled by resolvePhotoBitmap; once set it is never cleared here, so a later change to
     * the stored photo is not reflected by that method.
     */
    var photoBitmap: Bitmap? = null

    var defaultRating = 4.3f
    var lastViolations = -1

    /**
     * The getter reads the singleton on every access, so bind sees the user's state at bind time
     * rather than at construction.
     */
    val trafficScore2: Float
        get() {
        return AppUser.instance().trafficScore
    }

    val trafficViolations2: Int
        get() {
            return AppUser.instance().trafficViolations
        }

    init {
        buttonView.setOnSafeClickListener {
            val action = NavigationManager.DPActivity(context, TrafficPerformancePlatesActivity::class.java)
            navigationActionListener.navigate(action)
        }
    }

    override fun bind(homeCard: HomeCard) {
        title1Text.setText(homeCard.title1)
        title2Text.setText(homeCard.title2)
        // Hiding first means that every path which does not reach the visible branch, such as a
        // logged-out user, leaves a recycled card hidden instead of showing stale content.
        cardView.visibility = View.GONE
        if (AppUser.instance().isLoggedIn()) {
            val trafficAsset = AppUser.instance().trafficAsset
            // A null asset or a null plate list counts as zero plates, so the card stays hidden.
            val listOfLength = trafficAsset?.listOfPLates?.size ?: 0
            if (listOfLength > 0) {
                cardView.visibility = View.VISIBLE
                val violations = this.trafficViolations2
                val trafficScore = this.trafficScore2
                // No violations or a perfect score shows the congratulations state
                if (violations == 0 || trafficScore == 5.0f) {
                    this.serviceBgImage.setImageResource(R.drawable.dp_home_card_traffic_performance_no_violations)
                    this.title2Text.text = itemView.context.getString(R.string.congratulations)
                    this.advicesText.text = itemView.context.getString(R.string.traffic_performance_no_advices)
                    this.ratingBar.rating = 5F
                    this.ratingScore.setText(AppUser.instance().getFormattedTrafficRating(5f))
                    this.buttonView.visibility = View.GONE
                    this.badgeView.visibility = View.VISIBLE
                    this.userImageView.visibility = View.VISIBLE
                    this.userImageView.setImageResource(R.drawable.dp_icon_profile_big)
                    // The default profile icon set just above stays in place unless bitmapUtils is
                    // present and decoding returns a bitmap, which is then shown cropped to a
                    // circle.
                    this.bitmapUtils?.base64ToBitmap(AppUser.instance().photoBase64)?.let { bmp ->
                        val myLogo = RoundedBitmapDrawableFactory.create(context.resources, bmp)
                        myLogo.setCircular(true)
                        this.userImageView.setImageDrawable(myLogo)
                    }
                    this.scoreLayout.visibility = View.VISIBLE
                    this.noDataLayout.visibility = View.GONE
                } else {
                    this.serviceBgImage.setImageResource(R.drawable.dp_home_card_traffic_performance_violations)
                    this.buttonView.visibility = View.VISIBLE
                    this.badgeView.visibility = View.GONE
                    this.userImageView.visibility = View.GONE
                    // Only the exact value -1 selects the no-data layout, and advicesText is not
                    // set in that case, so it keeps whatever text it had before.
                    if (violations == -1) {
                        this.scoreLayout.visibility = View.GONE
                        this.noDataLayout.visibility = View.VISIBLE
                    } else {
                        this.scoreLayout.visibility = View.VISIBLE
                        this.noDataLayout.visibility = View.GONE
                        // Locale.US keeps the number in ASCII digits whatever the device locale;
                        // for example, 3 violations gives "3 " followed by the advice string.
                        this.advicesText.text = String.format(Locale.US, "%d %s", violations, this.itemView.getContext().getString(R.string.traffic_performance_advices))
                        ratingBar.setRating(trafficScore)
                        ratingScore.setText(AppUser.instance().getFormattedTrafficRating(trafficScore))
                    }
                }
            }
        }
    }

    /**
     * Decoding runs only while the cache is empty and the stored photo is non-null and non-empty.
     * A null decode result, or a null bitmapUtils, leaves the cache null, so the next call tries
     * again.
     */
    fun resolvePhotoBitmap(): Bitmap? {
        if (this.photoBitmap == null) {
            val photoBase64 = AppUser.instance().photoBase64
            if (photoBase64 != null && photoBase64.length != 0) {
                photoBitmap = this.bitmapUtils?.base64ToBitmap(
                    AppUser.instance().photoBase64
                )
            }
        }
        return this.photoBitmap
    }
}
