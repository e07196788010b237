/*
 * Gives Dagger the about screen's adapter and layout manager. The adapter starts with an empty
 * list and uses AboutActivity as both its context and click listener; the manager lays rows out
 * vertically.
 */
package com.alraro.app.ui.profile.aboutus

import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object AboutUsModule {
    @JvmStatic
    @Provides
    fun provideAboutAdapter(context: AboutActivity, activity: AboutActivity): AboutUsAdapter {
        return AboutUsAdapter(context, ArrayList<AboutUsViewModel.AboutItem>(), activity)
    }

    @JvmStatic
    @Provides
    fun provideLinearLayoutManager(activity: AboutActivity): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }
}
