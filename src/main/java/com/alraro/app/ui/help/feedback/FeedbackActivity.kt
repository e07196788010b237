/*
 * Runs a two-step feedback form: the first step takes a feedback type, a category for suggestions,
 * a subject, details and up to three attachments, and the second takes name, mobile and email
 * before sending. User actions reach onClick or the text watchers, which cache the trimmed field
 * values and enable the Next and Submit buttons. Attachments go to the view model for upload, and
 * each result comes back through the action LiveData to addAttachmentItem. attachmentItems and
 * attachmentViews are kept index-aligned. Most steps are ValueAnimator height changes on layout
 * params, and some of them read heights that earlier steps stored in fields.
 */
package com.alraro.app.ui.help.feedback

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.alraro.app.R
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import app.databinding.ActivityFeedbackBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import ae.telvetro.happiness.HappinessRating
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.spinner.DPSpinnerItem

/**
 * Hilt-injected activity that is also its own click listener, so every button routes through
 * onClick. It relies on dataRepository, showLoading, hideLoading, the camera and audio helpers and
 * the rating dialog that the activity's base types provide.
 */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity(), OnClickListener {

    /**
     * The code is the value sent as the feedbackType request parameter. NONE (-1) is the starting
     * state; isNextEnabled rejects it, so it cannot reach submitFeedback through the buttons.
     */
    enum class FeedbackType(val code: Int) {
        NONE(-1),
        SUGGESTION(1),
        REMARKS(2),
        COMPLAINT(3)
    }

    /**
     * Only picks the capture path in onAttachmentTypeSelected. The stored item type comes from the
     * camera or audio result instead.
     */
    enum class AttachmentType {
        PHOTO,
        VIDEO,
        AUDIO
    }

    private lateinit var binding: ActivityFeedbackBinding
    /**
     * Set to this before super.onCreate, so it is usable as a Context in every later callback.
     */
    private lateinit var activityContext: FeedbackActivity
    @Inject
    lateinit var deviceUtils: DeviceUtils
    private val viewModel: FeedbackViewModel by viewModels()

    /**
     * Guarded by setFeedbackType, which returns at once when the same type is chosen again.
     */
    private var feedbackType: FeedbackType = FeedbackType.NONE
    /**
     * Null means no category is chosen. Next stays disabled for suggestions while it is null.
     */
    private var selectedCategory: DPSpinnerItem? = null
    /**
     * One TextView per loaded category, each tagged with its DPSpinnerItem. selectCategory walks
     * this list to recolour the rows.
     */
    private var categoryViews = ArrayList<TextView>()
    /**
     * Stays null until the first upload result arrives. Code that reads it with !! assumes at
     * least one attachment has been added.
     */
    private var attachmentItems: ArrayList<AttachmentItem>? = null
    /**
     * Items the user removed. Their server ids are sent as attachmentDelIds, so it is created
     * lazily and only grows.
     */
    private var removedAttachments: ArrayList<AttachmentItem>? = null
    private var subject: String? = null
    private var subjectDetails: String? = null
    private var name: String? = null
    private var mobile: String? = null
    private var email: String? = null
    /**
     * Locale.US keeps the day and month names in English whatever the device language is.
     */
    private var dateFormat: SimpleDateFormat = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US)
    /**
     * Row views in the same order as attachmentItems. Index i of one list must always describe
     * index i of the other.
     */
    private var attachmentViews: ArrayList<View>? = null
    /**
     * Zero means the category panel is closed. Any other value is the open height measured in
     * setFeedbackType, and it is the start height when the panel is closed again.
     */
    private var categoryHeight: Int = 0
    /**
     * Start and end heights of the current attachment stack or unstack animation.
     */
    private var attachmentsHeight: Int = 0
    private var attachmentsTargetHeight: Int = 0
    private lateinit var attachmentView: View
    private lateinit var attachmentActionsLayout: RelativeLayout
    private lateinit var attachmentLayoutParams: LinearLayout.LayoutParams
    /**
     * Scratch values reused on every animation frame by the attachment frame handlers.
     */
    private var offsetX: Int = 0
    private var offsetY: Int = 0
    /**
     * Frame animation taken from progressView's background in onCreate. startSubmit starts it and
     * showResult stops it.
     */
    private lateinit var progressAnimation: AnimationDrawable
    /**
     * Height of the second step, stored by showNextStep. showRetryState uses it to give the form
     * back that step's room.
     */
    private var formHeight: Int = 0

    /**
     * Re-entry guard for updateSubmitButton. Rewriting the mobile field fires the watcher again
     * while the first call is still running.
     */
    private var submitting: Boolean = false

    /**
     * Re-checks the Next button on every keystroke in the subject and details fields.
     */
    private val nextButtonWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            this@FeedbackActivity.updateNextButton()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Re-checks the Submit button on every keystroke in the name, mobile and email fields.
     */
    private val submitButtonWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            this@FeedbackActivity.updateSubmitButton()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Called from the FEEDBACK_SENT and FEEDBACK_ERROR events. It fills in the reference number,
     * then resizes the form so the progress row is swapped for the result bubble. For example, a
     * 600 px form, a 48 px progress row and a 120 px bubble give 600 − 48 + 120 = 672 px. Only
     * after the 500 ms resize ends is the success or failure layout made visible.
     */
    fun showResult(success: Boolean) {
        val ref = binding.referenceNo
        val value = String.format("%s <b>%s</b>", getString(R.string.referenceno), viewModel.referenceNo)
        ref.text = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)

        val view = if (success) binding.successLayout else binding.failureLayout

        // Takes the current measured height as the start, so the resize continues from wherever
        // startSubmit left the form.
        val startHeight = binding.form.measuredHeight
        var formHeight = startHeight
        val progressHeight = (dataRepository.resourceHelper().getDimension(R.dimen.progress_small)).toInt()
        formHeight -= progressHeight

        binding.progressBar.visibility = View.INVISIBLE
        view.visibility = View.INVISIBLE

        val bubbleHeight = (dataRepository.resourceHelper().getDimension(R.dimen.feedback_result_bubble)).toInt()
        formHeight += bubbleHeight

        // The result view is kept INVISIBLE while the form grows, so it holds its space without
        // showing half-sized.
        animateView(binding.form, startHeight, formHeight, object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (progressAnimation.isRunning) progressAnimation.stop()
                binding.progressBar.visibility = View.GONE
                view.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        }, 500)

        // The rating dialog opens straight away on success, while the resize is still running.
        if (success) showRatingDialog()
    }

    /**
     * Checks the number only when the field loses focus. An empty field hides the error; the
     * field's emptiness is judged later by isSubmitEnabled.
     */
    private val onMobileFocusChange = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (!hasFocus) {
                val mobile = binding.mobileField.text.toString().trim { it <= ' ' }
                // Example: "0512" is non-empty and fails isValidMobile, so the error is shown.
                if (mobile.isNotEmpty() && !isValidMobile(mobile)) {
                    binding.mobileError.visibility = View.VISIBLE
                } else {
                    binding.mobileError.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Same focus-loss check as the mobile field, but with isValidEmail.
     */
    private val onEmailFocusChange = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (!hasFocus) {
                val email = binding.emailField.text.toString().trim { it <= ' ' }
                if (email.isNotEmpty() && !isValidEmail(email)) {
                    binding.emailError.visibility = View.VISIBLE
                } else {
                    binding.emailError.visibility = View.GONE
                }
            }
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        // Matching uses the platform's EMAIL_ADDRESS pattern. Null and empty input return false
        // before the matcher runs.
        return target != null && !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    // Accepts local (05XXXXXXXX) and international (9715XXXXXXXX) mobile numbers
    private fun isValidMobile(mobile: String?): Boolean {
        // Only length and prefix are checked. For example, "0512345678" passes with 10 characters
        // and the prefix 05, and "971512345678" passes with 12 characters and the prefix 9715.
        // Null gives false.
        if (mobile != null) {
            if (mobile.length == 10 && mobile.startsWith("05")) return true
            if (mobile.length == 12 && mobile.startsWith("9715")) return true
        }
        return false
    }

    /**
     * Posted one second after onCreate, once the layout has been measured.
     */
    private fun runFormEntry() {
        animateFormIn()
    }

    /**
     * Each category row carries its DPSpinnerItem in the view tag, set in loadCategories.
     */
    private val onCategoryClick = OnClickListener {
        val view = it
        val category = view.tag as DPSpinnerItem
        selectCategory(category)
    }

    /**
     * Animates the view's layout height between two pixel values. The caller's listener is
     * forwarded through a wrapper, so passing null is allowed.
     */
    private fun animateView(view: View, fromHeight: Int, toHeight: Int, listener: Animator.AnimatorListener?, duration: Int = -1) {
        val heightAnimator = ValueAnimator.ofInt(fromHeight, toHeight)

        // Each frame writes the animated integer straight into the view's layout params.
        heightAnimator.addUpdateListener {
            onViewHeightUpdate(view, it.animatedValue as Int)
        }

        heightAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                listener?.onAnimationCancel(animation)
            }

            override fun onAnimationRepeat(animation: Animator) {
                listener?.onAnimationRepeat(animation)
            }
        })

        // -1 keeps the animator's default duration
        if (duration != -1) heightAnimator.duration = duration.toLong()

        heightAnimator.start()
    }

    /**
     * Handles a height change that arrives during layout or animation.
     */
    private fun onViewHeightUpdate(view: View, height: Int) {
        val layoutParams = view.layoutParams
        layoutParams.height = height
        // The params must be assigned back, because setLayoutParams is what requests a new layout.
        // Changing the field alone would not redraw the view.
        view.layoutParams = layoutParams
    }

    /**
     * Height frame handler for expandAttachments, which shrinks the inner container.
     */
    private fun onAttachmentsHeightUpdate(valueAnimator: ValueAnimator) {
        onViewHeightUpdate(binding.attachmentsLayoutInner, valueAnimator.animatedValue as Int)
    }

    /**
     * Stacks the rows into a fan. Row i (from 1 up) moves right by horizontalPadding × i ×
     * progress and up by verticalPadding × progress. With verticalPadding equal to one row height,
     * each row overlaps the one above by progress 1. Example: padding 16, i = 2, progress 0.5
     * gives an x offset of 16.
     */
    private fun onAttachmentsExpandFrame(horizontalPadding: Int, verticalPadding: Int, valueAnimator: ValueAnimator) {
        val progress = valueAnimator.animatedValue as Float

        // Row 0 stays in place as the anchor of the stack.
        for (i in 1 until attachmentViews!!.size) {
            offsetX = (horizontalPadding * i * progress).toInt()
            offsetY = (-verticalPadding * progress).toInt()
            attachmentView = attachmentViews!![i]
            attachmentLayoutParams = attachmentView.layoutParams as LinearLayout.LayoutParams
            attachmentLayoutParams.setMargins(offsetX, offsetY, 0, 0)
            attachmentView.layoutParams = attachmentLayoutParams
        }
    }

    /**
     * Fades each row's action area from alpha 1 to 0. At exactly 0f, the last frame, the area is
     * set to GONE so it no longer takes taps.
     */
    private fun onAttachmentsCollapseFrame(valueAnimator: ValueAnimator) {
        val progress = valueAnimator.animatedValue as Float

        for (i in 0 until attachmentViews!!.size) {
            attachmentView = attachmentViews!![i]
            attachmentActionsLayout = attachmentView.findViewById<View>(R.id.attachmentActionsLayout) as RelativeLayout
            attachmentActionsLayout.alpha = progress
            if (progress == 0f) attachmentActionsLayout.visibility = View.GONE
        }
    }

    /**
     * Height frame handler for collapseAttachments, which grows the container back to one row per
     * item.
     */
    private fun onAttachmentsCollapseHeight(valueAnimator: ValueAnimator) {
        onViewHeightUpdate(binding.attachmentsLayoutInner, valueAnimator.animatedValue as Int)
    }

    /**
     * Same margin formula as onAttachmentsExpandFrame. Driven from 1 to 0, it brings the stacked
     * rows back to zero margins.
     */
    private fun onAttachmentsCollapseFrameAlt(horizontalPadding: Int, verticalPadding: Int, valueAnimator: ValueAnimator) {
        val progress = valueAnimator.animatedValue as Float

        for (i in 1 until attachmentViews!!.size) {
            offsetX = (horizontalPadding * i * progress).toInt()
            offsetY = (-verticalPadding * progress).toInt()
            attachmentView = attachmentViews!![i]
            attachmentLayoutParams = attachmentView.layoutParams as LinearLayout.LayoutParams
            attachmentLayoutParams.setMargins(offsetX, offsetY, 0, 0)
            attachmentView.layoutParams = attachmentLayoutParams
        }
    }

    /**
     * Shows the action areas again as alpha rises from 0 to 1. Visibility is forced to VISIBLE on
     * every frame, which undoes the GONE set when they faded out.
     */
    private fun onAttachmentsShowActions(valueAnimator: ValueAnimator) {
        val progress = valueAnimator.animatedValue as Float

        for (i in 0 until attachmentViews!!.size) {
            attachmentView = attachmentViews!![i]
            attachmentActionsLayout = attachmentView.findViewById<View>(R.id.attachmentActionsLayout) as RelativeLayout
            attachmentActionsLayout.alpha = progress
            attachmentActionsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The remove button's tag holds the item id, set in addAttachmentItem.
     */
    private val onRemoveAttachmentClick = OnClickListener { view ->
        val id = view.tag as String
        removeAttachment(id)
    }

    /**
     * Looks up the current item by id and re-uploads it. The result replaces the same row in
     * place, because addAttachmentItem finds the matching id.
     */
    private val onRetryAttachmentClick = OnClickListener { view ->
        val id = view.tag as String
        val index = indexOfAttachment(id)
        // The bounds check skips ids that are no longer in the list.
        if (index >= 0 && index < attachmentItems!!.size) {
            val item = attachmentItems!![index]
            addAttachment(item)
        }
    }

    /**
     * Only starts the upload. The row appears when the view model sends HANDLE_ATTACHMENT, handled
     * by addAttachmentItem.
     */
    fun addAttachment(attachment: AttachmentItem) {
        viewModel.uploadAttachment(attachment)
    }

    /**
     * Drops the item and its row together so the two lists stay aligned. The item is kept in
     * removedAttachments for the delete list. The row slides off to the right, then the container
     * shrinks by one row height while the row itself shrinks to zero.
     */
    fun removeAttachment(id: String) {
        val index = indexOfAttachment(id)

        // Created on first removal, which lets joinAttachmentIds take either a null list or a
        // filled one.
        if (removedAttachments == null) removedAttachments = ArrayList()
        removedAttachments!!.add(attachmentItems!![index])

        attachmentItems!!.removeAt(index)

        // attachmentViews drops the view at once so it stays in step with attachmentItems. The
        // view stays in the layout until the removal animation ends.
        if (index >= 0 && index < attachmentViews!!.size) {
            if (attachmentItems!!.size < 2) binding.expandCollapse.visibility = View.GONE
            // Renumbers the rows after the removed one. Row i moves to index i − 1, whose label is
            // i. Example: removing index 0 of three rows relabels the old rows 1 and 2 as "1" and
            // "2".
            for (i in index + 1 until attachmentViews!!.size) {
                val view = attachmentViews!![i].findViewById<View>(R.id.titleAttachment) as TextView
                view.text = i.toString()
            }

            val targetView = attachmentViews!!.removeAt(index)

            // The row slides its own width off-screen in 100 ms before any height change starts.
            ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, 0f, deviceUtils.screenWidth.toFloat()).apply {
                duration = 100
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // Shrinks the container by one row height from its measured height. The
                        // hint is hidden once no items remain.
                        val fromHeight = binding.attachmentsLayoutInner.measuredHeight
                        val toHeight = fromHeight - dataRepository.resourceHelper().getDimension(R.dimen.feedback_attachment).toInt()

                        animateView(binding.attachmentsLayoutInner, fromHeight, toHeight, object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {

                            }

                            override fun onAnimationEnd(animation: Animator) {
                                if (attachmentItems.isNullOrEmpty()) binding.attachmentsHint.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }
                        })
                        // Shrinks the removed row to zero height, then takes it out of the layout.
                        animateView(targetView, dataRepository.resourceHelper().getDimension(R.dimen.feedback_attachment).toInt(), 0, object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {

                            }

                            override fun onAnimationEnd(animation: Animator) {
                                binding.attachmentsLayoutInner.removeView(targetView)
                                attachmentViews?.remove(targetView)
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }
                        })
                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }
                })
                start()
            }
        }
    }

    /**
     * Marks one category row as selected and the rest as not selected. Repeating the current
     * choice, compared with ==, does nothing.
     */
    fun selectCategory(categoty: DPSpinnerItem?) {
        if (selectedCategory == categoty) return

        selectedCategory = categoty

        for (categoryView in categoryViews) {
            val category = categoryView.tag as DPSpinnerItem
            setTextSelected(categoryView, category == categoty)
        }

        updateNextButton()
    }

    /**
     * Highlights the chosen type button and opens or closes the category panel. Only suggestions
     * show the panel. Switching away from a suggestion closes it and resets categoryHeight to 0,
     * so a later suggestion measures it again.
     */
    fun setFeedbackType(type: FeedbackType) {
        if (feedbackType == type) return

        feedbackType = type

        setTextSelected(binding.suggestion, false)
        setTextSelected(binding.remarks, false)
        setTextSelected(binding.complaint, false)

        when (feedbackType) {
            FeedbackType.NONE -> {

            }

            FeedbackType.SUGGESTION -> {
                setTextSelected(binding.suggestion, true)

                // A zero height means the panel is closed, so it is opened. Any earlier category
                // choice is cleared first so Next needs a fresh pick.
                if (categoryHeight == 0) {
                    selectCategory(null)

                    binding.categoryLayout.visibility = View.VISIBLE
                    // Measures the inner list at the form width with unbounded height, because the
                    // panel itself is still zero high and cannot give a size.
                    binding.categoryLayoutInner.measure(View.MeasureSpec.makeMeasureSpec(binding.formLoader.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
                    categoryHeight = binding.categoryLayoutInner.measuredHeight
                    animateView(binding.categoryLayout, 0, categoryHeight, null)
                }
            }

            FeedbackType.REMARKS -> {
                setTextSelected(binding.remarks, true)

                // The panel is closed only if it was open. A repeated close would animate from
                // zero.
                if (categoryHeight > 0) {
                    animateView(binding.categoryLayout, categoryHeight, 0, null)
                    categoryHeight = 0
                }
            }

            FeedbackType.COMPLAINT -> {
                setTextSelected(binding.complaint, true)

                if (categoryHeight > 0) {
                    animateView(binding.categoryLayout, categoryHeight, 0, null)
                    categoryHeight = 0
                }
            }
        }

        updateNextButton()
    }

    /**
     * Asks the shared camera helper for photo or video. The callback turns the first returned file
     * into an upload.
     */
    fun openCamera(photo: Boolean, video: Boolean) {

        // The feedback title string is passed as the camera's label.
        openCamera(photo, video, 1, false, getString(R.string.feedback), false, object : CameraActivity.AttachmentsCallback {
            override fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>) {
                // Only the first returned item is used. The camera returns ServiceAttachments, whose
                // types match AttachmentItem's; as with audio, the file path serves as the id.
                if (attachments.isNotEmpty()) {
                    val attachment = attachments[0]
                    addAttachment(AttachmentItem(attachment.type, attachment.path ?: "").apply { id = attachment.path })
                }
            }
        })
    }

    /**
     * Starts audio recording through the shared helper. Cancelling does nothing.
     */
    fun recordAudioAttachment() {
        activityContext.recordAudio(object : BaseActivity.AudioRecordingListener {
            override fun onRecordingCancelled() {

            }

            override fun onAudioResult(attachment: ServiceAttachment) {
                // The recording comes back as a ServiceAttachment; the list here keys its rows by
                // AttachmentItem.id, so the file path serves as the id.
                addAttachment(AttachmentItem(AttachmentItem.TYPE_AUDIO, attachment.path ?: "").apply { id = attachment.path })
            }
        })
    }

    /**
     * Capture entry point for the three attachment buttons, with a limit of three items.
     */
    fun onAttachmentTypeSelected(type: AttachmentType) {
        // Null counts as zero items. Only exactly 3 blocks a new capture, which is the most the
        // code lets the list reach.
        if (attachmentItems?.size == 3) {
            activityContext.showToast(getString(R.string.maximumattachmet))
            return
        }

        when (type) {

            AttachmentType.PHOTO -> {
                openCamera(true, false)
            }

            AttachmentType.VIDEO -> {
                openCamera(false, true)
            }

            AttachmentType.AUDIO -> {
                recordAudioAttachment()
            }
        }
    }

    /**
     * Builds the request map from cached values and sends it through the view model. The !! reads
     * are safe only because Submit, and through it this method, becomes reachable only after
     * updateNextButton and updateSubmitButton have filled every field.
     */
    fun submitFeedback() {
        val params = HashMap<String, String>()

        params["feedbackType"] = feedbackType.code.toString()

        // A category is sent only for suggestions, and only when the selected one has a non-empty
        // id. Only suggestions require one.
        if (feedbackType == FeedbackType.SUGGESTION && !selectedCategory?.id.isNullOrEmpty()) params["feedbackCategory"] = selectedCategory?.id ?: ""
        // Values are the trimmed texts cached by the watchers, not a fresh read of the fields.
        params["subject"] = subject!!
        params["subjectDtls"] = subjectDetails!!
        params["attachmentIds"] = joinAttachmentIds(attachmentItems)
        params["attachmentDelIds"] = joinAttachmentIds(removedAttachments)
        params["name"] = name!!
        params["mobileNo"] = mobile!!
        params["emailNotVerified"] = email!!

        // The contact details are kept in preferences. The mobile is already in international form
        // at this point.
        dataRepository.preferences().saveString(AppConstants.SharedPreferenceKey.SERVICE_USERNAME, name)
        dataRepository.preferences().saveString(AppConstants.SharedPreferenceKey.SERVICE_EMAIL, email)
        dataRepository.preferences().saveString(AppConstants.SharedPreferenceKey.SERVICE_MOBILE, mobile)

        viewModel.submitFeedback(params)
    }

    /**
     * Rebuilds the category list from the view model's latest list. Clearing first avoids
     * duplicates when the categories load more than once.
     */
    fun loadCategories() {
        categoryViews.clear()
        binding.categoryList.removeAllViews()

        val categories = viewModel.categories

        categories?.let {
            for (category in it) {
                // Each row's title carries its category in the tag and uses the shared category
                // click listener.
                val row = LayoutInflater.from(activityContext).inflate(R.layout.row_feedback_suggestion_category, null)
                val title = row.findViewById<TextView>(R.id.title)
                title.text = category.title
                title.tag = category
                title.setOnSafeClickListener(onCategoryClick)
                categoryViews.add(title)
                binding.categoryList.addView(row)
            }
        }
    }

    /**
     * Selection is shown only by the text colour and the background tint. Both use the same
     * colour.
     */
    fun setTextSelected(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(activityContext, R.color.dp_payment_history_success))
            ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(ContextCompat.getColor(activityContext, R.color.dp_payment_history_success)))
        } else {
            textView.setTextColor(ContextCompat.getColor(activityContext, R.color.feedback_active))
            ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(ContextCompat.getColor(activityContext, R.color.feedback_active)))
        }
    }

    /**
     * Reached from the retry button. It brings the second step back after a failed send, swapping
     * the result bubble for the stored step height.
     */
    fun showRetryState() {
        val progressHeight = binding.form.measuredHeight
        val resultHeight = progressHeight - (dataRepository.resourceHelper().getDimension(R.dimen.feedback_result_bubble)).toInt()

        binding.failureLayout.visibility = View.INVISIBLE
        binding.retryLayout.visibility = View.INVISIBLE

        // Uses the formHeight field set by showNextStep, so it depends on that method having run
        // first.
        val targetHeight = formHeight + resultHeight

        animateView(binding.form, progressHeight, targetHeight, object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.failureLayout.visibility = View.GONE
                binding.retryLayout.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        }, 500)
    }

    /**
     * Opens the shared happiness rating dialog with the cached contact details.
     */
    fun showRatingDialog() {
        showHappinessRatingDialog(HappinessRating.VotingType.TRANSACTION, "101144", mobile = mobile, email = email, name = name)
    }

    /**
     * Stacks the attachment rows into one row's height. Three animators start together: the
     * container height, the row offsets and the fading of the action areas.
     */
    fun expandAttachments() {
        binding.expandCollapseIcon.setImageResource(R.drawable.feedback_attachment_expand)

        // The horizontal fan step is margin_large and the vertical overlap is one row height.
        val masterWidth = (dataRepository.resourceHelper().getDimension(R.dimen.margin_large)).toInt()
        val masterHeight = (dataRepository.resourceHelper().getDimension(R.dimen.feedback_attachment)).toInt()

        attachmentsHeight = binding.attachmentsLayoutInner.measuredHeight
        attachmentsTargetHeight = (dataRepository.resourceHelper().getDimension(R.dimen.feedback_attachment)).toInt()
        // Shrinks the container from its measured height to exactly one row.
        ValueAnimator.ofInt(attachmentsHeight, attachmentsTargetHeight).apply {
            addUpdateListener { onAttachmentsHeightUpdate(it) }
            start()
        }

        // Offsets run from 0 to 1 so each row slides up behind the first.
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { onAttachmentsExpandFrame(masterWidth, masterHeight, it) }
            start()
        }

        // The actions fade out at the same time so stacked rows show no controls.
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { onAttachmentsCollapseFrame(it) }
            start()
        }
    }

    /**
     * Caches the trimmed subject and details, then sets the Next state. trim with it <= ' '
     * removes spaces and control characters at both ends.
     */
    @Synchronized
    fun updateNextButton() {
        subject = binding.subjectField.text.toString().trim { it <= ' ' }
        subjectDetails = binding.detailsField.text.toString().trim { it <= ' ' }
        setButtonState(binding.next, isNextEnabled())
    }

    /**
     * Caches the trimmed contact fields, turns a local mobile into its international form, clears
     * errors that are no longer valid and sets the Submit state.
     */
    @Synchronized
    fun updateSubmitButton() {
        // setText and append below fire submitButtonWatcher again. The flag makes that nested call
        // return at once.
        if (submitting) return

        submitting = true

        name = binding.nameField.text.toString().trim { it <= ' ' }
        mobile = binding.mobileField.text.toString().trim { it <= ' ' }
        email = binding.emailField.text.toString().trim { it <= ' ' }

        // Convert a local number to its international form
        if (mobile!!.startsWith("05")) {
            // Example: "0512345678" becomes "971512345678". Clearing and then appending leaves the
            // cursor at the end.
            mobile = mobile!!.replaceFirst("05", "9715")
            binding.mobileField.setText("")
            binding.mobileField.append(mobile)
        }

        // Errors are only hidden here. Showing them is left to the focus listeners.
        if (mobile!!.isEmpty() || isValidMobile(mobile)) binding.mobileError.visibility = View.GONE
        if (email!!.isEmpty() || isValidEmail(email)) binding.emailError.visibility = View.GONE

        // Submit is enabled only when isSubmitEnabled passes for the cached values.
        setButtonState(binding.submit, isSubmitEnabled())

        submitting = false
    }

    /**
     * A disabled button also loses its click listener, so onClick can never see it.
     */
    fun setButtonState(button: GreenButton, enable: Boolean) {
        if (enable) {
            button.isEnabled = true
            button.setOnSafeClickListener(this)
        } else {
            button.isEnabled = false
            button.setOnSafeClickListener(null)
        }
    }

    /**
     * Undoes expandAttachments. The container grows back to one row height per item, rows return
     * to zero margins and the actions fade back in.
     */
    fun collapseAttachments() {
        binding.expandCollapseIcon.setImageResource(R.drawable.feedback_attachment_collapse)

        val masterWidth = (dataRepository.resourceHelper().getDimension(R.dimen.margin_large)).toInt()
        val masterHeight = (dataRepository.resourceHelper().getDimension(R.dimen.feedback_attachment)).toInt()

        attachmentsHeight = binding.attachmentsLayoutInner.measuredHeight
        // Example: three items with a 72 px row give a 216 px target.
        attachmentsTargetHeight = (dataRepository.resourceHelper().getDimension(R.dimen.feedback_attachment)).toInt() * attachmentItems!!.size
        ValueAnimator.ofInt(attachmentsHeight, attachmentsTargetHeight).apply {

            addUpdateListener { onAttachmentsCollapseHeight(it) }
            start()
        }

        // Offsets run from 1 to 0 and move the rows from the stacked positions back to their own
        // places.
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { onAttachmentsCollapseFrameAlt(masterWidth, masterHeight, it) }
            start()
        }

        // The actions are made visible and fade to full opacity.
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { onAttachmentsShowActions(it) }
            start()
        }
    }

    /**
     * A container exactly one row high is read as stacked and gets unstacked. Any other height
     * gets stacked.
     */
    fun toggleAttachments() {
        val targetHeight = (dataRepository.resourceHelper().getDimension(R.dimen.feedback_attachment)).toInt()

        // Compares the measured height, so it reflects the last finished layout pass.
        if (binding.attachmentsLayoutInner.measuredHeight == targetHeight) {
            collapseAttachments()
        } else {
            expandAttachments()
        }
    }

    /**
     * Linear scan for the first item with the same id. It returns -1 when the list is null or
     * nothing matches. A null id matches an item whose id is also null.
     */
    fun indexOfAttachment(id: String?): Int {
        var index = 0

        if (attachmentItems != null) {
            for (item in attachmentItems!!) {
                if (item.id == id) return index
                index++
            }
        }

        return -1
    }

    /**
     * Comma-joins the server ids and skips items without one. Example: ids "a", null, "b" give
     * "a,b". A null or empty list gives an empty string.
     */
    fun joinAttachmentIds(items: ArrayList<AttachmentItem>?): String {
        var joined = ""

        if (items != null) {
            for (item in items) {
                // Items with a null id failed to upload and have no server id to send.
                if (item.attachmentId == null) continue
                if (joined.isEmpty()) {
                    joined += item.attachmentId
                } else {
                    joined = "$joined,${item.attachmentId}"
                }
            }
        }

        return joined
    }

    /**
     * Single dispatch for all buttons, matched by view id. next and submit arrive only while
     * setButtonState has them enabled.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> this.finish()

            R.id.suggestion -> this.setFeedbackType(FeedbackType.SUGGESTION)

            R.id.remarks -> this.setFeedbackType(FeedbackType.REMARKS)

            R.id.complaint -> this.setFeedbackType(FeedbackType.COMPLAINT)

            R.id.takePhoto -> this.onAttachmentTypeSelected(AttachmentType.PHOTO)

            R.id.recordVideo -> this.onAttachmentTypeSelected(AttachmentType.VIDEO)

            R.id.recordAudio -> this.onAttachmentTypeSelected(AttachmentType.AUDIO)

            R.id.expandCollapse -> this.toggleAttachments()

            R.id.next -> this.showNextStep()

            R.id.submit -> this.startSubmit()

            R.id.retry -> this.showRetryState()
        }
    }

    /**
     * Wires the views and listeners, starts watching view-model events, schedules the form
     * entrance and starts loading categories.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val me = this

        // Set first so code that runs during super.onCreate can already use the context.
        me.activityContext = this
        super.onCreate(savedInstanceState)

        me.binding = ActivityFeedbackBinding.inflate(layoutInflater)

        // Turns view-model events into UI steps: loading state, the send result, one finished
        // upload, or a loaded category list.
        viewModel.action.observe(me, Observer<FeedbackViewModel.FeedbackUiEvent> {
            when (it) {
                FeedbackViewModel.FeedbackUiEvent.SHOW_LOADING -> showLoading()
                FeedbackViewModel.FeedbackUiEvent.HIDE_LOADING -> hideLoading()

                FeedbackViewModel.FeedbackUiEvent.FEEDBACK_SENT -> showResult(true)
                FeedbackViewModel.FeedbackUiEvent.FEEDBACK_ERROR -> showResult(false)

                FeedbackViewModel.FeedbackUiEvent.HANDLE_ATTACHMENT -> addAttachmentItem(
                    viewModel.attachment
                )

                FeedbackViewModel.FeedbackUiEvent.HANDLE_CATEGORIES -> {
                    loadCategories()
                }

                else -> {
                }
            }
        })

        // The content view is set after the observer is registered, but before any views are read
        // through findViewById.
        me.setContentView(binding.root)

        me.findViewById<View>(R.id.back).setOnSafeClickListener(this)

        (me.findViewById<View>(R.id.date) as TextView).text = me.dateFormat.format(Calendar.getInstance().getTime())

        // hide the form until it animates in
        binding.form.visibility = View.GONE
        // The first step stays visible inside the form, while the form itself waits off-screen.
        binding.formLoader.visibility = View.VISIBLE


        binding.suggestion.setOnSafeClickListener(this)
        binding.remarks.setOnSafeClickListener(this)
        binding.complaint.setOnSafeClickListener(this)

        // The category panel starts hidden, and categoryHeight at 0 matches that.
        binding.categoryLayout.visibility = View.GONE

        binding.subjectField.addTextChangedListener(nextButtonWatcher)
        binding.detailsField.addTextChangedListener(nextButtonWatcher)

        binding.takePhoto.setOnSafeClickListener(this)
        binding.recordVideo.setOnSafeClickListener(this)
        binding.recordAudio.setOnSafeClickListener(this)

        binding.attachmentsHint.visibility = View.GONE
        // The attachment container starts zero high and grows one row at a time in
        // addAttachmentItem.
        onViewHeightUpdate(binding.attachmentsLayoutInner, 0)
        binding.expandCollapse.visibility = View.GONE

        binding.expandCollapse.setOnSafeClickListener(this)

        binding.retryLayout.visibility = View.GONE

        binding.nameField.addTextChangedListener(submitButtonWatcher)
        binding.mobileField.addTextChangedListener(submitButtonWatcher)
        binding.mobileField.onFocusChangeListener = onMobileFocusChange
        binding.emailField.addTextChangedListener(submitButtonWatcher)
        binding.emailField.onFocusChangeListener = onEmailFocusChange

        binding.mobileError.visibility = View.GONE
        binding.emailError.visibility = View.GONE

        binding.progressBar.visibility = View.GONE
        // The cast requires progressView's background to be an AnimationDrawable.
        progressAnimation = binding.progressView.background as AnimationDrawable

        binding.successLayout.visibility = View.GONE
        binding.failureLayout.visibility = View.GONE
        binding.retry.setOnSafeClickListener(this)

        // start animating in the form
        Handler().postDelayed({ runFormEntry() }, 1000)

        // load initial data
        viewModel.launchCategoryLoad()
    }

    /**
     * Next needs a type, a category for suggestions, and a non-empty subject and details.
     */
    fun isNextEnabled(): Boolean {
        if (feedbackType == FeedbackType.NONE) return false
        // Remarks and complaints do not need a category.
        if (feedbackType == FeedbackType.SUGGESTION && selectedCategory == null) return false
        if (subject.isNullOrEmpty() || subjectDetails.isNullOrEmpty()) return false

        return true
    }

    /**
     * Submit needs a name, a valid mobile and a valid email. An empty mobile or email fails here
     * even though the focus listeners show no error for it.
     */
    fun isSubmitEnabled(): Boolean {
        if (name.isNullOrEmpty()) return false

        // By now a local number has been turned into its 12-character international form.
        if (!isValidMobile(mobile)) return false

        if (!isValidEmail(email)) return false

        return true
    }

    /**
     * Slides the form up from one screen height below to its place over one second. The form is
     * made visible when the slide starts.
     */
    fun animateFormIn() {
        // The start offset is the full screen height, so the form begins completely off-screen.
        ObjectAnimator.ofFloat(binding.form, View.TRANSLATION_Y, deviceUtils.screenHeight.toFloat(), 0f).apply {
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.form.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // When the activity was opened with an attachment extra, that item is uploaded
                    // once the form is in place.
                    if (intent.hasExtra("attachmentItem")) {
                        val intent = intent
                        if (intent != null) {
                            val bundle = intent.extras
                            if (bundle != null) {

                                // From API 33 the typed getSerializable is used. Older releases
                                // cast the untyped result, and a wrong type becomes null.
                                val inputemp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    bundle.getSerializable("attachmentItem", AttachmentItem::class.java)
                                } else {
                                    bundle.getSerializable("attachmentItem") as? AttachmentItem
                                }


                                inputemp?.let {
                                    addAttachment(inputemp)
                                }

                            }
                        }
                    }

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * Swaps the first step for the second inside the animated form. The extra room around a step,
     * the form height minus the current step, is kept, and the new step's height is added once it
     * has been laid out.
     */
    fun showNextStep() {
        val formHeight = binding.form.measuredHeight
        // Example: a form of 900 px with a first step of 700 px leaves 200 px of extra room.
        val progressHeight = binding.formLoader.measuredHeight
        val resultHeight = formHeight - progressHeight

        binding.formLoader.visibility = View.INVISIBLE
        binding.retryLayout.visibility = View.INVISIBLE

        // The second step is INVISIBLE, so it is laid out but not yet measured. The listener waits
        // for the first layout pass that gives it a height.
        binding.retryLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val stepHeight = binding.retryLayout.measuredHeight

                // Zero-height passes are ignored. The listener removes itself on the first real
                // height so the animation runs only once.
                if (stepHeight > 0) {
                    binding.retryLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // The step height is saved so showRetryState can bring the same step back.
                    this@FeedbackActivity.formHeight = stepHeight

                    // Continuing the example with a 400 px step, the form animates from 900 to 600
                    // px.
                    animateView(binding.form, formHeight, stepHeight + resultHeight, object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.formLoader.visibility = View.GONE
                            binding.retryLayout.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    }, 500)
                }
            }
        })
    }

    /**
     * Swaps the second step for the progress row, starts the progress animation, and calls
     * submitFeedback only once the resize has ended.
     */
    fun startSubmit() {
        val progressHeight = binding.form.measuredHeight
        // The extra room around the step, the form height minus the step height, is kept and the
        // progress row height is added to it.
        var resultHeight = progressHeight - binding.retryLayout.measuredHeight

        binding.retryLayout.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE

        var returnHeight = (dataRepository.resourceHelper().getDimension(R.dimen.progress_small)).toInt()

        returnHeight += resultHeight

        // Uses the same 500 ms timing as the other step changes.
        animateView(binding.form, progressHeight, returnHeight, object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.retryLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                progressAnimation.start()

                // The request is sent after the progress row is visible, so loading and the result
                // always start from that layout.
                submitFeedback()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        }, 500)

    }

    /**
     * Applies one upload result. A new id inflates and appends a row. A known id, such as a retry,
     * reuses the row at that index and replaces the item, so both lists keep their order.
     */
    fun addAttachmentItem(item: AttachmentItem?) {
        if (item == null) return

        var convertView: View
        // The lookup is by id, which for camera and audio items is the file path.
        val index = indexOfAttachment(item.id)

        if (index == -1) {
            convertView = LayoutInflater.from(activityContext).inflate(R.layout.feedback_attachment, null)
        } else {
            convertView = attachmentViews!![index]
        }

        // Both lists are created lazily and appended together to stay index-aligned.
        if (index == -1) {
            if (attachmentViews == null) attachmentViews = ArrayList()
            attachmentViews!!.add(convertView)
            if (attachmentItems == null) attachmentItems = ArrayList()
            attachmentItems!!.add(item)
            binding.attachmentsLayoutInner.addView(convertView)
        } else {
            // Replacing in place keeps the row number and its position.
            attachmentItems!!.removeAt(index)
            attachmentItems!!.add(index, item)
        }

        (convertView.findViewById<View>(R.id.titleAttachment) as TextView).text = (if (index == -1) attachmentItems!!.size else index + 1).toString()

        // Attachment types: 1 photo, 2 video, 3 audio
        val imageView = convertView.findViewById<View>(R.id.imageAttachment) as ImageView
        when (item.type) {
            1 -> imageView.setImageResource(R.drawable.feedback_photo)
            2 -> imageView.setImageResource(R.drawable.feedback_video)
            3 -> imageView.setImageResource(R.drawable.feedback_audio)
        }

        val errorAttachment = convertView.findViewById<LinearLayout>(R.id.errorAttachment)
        // A null attachment id marks a failed upload. It shows the error and retry controls and the
        // inactive status colour.
        if (item.attachmentId == null) {
            errorAttachment.visibility = View.VISIBLE
        } else {
            errorAttachment.visibility = View.GONE
        }

        val removeAttachment = convertView.findViewById<RelativeLayout>(R.id.removeAttachment)
        removeAttachment.tag = item.id
        removeAttachment.setOnSafeClickListener(onRemoveAttachmentClick)

        val retryAttachment = convertView.findViewById<RelativeLayout>(R.id.retryAttachment)
        retryAttachment.tag = item.id
        retryAttachment.setOnSafeClickListener(onRetryAttachmentClick)

        if (item.attachmentId == null) {
            retryAttachment.visibility = View.VISIBLE
        } else {
            retryAttachment.visibility = View.GONE
        }

        val progressAttachment = convertView.findViewById<ImageView>(R.id.statusAttachment)

        if (item.attachmentId == null) {
            progressAttachment.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.feedback_inactive))
        } else {
            progressAttachment.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.feedback_active))
        }

        // Only a new row changes the layout. The expand toggle appears once there are two or more
        // items, and the container grows by one row.
        if (index == -1) {
            if (attachmentItems!!.size > 1) {
                binding.expandCollapse.visibility = View.VISIBLE
            } else {
                binding.expandCollapse.visibility = View.GONE
            }

            binding.attachmentsHint.visibility = View.VISIBLE

            // Growth starts from the measured height, so rows added quickly one after another
            // build on the last finished layout.
            val heightFrom = binding.attachmentsLayoutInner.measuredHeight
            val heightTo = heightFrom + (dataRepository.resourceHelper().getDimension(R.dimen.feedback_attachment)).toInt()

            animateView(binding.attachmentsLayoutInner, heightFrom, heightTo, null)
        }
    }
}
