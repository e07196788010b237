/*
 * Fills the injectable fields of a MyMapSearchFragment that has already been constructed. Four
 * providers are used: one for a field declared on its base fragment and three for fields on the
 * fragment itself. A caller gets an instance through create and then passes each fragment to
 * injectMembers, which asks every provider for a value once per call. Each static inject method
 * assigns a single field and can be called on its own, without a provider.
 */
package com.alraro.app.ui.mymap.searchmap;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.mymap.adapters.MyMapSearchAdapter;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMapSearchFragment_MembersInjector implements MembersInjector<MyMapSearchFragment> {
    public final Provider<DeviceUtils> mDeviceUtilsProvider;

    public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public final Provider<MyMapSearchAdapter> mMyMapSearchAdapterProvider;

    public final Provider<LinearLayoutManager> mLayoutManagerProvider;

    public MyMapSearchFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<MyMapSearchAdapter> mMyMapSearchAdapterProvider,
            Provider<LinearLayoutManager> mLayoutManagerProvider) {
        this.mDeviceUtilsProvider = mDeviceUtilsProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mMyMapSearchAdapterProvider = mMyMapSearchAdapterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
    }

    public static MembersInjector<MyMapSearchFragment> create(
            Provider<DeviceUtils> mDeviceUtilsProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<MyMapSearchAdapter> mMyMapSearchAdapterProvider,
            Provider<LinearLayoutManager> mLayoutManagerProvider) {
        return new MyMapSearchFragment_MembersInjector(mDeviceUtilsProvider, mViewModelFactoryProvider, mMyMapSearchAdapterProvider, mLayoutManagerProvider);
    }

    @Override
    public void injectMembers(MyMapSearchFragment instance) {
        // The base-class field is set before the fragment's own fields. Each provider's get() runs
        // at this point, so if one throws, injection stops and the fields after it stay unset.
        BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
        injectMMyMapSearchAdapter(instance, mMyMapSearchAdapterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
    }

    public static void injectMViewModelFactory(MyMapSearchFragment instance,
            ViewModelProvider.Factory mViewModelFactory) {
        // The value is written straight into the field with no null check, so the field must be
        // reachable from this package.
        instance.mViewModelFactory = mViewModelFactory;
    }

    public static void injectMMyMapSearchAdapter(MyMapSearchFragment instance,
            MyMapSearchAdapter mMyMapSearchAdapter) {
        instance.mMyMapSearchAdapter = mMyMapSearchAdapter;
    }

    public static void injectMLayoutManager(MyMapSearchFragment instance,
            LinearLayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }
}
