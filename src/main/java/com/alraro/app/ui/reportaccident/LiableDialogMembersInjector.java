package com.alraro.app.ui.reportaccident;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class LiableDialogMembersInjector implements g_2<LiableDialog> {
    public final c_2<DataRepository> dataRepositoryProvider;

    public LiableDialogMembersInjector(c_2<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static g_2<LiableDialog> create(c_2<DataRepository> dataRepositoryProvider) {
        return new LiableDialogMembersInjector(dataRepositoryProvider);
    }

    /**
     * A direct field write, so LiableDialog.dataRepository must stay visible to this class and not
     * private.
     */
    @j_2("com.alraro.app.ui.reportaccident.LiableDialog.dataRepository")
    public static void injectDataRepository(LiableDialog liableDialog, DataRepository dataRepository) {
        liableDialog.dataRepository = dataRepository;
    }

    @Override
    public void injectMembers(LiableDialog liableDialog) {
        injectDataRepository(liableDialog, this.dataRepositoryProvider.get());
    }
}
