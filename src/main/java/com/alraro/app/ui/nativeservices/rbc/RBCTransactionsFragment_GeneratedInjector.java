package com.alraro.app.ui.nativeservices.rbc;

/**
 * The generated component implements this; Hilt_RBCTransactionsFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RBCTransactionsFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface RBCTransactionsFragment_GeneratedInjector {
  void injectRBCTransactionsFragment(
      RBCTransactionsFragment rBCTransactionsFragment);
}
