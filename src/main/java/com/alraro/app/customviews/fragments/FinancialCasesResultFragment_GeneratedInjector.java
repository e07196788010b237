package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for FinancialCasesResultFragment: the component implements it, and Hilt_FinancialCasesResultFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FinancialCasesResultFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FinancialCasesResultFragment_GeneratedInjector {
  void injectFinancialCasesResultFragment(FinancialCasesResultFragment financialCasesResultFragment);
}
