/*
 * Shows a terms row with a title and a checkbox image, whose state is kept in accepted and
 * reported through putValue as true or null. onDependenciesReady sets the padding and title and
 * registers a tap on the whole view that flips accepted. When the view model's master id is 101119
 * or 101306, it also formats the title as HTML and makes the title open a terms dialog. In the
 * 101119 and fallback dialogs, the positive button sets accepted to true, while the 101306
 * dialog's listener leaves it as it is. Each place in this class that changes accepted then calls
 * updateViews, which keeps the image and the reported value in step.
 */
package app.ui.attachment

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.DPTermsDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency
import app.spinner.Entity2
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import java.util.regex.Pattern

/**
 * Native terms view.
 *
 * Displays a title, clickable for specific service IDs to open a terms dialog, and a checkbox.
 * Notifies the listener with `true` (accepted) or `null` (not accepted) via `notifyValueChanged`.
 */
class NativeTermsView(
    context: Context,
    layoutRes: Int = R.layout.native_terms,
    parentLinearLayoutId: Int = View.NO_ID,
    viewModel: DPServicesViewModel,
    @param:DimenRes val gapStart: Int = R.dimen.dp_native_horizontal_margin,
    @param:DimenRes val gapEnd: Int = R.dimen.dp_native_horizontal_margin,
    @param:DimenRes val gapTop: Int = R.dimen.dp_native_top_margin_section,
    @param:DimenRes val gapBottom: Int = R.dimen.dp_native_bottom_margin_section,
    val title: String,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    visibleInitially: Boolean = true,
    optional: Boolean = false,
    visibilityDependencySatisfied: Boolean = false,
    enabled: Boolean = true,
    dependencies: List<DpViewDependency> = ArrayList(),
    updateListener: ViewUpdateListener
) : BaseFieldView(
    context,
    layoutRes,
    parentLinearLayoutId,
    viewModel,
    requestParameterName,
    parentRequestParameterName,
    visibleInitially,
    optional,
    visibilityDependencySatisfied,
    enabled,
    dependencies,
    updateListener
) {

    /**
     * These are resolved during construction, so layoutRes must contain views with the ids parent,
     * termsTitle and termsCheck.
     */
    val parentLayout: LinearLayout = findViewById(R.id.parent)
    val termsTitle: TextView = findViewById(R.id.termsTitle)
    val termsCheck: ImageView = findViewById(R.id.termsCheck)

    /**
     * Starts false. Only updateViews reads it, mapping it to the checkbox image and to
     * putValue(true) or putValue(null).
     */
    var accepted = false

    override fun onDependenciesReady() {
        parentLayout.setPadding(
            dimenPx(gapStart),
            dimenPx(gapTop),
            dimenPx(gapEnd),
            dimenPx(gapBottom)
        )
        // The plain title is set first. For the two matched ids it is replaced below by HTML text;
        // otherwise it stays as given.
        termsTitle.text = title

        // For specific service IDs, make the title clickable to show a dialog
        val serviceId = viewModel.data.master?.id
        // A null master or null id matches neither value, so the title stays plain and gets no
        // click handler of its own.
        if (serviceId == "101119" || viewModel.data.master?.id == "101306"
        ) {
            // The first %s is the localized accept-terms text and the second is the localized
            // terms text wrapped in a font tag with a fixed color. Html.fromHtml turns the result
            // into styled text.
            val formattedTitle = String.format(
                "%s <font color=\"#007AFF\">%s</font>",
                dataRepository.localization.getLocalizedString(R.string.SERVICE_accept_terms),
                dataRepository.localization.getLocalizedString(R.string.SERVICE_terms_and_conditions)
            )
            termsTitle.text = Html.fromHtml(formattedTitle, 33)
            termsTitle.setOnSafeClickListener { v -> onTermsClicked(v) }
        }

        // Registered on the view itself rather than on the checkbox image, so a tap on the row
        // flips accepted.
        setOnSafeClickListener { v -> onCheckClicked(v) }
    }

    override fun bindValue(value: Any?) {
        // No-op
    }

    override fun onClickDependencyChanged(newState: Boolean) {
        // No-op for terms
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {
        // No-op
    }

    override fun onStateReset() {
        // Only reads the current visibility
        visibility
    }

    override fun onStateRefresh() {
        // No-op
    }

    override fun onVisibilityChanged() {
        // No-op
    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
        // No-op
    }

    private fun onTermsClicked(view: View) {
        // If getActivity returns null, no dialog opens and accepted keeps its value.
        val activity = getActivity() ?: return
        // A missing id becomes the empty string, which matches neither id and falls to the else
        // branch.
        val serviceId = viewModel.data.master?.id ?: ""

        when {
            serviceId == "101119" -> {
                // Service-specific terms dialog with styled text
                DialogUtils.showDialog(
                    activity,
                    dataRepository.localization.getLocalizedString(R.string.TERMSCONDITIONS),
                    buildIndentedText(
                        dataRepository.localization.getLocalizedString(R.string.bp_gcc_terms),
                        0,
                        dataRepository.localization.getDimension(R.dimen.margin_medium)
                    ),
                    dataRepository.localization.getLocalizedString(R.string.done),
                    null,
                    object : DialogUtils.DPDialogButtonClickListener {
                        // The positive button sets accepted to true instead of toggling it, so
                        // pressing done twice still leaves the box checked.
                        override fun onClickPositiveButton() {
                            accepted = true
                            updateViews()
                        }

                        override fun onClickNegativeButton() {}
                    }
                )
            }

            serviceId == "101306" -> {
                // From string array "barrier_terms"
                val impInstructions = ArrayList<Entity2>().apply {
                    // Each string in barrier_terms becomes an Entity2 whose first argument is its
                    // index as text, in array order. For example, the third string gets 2.
                    resources.getStringArray(R.array.barrier_terms).forEachIndexed { index, value ->
                        add(Entity2(index.toString(), value, -1))
                    }
                }

                val dialog = DPTermsDialog.newInstance(
                    dataRepository.localization.getLocalizedString(R.string.lbl_impInstructionsTitle),
                    dataRepository.localization.getLocalizedString(R.string.ok),
                    null,
                    impInstructions,
                    object : DPTermsDialog.DPTermsListener {
                        override fun onAccept() {

                        }

                        override fun onDecline() {

                        }

                    }, false
                )

                // The activity is looked up again here. If it is null, the dialog is built but not
                // shown.
                getActivity()?.let { activity ->
                    activity.showDialogFragment(dialog)
                }
            }

            else -> {
                // Generic terms & conditions dialog
                DialogUtils.showDialog(
                    activity,
                    dataRepository.localization.getLocalizedString(R.string.TERMSCONDITIONS),
                    buildIndentedText(
                        "",
                        0,
                        dataRepository.localization.getDimension(R.dimen.margin_medium)
                    ).toString(),
                    dataRepository.localization.getLocalizedString(R.string.done),
                    null,
                    object : DialogUtils.DPDialogButtonClickListener {
                        // Same as the 101119 dialog: done sets accepted to true and then refreshes
                        // the image and the reported value.
                        override fun onClickPositiveButton() {
                            accepted = true
                            updateViews()
                        }

                        override fun onClickNegativeButton() {}
                    }
                )
            }
        }
    }

    /**
     * Each tap flips the flag: false becomes true on the first tap and goes back to false on the
     * second. updateViews then reports the new state.
     */
    private fun onCheckClicked(view: View) {
        // Toggle accepted state and notify listener:
        // true = accepted, null = not accepted
        accepted = !accepted
        updateViews()
    }

    /**
     * Sets the checkbox image, then calls putValue with true when accepted, or with null rather
     * than false when not.
     */
    private fun updateViews() {
        if (accepted) {
            termsCheck.setImageResource(R.drawable.native_checkbox_rect_selected)
        } else {
            termsCheck.setImageResource(R.drawable.native_checkbox_rect_unselected)
        }
        if (accepted) {
            putValue(true)
        } else {
            putValue(null)
        }
    }

    /**
     * Spans a LeadingMarginSpan over the whole text. The first line of each paragraph is indented
     * by firstLineIndent pixels and later lines by restIndent, so a firstLineIndent of 0 gives a
     * hanging indent. Digits are then bolded on the same spannable.
     */
    private fun buildIndentedText(
        text: String,
        firstLineIndent: Int,
        restIndent: Int
    ): SpannableString {
        val spannable = SpannableString(text)
        spannable.setSpan(
            LeadingMarginSpan.Standard(firstLineIndent, restIndent),
            0,
            text.length,
            0
        )
        boldDigits(text, spannable)
        return spannable
    }

    private fun boldDigits(text: String, spannable: SpannableString) {
        // The pattern matches one digit at a time, so a run like 12 gives two matches.
        val pattern = Pattern.compile("(\\d)")
        val matcher = pattern.matcher(text)
        // In "Step 1. Go" the digit is at index 5, so the span covers 5 to 7 and bolds "1.". In
        // "12)" the spans 0 to 2 and 1 to 3 overlap and bold all three characters. minOf keeps the
        // span of a final digit from running past the end.
        while (matcher.find()) {
            // Bolds each digit together with the character after it
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                matcher.start(),
                minOf(matcher.end() + 1, text.length),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}
