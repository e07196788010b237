/*
 * Registers five services with dagger-android. For each @ContributesAndroidInjector method, Dagger
 * generates a subcomponent and an injector for the returned service type, and adds them to the
 * injector map that AndroidSupportInjectionModule reads. The methods stay abstract, so only their
 * return types matter.
 */
package com.alraro.app.di.builder

import com.alraro.app.service.DPFirebaseMessagingService
import com.alraro.app.service.VolunteerLogService
import com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService
import com.alraro.app.ui.drivemode.services.ActivityDetectionService
import com.alraro.app.ui.drivemode.services.DriveModeService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilder {

    @ContributesAndroidInjector
    abstract fun dpFirebaseMessgingService(): DPFirebaseMessagingService

    @ContributesAndroidInjector
    abstract fun activityDetectionIntentService(): ActivityDetectionIntentService

    @ContributesAndroidInjector
    abstract fun activityDetectionService(): ActivityDetectionService

    @ContributesAndroidInjector
    abstract fun driveModeService(): DriveModeService

    @ContributesAndroidInjector
    abstract fun volunteerLogService(): VolunteerLogService
}
