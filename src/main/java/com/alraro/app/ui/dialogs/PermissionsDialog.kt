/*
 * A bottom-sheet dialog that lists the runtime permissions still needed, one row per permission
 * group, lets the user untick rows, and reports the ticked permissions to a listener. newInstance
 * packs the permission names and request kind into the arguments. getHeight unpacks them, filters
 * the names through PermissionUtils.requiredPermissions, stores the result in the public fields
 * and adds up the sheet height. onViewCreated calls getHeight first, so those fields are set
 * before the rows and click handlers read them. A height of zero means there is nothing to ask, so
 * the dialog closes itself and tells the listener.
 */
package com.alraro.app.ui.dialogs

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.alraro.app.R
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.PermissionUtils.PERMISSION_REQUEST
import com.alraro.app.utils.setOnSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PermissionDialogBinding

@AndroidEntryPoint
class PermissionsDialog : Hilt_PermissionsDialog() {

    /**
     * Each close path shown here calls onPermissionDialogDismissed: cancel, disagree, agree and
     * the zero-height case. On agree, onPermissionsAgreed runs first, with only the ticked
     * permissions.
     */
    interface PermissionsListener {
        fun onPermissionsAgreed(
            permissions: Array<String>,
            permissionRequest: PERMISSION_REQUEST
        )

        fun onPermissionDialogDismissed()
    }

    private lateinit var binding: PermissionDialogBinding
    /**
     * Set only inside getHeight, and only when the request argument can be read; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var permissionRequest: PERMISSION_REQUEST
    /**
     * Holds the filtered permissions, not the raw argument list; row visibility, height and the
     * agree result are all derived from it.
     */
    lateinit var requiredPermissions: Array<String>
    /**
     * Every call goes through a safe call, so with no listener the dialog still closes but reports
     * nothing.
     */
    var listener: PermissionsListener? = null

    companion object {
        /**
         * joinToString uses ", " as the separator, so ["a", "b"] is stored as "a, b". getHeight
         * removes the spaces and splits on "," to rebuild ["a", "b"].
         */
        fun newInstance(permissions: Array<String>, permissionRequest: PERMISSION_REQUEST): PermissionsDialog = PermissionsDialog().apply {
            arguments = Bundle().apply {
                putString("permissions", permissions.joinToString())
                putSerializable("permissionRequest", permissionRequest)
            }
        }
    }

