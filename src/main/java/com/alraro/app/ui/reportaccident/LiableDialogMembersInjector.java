/*
 * Sets the dataRepository field of a LiableDialog from one DataRepository provider. Each
 * injectMembers call takes a value from the provider and assigns it through the static
 * injectDataRepository, and create wraps the constructor.
 */
package com.alraro.app.ui.reportaccident;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class LiableDialogMembersInjector implements MembersInjector<LiableDialog> {
    public final Provider<DataRepository> dataRepositoryProvider;

    public LiableDialogMembersInjector(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<LiableDialog> create(Provider<DataRepository> dataRepositoryProvider) {
        return new LiableDialogMembersInjector(dataRepositoryProvider);
    }

    /**
     * A plain field write, so LiableDialog.dataRepository cannot be private. It may also be called
     * directly, and any value, including null, is stored as given.
     */
    @InjectedFieldSignature("com.alraro.app.ui.reportaccident.LiableDialog.dataRepository")
    public static void injectDataRepository(LiableDialog liableDialog, DataRepository dataRepository) {
        liableDialog.dataRepository = dataRepository;
    }

    @Override
    public void injectMembers(LiableDialog liableDialog) {
        injectDataRepository(liableDialog, this.dataRepositoryProvider.get());
    }
}
