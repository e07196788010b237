/*
 * Places an injection entry point for FPSendTicketDetailsDialog in Hilt's FragmentComponent.
 * Casting a fragment component to this interface and calling its method fills that dialog's
 * @Inject fields.
 */
package com.alraro.app.ui.finepayment.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPSendTicketDetailsDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPSendTicketDetailsDialog_GeneratedInjector {
  /**
   * Receives the FPSendTicketDetailsDialog instance whose fields the component injects.
   */
  void injectFPSendTicketDetailsDialog(FPSendTicketDetailsDialog fPSendTicketDetailsDialog);
}
