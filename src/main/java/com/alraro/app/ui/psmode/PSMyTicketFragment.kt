/*
 * Shows one service ticket and lets the user close the screen, cancel the ticket or save it as an
 * image. The ticket and cancel listener are set by newInstance before the view exists, and
 * onViewCreated reads them to fill the layout. It also reads the service icon and name from stored
 * preferences and the branch name from the view model it shares with the activity. Saving checks
 * storage permission, renders the ticket layout to a bitmap and stores it in the MediaStore; when
 * permission is missing, it asks through the host activity and runs again once permission is
 * granted.
 */
package com.alraro.app.ui.psmode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.alraro.app.R
import com.alraro.app.data.model.others.PSServiceTicket
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PsMyTicketBinding
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Picasso

@AndroidEntryPoint
class PSMyTicketFragment : Hilt_PSMyTicketFragment() {

    /**
     * Receives cancel requests; while null, the cancel button does nothing.
     */
    var listener: TicketActionListener? = null

    interface TicketActionListener {
        fun onCancelTicket(serviceTicket: PSServiceTicket)
    }

    companion object {
        /**
         * Sets the fields directly rather than through fragment arguments, so this is the only way
         * the ticket and listener get set here.
         */
        fun newInstance(
            serviceTicket: PSServiceTicket,
            listener: TicketActionListener
        ): PSMyTicketFragment {
            val fragment = PSMyTicketFragment()
            fragment.serviceTicket = serviceTicket
            fragment.listener = listener
            return fragment

        }
    }

    private lateinit var binding: PsMyTicketBinding
    private var serviceTicket: PSServiceTicket? = null

    /**
     * Draws the view at its current laid-out size, so the view must already be measured:
     * Bitmap.createBitmap rejects a zero width or height.
     */
    fun getBitmapFromView(view: View): Bitmap? {
        //Define a bitmap with the same size as the view
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        //Get the view's background
        val bgDrawable = view.background
        // The background goes down first so the view's content is drawn over it, and the white
        // fill gives an opaque backdrop instead of transparent pixels.
        if (bgDrawable != null)
        //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas)
        else
        //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE)
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }

    // Shared with the hosting activity
    val psModeViewModel by activityViewModels<PSModeViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = PsMyTicketBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The icon defaults to null and the name to an empty string; both go through
        // isNullOrEmpty, so a missing key hides the matching view.
        val serviceIconPref =
            this.getDataRepository().getPreferences().getString("serviceIcon", null)
        val serviceNamePref =
            this.getDataRepository().getPreferences().getString("serviceName", "")

        if (!serviceIconPref.isNullOrEmpty()) {
            // Any exception from starting the load is swallowed, leaving the icon view as the
            // layout set it.
            try {
                val request: RequestCreator = Picasso.get().load(serviceIconPref)
                request.into(binding.serviceIcon)
            } catch (e: Exception) {
            }

        } else {
            binding.serviceIcon.visibility = View.GONE
        }
        binding.screenTitle.setText(getString(R.string.myTicket))

        if (!serviceNamePref.isNullOrEmpty()) {
            binding.serviceName.setText(serviceNamePref)
        } else {
            binding.serviceName.visibility = View.GONE
        }

        // A null branch name, including for a null station, leaves psName with its layout text.
        psModeViewModel.getBranchName(serviceTicket?.policeStation)?.let {
            binding.psName.setText(it)
        }

        binding.ticketNumber.setText(serviceTicket?.ticketNumber)

        binding.closeButton.setOnSafeClickListener {
            activity?.finish()
        }

        binding.cancelTicketButton.setOnSafeClickListener {
            // The ticket is forwarded only when both the ticket and the listener are set.
            serviceTicket?.let { it1 -> listener?.onCancelTicket(it1) }
        }

        binding.saveAsImage.setOnSafeClickListener {
            saveTicket()
        }
    }

    fun saveTicket() {
        val permissions = PermissionUtils.storagePermissions(context)
        if (PermissionUtils.havePermissions(context, permissions)) {
            val ticketBitmap = getBitmapFromView(binding.ticketMainLayout)
            // insertImage returns the new image's content URI as a string, or null when the insert
            // fails.
            val path: String? =
                MediaStore.Images.Media.insertImage(
                    requireActivity().contentResolver,
                    ticketBitmap,
                    "ticket",
                    "PoliceStation.jpg"
                )
            // A null or empty returned path counts as a failed save.
            if (path.isNullOrEmpty()) {
                context?.showToast(getText(R.string.k_Assi_Send_Failed))
            } else {
                context?.showToast(getText(R.string.ticketSaved))
            }
        } else {
            (activity as BaseActivity).showPermissionsDialog(
                permissions,
                PermissionUtils.PERMISSION_REQUEST.STORAGE,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        // The retry checks permissions again, so if they are still missing the
                        // dialog is shown again.
                        saveTicket()
                    }

                    // On denial nothing is saved and no message is shown.
                    override fun onPermissionsDenied() {

                    }
                })
        }
    }
}
