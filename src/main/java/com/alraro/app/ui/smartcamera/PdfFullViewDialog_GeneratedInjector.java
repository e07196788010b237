/*
 * Entry point installed in the fragment component, letting the object from generatedComponent() be
 * cast to it to inject a PdfFullViewDialog.
 */
package com.alraro.app.ui.smartcamera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PdfFullViewDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PdfFullViewDialog_GeneratedInjector {
  void injectPdfFullViewDialog(PdfFullViewDialog pdfFullViewDialog);
}
