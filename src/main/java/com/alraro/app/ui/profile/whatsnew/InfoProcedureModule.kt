/*
 * Dagger module that builds the info procedure screen's two adapters and its layout manager.
 * InfoProcedureActivity supplies each of them as their Context.
 */
package com.alraro.app.ui.profile.whatsnew

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Module
import dagger.Provides

import java.util.ArrayList

import kotlin.jvm.JvmStatic

@Module
object InfoProcedureModule {
    @Provides
    @JvmStatic
    fun provideInfoPoliceAdapter(activity: InfoProcedureActivity): InfoPoliceAdapter {
        return InfoPoliceAdapter(activity)
    }

    @Provides
    @JvmStatic
    fun provideInfoTrafficAdapter(activity: InfoProcedureActivity): InfoTrafficAdapter {
        // The traffic adapter starts with an empty list and shows no rows until addItems replaces
        // its contents.
        return InfoTrafficAdapter(activity, ArrayList())
    }

    @Provides
    @JvmStatic
    fun provideLinearLayoutManager(activity: InfoProcedureActivity): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }
}
