/*
 * Shows the signed-in user's details and a list of detainee visit schedules, and lets the user
 * move a visit to a new date or cancel it. onCreate inflates the layout, then looks up master item
 * "101339" in the background. The screen is set up only when that item is found: the help, info
 * and happiness buttons are wired, the adapter is built, and loadSchedules runs. If it is missing,
 * the screen closes. The adapter's edit callback opens showDatePickerDialog, which hands a copy
 * with the picked date to updateVisit, and its cancel callback goes to cancelVisit. Each network
 * call runs on Dispatchers.IO inside lifecycleScope between showLoading and hideLoading.
 */
package com.alraro.app.customviews.activities

import app.adapters.InmateScheduleAdapter
import ae.telvetro.happiness.HappinessRating
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.AppDataRepository
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.apiresponse.InmateDetaineeSchedule
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityVisitInmateDetaineeModifyBinding
import app.help.HelpCenterController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remote.ApiResult
import app.remote.ResponseParser

@AndroidEntryPoint
class InmateDetaineeScheduleActivity : Hilt_InmateDetaineeScheduleActivity() {
    private lateinit var binding: ActivityVisitInmateDetaineeModifyBinding
    /**
     * Assigned only after the master item loads; every use in this class comes after that
     * assignment, through loadSchedules or the adapter's own callbacks.
     */
    private lateinit var adapter: InmateScheduleAdapter

