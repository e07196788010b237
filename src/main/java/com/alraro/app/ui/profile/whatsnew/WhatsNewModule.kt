/*
 * Dagger module for the what's-new screen that supplies its adapter and a vertical
 * LinearLayoutManager.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Module
import dagger.Provides

import java.util.ArrayList

import kotlin.jvm.JvmStatic

@Module
object WhatsNewModule {
    @Provides
    @JvmStatic
    fun provideAboutAdapter(context: Context, activity: WhatsNewActivity): WhatsNewAdapter {
        // The adapter gets the activity's dataRepository as it stands when this provider runs.
        return WhatsNewAdapter(context, activity.dataRepository)
    }

    @Provides
    @JvmStatic
    fun provideLinearLayoutManager(activity: WhatsNewActivity): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }
}
