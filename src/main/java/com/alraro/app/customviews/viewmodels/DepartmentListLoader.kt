package com.alraro.app.customviews.viewmodels

import dropdown.NationalityItem

/**
 * Maps each department to a dropdown item keyed by ossCode, then orders the list with
 * DepartmentComparator.
 */
class DepartmentListLoader(private val viewModel: DPServicesViewModel) {
    suspend fun load() = viewModel.dataRepository.departmentSource.getDepartments()
        .map { NationalityItem(it.ossCode, it.name, -1) }
        .sortedWith(DepartmentComparator())

    /**
     * Orders by sortKey; sortedWith is stable, so items with equal keys keep their source order.
     */
    class DepartmentComparator : Comparator<NationalityItem> {
        override fun compare(a: NationalityItem, b: NationalityItem): Int =
            compareValues(a.sortKey, b.sortKey)
    }
}
