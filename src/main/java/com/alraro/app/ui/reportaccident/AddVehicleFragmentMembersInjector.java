package com.alraro.app.ui.reportaccident;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import base.BaseFragmentInjector;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class AddVehicleFragmentMembersInjector implements g_2<AddVehicleFragment> {
    public final c_2<BitmapUtils> bitmapUtilsProvider;
    public final c_2<DataRepository> dataRepositoryProvider;
    public final c_2<DeviceUtils> mDeviceUtilsProvider;

    public AddVehicleFragmentMembersInjector(c_2<DeviceUtils> mDeviceUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<BitmapUtils> bitmapUtilsProvider) {
        this.mDeviceUtilsProvider = mDeviceUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.bitmapUtilsProvider = bitmapUtilsProvider;
    }

    @Override
    public void injectMembers(AddVehicleFragment addVehicleFragment) {
        // Base-class fields are set before bitmapUtils. Each provider's get runs once per call.
        BaseFragmentInjector.injectDeviceUtils(addVehicleFragment, this.mDeviceUtilsProvider.get());
        BaseFragmentInjector.injectDataRepository(addVehicleFragment, this.dataRepositoryProvider.get());
        injectBitmapUtils(addVehicleFragment, this.bitmapUtilsProvider.get());
    }

    public static g_2<AddVehicleFragment> create(c_2<DeviceUtils> mDeviceUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<BitmapUtils> bitmapUtilsProvider) {
        return new AddVehicleFragmentMembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, bitmapUtilsProvider);
    }

    /**
     * A direct field write, so AddVehicleFragment.bitmapUtils must stay visible here and not
     * private.
     */
    @j_2("com.alraro.app.ui.reportaccident.AddVehicleFragment.bitmapUtils")
    public static void injectBitmapUtils(AddVehicleFragment addVehicleFragment, BitmapUtils bitmapUtils) {
        addVehicleFragment.bitmapUtils = bitmapUtils;
    }
}
