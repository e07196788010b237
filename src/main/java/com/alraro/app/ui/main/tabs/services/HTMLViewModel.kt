/*
 * View model with no behaviour of its own; it only passes the injected AppDataManager to
 * BaseViewModel.
 */
package com.alraro.app.ui.main.tabs.services

import com.alraro.app.data.AppDataManager
import com.alraro.app.ui.base.BaseViewModel

import javax.inject.Inject

class HTMLViewModel @Inject constructor(dataManager: AppDataManager) : BaseViewModel(dataManager)