    /**
     * Passed to each of the three service-repository calls below.
     */
    @Inject
    lateinit var apiParser: ResponseParser
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitInmateDetaineeModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }

        // The lookup runs off the main thread, and views and listeners are touched only inside
        // uiThread.
        doAsync {
            val service = dataRepository.appDataRepository().getMasterItem("101339")
            uiThread {
                if (service != null) {
                    binding.helpCenter.setOnSafeClickListener {
                        trackService(AppTracker.AnalyticsValue.Help, service)
                        HelpCenterController(this@InmateDetaineeScheduleActivity, service).also {
                            it.showHelpOptions()
                        }
                    }
                    binding.infoParent.setOnSafeClickListener {
                        trackService(AppTracker.AnalyticsValue.Info, service)
                        showServiceInfo(service.id)
                    }
                    binding.happiness.setOnSafeClickListener {
                        trackService(AppTracker.AnalyticsValue.Happiness, service)
                        showHappinessRatingDialog(HappinessRating.VotingType.WITH_MICROAPP, service.id)
                    }
                    binding.title.text = service.title

                    // Picks the Arabic or English full name according to the app's current
                    // language.
                    binding.name.text = (if (AlraRo.instance.isArabic()) AppUser.instance().fullNameAr else AppUser.instance().fullNameEn)
                    binding.emiratesId.text = AppUser.instance().emiratesId
                    binding.email.text = AppUser.instance().email
                    binding.mobile.text = AppUser.instance().mobile

                    adapter = InmateScheduleAdapter(edit = { schedule ->
                        showDatePickerDialog(schedule)
                    }, cancel = { schedule ->
                        cancelVisit(schedule)
                    })
                    binding.list.layoutManager = LinearLayoutManager(this@InmateDetaineeScheduleActivity)
                    binding.list.adapter = adapter

                    // Must follow the adapter assignment above, because loadSchedules calls
                    // replaceItems on it.
                    loadSchedules()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Runs in two passes: with showAlert true it only shows a yes/no dialog, and Yes calls back
     * with showAlert false to do the network cancel; No does nothing.
     */
    private fun cancelVisit(schedule: InmateDetaineeSchedule, showAlert: Boolean = true) {
        if (showAlert) {
            DialogUtils.showDialog(this, getString(R.string.inmate_cancelVisit),
                    getString(R.string.inmate_cancelAlertMessageInmate),
                    getString(R.string.yes), getString(R.string.no),
                    object : DialogUtils.DPDialogButtonClickListener {
                        override fun onClickPositiveButton() {
                            cancelVisit(schedule, false)
                        }

                        override fun onClickNegativeButton() {
                        }
                    })
            // Keeps the first pass from reaching the network call before the user confirms.
            return
        }

        lifecycleScope.launch {
            showLoading()
            withContext(Dispatchers.IO) {
                dataRepository.getServiceRepository().cancelDetaineeVisit(schedule.referenceNumber, apiParser)
            }.also { result ->
                hideLoading()
                // Needs both a Success result and a parsed response exactly equal to true; a false
                // or null response, or any other result, leaves the list unchanged.
                if (result is ApiResult.Success && result.peekParsedResponse() == true) {
                    adapter.removeSchedule(schedule)
                    showToast(getString(R.string.inmate_cancelSuccess))
                    // Re-checks emptiness after the removal, so cancelling the only remaining
                    // visit swaps the list for noDataLayout.
                    if (adapter.itemCount == 0) {
                        binding.list.visibility = View.GONE
                        binding.noDataLayout.visibility = View.VISIBLE
                    } else {
                        binding.list.visibility = View.VISIBLE
                        binding.noDataLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Gets the copied schedule carrying the new date; the adapter row is replaced only after the
     * server answers true.
     */
    private fun updateVisit(schedule: InmateDetaineeSchedule) {
        lifecycleScope.launch {
            showLoading()
            withContext(Dispatchers.IO) {
                dataRepository.getServiceRepository().updateDetaineeVisitDetails(schedule.referenceNumber, schedule.date, apiParser)
            }.also { result ->
                hideLoading()
                if (result is ApiResult.Success && result.peekParsedResponse() == true) {
                    adapter.updateSchedule(schedule)
                    showToast(getString(R.string.inmate_editSuccess))
                }
            }
        }
    }

    private fun loadSchedules() {
        lifecycleScope.launch {
            // Both views are hidden while loading, so neither the old list nor the empty state
            // shows during the request.
            binding.list.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            showLoading()
            withContext(Dispatchers.IO) {
                dataRepository.getServiceRepository().getRecentDetaineeVisit(apiParser)
            }.also { result ->
                hideLoading()
                // The response is cast to ArrayList; if it is some other type the cast gives null,
                // the let block is skipped, and both views stay hidden.
                if (result is ApiResult.Success) {
                    (result.peekParsedResponse() as? ArrayList<InmateDetaineeSchedule>)?.let {
                        adapter.replaceItems(it)
                        if (it.isEmpty()) {
                            binding.list.visibility = View.GONE
                            binding.noDataLayout.visibility = View.VISIBLE
                        } else {
                            binding.list.visibility = View.VISIBLE
                            binding.noDataLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun showDatePickerDialog(schedule: InmateDetaineeSchedule) {
        try {
            // The same pattern parses the stored date and formats the picked one, so the value
            // sent back keeps the day/month/year shape with slashes.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val date = dateFormat.parse(schedule.date)
            if (date != null) {
                val calendar = Calendar.getInstance()
                // Seeds the calendar from the schedule's current date, so the picker opens on that
                // day.
                calendar.timeInMillis = date.time

                val datePickerDialog = DatePickerDialog(this, { _, year, month, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    // The picker's month is zero-based like Calendar.MONTH, so it is set without
                    // adjustment.
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val selectedDate = dateFormat.format(calendar.time)
                    updateVisit(schedule.copy(date = selectedDate))
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

                // The earliest selectable date is two days from today
                val datePicker = datePickerDialog.datePicker
                val startCalendar = Calendar.getInstance()
                startCalendar.add(Calendar.DAY_OF_YEAR, 2)
                // The limit is two days after the current moment, including its time of day,
                // rather than after midnight.
                datePicker.minDate = startCalendar.timeInMillis
                datePickerDialog.show()
            }
        } catch (err: Exception) {
            // Ignore
        }
    }

    /**
     * Forwards to AppTracker with the repository and the service id, tagging the event with the
     * chosen analytics value.
     */
    private fun trackService(value: AppTracker.AnalyticsValue, service: MasterItem) {
        AppTracker.trackService(dataRepository, service.id, value)
    }
}
