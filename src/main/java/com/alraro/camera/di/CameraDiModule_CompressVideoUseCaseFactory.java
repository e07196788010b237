/*
 * Supplies a CompressVideoUseCase for injection by calling the module's compressVideoUseCase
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

import com.alraro.camera.domain.use_cases.CompressVideoUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class CameraDiModule_CompressVideoUseCaseFactory implements Factory<CompressVideoUseCase> {
    private final Provider<Context> contextProvider;
    private final CameraDiModule module;

    public CameraDiModule_CompressVideoUseCaseFactory(CameraDiModule cameraDiModule, Provider<Context> provider) {
        this.module          = cameraDiModule;
        this.contextProvider = provider;
    }

    public static CompressVideoUseCase compressVideoUseCase(CameraDiModule cameraDiModule, Context context) {
        return Preconditions.checkNotNullFromProvides(
                cameraDiModule.compressVideoUseCase(context));
    }

    public static CameraDiModule_CompressVideoUseCaseFactory create(
            CameraDiModule cameraDiModule, Provider<Context> provider) {
        return new CameraDiModule_CompressVideoUseCaseFactory(cameraDiModule, provider);
    }

    @Override // javax.inject.Provider
    public CompressVideoUseCase get() {
        // Holds no cached result: every get reads the context provider and calls the module again.
        return compressVideoUseCase(this.module, this.contextProvider.get());
    }
}
