/*
 * Loads one image through Picasso, resized to the screen size, and turns Picasso's Target
 * callbacks into LoadStatus updates on a LiveData. The Target is kept in a field because Picasso
 * holds targets only weakly, so a local one could be collected before the load finishes.
 */
package com.alraro.app.viewmodels

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import com.alraro.app.utils.DeviceUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.alraro.app.ui.base.BaseViewModel

class PicassoViewModel(dataRepository: DataRepository, private val deviceUtils: DeviceUtils) : BaseViewModel(dataRepository) {

    val action: MutableLiveData<PicassoViewModel.LoadStatus> = MutableLiveData()

    /**
     * Every load reports to this one target, so overlapping loadImage calls all post to the same
     * LiveData.
     */
    private val callback = object : Target {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            // Depending on the state, the value is the placeholder drawable, the bitmap or the
            // error drawable, and any of these may be null.
            action.setValue(LoadStatus(LoadState.LOADING, placeHolderDrawable))
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            action.setValue(LoadStatus(LoadState.LOAD_SUCCESS, bitmap))
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            action.setValue(LoadStatus(LoadState.LOAD_ERROR, errorDrawable))
        }

    }

    fun loadImage(url: String) = Picasso.get().load(url).resize(deviceUtils.screenWidth, deviceUtils.screenHeight).into(callback)

    enum class LoadState { LOADING, LOAD_SUCCESS, LOAD_ERROR }
    data class LoadStatus(val type: LoadState, val value: Any?)

}
