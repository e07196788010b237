/*
 * A full-screen dialog that leads the user through three plate inputs (source, then code, then
 * number) and hands the finished plate to a listener. onViewCreated observes the view model's UI
 * events and asks it to initialize the screen; the INIT_SCREEN event runs initViews, which binds
 * the views and opens the source step. getNextInput moves between steps using CURRENT_INPUT_TYPE.
 * showPlateSources and showPlateCodes load the shared WheelView, showKeyboard opens the soft
 * keyboard for the number, and hideKeyboard slides in the wheel or fades in the done panel.
 * Picking a source decides which plate layout is shown and clears the code and number. Done stores
 * the plate as a suggestion, and tapping a stored suggestion replays all three picks.
 */
package com.alraro.app.ui.finepayment.dialogs

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.customviews.wheel.OnWheelItemSelectedListener
import com.alraro.app.ui.customviews.wheel.WheelView
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.finepayment.models.Lookup
import com.alraro.app.ui.finepayment.rest.SearchFineRequest
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.SoftKeyboardStateHelper
import com.alraro.app.utils.SuggestionsManager

import dagger.android.support.AndroidSupportInjection

import org.json.JSONObject

import javax.inject.Inject

@dagger.hilt.android.AndroidEntryPoint
class FPPlateDetailsDialog : Hilt_FPPlateDetailsDialog(), View.OnTouchListener,
    SuggestionsManager.SuggestionSelectionListener {

    /**
     * Input steps. NONE and DONE sit on either side of the three field steps, and getNextInput
     * turns a requested NONE into DONE.
     */
    enum class INPUT_TYPE {
        NONE, PLATE_SOURCE, PLATE_CODE, PLATE_NUMBER, DONE
    }

    /**
     * The current step. onWheelItemSelected, updateSuggestions, hideKeyboard and the keyboard
     * listener all read it to decide what a wheel position means and which panel to show.
     */
    var CURRENT_INPUT_TYPE = INPUT_TYPE.NONE

    /**
     * The six plate layouts. onPlateSourceSelected makes one of them visible and hides the other
     * five.
     */
    lateinit var plateUAE: View
    lateinit var plateBahrain: View
    lateinit var plateOman: View
    lateinit var plateQatar: View
    lateinit var plateKuwait: View
    lateinit var plateKSA: View

    /**
     * Aliases for the source, code and number views inside the visible plate layout. They are
     * assigned only in onPlateSourceSelected, so they must not be read before the first source is
     * applied.
     */
    lateinit var plateSource: ImageView
    lateinit var plateCode: TextView
    lateinit var plateNumber: EditText

    lateinit var plateSourceUAE: ImageView
    lateinit var plateCodeUAE: TextView
    lateinit var plateNumberUAE: EditText

    lateinit var plateSourceBahrain: ImageView
    lateinit var plateCodeBahrain: TextView
    lateinit var plateNumberBahrain: EditText

    lateinit var plateSourceOman: ImageView
    lateinit var plateCodeOman: TextView
    lateinit var plateNumberOman: EditText

    lateinit var plateSourceQatar: ImageView
    lateinit var plateCodeQatar: TextView
    lateinit var plateNumberQatar: EditText

    lateinit var plateSourceKuwait: ImageView
    lateinit var plateCodeKuwait: TextView
    lateinit var plateNumberKuwait: EditText

    lateinit var plateSourceKSA: ImageView
    lateinit var plateCodeKSA: TextView
    lateinit var plateNumberKSA: EditText

    /**
     * These two are measured once, in initViews, to size bottomLayout.
     */
    lateinit var contentsLayout: RelativeLayout
    lateinit var inputDetailsLayout: ConstraintLayout

    /**
     * Bottom panel that holds either the wheel or the done button.
     */
    lateinit var bottomLayout: RelativeLayout
    lateinit var wheelLayout: LinearLayout
    lateinit var doneLayout: LinearLayout

    /**
     * One wheel serves both sources and codes, so what a position refers to depends on
     * CURRENT_INPUT_TYPE at the time of the callback.
     */
    lateinit var wheelView: WheelView

    /**
     * Stores past plate requests and fills the suggestions strip from them.
     */
    @Inject
    lateinit var suggestionsManager: SuggestionsManager

    lateinit var suggestionsLayout: View
    lateinit var suggestionsNext: Button
    lateinit var suggestions: LinearLayout
    lateinit var suggestionsTitle: TextView
    lateinit var done: GreenButton

    /**
     * Assigned in onViewCreated. Almost every other member reads it, so initViews and the
     * callbacks must run after that.
     */
    lateinit var finePaymentViewModel: FinePaymentViewModel

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Fetches the view model scoped to this fragment. Repeated calls with the same owner return
     * the same instance.
     */
    val viewModel: FinePaymentViewModel
        get() = ViewModelProvider(this).get(FinePaymentViewModel::class.java)

    private fun performDependencyInjection() {
    }

    /**
     * Loading spinner dialog. It stays null until the first SHOW_LOADING event.
     */
    var loadingDialog: Dialog? = null

    /**
     * The early return keeps a repeated SHOW_LOADING from stacking a second dialog. The dialog
     * cannot be cancelled, has a transparent window, and animates the AnimationDrawable set as its
     * image background.
     */
    fun showLoading() {
        if (loadingDialog?.isShowing == true)
            return

        loadingDialog = Dialog(activity!!)
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog?.setCancelable(false)
        loadingDialog?.setContentView(R.layout.loading_layout)
        (loadingDialog?.findViewById<ImageView>(R.id.loadingImageView)?.background as AnimationDrawable).start()
        loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog?.show()
    }

    /**
     * Stops the animation before dismissing. Does nothing if the spinner was never shown or is
     * already hidden.
     */
    fun hideLoading() {
        if (loadingDialog?.isShowing == true) {
            ((loadingDialog?.findViewById<ImageView>(R.id.loadingImageView)?.background) as AnimationDrawable).stop()
            loadingDialog?.dismiss()
        }
    }

    /**
     * Shows the view model's error message as a toast and closes this dialog.
     */
    fun error() {
        Toast.makeText(context, finePaymentViewModel.errorMessage, Toast.LENGTH_SHORT).show()
        dialog!!.dismiss()
    }

    /**
     * Runs on INIT_SCREEN. It binds every view, wires the listeners, opens the source step and, if
     * the arguments carry a saved plate, replays it.
     */
    fun initViews() {

        // Throws if called when no view exists.
        val rootView = view!!

        // onViewCreated hid the contents; they appear only once the view model reports that the
        // screen is ready.
        rootView.findViewById<View>(R.id.contents).visibility = View.VISIBLE

        val close = rootView.findViewById<ImageView>(R.id.close)
        close.setOnClickListener {
            // The input method manager only needs a window token, and any view in this window
            // supplies it.
            hideSoftwareKeyboard(plateNumberUAE)
            dialog?.dismiss()
        }

        plateUAE = rootView.findViewById(R.id.plateUAE)
        plateNumberUAE = rootView.findViewById(R.id.plateNumberUAE)
        plateCodeUAE = rootView.findViewById(R.id.plateCodeUAE)
        plateSourceUAE = rootView.findViewById(R.id.plateSourceUAE)

        plateBahrain = rootView.findViewById(R.id.plateBahrain)
        plateNumberBahrain = rootView.findViewById(R.id.plateNumberBahrain)
        plateCodeBahrain = rootView.findViewById(R.id.plateCodeBahrain)
        plateSourceBahrain = rootView.findViewById(R.id.plateSourceBahrain)

        plateOman = rootView.findViewById(R.id.plateOman)
        plateNumberOman = rootView.findViewById(R.id.plateNumberOman)
        plateCodeOman = rootView.findViewById(R.id.plateCodeOman)
        plateSourceOman = rootView.findViewById(R.id.plateSourceOman)

        plateQatar = rootView.findViewById(R.id.plateQatar)
        plateNumberQatar = rootView.findViewById(R.id.plateNumberQatar)
        plateCodeQatar = rootView.findViewById(R.id.plateCodeQatar)
        plateSourceQatar = rootView.findViewById(R.id.plateSourceQatar)

        plateKuwait = rootView.findViewById(R.id.plateKuwait)
        plateNumberKuwait = rootView.findViewById(R.id.plateNumberKuwait)
        plateCodeKuwait = rootView.findViewById(R.id.plateCodeKuwait)
        plateSourceKuwait = rootView.findViewById(R.id.plateSourceKuwait)

        plateKSA = rootView.findViewById(R.id.plateKSA)
        plateNumberKSA = rootView.findViewById(R.id.plateNumberKSA)
        plateCodeKSA = rootView.findViewById(R.id.plateCodeKSA)
        plateSourceKSA = rootView.findViewById(R.id.plateSourceKSA)

        contentsLayout = rootView.findViewById(R.id.contentsLayout)
        inputDetailsLayout = rootView.findViewById(R.id.inputDetailsLayout)

        bottomLayout = rootView.findViewById(R.id.bottomLayout)
        // The bottom panel, done panel and wheel all start hidden; hideKeyboard fades or slides
        // them in later.
        bottomLayout.visibility = View.GONE

        doneLayout = rootView.findViewById(R.id.doneLayout)
        doneLayout.visibility = View.GONE

        done = rootView.findViewById(R.id.done)
        // Builds the search request from the three picks. The non-null assertions rely on the done
        // panel appearing only after source, code and number are all set.
        done.setOnClickListener {

            val searchFineRequest =
                SearchFineRequest.create(
                    selectedPlateNumber!!,
                    selectedPlateCode!!.plateCategory,
                    selectedPlateSource!!.id,
                    selectedPlateCode!!.id,
                    selectedPlateCode!!.descriptionAr,
                    selectedPlateCode!!.descriptionEn
                )

            // Saves the request as a plate suggestion, so later openings of the dialog can list
            // it.
            suggestionsManager.addSuggestion(
                searchFineRequest,
                SuggestionsManager.SuggestionType.Plate(),
                false
            )

            // Reports the picks to the caller, then closes the dialog.
            dialogListener?.onPlateDetailsReceived(
                selectedPlateSource!!,
                selectedPlateCode!!,
                selectedPlateNumber!!
            )
            dialog?.dismiss()
        }

        wheelLayout = rootView.findViewById(R.id.wheelLayout)
        wheelLayout.visibility = View.GONE

        // One-shot layout pass that gives bottomLayout the height left below the input area. For
        // example, contents of 1600 px and inputs of 900 px give a bottom panel of 700 px. The
        // listener removes itself, so later layout passes, such as a keyboard resize, do not
        // change that height.
        contentsLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutParams = bottomLayout.layoutParams
                layoutParams.height = contentsLayout.measuredHeight - inputDetailsLayout.measuredHeight
                bottomLayout.layoutParams = layoutParams
                contentsLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        wheelView = rootView.findViewById(R.id.wheelView)
        // Drops positions outside the current item list, such as -1.
        wheelView.setListener(object : OnWheelItemSelectedListener {
            override fun onItemSelected(position: Int) {
                if (position >= 0 && position < wheelView.itemsCount) {
                    onWheelItemSelected(position)
                }
            }
        })

        suggestionsLayout = rootView.findViewById(R.id.suggestionsLayout)
        suggestionsTitle = rootView.findViewById(R.id.suggestionsTitle)
        suggestionsNext = rootView.findViewById(R.id.nextFromSuggestions)
        // Advances without a target, so getNextInput derives the next step from the current one.
        suggestionsNext.setOnClickListener {
            getNextInput()
        }

        suggestions = rootView.findViewById(R.id.suggestions)

        // Starts from the view model's default source index. selectedPlateSource is still null
        // here, so the first source selection runs in full.
        selectedPlateSourceIndex = finePaymentViewModel.dubaiPlateSourceIndex

        // emiratesOnly must be read before getNextInput, because showPlateSources filters the
        // wheel by it.
        if (arguments != null)
            emiratesOnly = arguments!!.getBoolean("emiratesOnly")
        // An explicit PLATE_SOURCE goes straight to showPlateSources, with the wheel placed on the
        // default index.
        getNextInput(INPUT_TYPE.PLATE_SOURCE)

        if (arguments != null) {
            val titleLine1 = rootView.findViewById<TextView>(R.id.titleLine1)
            titleLine1.text = arguments!!.getString("titleLine1")
            val titleLine2 = rootView.findViewById<TextView>(R.id.titleLine2)
            titleLine2.text = arguments!!.getString("titleLine2")
            done.text = arguments!!.getString("doneButtonText")
            // A saved plate is passed as JSON text and replayed as if the user had tapped it as a
            // suggestion. This runs after the source step opens, so the saved source replaces the
            // default one.
            if (arguments?.containsKey("plate")!!) {
                val plate = arguments?.getString("plate")
                requireActivity().runOnUiThread {
                    onSuggestionSelected(
                        plate!!,
                        SuggestionsManager.SuggestionType.Plate()
                    )
                }
            }
        }

        // Registers the listener that collapses the wheel panel when the keyboard closes during
        // the number step.
        SoftKeyboardStateHelper(context, rootView.rootView).addSoftKeyboardStateListener(
            softKeyboardStateListener
        )
    }

    /**
     * Trimmed text of the number field, as kept by plateNumberWatcher.
     */
    var selectedPlateNumber: String? = null
    var selectedPlateCode: PlateCode? = null

    /**
     * The button reads "done" on the number step and "next" otherwise. When updateSuggestionsView
     * returns true for a field step, stored suggestions take the place of the title and the method
     * returns with the title hidden. Otherwise the title shows a prompt for the step, which is
     * empty for NONE and DONE.
     */
    fun updateSuggestions() {

        suggestionsNext.text = getString(R.string.next)
        if (CURRENT_INPUT_TYPE == INPUT_TYPE.PLATE_NUMBER)
            suggestionsNext.text = getString(R.string.done)

        suggestionsTitle.visibility = View.GONE
        suggestions.removeAllViews()

        if (CURRENT_INPUT_TYPE == INPUT_TYPE.PLATE_SOURCE || CURRENT_INPUT_TYPE == INPUT_TYPE.PLATE_CODE || CURRENT_INPUT_TYPE == INPUT_TYPE.PLATE_NUMBER) {
            if (suggestionsManager.updateSuggestionsView(
                    activity!!,
                    this,
                    suggestions,
                    SuggestionsManager.SuggestionType.Plate()
                )
            )
                return
        }

        suggestionsTitle.visibility = View.VISIBLE
        suggestionsTitle.text = when (CURRENT_INPUT_TYPE) {
            INPUT_TYPE.PLATE_SOURCE -> getString(R.string.choosePlateSource)
            INPUT_TYPE.PLATE_CODE -> getString(R.string.choosePlateCode)
            INPUT_TYPE.PLATE_NUMBER -> getString(R.string.plateNumber)
            else -> ""
        }
    }

    /**
     * The suggestion is JSON with the keys plateSrcCode, plateCodeId and plateNo. An unknown
     * source code gives -1, and the suggestion is then ignored. The code is resolved inside the
     * listener, so the lookup runs against the code list for the suggested source. If that source
     * is already selected, the listener runs straight away.
     */
    override fun onSuggestionSelected(suggestion: String, suggestionType: SuggestionsManager.SuggestionType) {
        val searchFineRequest = JSONObject(suggestion)

        val plateSourceCode = searchFineRequest.optString("plateSrcCode")
        val plateSourceIndex = finePaymentViewModel.getSelectedPlateSourceIndex(plateSourceCode)
        if (plateSourceIndex == -1)
            return
        selectedPlateSourceIndex = plateSourceIndex

        onPlateSourceSelected(
            finePaymentViewModel.plateSources[selectedPlateSourceIndex],
            object : FinePaymentViewModel.PlateCodeUpdateListener {
                override fun onPlateCodesUpdated() {

                    // An unknown code id stops the replay here. The source is left applied and the
                    // code empty.
                    val plateCodeId = searchFineRequest.optString("plateCodeId")
                    selectedPlateCodeIndex = finePaymentViewModel.getSelectedPlateCodeIndex(plateCodeId)
                    if (selectedPlateCodeIndex == -1)
                        return

                    onPlateCodeSelected(finePaymentViewModel.plateCodes[selectedPlateCodeIndex])
                    // Clearing the field and then appending fires plateNumberWatcher, which
                    // updates selectedPlateNumber and restyles the field.
                    plateNumber.setText("")
                    plateNumber.append(searchFineRequest.optString("plateNo"))
                    // All three values are now set, so the step jumps to DONE and hideKeyboard
                    // fades in the done panel.
                    CURRENT_INPUT_TYPE = INPUT_TYPE.DONE
                    hideKeyboard()

                }
            }
        )
    }

    /**
     * -1 means nothing is picked. The source index points into the view model's plateSources, not
     * into the wheel list, and the code index points into plateCodes.
     */
    var selectedPlateSourceIndex = -1
    var selectedPlateCodeIndex = -1

    /**
     * Step machine. The first call closes a 500 ms gate, and any other call in that time,
     * programmatic or not, is ignored. Without a target, the next step comes from the current one:
     * source goes to code, code goes to number, and number goes back to the first missing pick, or
     * to DONE when all are set. For example, with "123" typed and a code index of -1, the next
     * step is PLATE_CODE.
     */
    fun getNextInput(nextInputType: INPUT_TYPE? = null) {

        if (!handleNextInput)
            return

        handleNextInput = false
        Handler().postDelayed({
            handleNextInput = true
        }, 500)

        var setNextInputType: INPUT_TYPE? = nextInputType

        if (nextInputType == null) {
            when (CURRENT_INPUT_TYPE) {
                INPUT_TYPE.NONE -> {

                }
                INPUT_TYPE.PLATE_SOURCE -> {
                    setNextInputType = INPUT_TYPE.PLATE_CODE
                }
                INPUT_TYPE.PLATE_CODE -> {
                    // Nothing picked on the wheel, so the first code is committed.
                    // CURRENT_INPUT_TYPE is still PLATE_CODE here, so position 0 maps to
                    // plateCodes[0].
                    if (selectedPlateCodeIndex < 0) {
                        onWheelItemSelected(0)
                    }
                    setNextInputType = INPUT_TYPE.PLATE_NUMBER
                }
                INPUT_TYPE.PLATE_NUMBER -> {
                    // With an empty number, no next step is set and the user stays on the number
                    // step.
                    if (selectedPlateNumber.isNullOrEmpty()) {
                    } else {
                        setNextInputType =
                            if (selectedPlateSourceIndex < 0) INPUT_TYPE.PLATE_SOURCE
                            else if (selectedPlateCodeIndex < 0) INPUT_TYPE.PLATE_CODE
                            else INPUT_TYPE.NONE
                    }
                }
                INPUT_TYPE.DONE -> {

                }
            }
        }

        // A requested NONE means everything is filled in, so the step becomes DONE and the done
        // panel fades in. A requested DONE changes nothing.
        if (setNextInputType != null) {
            when (setNextInputType) {
                INPUT_TYPE.NONE -> {
                    CURRENT_INPUT_TYPE = INPUT_TYPE.DONE
                    hideKeyboard()
                }
                INPUT_TYPE.PLATE_SOURCE -> {
                    showPlateSources()
                }
                INPUT_TYPE.PLATE_CODE -> {
                    showPlateCodes()
                }
                INPUT_TYPE.PLATE_NUMBER -> {
                    showKeyboard()
                }
                INPUT_TYPE.DONE -> {

                }
            }
        }
    }

    /**
     * The step is set before the wheel is loaded, so wheel callbacks are read as codes.
     */
    fun showPlateCodes() {
        CURRENT_INPUT_TYPE = INPUT_TYPE.PLATE_CODE

        updateSuggestions()

        wheelView.setItems(finePaymentViewModel.plateCodes)
        // The wheel shows the first code when none is picked, but commits it only if a code index
        // is already set. Otherwise getNextInput commits position 0 when the user moves on.
        wheelView.setCurrentPosition(Math.max(0, selectedPlateCodeIndex))

        if (selectedPlateCodeIndex >= 0) {
            onWheelItemSelected(selectedPlateCodeIndex)
        }

        hideKeyboard()
    }

    /**
     * When true, the wheel lists only the seven source codes named in showPlateSources.
     */
    var emiratesOnly = false

    /** The sources the wheel lists; its positions index this list, not the view model's. */
    var wheelPlateSources: List<PlateSource> = emptyList()

    /**
     * Unlike codes, a source is always committed as soon as this step opens.
     */
    fun showPlateSources() {
        CURRENT_INPUT_TYPE = INPUT_TYPE.PLATE_SOURCE

        updateSuggestions()

        if (emiratesOnly)
            wheelPlateSources = finePaymentViewModel.plateSources.filter {
                arrayListOf("AUH", "DXB", "SHJ", "AJM", "UMQ", "RAK", "FUJ").contains(
                    it.code
                )
            }
        else
            wheelPlateSources = finePaymentViewModel.plateSources
        wheelView.setItems(wheelPlateSources)

        // The selected source's place on the wheel, or the first one when the wheel does not list it
        val position = Math.max(0, wheelPlateSources.indexOf(finePaymentViewModel.plateSources.getOrNull(selectedPlateSourceIndex)))
        wheelView.setCurrentPosition(position)

        // If this is the source already selected, onPlateSourceSelected returns early, so
        // reopening the source step keeps the code and number.
        onWheelItemSelected(position)

        hideKeyboard()
    }

    /**
     * Turns a wheel position into a pick for the current step. Other steps ignore it.
     */
    fun onWheelItemSelected(position: Int) {
        when (CURRENT_INPUT_TYPE) {
            INPUT_TYPE.PLATE_SOURCE -> {
                // Converts the wheel position back to a view-model index, because filtering can
                // make the two differ. For example, wheel [AUH, DXB] at position 1, with DXB at
                // index 5 in plateSources, gives an index of 5.
                selectedPlateSourceIndex = finePaymentViewModel.plateSources.indexOf(wheelPlateSources[position])
                onPlateSourceSelected(wheelPlateSources[position])
            }
            INPUT_TYPE.PLATE_CODE -> {
                // The code wheel lists plateCodes unfiltered, so its position is the index.
                selectedPlateCodeIndex = position
                onPlateCodeSelected(finePaymentViewModel.plateCodes[position])
            }
            else -> {
            }
        }
    }

    /**
     * Applies a source. The cast assumes the lookup is a PlateSource.
     */
    fun onPlateSourceSelected(
        lookup: Lookup,
        plateCodeUpdateListener: FinePaymentViewModel.PlateCodeUpdateListener? = null
    ) {
        // The same source again only runs the listener and keeps the code and number. This lets a
        // suggestion for the current source still fill in its code.
        if (lookup == selectedPlateSource) {
            plateCodeUpdateListener?.onPlateCodesUpdated()
            return
        }
        // Hands the source to the view model along with the listener. onSuggestionSelected waits
        // for that listener before resolving the code against plateCodes.
        finePaymentViewModel.onPlateSourceSelected(lookup, plateCodeUpdateListener)

        selectedPlateSource = lookup as PlateSource

        // The seven letter codes share the UAE layout, and each numeric id shows one of the other
        // five. Any other id leaves the aliases and the visible layout as they were.
        when (lookup.id) {
            "AUH" -> {
                plateNumber = plateNumberUAE
                plateCode = plateCodeUAE
                plateSource = plateSourceUAE

                plateUAE.visibility = View.VISIBLE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "DXB" -> {
                plateNumber = plateNumberUAE
                plateCode = plateCodeUAE
                plateSource = plateSourceUAE

                plateUAE.visibility = View.VISIBLE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "SHJ" -> {
                plateNumber = plateNumberUAE
                plateCode = plateCodeUAE
                plateSource = plateSourceUAE

                plateUAE.visibility = View.VISIBLE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "AJM" -> {
                plateNumber = plateNumberUAE
                plateCode = plateCodeUAE
                plateSource = plateSourceUAE

                plateUAE.visibility = View.VISIBLE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "UMQ" -> {
                plateNumber = plateNumberUAE
                plateCode = plateCodeUAE
                plateSource = plateSourceUAE

                plateUAE.visibility = View.VISIBLE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "RAK" -> {
                plateNumber = plateNumberUAE
                plateCode = plateCodeUAE
                plateSource = plateSourceUAE

                plateUAE.visibility = View.VISIBLE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "FUJ" -> {
                plateNumber = plateNumberUAE
                plateCode = plateCodeUAE
                plateSource = plateSourceUAE

                plateUAE.visibility = View.VISIBLE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "35" -> {
                plateNumber = plateNumberBahrain
                plateCode = plateCodeBahrain
                plateSource = plateSourceBahrain

                plateUAE.visibility = View.GONE
                plateBahrain.visibility = View.VISIBLE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "103" -> {
                plateNumber = plateNumberOman
                plateCode = plateCodeOman
                plateSource = plateSourceOman

                plateUAE.visibility = View.GONE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.VISIBLE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "118" -> {
                plateNumber = plateNumberQatar
                plateCode = plateCodeQatar
                plateSource = plateSourceQatar

                plateUAE.visibility = View.GONE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.VISIBLE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "129" -> {
                plateNumber = plateNumberKuwait
                plateCode = plateCodeKuwait
                plateSource = plateSourceKuwait

                plateUAE.visibility = View.GONE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.VISIBLE
                plateKSA.visibility = View.GONE
            }
            "84" -> {
                plateNumber = plateNumberKSA
                plateCode = plateCodeKSA
                plateSource = plateSourceKSA

                plateUAE.visibility = View.GONE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.VISIBLE
            }
        }

        // Finds the source image by name: "plate_" plus the lowercased id, so "DXB" gives
        // "plate_dxb".
        plateSource.setImageResource(
            finePaymentViewModel
                .dataRepository.getResources()
                .getResourceID(
                    "plate_" + lookup.id!!.lowercase(),
                    com.alraro.app.utils.ResourceUtils.ResourceType.DRAWABLE
                )
        )

        // A new source makes the old code and number invalid, so both are cleared. Setting the
        // number text to null fires the watcher, which restyles the field as empty and leaves
        // selectedPlateNumber as an empty string.
        fieldEmpty(plateCode)

        selectedPlateCode = null
        selectedPlateCodeIndex = -1
        plateCode.text = null
        selectedPlateNumber = null
        plateNumber.setText(selectedPlateNumber)

        // These click listeners go on the newly visible views and replace any set earlier.
        plateSource.setOnClickListener {
            getNextInput(INPUT_TYPE.PLATE_SOURCE)
        }

        plateCode.setOnClickListener {
            getNextInput(INPUT_TYPE.PLATE_CODE)
        }

        plateNumber.setOnTouchListener(this)

        // Removing the watcher before adding it keeps it attached once. This matters when the same
        // UAE field is rebound for another letter-code source.
        plateNumber.removeTextChangedListener(plateNumberWatcher)
        plateNumber.addTextChangedListener(plateNumberWatcher)
    }

    /**
     * Empty style: rounded background, regular text at 14 sp, auto-sized from 2 to 14 sp in steps
     * of 1. API 23 and later use the setTextAppearance overload without a context; older versions
     * pass the context.
     */
    fun fieldEmpty(field: TextView) {
        when {
            Build.VERSION.SDK_INT >= 23 -> {
                field.setBackgroundResource(R.drawable.rounded_bg_plate)
                field.setTextAppearance(R.style.TextAppearance_Text_Robo_Regular)
                field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(field, 2, 14, 1, TypedValue.COMPLEX_UNIT_SP)
            }
            else -> {
                field.setBackgroundResource(R.drawable.rounded_bg_plate)
                field.setTextAppearance(context, R.style.TextAppearance_Text_Robo_Regular)
                field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(field, 2, 14, 1, TypedValue.COMPLEX_UNIT_SP)
            }
        }
    }

    /**
     * Filled style: no background, bold text at 16 sp, auto-sized from 2 to 16 sp.
     */
    fun fieldFilled(field: TextView) {
        when {
            Build.VERSION.SDK_INT >= 23 -> {
                field.background = null
                field.setTextAppearance(R.style.TextAppearance_Text_Robo_Bold)
                field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(field, 2, 16, 1, TypedValue.COMPLEX_UNIT_SP)
            }
            else -> {
                field.background = null
                field.setTextAppearance(context, R.style.TextAppearance_Text_Robo_Bold)
                field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(field, 2, 16, 1, TypedValue.COMPLEX_UNIT_SP)
            }
        }
    }

    /**
     * Gate for getNextInput. It is false for 500 ms after each accepted call.
     */
    var handleNextInput = true

    /**
     * The last source applied. onPlateSourceSelected compares against it to skip a repeat.
     */
    var selectedPlateSource: PlateSource? = null

    /**
     * Keeps selectedPlateNumber equal to the trimmed text, so " 12 " is stored as "12" and
     * whitespace alone counts as empty, then styles the field to match.
     */
    private val plateNumberWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            selectedPlateNumber = s.toString().trim()
            if (selectedPlateNumber.isNullOrEmpty()) {
                fieldEmpty(plateNumber)
            } else {
                fieldFilled(plateNumber)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * The cast assumes the lookup is a PlateCode. Shows its description in the filled style
     * without changing the step.
     */
    fun onPlateCodeSelected(lookup: Lookup) {
        selectedPlateCode = lookup as PlateCode

        plateCode.text = selectedPlateCode!!.description

        fieldFilled(plateCode)
    }

    /**
     * Hilt's injection happens inside super.onAttach.
     */
    override fun onAttach(context: Context) {
        performDependencyInjection()
        super.onAttach(context)
    }

    /**
     * Passes the dismiss on to the host activity if it listens for one. Any exception is
     * swallowed, so dismissal is not interrupted.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            val activity = activity
            if (activity is DialogInterface.OnDismissListener) {
                (activity as DialogInterface.OnDismissListener).onDismiss(dialog)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * The full-screen style has to be set here, before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fp_plate_details, container, false)
    }

    /**
     * The contents stay hidden until INIT_SCREEN runs initViews. The observer is registered before
     * initializeScreen, and because it uses this fragment as its lifecycle owner, events reach it
     * only while the fragment is at least started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.contents).visibility = View.GONE
        finePaymentViewModel = viewModel

        finePaymentViewModel.action.observe(this, Observer<FinePaymentViewModel.UiEvent> { action: FinePaymentViewModel.UiEvent? ->
            if (action == null)
                return@Observer
            when (action) {
                FinePaymentViewModel.UiEvent.SHOW_LOADING -> showLoading()
                FinePaymentViewModel.UiEvent.HIDE_LOADING -> hideLoading()
                FinePaymentViewModel.UiEvent.INIT_SCREEN -> initViews()
                FinePaymentViewModel.UiEvent.ERROR -> error()
                else -> {
                }
            }
        })

        finePaymentViewModel.initializeScreen()
    }

    /**
     * Stretches the dialog window to full screen, paints the root's parent black and sets full
     * dimming behind the window.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val rootView = view
            val parent = rootView!!.parent as View
            parent.setBackgroundColor(Color.BLACK)
            dialog?.window?.setDimAmount(1F)
        }
    }

    /**
     * Consumes every touch on the six number fields, so they never handle taps on their own. Only
     * ACTION_DOWN opens the number step, which brings up the keyboard through showKeyboard.
     * Touches on other views are not consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v?.id) {
            R.id.plateNumberUAE, R.id.plateNumberBahrain, R.id.plateNumberKSA, R.id.plateNumberKuwait, R.id.plateNumberOman, R.id.plateNumberQatar -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    getNextInput(INPUT_TYPE.PLATE_NUMBER)
                }
                return true
            }
        }
        return false
    }

    /**
     * Hides the bottom panel and the keyboard right away, then hides the keyboard again after 300
     * ms before choosing a panel. On DONE the done panel fades from 0 to 1 alpha over 300 ms and
     * the wheel is hidden. On the source or code step the wheel slides up instead. On other steps
     * nothing more is shown. Visibility changes in onAnimationStart, so panels appear only when
     * their animation begins.
     */
    fun hideKeyboard() {
        bottomLayout.visibility = View.GONE
        hideSoftwareKeyboard(plateNumberUAE)
        val handler = Handler()
        handler.postDelayed({
            hideSoftwareKeyboard(plateNumberUAE)
            if (CURRENT_INPUT_TYPE == INPUT_TYPE.DONE) {

                val fadeIn = ObjectAnimator.ofFloat(doneLayout, View.ALPHA, 0f, 1f)

                fadeIn.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {

                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        doneLayout.alpha = 0f
                        doneLayout.visibility = View.VISIBLE
                        wheelLayout.visibility = View.GONE
                        bottomLayout.visibility = View.VISIBLE
                    }

                })
                fadeIn.duration = 300
                fadeIn.start()
                return@postDelayed
            }

            if (CURRENT_INPUT_TYPE == INPUT_TYPE.PLATE_SOURCE || CURRENT_INPUT_TYPE == INPUT_TYPE.PLATE_CODE) {

                // The wheel starts one bottom-panel height below its place and moves to 0. With a
                // 700 px panel, it rises 700 px in 300 ms.
                val fadeIn =
                    ObjectAnimator.ofFloat(
                        wheelLayout,
                        View.TRANSLATION_Y,
                        bottomLayout.measuredHeight.toFloat(),
                        0f
                    )

                fadeIn.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        doneLayout.visibility = View.GONE
                        wheelView.visibility = View.VISIBLE
                        wheelLayout.visibility = View.VISIBLE
                        bottomLayout.visibility = View.VISIBLE
                    }

                })
                fadeIn.duration = 300
                fadeIn.start()
                return@postDelayed
            }
        }, 300)
    }

    /**
     * Number step: the done panel is hidden and wheelLayout is shown with the wheel itself hidden.
     * The keyboard opens after a short delay.
     */
    fun showKeyboard() {
        CURRENT_INPUT_TYPE = INPUT_TYPE.PLATE_NUMBER

        updateSuggestions()

        doneLayout.visibility = View.GONE
        wheelLayout.visibility = View.VISIBLE
        wheelView.visibility = View.GONE

        showSoftwareKeyboard(plateNumber)
    }

    /**
     * Opening the keyboard is ignored. Closing it during the number step hides wheelLayout.
     */
    internal var softKeyboardStateListener: SoftKeyboardStateHelper.SoftKeyboardStateListener = object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
        override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {

        }

        override fun onSoftKeyboardClosed() {
            if (CURRENT_INPUT_TYPE == INPUT_TYPE.PLATE_NUMBER) {
                wheelLayout.visibility = View.GONE
            }
        }

    }

    /**
     * Function to show keyboard
     */
    fun showSoftwareKeyboard(view: EditText) {
        // Waits 200 ms, and skips the work if the fragment has no context by then. Focuses the
        // field and forces the soft input open.
        val handler = Handler()
        handler.postDelayed({
            if (context == null)
                return@postDelayed
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            view.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }, 200)
    }

    /**
     * Function to hide keyboard
     */
    fun hideSoftwareKeyboard(view: EditText) {
        // Needs an attached context. Also clears focus from the field.
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /**
     * Receives the final source, code and number when done is pressed.
     */
    interface FPPlateDetailsListener {
        fun onPlateDetailsReceived(plateSource: PlateSource, plateCode: PlateCode, plateNumber: String)
    }

    /**
     * Set by the caller after getInstance. When it is null, the plate is only saved as a
     * suggestion.
     */
    var dialogListener: FPPlateDetailsListener? = null


    companion object {

        /**
         * Packs the arguments that initViews reads. The optional plate is stored as JSON text and
         * needs the keys that onSuggestionSelected looks up. emiratesOnly defaults to false, which
         * lists every source.
         */
        fun getInstance(titleLine1: String, titleLine2: String, doneButtonText: String, plate: JSONObject?, emiratesOnly:Boolean = false): FPPlateDetailsDialog {
            val fpPlateDetailsDialog = FPPlateDetailsDialog()
            val bundle = Bundle()
            bundle.putString("titleLine1", titleLine1)
            bundle.putString("titleLine2", titleLine2)
            bundle.putString("doneButtonText", doneButtonText)
            if (plate != null)
                bundle.putString("plate", plate.toString())
            bundle.putBoolean("emiratesOnly", emiratesOnly)
            fpPlateDetailsDialog.arguments = bundle
            return fpPlateDetailsDialog
        }
    }

}
