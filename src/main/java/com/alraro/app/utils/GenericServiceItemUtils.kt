/*
 * Sets a service icon on an ImageView from any of several item types. An id is taken from the
 * item; a background drawable named dp_service_bg_<master id> is then resolved after a database
 * lookup off the main thread, and a foreground drawable named dp_service_fg_<id> is resolved by
 * name. A PSBranchService may also supply a remote icon URL that Picasso loads over the
 * foreground. Whenever no usable drawable is found, setDefaultIcon clears the image and applies
 * the default background.
 */
package com.alraro.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView

import com.alraro.app.R
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.NewService
import com.alraro.app.data.model.db.PaymentHistory
import com.alraro.app.data.model.others.PSBranchService

import com.squareup.picasso.Picasso

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.DataRepository

/**
 * The getIdentifier lookups by name are what this suppression covers.
 */
@SuppressLint("DiscouragedApi")
object GenericServiceItemUtils {

    /**
     * Returns at once; the icon is applied later from a coroutine on the main dispatcher, so the
     * ImageView keeps its previous content until then.
     */
    fun <T> loadIcon(context: Context, item: T?, imageView: ImageView, dataRepository: DataRepository) {
        val masterId = getServiceId(item)
        if (masterId.isEmpty()) {
            setDefaultIcon(imageView)
            return
        }
        val iconUrl = getUrl(item)
        GlobalScope.launch(Dispatchers.Main) {
            val backgroundResourceId = withContext(Dispatchers.IO) {
                getBackground(context, masterId, dataRepository)
            }
            // Only PSBranchService items are tried without a background; for example, a MasterItem
            // whose id has no dp_service_bg_ drawable gets the default icon.
            if (item is PSBranchService || backgroundResourceId != 0) {
                val foreground = getForeground(context, masterId)
                // Without a foreground drawable the default icon is shown, unless a remote icon can replace it
                if (foreground == 0) {
                    setDefaultIcon(imageView)
                }
                if (foreground != 0 || iconUrl.isNotEmpty()) {
                    // A zero id means no drawable, so the default background is used.
                    if (backgroundResourceId > 0) imageView.setBackgroundResource(backgroundResourceId)
                    else imageView.setBackgroundResource(R.drawable.dp_service_bg_default)
                    if (foreground > 0) imageView.setImageResource(foreground)
                    if (iconUrl.isNotEmpty()) {
                        try {
                            // When a foreground exists, it is shown while loading and kept if the
                            // download fails; exceptions from Picasso are swallowed so the icon
                            // set above stays.
                            val builder = Picasso.get().load(iconUrl)
                            if (foreground > 0)
                                builder.placeholder(foreground).error(foreground)
                            builder.into(imageView)
                        } catch (e: Exception) {
                        }
                    }
                }
            } else {
                setDefaultIcon(imageView)
            }
        }
    }

    private fun <T> getUrl(item: T?): String {
        return if (item is PSBranchService) {
            // A .pdf URL is rewritten to .png; a null URL yields an empty string, meaning there is
            // no remote icon.
            item.iconURL?.replace(".pdf", ".png") ?: ""
        } else {
            ""
        }
    }

    private fun <T> getServiceId(item: T?): String {
        // Unrecognised types and null give an empty id, which makes loadIcon show the default
        // icon.
        val serviceId = when (item) {
            is String -> item
            is PSBranchService -> item.serviceId ?: ""
            is MasterItem -> item.id
            is PaymentHistory -> item.spsId
            is NewService -> item.serviceId
            is AppNotification -> item.serviceId
            else -> ""
        }
        return serviceId
    }

    private fun setDefaultIcon(iv: ImageView) {
        // Resource id 0 clears any earlier foreground, so a reused view shows no stale icon.
        iv.setImageResource(0)
        iv.setBackgroundResource(R.drawable.dp_service_bg_default)
    }

    private suspend fun getBackground(
        context: Context,
        serviceId: String,
        dataRepository: DataRepository
    ): Int {
        // Runs on Dispatchers.IO from loadIcon; returns 0 when the id has no master item, and
        // getIdentifier also returns 0 when no drawable of that name exists.
        val masterItem = dataRepository.dao().getMasterItem(serviceId)
        return if (masterItem != null)
            context.resources.getIdentifier(
                "dp_service_bg_${masterItem.id}",
                "drawable",
                context.packageName
            )
        else 0
    }

    private fun getForeground(
        context: Context,
        serviceId: String
    ): Int {
        val drawable = context.resources.getIdentifier(
            "dp_service_fg_$serviceId",
            "drawable",
            context.packageName
        )
        return drawable
    }
}
