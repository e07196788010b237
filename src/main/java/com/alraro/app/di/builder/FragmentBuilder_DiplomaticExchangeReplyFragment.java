/*
 * Declares the Dagger subcomponent that performs member injection into
 * DiplomaticExchangeReplyFragment, and lists it under subcomponents so an enclosing component that
 * includes this module can instantiate it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.fragments.DiplomaticExchangeReplyFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent.class
        })
public abstract class FragmentBuilder_DiplomaticExchangeReplyFragment {


    // No modules are attached, so only the parent's bindings and the fragment instance are
    // visible.
    @FragmentScoped
    @Subcomponent
    public interface   DiplomaticExchangeReplyFragmentSubcomponent
            extends AndroidInjector<DiplomaticExchangeReplyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiplomaticExchangeReplyFragment> {
        }
    }

}
