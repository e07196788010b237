/*
 * Fills the injectable fields of an AddVehicleFragment from three providers. Each injectMembers
 * call takes one value from each provider. It writes the device utilities and the data repository
 * through BaseFragmentInjector's static setters, then sets the fragment's own bitmapUtils field
 * through injectBitmapUtils. create is a static shortcut for the constructor, with the same
 * argument order.
 */
package com.alraro.app.ui.reportaccident;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import base.BaseFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AddVehicleFragmentMembersInjector implements MembersInjector<AddVehicleFragment> {
    public final Provider<BitmapUtils> bitmapUtilsProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<DeviceUtils> mDeviceUtilsProvider;

    public AddVehicleFragmentMembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<BitmapUtils> bitmapUtilsProvider) {
        this.mDeviceUtilsProvider = mDeviceUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.bitmapUtilsProvider = bitmapUtilsProvider;
    }

    @Override
    public void injectMembers(AddVehicleFragment addVehicleFragment) {
        // The two BaseFragmentInjector setters run first, and the field declared for this fragment
        // is written after them.
        BaseFragmentInjector.injectDeviceUtils(addVehicleFragment, this.mDeviceUtilsProvider.get());
        BaseFragmentInjector.injectDataRepository(addVehicleFragment, this.dataRepositoryProvider.get());
        injectBitmapUtils(addVehicleFragment, this.bitmapUtilsProvider.get());
    }

    public static MembersInjector<AddVehicleFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<BitmapUtils> bitmapUtilsProvider) {
        return new AddVehicleFragmentMembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, bitmapUtilsProvider);
    }

    /**
     * Assigns the field directly, so AddVehicleFragment.bitmapUtils must not be private. The
     * annotation records that field's full name, and any value, null included, is stored as given.
     */
    @InjectedFieldSignature("com.alraro.app.ui.reportaccident.AddVehicleFragment.bitmapUtils")
    public static void injectBitmapUtils(AddVehicleFragment addVehicleFragment, BitmapUtils bitmapUtils) {
        addVehicleFragment.bitmapUtils = bitmapUtils;
    }
}
