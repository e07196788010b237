/*
 * Hilt module that creates NavigationManager inside the activity component, passing it the
 * activity's own context together with the data repository and the activity-detection helper.
 */
package app.di2

import android.content.Context
import dagger.hilt.android.components.ActivityComponent
import com.alraro.app.utils.NavigationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ActivityContext
import repository.DataRepository
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils

/**
 * Hilt module whose bindings live in the ActivityComponent, which can supply an activity context.
 */
@Module
@InstallIn(ActivityComponent::class)
object NavigationModule {

    /**
     * Unscoped, so each injection within an activity gets a fresh NavigationManager tied to that
     * activity's context.
     */
    @Provides
    fun provideNavigationManager(
        @ActivityContext context: Context,
        dataRepository: DataRepository,
        activityDetectionUtils: ActivityDetectionUtils
    ): NavigationManager {
        return NavigationManager(
            context, dataRepository, activityDetectionUtils
        )
    }
}
