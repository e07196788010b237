package com.alraro.app.ui.nativeservices.financialcases;

/**
 * The generated component implements this; Hilt_FinancialCasesListFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FinancialCasesListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FinancialCasesListFragment_GeneratedInjector {
  void injectFinancialCasesListFragment(
      FinancialCasesListFragment financialCasesListFragment);
}
