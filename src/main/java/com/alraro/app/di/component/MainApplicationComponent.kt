/*
 * Root Dagger graph for the app, scoped @Singleton so every @Singleton binding in the listed
 * modules is created once per component. The Builder must be given the Application through app()
 * before build(). inject() then fills the @Inject members of the AlraRo application, and the
 * builder modules add injectors for activities, fragments, receivers and services.
 */
package com.alraro.app.di.component

import android.app.Application

import com.alraro.app.AlraRo
import com.alraro.app.di.builder.ActivityBuilder
import com.alraro.app.di.builder.BroadcastReceiverBuilder
import com.alraro.app.di.builder.FragmentBuilder
import com.alraro.app.di.builder.ServiceBuilder
import com.alraro.app.di.module.AppModule
import com.alraro.app.di.module.DPViewModelModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        DPViewModelModule::class,
        AppModule::class,
        ActivityBuilder::class,
        FragmentBuilder::class,
        BroadcastReceiverBuilder::class,
        ServiceBuilder::class
    ]
)
interface MainApplicationComponent {
    @Component.Builder
    interface Builder{

        /**
         * This bound instance is the Application that AppModule.provideContext hands out as the
         * app-wide Context.
         */
        @BindsInstance
        fun app(app:Application):Builder

        fun build(): MainApplicationComponent
    }

    fun inject(app: AlraRo)
}
