/*
 * Declares the Dagger subcomponent used to inject VolunteerAlertDialog, reusing the parent
 * component's bindings plus any fragment-scoped ones of its own.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.volunteerservice.VolunteerAlertDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_VolunteerAlertDialog.VolunteerAlertDialogSubcomponent.class)
public abstract class FragmentBuilder_VolunteerAlertDialog {
  @FragmentScoped
  @Subcomponent
  public interface VolunteerAlertDialogSubcomponent extends AndroidInjector<VolunteerAlertDialog> {
    /**
     * The factory binds the dialog instance it receives, making it available to that
     * subcomponent's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VolunteerAlertDialog> {}
  }
}
