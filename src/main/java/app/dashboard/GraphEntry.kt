/*
 * Builds one chart entry, made of a label, a color and a total, from a fine or service category.
 * For a FineCategory it sums totalAmount over the user's trafficFineAmount items whose categoryId
 * matches the category id, and shows that total with the currency text. For a ServiceCategory it
 * sums noOfRequests over serviceUsage items whose type matches. The label is the category name,
 * with the total on a second line. Any other category leaves the label empty and the color and
 * total at zero.
 */
package app.dashboard

import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AppUser
import java.util.Locale

class GraphEntry(context: BaseActivity, category: Any) {
    var label: String = ""
    var color: Int = 0
    var total: Int = 0
    init {
        if (category is FineCategory) {
            var colorName: String = ""
            // Known fine categories get their own name and color; every other value falls back to
            // the shared other text and color.
            when (category) {
                FineCategory.Speed -> {
                    colorName = context.getString(R.string.graph_speeding)
                    color = ContextCompat.getColor(context, R.color.graph_speed)
                }

                FineCategory.Parking -> {
                    colorName = context.getString(R.string.graph_parking)
                    color = ContextCompat.getColor(context, R.color.graph_parking)
                }

                FineCategory.Salik -> {
                    colorName = context.getString(R.string.graph_salik)
                    color = ContextCompat.getColor(context, R.color.graph_salik)
                }

                else -> {
                    colorName = context.getString(R.string.graph_other)
                    color = ContextCompat.getColor(context, R.color.graph_others)
                }
            }


            val categories = AppUser.instance().trafficFineAmount
            // With no fine data loaded the total stays 0, so the label shows 0.
            if (categories != null) {
                val filterCategories = categories.filter {
                    it.categoryId == category.id
                }

                filterCategories.forEach {
                    total += it.totalAmount
                }
            }
            // For example, a total of 350 gives the speeding name, a newline, the R.string.AED
            // text, a space and 350; Locale.US keeps the digits ASCII whatever the device locale.
            label = String.format(
                "%s\n%s %s",
                colorName,
                context.getString(R.string.AED),
                String.format(Locale.US, "%d", total)
            )
        } else if (category is ServiceCategory) {
            var colorName: String = ""
            when (category) {
                ServiceCategory.Report -> {
                    colorName = context.getString(R.string.graph_report)
                    color = ContextCompat.getColor(context, R.color.graph_report)
                }

                ServiceCategory.Permit -> {
                    colorName = context.getString(R.string.graph_permit)
                    color = ContextCompat.getColor(context, R.color.graph_permit)
                }

                ServiceCategory.Traffic -> {
                    colorName = context.getString(R.string.graph_traffic)
                    color = ContextCompat.getColor(context, R.color.graph_traffic)
                }

                ServiceCategory.Community -> {
                    colorName = context.getString(R.string.graph_community)
                    color = ContextCompat.getColor(context, R.color.graph_community)
                }

                ServiceCategory.Certificate -> {
                    colorName = context.getString(R.string.graph_certificate)
                    color = ContextCompat.getColor(context, R.color.graph_certificate)
                }

                else -> {
                    colorName = context.getString(R.string.graph_other)
                    color = ContextCompat.getColor(context, R.color.graph_others)
                }
            }


            val categories = AppUser.instance().serviceUsage
            // A missing serviceUsage list leaves the total at 0.
            if (categories != null) {
                val filterCategories = categories.filter {
                    it.type == category.id
                }

                filterCategories.forEach {
                    total += it.noOfRequests
                }
            }
            // Service totals are request counts, so this label has no currency text.
            label = String.format(
                "%s\n%s",
                colorName,
                String.format(Locale.US, "%d", total)
            )
        }
    }
}
