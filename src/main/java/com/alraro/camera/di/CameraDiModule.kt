/*
 * Tells Hilt how to build the two compression use cases, each as one shared instance per
 * application, passing the application context since their constructors take nothing else.
 */
package com.alraro.camera.di

import android.content.Context
import com.alraro.camera.domain.use_cases.CompressImageUseCase
import com.alraro.camera.domain.use_cases.CompressVideoUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CameraDiModule {

    @Provides
    @Singleton
    fun compressImageUseCase(
        @ApplicationContext context: Context
    ): CompressImageUseCase {
        return CompressImageUseCase(
            context = context
        )
    }

    @Provides
    @Singleton
    fun compressVideoUseCase(
        @ApplicationContext context: Context
    ): CompressVideoUseCase {
        return CompressVideoUseCase(
            context = context
        )
    }

}
