/*
 * Exposes the database's observable service-ads stream, fetched once at construction, for the
 * activity and dialog to observe.
 */
package com.alraro.app.ui.profile.whatsnew

import com.alraro.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.DataRepository

@HiltViewModel
class WhatsNewViewModel @Inject constructor(dataRepository: DataRepository) : BaseViewModel(dataRepository) {


    val mInputList = dataRepository.dbHelper.observeServiceAds()


}
