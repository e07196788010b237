/*
 * Declares a Dagger subcomponent for injecting WAPIntroductionDialog, created from the parent
 * component that includes this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.smartcamera.weareallpolice.WAPIntroductionDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_WapIntroductionDialog.WAPIntroductionDialogSubcomponent.class)
public abstract class FragmentBuilder_WapIntroductionDialog {
  /**
   * With the fragment scope, one scoped object is made per subcomponent, hence per injected
   * dialog.
   */
  @FragmentScoped
  @Subcomponent
  public interface WAPIntroductionDialogSubcomponent extends AndroidInjector<WAPIntroductionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WAPIntroductionDialog> {}
  }
}
