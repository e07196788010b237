package com.alraro.app.customviews.viewmodels

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppConstants
import c9.AttachmentItem
import g7.ApiError
import g7.ApiParser
import g7.ApiResult
import s6.NativeScreen
import t7.BaseViewModel
import w6.FormData
import x6.DataRepository
import java.util.Locale
import org.json.JSONObject

/**
 * Runs uploads, dropdown loads and screen navigation for native service forms, and reports results
 * to views through events keyed by observerId.
 */
class DPServicesViewModel(
    private val context: Context,
    private val repository: DataRepository,
    val apiParser: ApiParser
) : BaseViewModel() {

    /**
     * Must be assigned before loadLostItemCategories, openScreen or handleLaunchBundle run, as
     * each of them reads or writes it.
     */
    lateinit var formData: FormData


    /**
     * Ordered screens for the current master item; handleLaunchBundle rebuilds it, and goBack
     * walks it backwards.
     */
    private val items = ArrayList<NativeScreen>()
    private var currentScreen: NativeScreen? = null

    fun processAttachment(
        attachmentItem: AttachmentItem, typeId: String,
        observerId: String, responseFormat: String?
    ) {

        viewModelScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {
                repository.uploadServiceAttachment(attachmentItem, typeId)
            }.let { result ->
                when (result) {
                    is ApiResult.Success<*> -> {

                        if (result.data is String) {

                            val attachmentId = result.data

                            // A success without a non-empty String id falls out of the when, and
                            // no event is posted for it.
                            if (attachmentId.isNotEmpty()) {

                                // The responseFormat needs a %s slot: "id=%s" with id "42" gives
                                // "id=42". Locale.US keeps the output the same on every device
                                // locale.
                                val formatted = if (responseFormat.isNullOrEmpty()) {
                                    attachmentId
                                } else {
                                    String.format(
                                        Locale.US, responseFormat, attachmentId
                                    )
                                }

                                postEvent(
                                    ViewModelEvent.HANDLE_ATTACHMENT_ID,
                                    observerId,
                                    formatted
                                )
                                return@launch
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        // The error event goes first, and then the attachment slot gets a
                        // placeholder: ApiError.Generic, or "error" put into responseFormat.
                        postEvent(ViewModelEvent.HANDLE_ERROR, observerId, result.error)
                        postEvent(
                            ViewModelEvent.HANDLE_ATTACHMENT_ID,
                            observerId,
                            if (responseFormat.isNullOrEmpty()) {
                                ApiError.Generic
                            } else {
                                String.format(Locale.US, responseFormat, "error")
                            }
                        )
                    }
                }
            }
        }
    }

    fun handleAttachment(
        attachmentItem: AttachmentItem, typeId: String,
        observerId: String, responseFormat: String?
    ) {

        viewModelScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {
                repository.uploadAttachment(attachmentItem, typeId)
            }.let {
                when (it) {
                    is ApiResult.Success<*> -> {

                        if (it.data is String) {

                            val attachmentId = it.data

                            if (attachmentId.isNotEmpty()) {

                                val formatted = if (responseFormat.isNullOrEmpty()) {
                                    attachmentId
                                } else {
                                    String.format(
                                        Locale.US, responseFormat, attachmentId
                                    )
                                }

                                postEvent(
                                    ViewModelEvent.HANDLE_ATTACHMENT_ID,
                                    observerId,
                                    formatted
                                )
                                // This return skips the error events below, so only a non-empty
                                // String id counts as success here.
                                return@launch
                            }
                        }
                    }

                    else -> {
                    }
                }

                // Any result without a usable attachment id is reported as an error
                postEvent(
                    ViewModelEvent.HANDLE_ERROR,
                    observerId,
                    ApiError.Generic
                )
                // This uses the same placeholder rule as a success, so the observer always gets a
                // value for its attachment slot.
                postEvent(
                    ViewModelEvent.HANDLE_ATTACHMENT_ID,
                    observerId,
                    if (responseFormat.isNullOrEmpty()) {
                        ApiError.Generic
                    } else {
                        String.format(Locale.US, responseFormat, "error")
                    }
                )
            }
        }
    }

    fun loadDropdownItems(masterItemId: Int, observerId: String) {

        viewModelScope.launch(Dispatchers.Main) {

            val items = withContext(Dispatchers.IO) {
                repository.getDropdownItems(masterItemId)
            }

            // The list is copied so the event does not share the list the repository returned.
            postEvent(
                ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                observerId, ArrayList(items)
            )
        }
    }

    fun loadCategoryItems2(categoryId: String, observerId: String) {

        viewModelScope.launch(Dispatchers.Main) {

            sendEvent(ViewModelEvent.SHOW_LOADING, observerId)

            withContext(Dispatchers.IO) {
                repository.getCategoryItems(categoryId)
            }.let {
                when (it) {
                    is ApiResult.Success<*> -> {
                        val items = it.data as? ArrayList<*>

                        if (items != null) {
                            postEvent(
                                ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                observerId,
                                items
                            )
                            sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
                        }
                    }

                    else -> {
                    }
                }
            }

            sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
        }
    }

    fun loadLostItemCategories(observerId: String) {

        viewModelScope.launch(Dispatchers.Main) {

            // Cached categories are shown first, then refreshed from the network
            var sendLoadingEvent = true
            // A parsed cache skips SHOW_LOADING. The network result then replaces the cached list
            // in formData and posts it again.
            val jsonString = dataRepository.preferences().readString(
                AppConstants.SharedPreferenceKey.LOST_ITEM_CATEGORIES, null
            )

            if (jsonString != null) {

                try {
                    val jsonObject = JSONObject(jsonString)
                    val response =
                        apiParser.parseLostItemCategories(jsonObject)

                    if (response is ApiResult.Success<*>) {

                        val items = response.data as? ArrayList<*>

                        if (items != null) {

                            sendLoadingEvent = false

                            formData[FormData.DataField.LostItemCategories] = items
                            postEvent(
                                ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                observerId, items
                            )
                            sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            if (sendLoadingEvent) {
                sendEvent(ViewModelEvent.SHOW_LOADING, observerId)
            }

            withContext(Dispatchers.IO) {
                repository.getLostItemCategories()
            }.let {
                when (it) {
                    is ApiResult.Success<*> -> {
                        val items = it.data as? ArrayList<*>

                        if (items != null) {
                            dataRepository.preferences().save(
                                AppConstants.SharedPreferenceKey.LOST_ITEM_CATEGORIES, it.json?.toString()
                            )
                            formData[FormData.DataField.LostItemCategories] = items
                            postEvent(
                                ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                observerId, items
                            )
                            sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
                        }
                    }

                    else -> {

                    }
                }
            }

            // HIDE_LOADING is sent here only when SHOW_LOADING was sent above.
            if (sendLoadingEvent) {
                sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
        }
    }

    fun openScreen(
        observerId: String, nativeScreen: NativeScreen? = null,
        extras: Bundle?
    ) {

        val screen = if (nativeScreen != null) {

            // currentScreen is not moved to a screen outside items, but such a screen is still
            // shown.
            if (formData.hasValue() != null && items.contains(nativeScreen)) {
                currentScreen = nativeScreen
            }

            nativeScreen
        } else {
            advanceStep()
        }

        if (screen != null) {
            screen.applyExtras(extras)
            sendEvent(ViewModelEvent.SHOW_SCREEN, observerId, screen)
        }

        currentScreen?.name
    }

    fun handleLaunchBundle(observerId: String, extras: Bundle?) {

        var screen: NativeScreen?

        extras?.let {

            // The advertisement id is stored before any screen opens, so the first screen can
            // already read it.
            it.getString("advertisementId")?.let { advertisementId ->
                formData[FormData.DataField.AdvertisementId] = advertisementId
            }

            // API 33 and later use the typed getSerializable; older versions use the untyped call
            // with a safe cast, which gives null on a type mismatch.
            screen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_SCREEN", NativeScreen::class.java)
            } else {
                it.getSerializable("EXTRA_SCREEN") as? NativeScreen
            }

            // An explicit EXTRA_SCREEN takes priority over EXTRA_MASTER, and EXTRA_MASTER is read
            // only when no screen is given.
            if (screen != null) {
                openScreen(observerId, screen, it)
            } else {

                val master = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("EXTRA_MASTER", MasterItem::class.java)
                } else {
                    it.getSerializable("EXTRA_MASTER") as? MasterItem
                }

                if (master != null) {

                    formData[FormData.DataField.Master] = master
                    // The screen list is replaced, not appended, so screens from an earlier master
                    // item do not remain.
                    items.clear()
                    items.addAll(NativeScreen.screensFor(master, it))
                    // No screen is passed here, so openScreen picks the screen through
                    // advanceStep.
                    openScreen(observerId, extras = it)
                }
            }
        }
    }

    fun goBack() {

        when (currentScreen) {

            NativeScreen.EDIT_TRADE_LICENSE_FORM2,
            NativeScreen.NEW_TRADE_LICENSE_FORM2,
            NativeScreen.TRADE_LICENSE_FINAL,
            NativeScreen.LEGAL_NOTICE_FORM2 -> {

                // Step back to the previous screen in the list and repeat for these screens
                var position = -1
                // Screens are matched by name. If the current screen is not in items, position
                // stays -1 and nothing changes.
                for ((i, s) in items.withIndex()) {
                    if (s.name == currentScreen?.name) {
                        position = i
                        break
                    }
                }

                // From the first screen (position 0) there is no step back. Otherwise the
                // recursion keeps stepping back while it lands on one of these four screens.
                // Example: in [X, NEW_TRADE_LICENSE_FORM2, TRADE_LICENSE_FINAL], going back from
                // TRADE_LICENSE_FINAL ends on X.
                if (position > 0) {
                    currentScreen = items[position - 1]
                    goBack()
                }
            }

            else -> {
                currentScreen?.name
            }
        }
    }
}
