/*
 * Supplies the search list adapter. It passes the fragment from fragmentProvider to
 * MyMapSearchModule.provideAboutAdapter and rejects a null result.
 */
package com.alraro.app.ui.mymap.searchmap;

import com.alraro.app.ui.mymap.adapters.MyMapSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapSearchModule_ProvideAboutAdapterFactory implements Factory<MyMapSearchAdapter> {
    public final Provider<MyMapSearchFragment> fragmentProvider;

    public MyMapSearchModule_ProvideAboutAdapterFactory(Provider<MyMapSearchFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static MyMapSearchModule_ProvideAboutAdapterFactory create(Provider<MyMapSearchFragment> fragmentProvider) {
        return new MyMapSearchModule_ProvideAboutAdapterFactory(fragmentProvider);
    }

    public static MyMapSearchAdapter provideAboutAdapter(MyMapSearchFragment fragment) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so null never reaches the injected field.
        return Preconditions.checkNotNull(MyMapSearchModule.provideAboutAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyMapSearchAdapter get() {
        // This class keeps no result, so every get() calls the module method again.
        return provideAboutAdapter(fragmentProvider.get());
    }
}
