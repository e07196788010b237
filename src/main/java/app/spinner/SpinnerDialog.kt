package app.spinner

import android.content.Context
import com.alraro.app.ui.spinner.DPSpinnerItem
import com.alraro.app.ui.spinner.DPSpinnerAdapter
import com.alraro.app.ui.spinner.DPSpinnerUtils
import com.alraro.app.utils.DeviceUtils
import repository.DataRepository

/**
 * The list picker of the filter dialogs: shows the lookup rows in DPSpinnerUtils' dialog and hands
 * back the rows chosen.
 */
class SpinnerDialog {

    fun showSpinner(
        context: Context,
        deviceUtils: DeviceUtils,
        dataRepository: DataRepository,
        title: String?,
        items: List<Entity2>,
        isSearchEnabled: Boolean,
        listener: SpinnerAdapter.SpinnerSelectionListener,
        isReSelectable: Boolean = true,
    ) {
        val rows = items.map { DPSpinnerItem(it.id, it.name, -1).apply { isSelected = it.isSelected } }
        DPSpinnerUtils().showSpinner(context, deviceUtils, dataRepository.localizer(), title, rows, isSearchEnabled,
            object : DPSpinnerAdapter.SpinnerSelectionListener {
                override fun onSpinnerItemsSelected(spinnerItems: ArrayList<DPSpinnerItem>) {
                    val chosen = spinnerItems.mapNotNull { row -> items.firstOrNull { it.id == row.id } }
                    // A row chosen again changes nothing unless the list allows it.
                    if (!isReSelectable && chosen.isNotEmpty() && chosen.all { it.isSelected }) return
                    items.forEach { it.isSelected = it in chosen }
                    listener.onSelected(ArrayList(chosen))
                }
            })
    }
}

/** What a filter dialog hears when rows of its list are chosen. */
class SpinnerAdapter {
    interface SpinnerSelectionListener {
        fun onSelected(spinnerItems: ArrayList<Entity2>)
    }
}
