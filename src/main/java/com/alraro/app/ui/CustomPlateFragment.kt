package com.alraro.app.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alraro.app.R
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.customviews.wheel.OnWheelItemSelectedListener
import com.alraro.app.ui.customviews.wheel.WheelView
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.SuggestionsManager

import javax.inject.Inject

/**
 * Plate entry placed inside a screen: the plate source and then the plate code are picked on the
 * wheel, the number is typed, and the listener gets the three once all are given. The lookups
 * come from the activity's FinePaymentViewModel, the one its host screen works with; the chosen
 * source and code are kept as the common database's plate types.
 */
class CustomPlateFragment(var plateDetailsListener: PlateDetailsListener? = null) : Fragment() {

    interface PlateDetailsListener {
        fun onPlateDetailsReceived(plateSource: PlateSource, plateCode: PlateCode, plateNumber: String)
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var suggestionsManager: SuggestionsManager

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var finePaymentViewModel: FinePaymentViewModel

    var plateCode: TextView? = null
    var plateNumber: EditText? = null
    lateinit var wheelView: WheelView
    lateinit var done: GreenButton

    var selectedPlateSource: PlateSource? = null
    var selectedPlateSourceIndex = -1
    var selectedPlateCode: PlateCode? = null
    var selectedPlateCodeIndex = -1
    var selectedPlateNumber: String? = null

    /** True while the wheel lists the plate sources, false while it lists their codes. */
    private var choosingSource = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.custom_plate_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        plateCode = view.findViewById(R.id.plateCode)
        plateNumber = view.findViewById(R.id.plateNumber)
        wheelView = view.findViewById(R.id.wheelView)
        done = view.findViewById(R.id.done)

        wheelView.setListener(object : OnWheelItemSelectedListener {
            override fun onItemSelected(position: Int) {
                if (position >= 0 && position < wheelView.itemsCount) onWheelItemSelected(position)
            }
        })
        plateCode?.setOnClickListener {
            if (selectedPlateSource != null) showPlateCodes()
        }
        plateNumber?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                selectedPlateNumber = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        done.setOnClickListener { onDone() }

        // The host screen has made the view model already; the activity's store hands back that
        // instance.
        finePaymentViewModel = ViewModelProvider(requireActivity())[FinePaymentViewModel::class.java]
        if (finePaymentViewModel.plateSources.isEmpty()) {
            finePaymentViewModel.action.observe(viewLifecycleOwner, Observer {
                if (it == FinePaymentViewModel.UiEvent.INIT_SCREEN) showPlateSources()
            })
            finePaymentViewModel.initializeScreen()
        } else {
            showPlateSources()
        }
    }

    fun showPlateSources() {
        choosingSource = true
        done.text = getString(R.string.next)
        wheelView.setItems(finePaymentViewModel.plateSources)
        wheelView.setCurrentPosition(Math.max(0, selectedPlateSourceIndex))
    }

    fun showPlateCodes() {
        choosingSource = false
        done.text = getString(R.string.done)
        wheelView.setItems(finePaymentViewModel.plateCodes)
        wheelView.setCurrentPosition(Math.max(0, selectedPlateCodeIndex))
    }

    fun onWheelItemSelected(position: Int) {
        if (choosingSource) {
            val source = finePaymentViewModel.plateSources[position]
            if (source.code != selectedPlateSource?.code) {
                selectedPlateSource = source
                selectedPlateSourceIndex = position
                finePaymentViewModel.onPlateSourceSelected(source)
                // The codes of another source do not apply any more.
                selectedPlateCode = null
                selectedPlateCodeIndex = -1
                plateCode?.text = null
                plateCode?.let { fieldEmpty(it) }
            }
        } else {
            selectedPlateCodeIndex = position
            val code = finePaymentViewModel.plateCodes[position]
            selectedPlateCode = code
            plateCode?.text = code.description
            plateCode?.let { fieldFilled(it) }
        }
    }

    /**
     * On the source wheel, takes the shown source and moves to its codes; on the code wheel,
     * takes the shown code and hands the plate over once its number is typed.
     */
    private fun onDone() {
        if (wheelView.itemsCount > 0) onWheelItemSelected(wheelView.currentPosition)
        if (choosingSource) {
            if (selectedPlateSource != null) showPlateCodes()
            return
        }
        val source = selectedPlateSource ?: return
        val code = selectedPlateCode ?: return
        val number = selectedPlateNumber
        if (number.isNullOrEmpty()) {
            plateNumber?.let { fieldEmpty(it) }
            return
        }
        plateDetailsListener?.onPlateDetailsReceived(source, code, number)
    }

    /**
     * Empty style: plate background, regular text auto-sized from 2 to 14 sp.
     */
    fun fieldEmpty(field: TextView) {
        field.setBackgroundResource(R.drawable.rounded_bg_plate)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            field.setTextAppearance(R.style.TextAppearance_Text_Robo_Regular)
        } else {
            field.setTextAppearance(context, R.style.TextAppearance_Text_Robo_Regular)
        }
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(field, 2, 14, 1, TypedValue.COMPLEX_UNIT_SP)
    }

    /**
     * Filled style: no background, bold text auto-sized from 2 to 16 sp.
     */
    fun fieldFilled(field: TextView) {
        field.background = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            field.setTextAppearance(R.style.TextAppearance_Text_Robo_Bold)
        } else {
            field.setTextAppearance(context, R.style.TextAppearance_Text_Robo_Bold)
        }
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(field, 2, 16, 1, TypedValue.COMPLEX_UNIT_SP)
    }
}
