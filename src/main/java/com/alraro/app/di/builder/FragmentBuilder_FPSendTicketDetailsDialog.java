/*
 * Enables member injection for FPSendTicketDetailsDialog by declaring a Dagger subcomponent for
 * it, registered through this module's subcomponents attribute so an including component can
 * instantiate it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.dialogs.FPSendTicketDetailsDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent.class,
        })
public abstract class FragmentBuilder_FPSendTicketDetailsDialog {

    @FragmentScoped
    @Subcomponent
    public interface FPSendTicketDetailsDialogSubcomponent
            extends AndroidInjector<FPSendTicketDetailsDialog> {
        /**
         * The factory's single create method takes the dialog instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPSendTicketDetailsDialog> {
        }
    }

}
