/*
 * Declares a Dagger subcomponent that injects FPInquiryFragment and registers it on this module,
 * so an including component can create one for each fragment.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPInquiryFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineInquiryFragment.FPInquiryFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_FineInquiryFragment {

    @FragmentScoped
    @Subcomponent
    public interface FPInquiryFragmentSubcomponent
            extends AndroidInjector<FPInquiryFragment> {
        /**
         * create binds the given fragment and returns an injector ready to inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPInquiryFragment> {
        }
    }

}
