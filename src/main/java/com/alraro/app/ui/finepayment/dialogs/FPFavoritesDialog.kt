/*
 * Shows a sliding dialog that lists the user's own plates together with saved favourite plates,
 * and lets the user add, delete or pick a plate. A plate passed to newInstance travels through the
 * fragment arguments as a JSON string and is parsed back into currentPlate in onInitialized.
 * updateView rebuilds the whole list from AppUser each time the favourites change. Changes and
 * picks are reported to whoever set eventsListener.
 */
package com.alraro.app.ui.finepayment.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogFpFavoritesBinding
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.setOnSafeClickListener
import inquiry.InquiryTypes
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class FPFavoritesDialog : Hilt_FPFavoritesDialog() {

    companion object {
        /**
         * Sets arguments only when a plate is given, so a dialog built with null has no "plate"
         * key and currentPlate stays null.
         */
        fun newInstance(currentPlate: JSONObject?): FPFavoritesDialog {
            val fpFavoritesDialog = FPFavoritesDialog()
            if (currentPlate != null) {
                val bundle = Bundle()
                // A Bundle cannot hold a JSONObject, so the plate is stored as its string form and
                // parsed again in onInitialized.
                bundle.putString("plate", currentPlate.toString())
                fpFavoritesDialog.arguments = bundle
            }
            return fpFavoritesDialog
        }
    }

    @Inject
    lateinit var appInstance: UserManager

    var currentPlate: JSONObject? = null
    private lateinit var binding: DialogFpFavoritesBinding

    var eventsListener: EventsListener? = null

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogFpFavoritesBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        try {
            // When there is no "plate" argument, the exception is swallowed and currentPlate keeps
            // its previous value, which is null on a fresh dialog.
            currentPlate = JSONObject(arguments?.getString("plate")!!)
        } catch (ignored: Exception) {
            // Do nothing.
        }

        binding.parentLayout.setOnSafeClickListener{
            dismiss()
        }
        // Does nothing without a current plate; otherwise it saves the plate, redraws the list and
        // tells the listener so the caller can refresh too.
        binding.addPlate.setOnSafeClickListener {
            currentPlate?.let {
                appInstance.addFavoritePlate(currentPlate!!)
                updateView()
                eventsListener?.onFavoritesChanged()
            }
        }

        // Favorites Plates
        binding.favoritePlatesLayout.visibility = View.GONE
        binding.noFavoritePlatesLayout.visibility = View.VISIBLE

        updateView()

    }//End of oninitialized
    /**
     * Clears every row and rebuilds the list, so it can be called again after each add or delete
     * without leaving duplicate rows.
     */
    fun updateView() {
        binding.favoritePlates.removeAllViews()
        val jsonPlates = AppUser.instance().userPlates
        val jsonFavoritePlates = AppUser.instance().favoritePlates
        val jsonAllPlates: HashMap<String, JSONObject> = HashMap()
            if (jsonPlates != null) {
            jsonAllPlates.putAll(jsonPlates)
        }
        // Favourites are merged after the user plates, so on a shared key the favourite's JSON
        // replaces the user plate's JSON in the row.
        if (jsonFavoritePlates != null) {
            jsonAllPlates.putAll(jsonFavoritePlates)
        }

        // Switches between the empty-state layout and the list, overriding the defaults set in
        // onInitialized.
        if (jsonAllPlates!!.isEmpty()) {
            binding.noFavoritePlatesLayout.visibility = View.VISIBLE
            binding.favoritePlatesLayout.visibility = View.GONE
        } else {
            binding.noFavoritePlatesLayout.visibility = View.GONE
            binding.favoritePlatesLayout.visibility = View.VISIBLE
        }

        // HashMap gives no fixed order, so rows may not keep the order in which plates were saved.
        for (key in jsonAllPlates.keys) {
            val plateView = LayoutInflater.from(context).inflate(R.layout.row_fp_favorites, null)
            val star = plateView.findViewById<View>(R.id.star)
            val delete = plateView.findViewById<View>(R.id.delete)
            val viewPlate = plateView.findViewById<LinearLayout>(R.id.favoritePlate)
            viewPlate.removeAllViews()
            // The row's plate JSON is kept on the view's tag, so the click handler reads the plate
            // this row was built for.
            delete.tag = jsonAllPlates!![key]
            delete.setOnSafeClickListener {
                val jsonPlate = delete.tag as JSONObject
                // Removal only happens after the user confirms; after that the list is redrawn and
                // the listener is told. Cancel does nothing.
                DialogUtils.showDialog(
                    requireActivity() as BaseActivity,
                    getString(R.string.alert),
                    getString(R.string.deleteFavPlate),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    object : DialogUtils.DPDialogButtonClickListener {
                        override fun onClickPositiveButton() {
                            appInstance.removeFavoritePlate(jsonPlate)
                            updateView()
                            eventsListener?.onFavoritesChanged()
                        }

                        override fun onClickNegativeButton() {}
                    },
                )
            }

            viewPlate.tag = jsonAllPlates!![key]
            viewPlate.addView(
                InquiryTypes.createResultView(
                    requireContext(), dataRepository,
                    (jsonAllPlates!![key] as JSONObject?)!!,
                    200, 35, 20, null, 10
                )
            )
            // Picking a plate reports it to the listener first and then closes the dialog.
            viewPlate.setOnSafeClickListener {
                val jsonPlate = (viewPlate.tag as JSONObject?)!!
                eventsListener?.onPlateSelected(jsonPlate)
                dialog!!.dismiss()
            }

            // Plates that belong to the user's own list hide the star and the delete button, even
            // when a favourite shares the key, so only plates that are favourites alone can be
            // deleted here.
            if(jsonPlates != null && jsonPlates!!.containsKey(key)) {
                star.visibility = View.INVISIBLE
                delete.visibility = View.INVISIBLE
            } else {
                star.visibility = View.VISIBLE
                delete.visibility = View.VISIBLE
            }
            binding.favoritePlates.addView(plateView)
        }
    }

    interface EventsListener {
        fun onPlateSelected(plate: JSONObject)
        fun onFavoritesChanged()
    }
}
