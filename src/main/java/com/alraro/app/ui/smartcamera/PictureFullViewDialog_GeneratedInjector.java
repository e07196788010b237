/*
 * Entry point in the fragment component; the dialog's base class casts its component to this type
 * to inject a PictureFullViewDialog's fields.
 */
package com.alraro.app.ui.smartcamera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PictureFullViewDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PictureFullViewDialog_GeneratedInjector {
  void injectPictureFullViewDialog(PictureFullViewDialog pictureFullViewDialog);
}
