/*
 * Supplies a CompressImageUseCase for injection by calling the module's compressImageUseCase
 * method with a context taken from the provider. The static helper makes that call and uses
 * checkNotNullFromProvides to fail at once if the module returns null. The metadata marks the
 * context as the application context and the binding as singleton-scoped.
 */
package com.alraro.camera.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.alraro.camera.domain.use_cases.CompressImageUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class CameraDiModule_CompressImageUseCaseFactory implements Factory<CompressImageUseCase> {
    private final Provider<Context> contextProvider;
    private final CameraDiModule module;

    public CameraDiModule_CompressImageUseCaseFactory(CameraDiModule cameraDiModule, Provider<Context> provider) {
        this.module          = cameraDiModule;
        this.contextProvider = provider;
    }

    public static CompressImageUseCase compressImageUseCase(CameraDiModule cameraDiModule, Context context) {
        return Preconditions.checkNotNullFromProvides(
                cameraDiModule.compressImageUseCase(context));
    }

    public static CameraDiModule_CompressImageUseCaseFactory create(
            CameraDiModule cameraDiModule, Provider<Context> provider) {
        return new CameraDiModule_CompressImageUseCaseFactory(cameraDiModule, provider);
    }

    @Override // javax.inject.Provider
    public CompressImageUseCase get() {
        // Holds no cached result: every get reads the context provider and calls the module again.
        return compressImageUseCase(this.module, this.contextProvider.get());
    }
}
