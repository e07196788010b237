/*
 * A full-screen dialog fragment that collects a license source and a license number, then hands
 * both to a listener. onViewCreated observes the view model's UI events, and INIT_SCREEN runs
 * initViews, which wires the views and opens the source step. getNextInput moves between three
 * input panels according to CURRENT_INPUT_TYPE: the wheel of plate sources, the soft keyboard for
 * the number, and the Done button. hideKeyboard's delayed callback reads that state to decide
 * which panel to animate in. A picked suggestion, or a "License" JSON argument, fills both fields
 * at once and jumps to the Done step.
 */
package com.alraro.app.ui.finepayment.dialogs

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.customviews.wheel.WheelView
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.finepayment.FinePaymentViewModel.UiEvent as ACTIONS
import com.alraro.app.ui.finepayment.models.Lookup
import com.alraro.app.ui.finepayment.rest.SearchFineRequest
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.SoftKeyboardStateHelper
import com.alraro.app.utils.SuggestionsManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.json.JSONObject

/**
 * Acts as the touch listener for the number field and as the listener that receives suggestion
 * picks from suggestionsManager.
 */
@dagger.hilt.android.AndroidEntryPoint
class FPLicenseDetailsDialog : Hilt_FPLicenseDetailsDialog(), View.OnTouchListener, SuggestionsManager.SuggestionSelectionListener {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var suggestionsManager: SuggestionsManager

    private fun performDependencyInjection() {
    }

    /**
     * Set only through onLicenseSourceSelected. The Done click handler reads it with !!, so it
     * must be non-null by then.
     */
    var selectedLicenseSource: PlateSource? = null
    /**
     * Index into finePaymentViewModel.plateSources, seeded from dubaiPlateSourceIndex in
     * initViews. A failed suggestion lookup leaves it at -1, and getNextInput then sends the user
     * back to the source step.
     */
    var selectedLicenseSourceIndex: Int = 0
    /**
     * Holds the trimmed text of the number field after each edit. It stays null until the first
     * edit, and Done reads it with !!.
     */
    var selectedLicenseNumber: String? = null

    /**
     * Optional receiver of the result; when it is null, Done still saves the suggestion and
     * dismisses.
     */
    var dialogListener: FPLicenseDetailsListener? = null

    lateinit var finePaymentViewModel: FinePaymentViewModel

    /**
     * Kept between calls so that showLoading can skip creating a second dialog while one is
     * already showing.
     */
    var loadingDialog: Dialog? = null

    /**
     * As a requested step, NONE means "finish" and sets the current step to DONE. As the current
     * step, NONE means no step has been entered yet.
     */
    enum class INPUT_TYPE {
        NONE,
        LICENSE_SOURCE,
        LICENSE_NO,
        DONE
    }

    /**
     * Read by getNextInput, updateSuggestions, the delayed callback in hideKeyboard and the
     * keyboard-closed listener, so it must be set before those run.
     */
    var CURRENT_INPUT_TYPE = INPUT_TYPE.NONE

    /**
     * These views are assigned only in initViews, so any method that touches them before
     * INIT_SCREEN arrives throws UninitializedPropertyAccessException.
     */
    lateinit var licenseInputDetailsLayout: ConstraintLayout

    lateinit var licenseSource: TextView
    lateinit var licenseNumber: EditText

    lateinit var contentsLayout: RelativeLayout

    lateinit var bottomLayout: RelativeLayout

    lateinit var done: GreenButton
    lateinit var doneLayout: LinearLayout
    lateinit var wheelLayout: LinearLayout
    lateinit var wheelView: WheelView

    lateinit var suggestionsLayout: View
    lateinit var suggestions: LinearLayout
    lateinit var suggestionsNext: View
    lateinit var suggestionsTitle: TextView

    // Debounces input switching; re-enabled shortly after each switch
    var handleNextInput = true

