/*
 * Entry point installed in FragmentComponent: the fragment component implements it, so code
 * holding that component can cast to this type and fill an SCWelcomeDialog's fields.
 */
package com.alraro.app.ui.smartcamera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SCWelcomeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SCWelcomeDialog_GeneratedInjector {
  void injectSCWelcomeDialog(SCWelcomeDialog sCWelcomeDialog);
}
