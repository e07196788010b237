/*
 * Supplies the LinearLayoutManager for the search fragment. It passes the fragment from
 * fragmentProvider to MyMapSearchModule.provideLinearLayoutManager and refuses a null result.
 */
package com.alraro.app.ui.mymap.searchmap;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapSearchModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
    public final Provider<MyMapSearchFragment> fragmentProvider;

    public MyMapSearchModule_ProvideLinearLayoutManagerFactory(
            Provider<MyMapSearchFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static MyMapSearchModule_ProvideLinearLayoutManagerFactory create(
            Provider<MyMapSearchFragment> fragmentProvider) {
        return new MyMapSearchModule_ProvideLinearLayoutManagerFactory(fragmentProvider);
    }

    public static LinearLayoutManager provideLinearLayoutManager(MyMapSearchFragment fragment) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message. The failure happens here, so null never reaches the fragment's field.
        return Preconditions.checkNotNull(MyMapSearchModule.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinearLayoutManager get() {
        // Nothing is cached in this class, so each get() runs the module method again with the
        // current fragment.
        return provideLinearLayoutManager(fragmentProvider.get());
    }
}