    override fun getHeight(context: Context): Int {
        val permissionsParam = arguments?.let {
            // API 33 has a typed getSerializable. Older versions use the untyped call with a safe
            // cast, so a value of the wrong type becomes null and getHeight returns 0.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("permissionRequest", PERMISSION_REQUEST::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("permissionRequest") as? PERMISSION_REQUEST
            }
        }
        if (permissionsParam != null) {
            permissionRequest = permissionsParam
            // With no "permissions" argument, the empty string splits into [""], which is still
            // passed on. A null result falls back to an empty array.
            requiredPermissions = PermissionUtils.requiredPermissions(
                context,
                (arguments?.getString("permissions") ?: "").replace(" ", "")
                    .split(",").toTypedArray()
            ) ?: arrayOf()
            // onViewCreated reads 0 as "nothing to ask" and closes the dialog.
            if (requiredPermissions.isEmpty()) return 0
            var height = 0
            // Adds one row height per visible group. BLUETOOTH_SCAN and BLUETOOTH_CONNECT share a
            // row, and so do the three media/storage permissions. For example, CAMERA,
            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT give two rows. This grouping must match the
            // visibility checks and the agree handler in onViewCreated.
            val rowPermissionHeight =
                context.resources.getDimensionPixelSize(R.dimen.row_permission)
            if (requiredPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                height += rowPermissionHeight
            }
            if (requiredPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                height += rowPermissionHeight
            }
            if (requiredPermissions.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
                height += rowPermissionHeight
            }
            if (requiredPermissions.contains(Manifest.permission.CAMERA)) {
                height += rowPermissionHeight
            }
            if (requiredPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
                height += rowPermissionHeight
            }
            if (requiredPermissions.contains(Manifest.permission.BLUETOOTH_SCAN) ||
                requiredPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT)
            ) {
                height += rowPermissionHeight
            }
            if (requiredPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES) ||
                requiredPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO) ||
                requiredPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                height += rowPermissionHeight
            }
            // The heading, top margin and button bar are always added on top of the rows.
            height += context.resources.getDimensionPixelSize(R.dimen.heading_permission_height)
            height += context.resources.getDimensionPixelSize(R.dimen.dialog_fp_marginTop)
            height += context.resources.getDimensionPixelSize(R.dimen.buttons_permission)
            return height
        } else return 0
    }

    /**
     * Cancelling, for example with back, reports only the dismissal; no permissions are passed on.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onPermissionDialogDismissed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment attaches the returned
        // root itself.
        binding = PermissionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Besides giving the height, this call sets permissionRequest and requiredPermissions, so
        // it must run before anything below reads them.
        val height = getHeight(requireContext())
        if (height == 0) {
            // Returning here skips the row setup and click handlers, which would otherwise read
            // the uninitialized fields.
            listener?.onPermissionDialogDismissed()
            dismiss()
            return
        }

        // The inner sheet and its peek height are both set to the computed height, then expanded,
        // so the whole sheet shows at once.
        val bottomSheet: RelativeLayout = view.findViewById(R.id.bottomSheet)
        bottomSheet.layoutParams.height = height
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.peekHeight = height
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Every row starts hidden and every checkbox starts ticked, so by default each shown
        // permission is agreed to.
        binding.locationPermission.visibility = View.GONE
        binding.backLocationPermission.visibility = View.GONE
        binding.activityRecognitionPermission.visibility = View.GONE
        binding.cameraPermission.visibility = View.GONE
        binding.micPermission.visibility = View.GONE
        binding.storagePermission.visibility = View.GONE
        binding.bluetoothPermission.visibility = View.GONE

        binding.locationPermissionCheck.isChecked = true
        binding.backLocationPermissionCheck.isChecked = true
        binding.activityRecognitionPermissionCheck.isChecked = true
        binding.cameraPermissionCheck.isChecked = true
        binding.micPermissionCheck.isChecked = true
        binding.storagePermissionCheck.isChecked = true
        binding.bluetoothPermissionCheck.isChecked = true
        binding.locationPermissionCheck.visibility = View.VISIBLE
        binding.backLocationPermissionCheck.visibility = View.VISIBLE
        binding.activityRecognitionPermissionCheck.visibility = View.VISIBLE
        binding.cameraPermissionCheck.visibility = View.VISIBLE
        binding.micPermissionCheck.visibility = View.VISIBLE
        binding.storagePermissionCheck.visibility = View.VISIBLE
        binding.bluetoothPermissionCheck.visibility = View.VISIBLE
        binding.locationPermissionDescription.visibility = View.VISIBLE
        binding.backLocationPermissionDescription.visibility = View.VISIBLE
        binding.cameraPermissionDescription.visibility = View.VISIBLE
        binding.micPermissionDescription.visibility = View.VISIBLE
        binding.storagePermissionDescription.visibility = View.VISIBLE
        binding.bluetoothPermissionDescription.visibility = View.VISIBLE

        // Only rows for permissions in requiredPermissions become visible, using the same grouping
        // as getHeight.
        if (requiredPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.locationPermission.visibility = View.VISIBLE
        }
        if (requiredPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            binding.backLocationPermission.visibility = View.VISIBLE
        }
        if (requiredPermissions.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
            binding.activityRecognitionPermission.visibility = View.VISIBLE
        }
        if (requiredPermissions.contains(Manifest.permission.CAMERA)) {
            binding.cameraPermission.visibility = View.VISIBLE
        }
        if (requiredPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
            binding.micPermission.visibility = View.VISIBLE
        }

        if (requiredPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT) || requiredPermissions.contains(
                Manifest.permission.BLUETOOTH_SCAN
            )
        ) {
            binding.bluetoothPermission.visibility = View.VISIBLE
        }
        if (requiredPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES)
            || requiredPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO)
            || requiredPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            binding.storagePermission.visibility = View.VISIBLE
        }

        // Disagreeing reports only the dismissal and passes no permissions.
        binding.disAgree.setOnSafeClickListener {
            listener?.onPermissionDialogDismissed()
            dialog?.dismiss()
        }

        binding.agree.setOnSafeClickListener {
            val list = arrayListOf<String>()
            // Walks requiredPermissions in order and keeps each one whose row checkbox is ticked;
            // both Bluetooth permissions follow one checkbox. For example, [ACCESS_FINE_LOCATION,
            // CAMERA] with the camera row unticked gives [ACCESS_FINE_LOCATION]. A permission that
            // matches no branch is dropped.
            requiredPermissions.forEach { permission ->
                if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                    if (binding.locationPermissionCheck.isChecked) list.add(permission)
                } else if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                    if (binding.backLocationPermissionCheck.isChecked) list.add(permission)
                } else if (permission == Manifest.permission.ACTIVITY_RECOGNITION) {
                    if (binding.activityRecognitionPermissionCheck.isChecked) list.add(permission)
                } else if (permission == Manifest.permission.CAMERA) {
                    if (binding.cameraPermissionCheck.isChecked) list.add(permission)
                } else if (permission == Manifest.permission.RECORD_AUDIO) {
                    if (binding.micPermissionCheck.isChecked) list.add(permission)
                } else if (permission == Manifest.permission.BLUETOOTH_CONNECT || permission == Manifest.permission.BLUETOOTH_SCAN) {
                    if (binding.bluetoothPermissionCheck.isChecked) list.add(permission)
                } else if (permission == Manifest.permission.READ_MEDIA_IMAGES ||
                    permission == Manifest.permission.READ_MEDIA_VIDEO ||
                    permission == Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) {
                    if (binding.storagePermissionCheck.isChecked) list.add(permission)
                }
            }
            // distinct removes repeated names, for example when the argument string listed one
            // permission twice. Agreed is sent before dismissed.
            listener?.onPermissionsAgreed(ArrayList(list.distinct()).toTypedArray(), permissionRequest)
            listener?.onPermissionDialogDismissed()
            dialog?.dismiss()
        }

        // Keep the sheet fully expanded once the dialog has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass, because the listener is never removed. It looks up the
            // dialog's own design_bottom_sheet container, not the inner layout, and keeps it
            // expanded with a peek height of 0.
            val dialog = dialog as? BottomSheetDialog
            val designBottomSheetId = com.google.android.material.R.id.design_bottom_sheet
            val bottomSheet: View? = dialog?.findViewById(designBottomSheetId)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                    this.peekHeight = 0
                }
            }
        }
    }

}
