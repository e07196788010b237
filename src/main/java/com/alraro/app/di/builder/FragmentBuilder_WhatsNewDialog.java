/*
 * Gives WhatsNewDialog its dependencies via a Dagger subcomponent that sees all bindings of its
 * parent component.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.profile.whatsnew.WhatsNewDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_WhatsNewDialog.WhatsNewDialogSubcomponent.class)
public abstract class FragmentBuilder_WhatsNewDialog {
  @FragmentScoped
  @Subcomponent
  public interface WhatsNewDialogSubcomponent extends AndroidInjector<WhatsNewDialog> {
    /**
     * Passing the dialog to create binds it, and calling inject on the result then fills its
     * fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WhatsNewDialog> {}
  }
}
