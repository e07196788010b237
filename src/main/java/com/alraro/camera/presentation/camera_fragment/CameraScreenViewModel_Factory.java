package com.alraro.camera.presentation.camera_fragment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.alraro.camera.domain.use_cases.CompressImageUseCase;
import com.alraro.camera.domain.use_cases.CompressVideoUseCase;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means the view model is unscoped, so each get() builds a new
 * CameraScreenViewModel.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class CameraScreenViewModel_Factory implements Factory<CameraScreenViewModel> {

    /**
     * Providers are kept rather than values, so every get() pulls fresh dependencies from them.
     */
    private final Provider<Context> contextProvider;
    private final Provider<CompressImageUseCase> compressImageUseCaseProvider;
    private final Provider<CompressVideoUseCase> compressVideoUseCaseProvider;

    public CameraScreenViewModel_Factory(
            Provider<Context> arg0,
            Provider<CompressImageUseCase> arg1,
            Provider<CompressVideoUseCase> arg2) {
        contextProvider = arg0;
        compressImageUseCaseProvider = arg1;
        compressVideoUseCaseProvider = arg2;
    }

    @Override
    public CameraScreenViewModel get() {
        // The argument order must match the CameraScreenViewModel constructor: context, then image
        // use case, then video use case.
        return newInstance(contextProvider.get(),
                           compressImageUseCaseProvider.get(),
                           compressVideoUseCaseProvider.get());
    }

    public static CameraScreenViewModel_Factory create(
            Provider<Context> arg0,
            Provider<CompressImageUseCase> arg1,
            Provider<CompressVideoUseCase> arg2) {
        return new CameraScreenViewModel_Factory(arg0, arg1, arg2);
    }

    /**
     * Builds directly from values already in hand, without going through any provider.
     */
    public static CameraScreenViewModel newInstance(
            Context arg0,
            CompressImageUseCase arg1,
            CompressVideoUseCase arg2) {
        return new CameraScreenViewModel(arg0, arg1, arg2);
    }
}
