/*
 * Shows the summary of the vehicles in a reported accident and submits the final report. The
 * vehicle list arrives as a serialized argument built by newInstance, is restored in onCreate, and
 * feeds both the list adapter and the submit button. A report with one vehicle goes through mobile
 * OTP verification before raViewModel.finalSubmitReport is called. With several vehicles it is
 * submitted directly. The view model's action LiveData then drives either the success dialog or an
 * error toast.
 */
package com.alraro.app.ui.reportaccident

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import app.databinding.RaReportBinding
import dagger.hilt.android.AndroidEntryPoint
import app.help.MobileVerifier
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment() {
    lateinit var binding: RaReportBinding
    /**
     * Set only by newInstance and not kept in the arguments, so it is null on an instance created
     * any other way; it is invoked with a safe call.
     */
    var updateTitle: ((String) -> Unit)? = null

    val raViewModel: RAViewModel by activityViewModels();
    lateinit var reportAdapter: VehicleAdapter
    /**
     * Starts empty and is replaced in onCreate when the arguments hold a list; later steps index
     * element 0, so they rely on the emptiness checks around them.
     */
    var vehiclesInAccident = ArrayList<AccidentVehicle>()
    var isAlreadyAttached = false

    companion object {
        fun newInstance(
            vehiclesInAccident: ArrayList<AccidentVehicle>,
            updateTitle: (String) -> Unit
        ): ReportFragment {
            val args = Bundle()
            val fragment = ReportFragment()
            args.putSerializable("vehiclesInAccident", vehiclesInAccident)
            fragment.arguments = args
            // The callback is assigned straight to the instance because a lambda is not put into
            // the Bundle.
            fragment.updateTitle = updateTitle
            return fragment
        }
    }

    // Returns the owner's email, or the last vehicle's email when no owner is listed.
    fun getAnyEmailIfExists(): String {
        // An empty list skips the loop and falls through to "". Otherwise the first owner found
        // wins: for [A, B(owner), C] it returns B's email, and with no owner it returns C's.
        if (vehiclesInAccident.size - 1 >= 0) {
            for (v in 0..(vehiclesInAccident.size - 1)) {
                val email = vehiclesInAccident[v].getEmail()
                if (vehiclesInAccident[v].getOwnershipType() == AccidentVehicle.Ownership.getOwner()) {
                    return email
                }
                if (v == vehiclesInAccident.size - 1) {
                    return email
                }
            }
        }
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable overload is used, and older versions fall back
            // to the deprecated one; both results are cast with as?, so a missing or mistyped
            // value leaves the list unchanged.
            val vehiclesData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("vehiclesInAccident", ArrayList::class.java) as? ArrayList<AccidentVehicle>
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("vehiclesInAccident") as? ArrayList<AccidentVehicle>
            }
            if (vehiclesData != null) {
                vehiclesInAccident = vehiclesData
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RaReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerListener()

        // dataRepository is used here and below without being declared in this class.
        updateTitle?.invoke(dataRepository.getLocalizer().getLocalizedString(R.string.AccidentSummary))
        // A new adapter is created on every view creation; it is attached and filled only when
        // there are vehicles.
        reportAdapter = VehicleAdapter(dataRepository)

        if (vehiclesInAccident.isNotEmpty()) {
            // The flag is a field, so removeAllViews runs only on the first view creation of this
            // instance that has vehicles.
            if (!isAlreadyAttached) {
                isAlreadyAttached = true;
                binding.vehicleRecyclerView.removeAllViews()
            }
            binding.vehicleRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.vehicleRecyclerView.adapter = reportAdapter
            // The host activity is cast to AddVehiclesActivity here and below; any other host
            // throws ClassCastException.
            reportAdapter.updateVehicles(vehiclesInAccident, activity as AddVehiclesActivity)
        }

        (activity as AddVehiclesActivity).setProgressVisible(false)
    }

    fun registerListener() {
        binding.submitBtn.setOnSafeClickListener {
            // One vehicle requires OTP to its mobile first, several submit at once with false, and
            // an empty list makes the button do nothing. getDriverId() is asserted non-null with
            // !!.
            if (vehiclesInAccident.size == 1) {
                sendOTP(vehiclesInAccident[0].getMobile())
            } else if (vehiclesInAccident.isNotEmpty()) {
                raViewModel.finalSubmitReport(
                    vehiclesInAccident[0].getDriverId()!!,
                    getAnyEmailIfExists(),
                    false
                )
            }
        }

        // Bound to viewLifecycleOwner, so the observer stops with the view; action values other
        // than the two matched ones are ignored.
        raViewModel.action.observe(viewLifecycleOwner, {
            when (it) {
                RAViewModel.getSubmitFinalReport() -> {
                    showSuccessDialog()
                }
                RAViewModel.getSubmitFinalReportError() -> {
                    showToast(
                        dataRepository.getLocalizer().getLocalizedString(R.string.technicalError)
                    )
                }
            }
        })
    }

    fun sendOTP(mobileNumber: String) {
        val mobileVerifier =
            MobileVerifier(requireActivity() as BaseActivity, true, object :
                MobileVerifier.OtpListener {
                override fun onOTPValidated(
                    verificationId: String?,
                    mobile: String?,
                    email: String?,
                    eid: String?,
                    userId: String?,
                    otp: String?,
                ) {
                    (activity as AddVehiclesActivity).getAdvertisementId()?.let {
                        // Tracking runs only when the activity returns an advertisement id. The
                        // last argument is picked by vehicle count, and within this class the OTP
                        // path is only reached with exactly one vehicle.
                        AppTracker.trackExternalAdvertisement(
                            AppTracker.Page.externalAdvertisementCompleted,
                            it,
                            if (vehiclesInAccident.size > 1) "101281" else "101380",
                        )
                    }
                    // Submission after OTP validation passes true as the third argument, unlike
                    // the direct multi-vehicle path.
                    raViewModel.finalSubmitReport(
                        vehiclesInAccident[0].getDriverId()!!,
                        getAnyEmailIfExists(), true
                    )
                }

                override fun onOTPVerificationCancelled() {

                }
            })
        // email and notificationType are both set only when the first vehicle requires email;
        // otherwise both are passed as null.
        mobileVerifier.configure(
            userId = raViewModel.referenceId,
            mobile = mobileNumber,
            email = if (vehiclesInAccident[0].isEmailRequired()) vehiclesInAccident[0].getEmail() else null,
            notificationType = if (vehiclesInAccident[0].isEmailRequired()) "2" else null
        )
    }

    fun showSuccessDialog() {
        (activity as AddVehiclesActivity).showSuccess(
            raViewModel.referenceId,
            object : SuccessDialog.DialogListener {
                override fun onCloseClicked() {
                    // Closing the success dialog finishes the whole host activity, not just this
                    // fragment.
                    activity?.finish()
                }
            })
    }
}
