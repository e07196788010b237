/*
 * Hilt-provided view model that adds nothing to BaseViewModel beyond receiving the injected
 * DataRepository.
 */
package com.alraro.app.ui.specialneed.fragments

import com.alraro.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.DataRepository

@HiltViewModel
class SpecailNeedViewModel @Inject constructor(dataRepository: DataRepository) :
    BaseViewModel(dataRepository)
