package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_DiplomaticExchangeInquiryDetailsActivity.DiplomaticExchangeInquiryDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_DiplomaticExchangeInquiryDetailsActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface DiplomaticExchangeInquiryDetailsActivitySubcomponent extends AndroidInjector<DiplomaticExchangeInquiryDetailsActivity> {

        /**
         * Created per injected activity, so ActivityScoped objects are not shared with other
         * screens.
         */
        @Subcomponent.Factory
        interface  Factory extends AndroidInjector.Factory<DiplomaticExchangeInquiryDetailsActivity> {
        }
    }
}
