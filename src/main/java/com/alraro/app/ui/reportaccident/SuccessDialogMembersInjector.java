package com.alraro.app.ui.reportaccident;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class SuccessDialogMembersInjector implements g_2<SuccessDialog> {
    public final c_2<DataRepository> dataRepositoryProvider;

    public SuccessDialogMembersInjector(c_2<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static g_2<SuccessDialog> create(c_2<DataRepository> dataRepositoryProvider) {
        return new SuccessDialogMembersInjector(dataRepositoryProvider);
    }

    /**
     * A direct field write, so SuccessDialog.dataRepository must stay visible to this class and
     * not private.
     */
    @j_2("com.alraro.app.ui.reportaccident.SuccessDialog.dataRepository")
    public static void injectDataRepository(SuccessDialog successDialog, DataRepository dataRepository) {
        successDialog.dataRepository = dataRepository;
    }

    @Override
    public void injectMembers(SuccessDialog successDialog) {
        injectDataRepository(successDialog, this.dataRepositoryProvider.get());
    }
}
