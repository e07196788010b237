/*
 * Dagger module whose static providers supply a greeting string, a bare Any instance and a
 * MainViewModel built from the injected AppDataManager.
 */
package com.alraro.app.ui.main

import com.alraro.app.data.AppDataManager
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object MainActivityModule {

    @Provides
    @JvmStatic
    fun provideText(): String = "Why, hello there!"

    @Provides
    @JvmStatic
    fun provideRetrofit(): Any = Any()

    @Provides
    @JvmStatic
    fun provideMainViewModel(dataManager: AppDataManager): MainViewModel = MainViewModel(dataManager)
}
