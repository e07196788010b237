/*
 * Drives neighbourhood-report screens by running repository calls on the IO dispatcher inside
 * viewModelScope and reporting each stage through the single action LiveData. Each public method
 * posts ShowLoading first and HideLoading last, with a result or HandleError between them. The
 * report totals and the current filter are plain fields shared between loadReports and the screen.
 */
package com.alraro.app.customviews.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.NeighbourhoodReport
import app.model.NhpViewReportFilter
import models.ReportsPage
import app.remote.ResponseParser
import app.remote.ApiResult

class NHPViewModel(
	dataRepository: DataRepository,
	val apiParser: ResponseParser,
) : BaseViewModel(dataRepository) {

	enum class ActionType {
		ShowLoading,
		HideLoading,
		HandleReports, HandleReportByRefNo,
		HandleError,
		CheckCIDApproved,
		;
	}

	/**
	 * value carries the payload for result types: a Boolean for CheckCIDApproved and the parsed
	 * data for HandleReports and HandleReportByRefNo; it is null otherwise.
	 */
	data class Action(val type: ActionType, val value: Any? = null)

	val action = MutableLiveData<Action>()

	/**
	 * Filled from the top-level JSON of the last successful loadReports response, with a missing
	 * key reading as 0 via optInt. Each keeps its previous value after a failure.
	 */
	var totalElements: Int = 0
	var totalPoints: Int = 0
	var totalHours: Int = 0
	var reportList: ArrayList<NeighbourhoodReport> = ArrayList()
	/** The filter applied in the reports screen's dialog; none until one is applied. */
	var filter: NhpViewReportFilter? = null

	fun checkCidApproved() {

		this.viewModelScope.launch {

			this@NHPViewModel.action.value = Action(ActionType.ShowLoading)

			if (!AppUser.instance().isLoggedInWithBelmeTra() || AppUser.instance().userProfileId.isNullOrEmpty()) {
				this@NHPViewModel.action.value = Action(ActionType.HandleError)
			} else {
				val eventsResult = withContext(Dispatchers.IO) {
					dataRepository.servicesRepository.getVolunteerEvents(
						apiParser = apiParser,
						isNHP = true
					)
				}

				if (eventsResult is ApiResult.Success) {
					// Approved only when the response code is 1 and some item has status 1 and the
					// neighbourhood event type id. A non-ReportsPage payload, another code, or
					// null or empty items all give false. For example, items with statuses 0 and
					// 1, where the status-1 item is a neighbourhood event, give true.
					val isApproved = (eventsResult.data as? ReportsPage)?.let {
						if (it.code == 1) {
							it.items?.firstOrNull { item ->

								item.status == 1 && item.volunteerEventTypeId == AppConstants.VolunteerEventType.NeighbourHood.id
							} != null
						} else {
							false
						}
					} ?: false

					this@NHPViewModel.action.value = Action(ActionType.CheckCIDApproved, isApproved)
				}

				if (eventsResult is ApiResult.Failure) {
					this@NHPViewModel.action.value = Action(ActionType.HandleError)
				}
			}

			// Posted after every branch, errors included, so the loading indicator is always
			// cleared.
			this@NHPViewModel.action.value = Action(ActionType.HideLoading)
		}

	}

	fun loadReports() {

		this.viewModelScope.launch {

			this@NHPViewModel.action.value = Action(ActionType.ShowLoading)

			if (!AppUser.instance().isLoggedInWithBelmeTra() || AppUser.instance().userProfileId.isNullOrEmpty()) {
				this@NHPViewModel.action.value = Action(ActionType.HandleError)
			} else {
				val reportsResult = withContext(Dispatchers.IO) {
					dataRepository.servicesRepository.getReportsByEmiratesId(
						AppUser.instance().emiratesId.toString(),
						filter,
						apiParser
					)
				}

				if (reportsResult is ApiResult.Success) {

					totalElements = reportsResult.json?.optInt("totalElements") ?: 0

					totalPoints = reportsResult.json?.optInt("totalPoints") ?: 0

					totalHours = reportsResult.json?.optInt("totalHours") ?: 0

					this@NHPViewModel.action.value =
						Action(ActionType.HandleReports, reportsResult.data)
				}
				if (reportsResult is ApiResult.Failure) {
					this@NHPViewModel.action.value = Action(ActionType.HandleError)
				}
			}

			this@NHPViewModel.action.value = Action(ActionType.HideLoading)
		}

	}

	fun loadReportByRefNo(referenceNo: String) {
		this.viewModelScope.launch {

			this@NHPViewModel.action.value = Action(ActionType.ShowLoading)

			// Unlike the other two methods, a logged-out user or empty profile id posts no
			// HandleError here, so observers see only ShowLoading then HideLoading.
			if (AppUser.instance().isLoggedInWithBelmeTra() && !AppUser.instance().userProfileId.isNullOrEmpty()) {
				val reportsResult = withContext(Dispatchers.IO) {
					dataRepository.servicesRepository.getReportByRefNo(
						referenceNo,
						apiParser
					)
				}

				if (reportsResult is ApiResult.Success) {
					this@NHPViewModel.action.value =
						Action(ActionType.HandleReportByRefNo, reportsResult.data)
				}
				if (reportsResult is ApiResult.Failure) {
					this@NHPViewModel.action.value = Action(ActionType.HandleError)
				}
			}

			this@NHPViewModel.action.value = Action(ActionType.HideLoading)
		}
	}

}
