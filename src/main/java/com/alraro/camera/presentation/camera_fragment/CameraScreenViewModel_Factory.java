/*
 * Builds a CameraScreenViewModel from three providers. get takes a context, an image compression
 * use case and a video compression use case, one from each provider, and passes them through
 * newInstance to the view model's constructor. create is a static route to the same constructor
 * wiring. The qualifier metadata marks the context as the application context, and the empty scope
 * metadata leaves the factory unscoped, so each get builds a new view model.
 */
package com.alraro.camera.presentation.camera_fragment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.alraro.camera.domain.use_cases.CompressImageUseCase;
import com.alraro.camera.domain.use_cases.CompressVideoUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class CameraScreenViewModel_Factory implements Factory<CameraScreenViewModel> {

    private final Provider<Context> contextProvider;
    private final Provider<CompressImageUseCase> compressImageUseCaseProvider;
    private final Provider<CompressVideoUseCase> compressVideoUseCaseProvider;

    public CameraScreenViewModel_Factory(
            Provider<Context> contextProvider,
            Provider<CompressImageUseCase> compressImageUseCaseProvider,
            Provider<CompressVideoUseCase> compressVideoUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.compressImageUseCaseProvider = compressImageUseCaseProvider;
        this.compressVideoUseCaseProvider = compressVideoUseCaseProvider;
    }

    @Override
    public CameraScreenViewModel get() {
        // Every provider is read again on each call, so whether the use cases are shared depends
        // on how those providers are scoped, not on this factory.
        return newInstance(contextProvider.get(),
                           compressImageUseCaseProvider.get(),
                           compressVideoUseCaseProvider.get());
    }

    public static CameraScreenViewModel_Factory create(
            Provider<Context> contextProvider,
            Provider<CompressImageUseCase> compressImageUseCaseProvider,
            Provider<CompressVideoUseCase> compressVideoUseCaseProvider) {
        return new CameraScreenViewModel_Factory(contextProvider, compressImageUseCaseProvider,
                compressVideoUseCaseProvider);
    }

    public static CameraScreenViewModel newInstance(
            Context context,
            CompressImageUseCase compressImageUseCase,
            CompressVideoUseCase compressVideoUseCase) {
        return new CameraScreenViewModel(context, compressImageUseCase, compressVideoUseCase);
    }
}
