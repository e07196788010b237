/*
 * Sets SuccessDialog's dataRepository from a single DataRepository provider. Each injectMembers
 * call draws one value and stores it through the static injectDataRepository, and create wraps the
 * constructor.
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
public final class SuccessDialogMembersInjector implements MembersInjector<SuccessDialog> {
    public final Provider<DataRepository> dataRepositoryProvider;

    public SuccessDialogMembersInjector(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<SuccessDialog> create(Provider<DataRepository> dataRepositoryProvider) {
        return new SuccessDialogMembersInjector(dataRepositoryProvider);
    }

    /**
     * Assigns the field directly, so SuccessDialog.dataRepository must not be private. The value
     * is stored as given, null included.
     */
    @InjectedFieldSignature("com.alraro.app.ui.reportaccident.SuccessDialog.dataRepository")
    public static void injectDataRepository(SuccessDialog successDialog, DataRepository dataRepository) {
        successDialog.dataRepository = dataRepository;
    }

    @Override
    public void injectMembers(SuccessDialog successDialog) {
        injectDataRepository(successDialog, this.dataRepositoryProvider.get());
    }
}
