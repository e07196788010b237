/*
 * Dagger module for the report-accident screens that builds a layout manager from ReportFragment's
 * activity, a new ReportAdapter per request, and exposes AddVehicleFragment as the
 * ProgressListener.
 */
package com.alraro.app.ui.reportaccident

import androidx.recyclerview.widget.LinearLayoutManager

import com.alraro.app.connection.ProgressListener

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object RAModule {

    @Provides
    @JvmStatic
    fun provideLayoutManager(fragment: ReportFragment): LinearLayoutManager {
        // Throws if the fragment has no activity yet, so injection must happen after it is
        // attached.
        return LinearLayoutManager(fragment.activity!!)
    }

    @Provides
    @JvmStatic
    fun provideReportAdapter(): ReportAdapter {
        return ReportAdapter()
    }

    @Provides
    @JvmStatic
    fun provideProgressListener(fragment: AddVehicleFragment): ProgressListener {
        return fragment
    }

}
