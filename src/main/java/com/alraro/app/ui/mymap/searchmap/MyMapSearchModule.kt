package com.alraro.app.ui.mymap.searchmap

import androidx.recyclerview.widget.LinearLayoutManager

import com.alraro.app.ui.mymap.adapters.MyMapSearchAdapter

import dagger.Module
import dagger.Provides

import java.util.ArrayList

import kotlin.jvm.JvmStatic

/**
 * Dagger module that supplies the search fragment's adapter and layout manager, both built from
 * the injected fragment's activity. The adapter starts with an empty ArrayList and also receives
 * the fragment itself, which implements MyRecyclerClickListener.
 */
@Module
object MyMapSearchModule {

    @Provides
    @JvmStatic
    fun provideAboutAdapter(fragment: MyMapSearchFragment): MyMapSearchAdapter {
        return MyMapSearchAdapter(fragment.activity, ArrayList(), fragment)
    }

    @Provides
    @JvmStatic
    fun provideLinearLayoutManager(fragment: MyMapSearchFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }
}
