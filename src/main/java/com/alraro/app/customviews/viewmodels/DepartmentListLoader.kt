package com.alraro.app.customviews.viewmodels

import app.spinner.Entity2

/**
 * Maps each department to a dropdown item keyed by ossCode, then orders the list with
 * DepartmentComparator.
 */
class DepartmentListLoader(private val viewModel: DPServicesViewModel) {
    suspend fun load() = viewModel.dataRepository.appDataRepository.getDepartments()
        .map { Entity2(it.ossCode, it.name, -1) }
        .sortedWith(DepartmentComparator())

    /**
     * Orders by itemKey (the name); sortedWith is stable, so items with equal keys keep their source order.
     */
    class DepartmentComparator : Comparator<Entity2> {
        override fun compare(a: Entity2, b: Entity2): Int =
            compareValues(a.itemKey, b.itemKey)
    }
}