    override fun onAttach(context: Context) {
        performDependencyInjection()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the full-screen theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fp_license_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The contents stay hidden until the view model sends INIT_SCREEN, at which point
        // initViews shows them.
        view.findViewById<View>(R.id.contents).visibility = View.GONE

        finePaymentViewModel = getViewModel()
        // Null events are ignored, and events other than the four handled here fall into the empty
        // else branch.
        finePaymentViewModel.action.observe(this, Observer<ACTIONS> { action ->
            if (action != null) {
                when (action) {
                    ACTIONS.SHOW_LOADING -> showLoading()
                    ACTIONS.HIDE_LOADING -> hideLoading()
                    ACTIONS.INIT_SCREEN -> initViews()
                    ACTIONS.ERROR -> error()
                    else -> {
                    }
                }
            }
        })
        // Called after the observer is registered so that the events it posts reach this dialog.
        finePaymentViewModel.initializeScreen()
    }

    fun getViewModel(): FinePaymentViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, not to the host
        // activity.
        return ViewModelProvider(this)
            .get(FinePaymentViewModel::class.java)
    }

    /**
     * Returns early while a loading dialog is already showing, so repeated SHOW_LOADING events do
     * not stack dialogs.
     */
    fun showLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                return
            }
        }
        loadingDialog = Dialog(activity!!)
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog?.setCancelable(false)
        loadingDialog?.setContentView(R.layout.loading_layout)

        // The cast requires the background of loadingImageView in loading_layout to be an
        // AnimationDrawable.
        val progressAnimation = loadingDialog?.findViewById<ImageView>(R.id.loadingImageView)
            ?.background as AnimationDrawable
        progressAnimation.start()

        loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog?.show()
    }

    /**
     * Stops the frame animation and then dismisses; it does nothing when there is no dialog or it
     * is already hidden.
     */
    fun hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                val progressAnimation = loadingDialog!!.findViewById<ImageView>(R.id.loadingImageView)?.background
                (progressAnimation as AnimationDrawable).stop()
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * Shows the view model's errorMessage and closes this whole dialog, not only the loading
     * dialog.
     */
    fun error() {
        Toast.makeText(requireContext(), finePaymentViewModel.errorMessage, Toast.LENGTH_SHORT)
            .show()
        dialog!!.dismiss()
    }

    fun initViews() {
        val rootView = requireView()

        rootView.findViewById<View>(R.id.contents).visibility = View.VISIBLE

        rootView.findViewById<ImageView>(R.id.close).setOnClickListener { dialog?.dismiss() }

        licenseSource = rootView.findViewById(R.id.licenseSource)
        licenseSource.setOnClickListener { getNextInput(INPUT_TYPE.LICENSE_SOURCE) }

        licenseNumber = rootView.findViewById(R.id.licenseNumberField)
        // onTouch consumes every touch on this field, so focus and the keyboard are driven only
        // through getNextInput.
        licenseNumber.setOnTouchListener(this)
        licenseNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // For example, " AB 12 " is stored as "AB 12".
                selectedLicenseNumber = s.toString().trim()
            }
        })

        contentsLayout = rootView.findViewById(R.id.contentsLayout)

        licenseInputDetailsLayout = rootView.findViewById(R.id.licenseInputDetailsLayout)

        bottomLayout = rootView.findViewById(R.id.bottomLayout)
        // The bottom area and the Done row start hidden; the delayed callback in hideKeyboard
        // reveals them.
        bottomLayout.visibility = View.GONE

        doneLayout = rootView.findViewById(R.id.doneLayout)
        doneLayout.visibility = View.GONE

        done = rootView.findViewById(R.id.done)
        // Saves the entry as a License suggestion built from the number and the source id, reports
        // it to the listener, then closes. It throws if no number was typed or no source was set.
        done.setOnClickListener {
            suggestionsManager.addSuggestion(
                SearchFineRequest.create(selectedLicenseNumber!!, selectedLicenseSource!!.id),
                SuggestionsManager.SuggestionType.License(),
                false
            )

            dialogListener?.onLicenseDetailsReceived(selectedLicenseSource!!, selectedLicenseNumber!!)

            dialog?.dismiss()
        }

        wheelLayout = rootView.findViewById(R.id.wheelLayout)
        wheelLayout.visibility = View.VISIBLE

        // Runs once, after the first layout, to make bottomLayout fill the space below the input
        // fields. For example, contents of 1600 px minus details of 500 px gives a bottom height
        // of 1100 px. The listener removes itself so later layout passes, such as when the
        // keyboard opens, do not resize the area again.
        contentsLayout.viewTreeObserver.addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = bottomLayout.layoutParams
                params.height = contentsLayout.measuredHeight - licenseInputDetailsLayout.measuredHeight
                bottomLayout.layoutParams = params

                contentsLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        wheelView = rootView.findViewById(R.id.wheelView)
        // The range check keeps onWheelItemSelected from indexing plateSources out of bounds.
        wheelView.setListener { position ->
            if (position >= 0 && position < wheelView.getItemsCount()) {
                onWheelItemSelected(position)
            }
        }

        suggestionsLayout = rootView.findViewById(R.id.suggestionsLayout)

        suggestionsTitle = rootView.findViewById(R.id.suggestionsTitle)

        suggestionsNext = rootView.findViewById(R.id.nextFromSuggestions)
        // Passing no type lets getNextInput choose the next step from the current one.
        suggestionsNext.setOnClickListener { getNextInput() }

        suggestions = rootView.findViewById(R.id.suggestions)

        selectedLicenseSourceIndex = finePaymentViewModel.dubaiPlateSourceIndex
        // This call arms the 500 ms guard. A prefilled license below calls onSuggestionSelected
        // directly, so the guard does not block it.
        getNextInput(INPUT_TYPE.LICENSE_SOURCE)

        if (arguments != null) {
            // The keys match those written by getInstance; getString returns null for a missing
            // key.
            rootView.findViewById<TextView>(R.id.titleLine1).text = arguments!!.getString("titleLine1")
            rootView.findViewById<TextView>(R.id.titleLine2).text = arguments!!.getString("titleLine2")
            done.text = arguments!!.getString("doneButtonText")

            // Applied after the source step opens, so the prefilled license overrides it and moves
            // straight to DONE.
            if (arguments?.containsKey("License") == true) {
                val selectedLicense = arguments?.getString("License")!!
                onSuggestionSelected(selectedLicense, SuggestionsManager.SuggestionType.License())
            }
        }

        SoftKeyboardStateHelper(requireContext(), rootView.rootView).addSoftKeyboardStateListener(softKeyboardStateListener)
    }

    /**
     * An explicit type jumps to that step. With a null type, the next step is worked out from
     * CURRENT_INPUT_TYPE. For example, from LICENSE_NO with number "123" and index 4, the type
     * becomes NONE and the state becomes DONE. With an empty number, the type stays null and
     * nothing changes, although the guard is still armed.
     */
    fun getNextInput(type: INPUT_TYPE? = null) {
        if (!handleNextInput) {
            return
        }

        var type = type

        // Any call within the next 500 ms is ignored, including explicit ones such as a touch on
        // the number field.
        this@FPLicenseDetailsDialog.handleNextInput = false
        Handler().postDelayed(object : Runnable {
            override fun run() {
                this@FPLicenseDetailsDialog.handleNextInput = true
            }
        }, 500)

        if (type == null) {
            when (CURRENT_INPUT_TYPE) {
                INPUT_TYPE.NONE -> {

                }
                INPUT_TYPE.LICENSE_SOURCE -> {
                    type = INPUT_TYPE.LICENSE_NO
                }
                INPUT_TYPE.LICENSE_NO -> {
                    if (!selectedLicenseNumber.isNullOrEmpty()) {
                        // A negative index, left by a failed suggestion lookup, sends the user
                        // back to pick a source.
                        if (selectedLicenseSourceIndex >= 0) {
                            type = INPUT_TYPE.NONE
                        } else {
                            type = INPUT_TYPE.LICENSE_SOURCE
                        }
                    }
                }
                else -> {

                }
            }
        }

        type?.let {
            when (it) {
                INPUT_TYPE.NONE -> {
                    // DONE is set before hideKeyboard so that its delayed callback fades in the
                    // Done row.
                    CURRENT_INPUT_TYPE = INPUT_TYPE.DONE

                    hideKeyboard()
                }
                INPUT_TYPE.LICENSE_SOURCE -> {
                    showLicenseSources()
                }
                INPUT_TYPE.LICENSE_NO -> showKeyboard()
                else -> {

                }
            }
        }
    }

    /**
     * Keeps the index, selectedLicenseSource and the label in step. The position must be within
     * plateSources.
     */
    fun onWheelItemSelected(position: Int) {
        selectedLicenseSourceIndex = position
        onLicenseSourceSelected(finePaymentViewModel.plateSources[position])
    }

    /**
     * When the keyboard closes during the number step, wheelLayout (whose wheel is already gone)
     * is hidden as well.
     */
    internal var softKeyboardStateListener: SoftKeyboardStateHelper.SoftKeyboardStateListener = object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
        override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        }

        override fun onSoftKeyboardClosed() {
            if (CURRENT_INPUT_TYPE == INPUT_TYPE.LICENSE_NO) {
                wheelLayout.visibility = View.GONE
            }
        }
    }

    fun showLicenseSources() {
        // The state is set first so that updateSuggestions chooses the source prompt and
        // hideKeyboard slides the wheel in.
        CURRENT_INPUT_TYPE = INPUT_TYPE.LICENSE_SOURCE

        updateSuggestions()

        // The items are set before the position so the index refers to the new list.
        wheelView.setItems(finePaymentViewModel.plateSources)

        wheelView.setCurrentPosition(selectedLicenseSourceIndex)
        // The same index is applied directly, so selectedLicenseSource and the label match the
        // wheel without waiting on its listener.
        onWheelItemSelected(selectedLicenseSourceIndex)

        fieldSelected(licenseSource)
        fieldUnselected(licenseNumber)

        hideKeyboard()
    }

    /**
     * Keeps wheelLayout visible with the wheel itself gone, hides the Done row, and focuses the
     * number field after a short delay.
     */
    fun showKeyboard() {
        CURRENT_INPUT_TYPE = INPUT_TYPE.LICENSE_NO

        updateSuggestions()

        doneLayout.visibility = View.GONE
        wheelLayout.visibility = View.VISIBLE
        wheelView.visibility = View.GONE

        showSoftwareKeyboard(licenseNumber)

        fieldSelected(licenseNumber)
        fieldUnselected(licenseSource)
    }

    /**
     * Hides the bottom area and the keyboard at once, then waits 300 ms and animates according to
     * the state at that moment. DONE fades the Done row in, LICENSE_SOURCE slides the wheel up,
     * and any other state animates nothing.
     */
    fun hideKeyboard() {
        bottomLayout.visibility = View.GONE
        hideSoftwareKeyboard(licenseNumber)

        android.os.Handler().postDelayed({
            if (CURRENT_INPUT_TYPE == INPUT_TYPE.DONE) {
                var animator = ObjectAnimator.ofFloat(doneLayout, View.ALPHA, 0f, 1f)
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        doneLayout.alpha = 0f
                        doneLayout.visibility = View.VISIBLE

                        wheelLayout.visibility = View.GONE

                        bottomLayout.visibility = View.VISIBLE
                    }
                    override fun onAnimationEnd(animation: Animator?) {}
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                animator.duration = 300
                animator.start()


            } else if (CURRENT_INPUT_TYPE == INPUT_TYPE.LICENSE_SOURCE) {
                // The wheel starts below by the current height of bottomLayout. For example, with
                // a height of 1100 px it moves from 1100 to 0 over 300 ms.
                var animator = ObjectAnimator.ofFloat(wheelLayout, View.TRANSLATION_Y, bottomLayout.measuredHeight.toFloat(), 0f)
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        doneLayout.visibility = View.GONE

                        wheelView.visibility = View.VISIBLE
                        wheelLayout.visibility = View.VISIBLE

                        bottomLayout.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                animator.duration = 300
                animator.start()

            }
        }, 300)

    }

    /**
     * Clears the old suggestions. In the source and number steps, if the manager reports that it
     * filled the list, the title stays hidden. Otherwise the title shows the prompt for the step,
     * or empty text for any other state.
     */
    fun updateSuggestions() {

        suggestionsTitle.visibility = View.GONE
        suggestions.removeAllViews()

        when (CURRENT_INPUT_TYPE) {
            INPUT_TYPE.LICENSE_SOURCE, INPUT_TYPE.LICENSE_NO -> {
                if (suggestionsManager.updateSuggestionsView(activity!!, this, suggestions, SuggestionsManager.SuggestionType.License()))
                    return
            }
            else -> {
            }
        }

        suggestionsTitle.visibility = View.VISIBLE

        suggestionsTitle.text = when (CURRENT_INPUT_TYPE) {
            INPUT_TYPE.LICENSE_SOURCE -> getString(R.string.chooseLicenceSource)
            INPUT_TYPE.LICENSE_NO -> getString(R.string.licenceNumber)

            else -> ""
        }
    }

    fun onLicenseSourceSelected(lookup: Lookup) {
        // Every element of plateSources must be a PlateSource, or this cast throws
        // ClassCastException.
        selectedLicenseSource = lookup as PlateSource
        licenseSource.text = selectedLicenseSource!!.title
    }

    /**
     * The selected and unselected styles share one drawable and differ only in tint and text
     * colour.
     */
    fun fieldSelected(field: TextView) {
        field.setBackgroundResource(R.drawable.rounded_bg_tfn)
        ViewCompat.setBackgroundTintList(
            field,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_green))
        )
        field.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green))
    }

    fun fieldUnselected(field: TextView) {
        field.setBackgroundResource(R.drawable.rounded_bg_tfn)
        ViewCompat.setBackgroundTintList(
            field,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.line))
        )
        field.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark))
    }

    /**
     * Stretches the dialog window to full screen and paints black behind the content, with full
     * dimming.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            (requireView().parent as View).setBackgroundColor(Color.BLACK)
            dialog.window?.setDimAmount(1.0f)
        }
    }

    /**
     * The 200 ms delay is followed by an isAdded check, so no keyboard is requested if the
     * fragment was removed in the meantime.
     */
    fun showSoftwareKeyboard(view: EditText) {
        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            view.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }, 200)
    }

    /**
     * Returning true consumes touches on the number field; touches on any other view are passed
     * on.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(v?.id) {
            R.id.licenseNumberField -> {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        getNextInput(INPUT_TYPE.LICENSE_NO)
                    }
                }
                return true
            }
        }

        return false
    }

    fun hideSoftwareKeyboard(view: EditText) {
        val imm =
            requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // Focus is cleared after hiding the keyboard so the field no longer shows as active.
        view.clearFocus()
    }

    /**
     * Expects JSON with "licFrom" and "licNo". If the view model finds no index for licFrom, the
     * index is left at -1 and nothing else changes.
     */
    override fun onSuggestionSelected(
        suggestion: String,
        suggestionType: SuggestionsManager.SuggestionType
    ) {
        val suggestionDetails = JSONObject(suggestion)

        selectedLicenseSourceIndex =
                finePaymentViewModel.getSelectedPlateSourceIndex(suggestionDetails.optString("licFrom"))

        if (selectedLicenseSourceIndex == -1) {
            return
        }

        onLicenseSourceSelected(finePaymentViewModel.plateSources[selectedLicenseSourceIndex])

        // Clearing and then appending leaves the cursor at the end, and the TextWatcher updates
        // selectedLicenseNumber.
        licenseNumber.setText("")
        licenseNumber.append(suggestionDetails.optString("licNo"))

        // This calls hideKeyboard directly rather than getNextInput, so the 500 ms guard cannot
        // drop it.
        CURRENT_INPUT_TYPE = INPUT_TYPE.DONE
        hideKeyboard()
    }

    interface FPLicenseDetailsListener {
        fun onLicenseDetailsReceived(licenseSource: PlateSource, licenseNumber: String)
    }

    companion object {
        /**
         * Writes the argument keys that initViews reads. The license is stored as a JSON string in
         * the same form that onSuggestionSelected parses.
         */
        fun getInstance(
            titleLine1: String,
            titleLine2: String,
            doneButtonText: String,
            license: JSONObject?
        ): FPLicenseDetailsDialog {
            val dialog = FPLicenseDetailsDialog()
            val bundle = Bundle()
            bundle.putString("titleLine1", titleLine1)
            bundle.putString("titleLine2", titleLine2)
            bundle.putString("doneButtonText", doneButtonText)
            if (license != null) {
                bundle.putString("License", license.toString())
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
