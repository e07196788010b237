/*
 * Camera screen view model that adds nothing beyond BaseViewModel's data-manager setup.
 */
package com.alraro.app.ui.camera

import com.alraro.app.data.AppDataManager
import com.alraro.app.ui.base.BaseViewModel
import javax.inject.Inject

class CameraViewModel @Inject constructor(dataManager: AppDataManager) : BaseViewModel(dataManager) {
}
