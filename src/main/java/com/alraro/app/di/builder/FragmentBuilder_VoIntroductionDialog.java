/*
 * Lets Dagger inject a VOIntroductionDialog by declaring a child subcomponent of the component
 * that installs this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.smartcamera.vehicleobstruction.VOIntroductionDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_VoIntroductionDialog.VOIntroductionDialogSubcomponent.class)
public abstract class FragmentBuilder_VoIntroductionDialog {
  /**
   * Scoped objects are shared only within the subcomponent created for one injected instance.
   */
  @FragmentScoped
  @Subcomponent
  public interface VOIntroductionDialogSubcomponent extends AndroidInjector<VOIntroductionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VOIntroductionDialog> {}
  }
}
