/*
 * Runs a multi-step complaint form. The first page picks the case type; after that, the step list
 * in the view model sets how many form pages follow, with a Review dialog at the end. Progress is
 * kept in viewModel.data, keyed by step index: raw answers in fccData, finalized answers in
 * fccValidData, and per-step validity in fccValidations, which enables or disables the Next or
 * Review button. Button handlers call saveStepData before showPage, so the current fragment's
 * answers are stored before it is replaced. Page changes also come from view model actions
 * observed in onCreate, which is how page 0 and page 1 first appear.
 */
package com.alraro.app.customviews.file_criminal_complaint

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FccNewCaseBinding
import com.alraro.app.service.LocationLiveData
import app.remote.ApiError
import model.FormData.DataKey

/**
 * Keeps the step index and answers in viewModel.data rather than in its own fields, so every
 * handler reads the current step back from there.
 */
@AndroidEntryPoint
class FCCNewCaseActivity : Hilt_FCCNewCaseActivity() {
    /**
     * Assigned in onCreate from the EXTRA_MASTER extra; its id is used for analytics and its title
     * for the header.
     */
    lateinit var masterItem: MasterItem
    lateinit var binding: FccNewCaseBinding
    val viewModel by viewModels<DPServicesViewModel>()
    /**
     * The form for the current page. Each showPage call replaces it, and it stays null until the
     * first page is shown; while null, saving and submitting do nothing.
     */
    var requestFormFragment: FileCriminalComplaintRequestFormFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val color = ContextCompat.getColor(this, R.color.dp_screen_bg_grey)
        window.statusBarColor = color
        window.navigationBarColor = ContextCompat.getColor(this, R.color.dp_white)
        super.onCreate(savedInstanceState)
        binding = FccNewCaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Actions that carry a non-empty message are ignored here; only message-free actions drive
        // loading, paging, errors and closing.
        viewModel.getNativeAction().observe(this) { action ->
            if (action.message.isEmpty()) {
                when (action.type) {
                    DPServicesViewModel.ViewModelActionType.SHOW_LOADING -> showLoading()
                    DPServicesViewModel.ViewModelActionType.HIDE_LOADING -> hideLoading()
                    // Showing page 0 also resets all later-step data inside showPage.
                    DPServicesViewModel.ViewModelActionType.LOAD_FCC_PAGE -> {
                        showPage(0)
                    }
                    // Page 1 is shown only when the case questions produced at least one step;
                    // otherwise the user stays on the case-type page.
                    DPServicesViewModel.ViewModelActionType.HANDLE_FCC_CASE_TYPE_QUESTION -> {
                        if (viewModel.data.fccSteps.isNotEmpty()) {
                            showPage(1)
                        }
                    }
                    DPServicesViewModel.ViewModelActionType.HANDLE_ERROR -> {
                        showApiError(action.data as? ApiError)
                    }
                    DPServicesViewModel.ViewModelActionType.ABORT -> {
                        finish()
                    }
                    else -> {

                    }
                }
            }

        }
        // System back presses use the same confirmation as the on-screen back button.
        onBackPressedDispatcher.addCallback(this) {
            onBackRequested()
        }
        // The MasterItem extra is required. Android 13 and later use the typed getSerializable
        // overload, and older versions cast the untyped result. Without the extra, the activity
        // finishes and setup stops here.
        val item = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_MASTER", MasterItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("EXTRA_MASTER") as? MasterItem
            }
        } ?: run {
            finish()
            return
        }
        masterItem = item

        viewModel.data.put(DataKey.Master, masterItem)

        // Keeps observing (onlyOnce = false), so every non-null location fix overwrites the stored
        // home latitude and longitude as strings.
        LocationLiveData(this, onlyOnce = false).observe(this) {
            if (it != null) {
                dataRepository.preferenceHelper().putString(AppConstants.SharedPreferenceKey.HOME_LOC_LAT, it.latitude.toString())
                dataRepository.preferenceHelper().putString(AppConstants.SharedPreferenceKey.HOME_LOC_LONG, it.longitude.toString())
            }
        }

        binding.serviceTitle.setText(masterItem.title)

        binding.back.setOnSafeClickListener(::onBackClicked)
        binding.next.setOnSafeClickListener(::onNextClicked)
        binding.previous.setOnSafeClickListener(::onPreviousClicked)
        binding.review.setOnSafeClickListener(::onReviewClicked)
        // No step is stored yet, so no validity is found and the visible button is styled as
        // disabled.
        updateNavigationState()

        // No page is shown here; the observer above shows page 0 when a LOAD_FCC_PAGE action
        // arrives.
        viewModel.loadOpenCaseData("")
    }

    /**
     * Shows the confirmation dialog while exitConfirmationEnabled is true; otherwise finishes at
     * once.
     */
    private fun onBackRequested() {
        if (exitConfirmationEnabled) {
            showExitDialog()
        } else {
            finish()
        }
    }

    /**
     * Only the positive button records the Closed analytics event and finishes; Cancel leaves the
     * form as it was.
     */
    private fun showExitDialog() {
        DialogUtils.showDialog(
            this, getString(R.string.pcc_importantNote), getString(R.string.saveInfoLost),
            getString(R.string.ok), getString(R.string.cancel),
            object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    trackServiceAnalytics(AppTracker.AnalyticsValue.Closed)
                    finish()
                }

                override fun onClickNegativeButton() {
                }
            })
    }

    private fun trackServiceAnalytics(event: AppTracker.AnalyticsValue) {
        AppTracker.trackService(dataRepository, masterItem.id, event)
    }

    fun onBackClicked(view: View) {
        onBackRequested()
    }

    /**
     * Saves the page first, so the case type read from fccData is the value just entered. Step 0
     * does not advance here: it asks the view model for case questions, and page 1 is shown by the
     * HANDLE_FCC_CASE_TYPE_QUESTION handler. Later steps advance directly. If no answers are
     * stored for the step, nothing happens.
     */
    fun onNextClicked(view: View) {
        saveStepData()
        (viewModel.data.getInt(DataKey.FCCStep) ?: 0).let { step ->
            viewModel.data.fccData[step]?.let { json ->
                // The first step picks the case type, whose questions are loaded before moving on
                if (step == 0) {
                    viewModel.getFCCCaseQuestions(
                        json.optString(
                            FileCriminalComplaintFormBuilder.FileCriminalComplaintField.caseType.key
                        ), ""
                    )
                } else {
                    showPage(step + 1)
                }
            }
        }
    }

    /**
     * Going back to step 0 needs confirmation because showPage(0) drops all later-step answers and
     * the loaded steps. From step 2 or later it goes back one page without asking. On step 0, or
     * with no step stored, it does nothing.
     */
    fun onPreviousClicked(view: View) {
        viewModel.data.getInt(DataKey.FCCStep)?.let {
            if (it == 1) {
                showUnsavedDialog {
                    saveStepData()
                    showPage(it - 1)
                }
            } else if (it > 1) {
                saveStepData()
                showPage(it - 1)
            }
        }
    }

    /**
     * Saves the final page so fccData holds its answers when the dialog opens; the dialog's
     * confirm callback submits through the current fragment.
     */
    fun onReviewClicked(view: View) {
        saveStepData()
        showDialogFragment(FCCReviewDialog.newInstance {
            requestFormFragment?.submit()
        })
    }

    /**
     * Runs the given action only when the user confirms.
     */
    private fun showUnsavedDialog(function: () -> Unit) {
        DialogUtils.showDialog(
            this, getString(R.string.pcc_importantNote),
            getString(R.string.fcc_saved_info_lost_alert),
            getString(R.string.ok), getString(R.string.cancel),
            object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    function()
                }

                override fun onClickNegativeButton() {
                }
            })
    }

    /**
     * Copies the current fragment's answers into viewModel.data under the current step, using step
     * 0 when none is stored. Does nothing when there is no fragment or it returns no JSON.
     */
    private fun saveStepData() {
        requestFormFragment?.getJson()?.let { json ->
            (viewModel.data.getInt(DataKey.FCCStep) ?: 0).let { step ->
                if (step == 0) {
                    json.optString(
                        FileCriminalComplaintFormBuilder.FileCriminalComplaintField.emiratesId.key
                    ).let { eid ->
                        if (eid.isNotEmpty()) {
                            viewModel.data.put(DataKey.EID, eid)
                        }
                    }
                    json.optString(
                        FileCriminalComplaintFormBuilder.FileCriminalComplaintField.email.key
                    ).let { email ->
                        if (email.isNotEmpty()) {
                            viewModel.data.put(DataKey.Email, email)
                        }
                    }
                    json.optString(
                        FileCriminalComplaintFormBuilder.FileCriminalComplaintField.mobileNo.key
                    ).let { mobileNo ->
                        if (mobileNo.isNotEmpty()) {
                            viewModel.data.put(DataKey.Mobile, mobileNo)
                        }
                    }
                }
                // Raw answers go to fccData, where onNextClicked reads the case type. The edited
                // map is put back under its key.
                val stepData = viewModel.data.fccData
                stepData[step] = json
                viewModel.data.put(DataKey.FCCData, stepData)

                // Holds the fragment's finalized form of the answers, falling back to the raw JSON
                // when the fragment returns none.
                val validData = viewModel.data.fccValidData
                validData[step] =
                    requestFormFragment?.getFinalizedJson() ?: json
                viewModel.data.put(DataKey.FCCValidData, validData)
            }
        }
    }

    /**
     * Page 0 is the case-type page, and page n for n ≥ 1 shows steps[n - 1]. Example with three
     * steps: page 1 shows progress 1 of 3 and names steps[1] as next. On page 3, step - 1 ==
     * lastIndex, so Next is hidden and Review is shown.
     */
    private fun showPage(step: Int) {
        // Disables whichever button is still visible from the previous page before visibility
        // changes; the new fragment's validation callback enables it again.
        updateButtonStates(false)
        // Stored before the fragment is built, so saveStepData and updateNavigationState use this
        // step from now on.
        viewModel.data.put(DataKey.FCCStep, step)
        binding.run {
            if (step == 0) {
                // Keeps only the step 0 answers and validity, and clears the loaded questions and
                // steps; onNextClicked on step 0 requests them again.
                resetFirstStepData()
                progressTitle.setText(getString(R.string.progress_start))
                nextPageInfoLayout.visibility = View.GONE
                progressBar.max = 100
                progressBar.setProgress(0, true)
                previous.visibility = View.GONE
                next.visibility = View.VISIBLE
                review.visibility = View.GONE
            } else {
                // With no steps loaded, progress and buttons are left as they were.
                viewModel.data.fccSteps.let { steps ->
                    if (steps.isNotEmpty()) {
                        progressBar.max = steps.size
                        progressBar.setProgress(step, true)
                        previous.visibility = View.VISIBLE
                        if (step - 1 == steps.lastIndex) {
                            progressTitle.setText(getString(R.string.progress_almost_done))
                            nextPageInfoLayout.visibility = View.GONE
                            next.visibility = View.GONE
                            review.visibility = View.VISIBLE
                        } else {
                            progressTitle.setText(getString(R.string.progress_continue))
                            val nextStep = steps[step]
                            progressNextStep.setText(nextStep.title)
                            nextPageInfoLayout.visibility = View.VISIBLE
                            next.visibility = View.VISIBLE
                            review.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // A new fragment is built for every page. The master id is read from the intent again,
        // with a literal fallback when the extra is absent.
        requestFormFragment = FileCriminalComplaintRequestFormFragment.newInstance(
            this,
            intent.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("EXTRA_MASTER", MasterItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("EXTRA_MASTER") as? MasterItem
                }
            }?.id ?: "101219", {
                // Records validity for the page this fragment was built for (step is captured),
                // then restyles the buttons for the current step.
                val validations = viewModel.data.fccValidations
                validations[step] = it
                viewModel.data.put(DataKey.FCCValidations, validations)
                updateNavigationState()
            },
            {
                // Not cancelable, so the user must use the success dialog's own controls to close
                // it.
                showDialogFragment(FCCSuccessDialog().apply {
                    isCancelable = false
                })
            })
        viewModel.onDPServiceFragmentAdded()
        showFragment(requestFormFragment!!, binding.fragmentContainer.id)
    }

    /**
     * When false, system back and the back button finish without the confirmation dialog.
     */
    var exitConfirmationEnabled = true

    /**
     * A step with no recorded validity counts as invalid, so its button stays disabled until its
     * fragment reports otherwise.
     */
    private fun updateNavigationState() {
        updateButtonStates(viewModel.data.fccValidations[viewModel.data.getInt(DataKey.FCCStep)] ?: false)
    }

    /**
     * Keeps only key-0 entries in fccValidations and fccData, and clears the questions and steps
     * by putting null under their keys.
     */
    private fun resetFirstStepData() {
        viewModel.data.fccValidations.filterKeys { it == 0 }.let {
            viewModel.data.put(DataKey.FCCValidations, it)
        }
        viewModel.data.fccData.filterKeys { it == 0 }.let {
            viewModel.data.put(DataKey.FCCData, it)
        }
        viewModel.data.put(DataKey.FCCQuestions, null)
        viewModel.data.put(DataKey.FCCSteps, null)
    }

    /**
     * Styles only one button: Next if it is visible, otherwise Review if that is visible; if
     * neither is visible, nothing changes. Valid uses the gradient background and text color,
     * invalid uses the disabled ones, for the background, title and arrow alike.
     */
    private fun updateButtonStates(valid: Boolean) {
        binding.run {
            if (next.visibility == View.VISIBLE) {
                next.isEnabled = valid
                if (valid) {
                    next.setBackgroundResource(R.drawable.button_gradient)
                    nextButtonTitle.setTextColor(
                        ContextCompat.getColor(
                            this@FCCNewCaseActivity, R.color.button_gradient_text
                        )
                    )
                    nextButtonArrow.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@FCCNewCaseActivity, R.color.button_gradient_text
                            )
                        )
                } else {
                    next.setBackgroundResource(R.drawable.button_gradient_disabled)
                    nextButtonTitle.setTextColor(
                        ContextCompat.getColor(
                            this@FCCNewCaseActivity, R.color.button_gradient_disabled_text
                        )
                    )
                    nextButtonArrow.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@FCCNewCaseActivity, R.color.button_gradient_disabled_text
                            )
                        )
                }
            } else if (review.visibility == View.VISIBLE) {
                review.isEnabled = valid
                if (valid) {
                    review.setBackgroundResource(R.drawable.button_gradient)
                    reviewButtonTitle.setTextColor(
                        ContextCompat.getColor(
                            this@FCCNewCaseActivity, R.color.button_gradient_text
                        )
                    )
                    reviewButtonArrow.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@FCCNewCaseActivity, R.color.button_gradient_text
                            )
                        )
                } else {
                    review.setBackgroundResource(R.drawable.button_gradient_disabled)
                    reviewButtonTitle.setTextColor(
                        ContextCompat.getColor(
                            this@FCCNewCaseActivity, R.color.button_gradient_disabled_text
                        )
                    )
                    reviewButtonArrow.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@FCCNewCaseActivity, R.color.button_gradient_disabled_text
                            )
                        )
                }
            }
        }
    }

}
