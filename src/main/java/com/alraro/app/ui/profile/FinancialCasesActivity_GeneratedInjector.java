/*
 * Activity-component entry point. The base class casts its component to this interface to inject
 * FinancialCasesActivity's members.
 */
package com.alraro.app.ui.profile;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FinancialCasesActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface FinancialCasesActivity_GeneratedInjector {
    void injectFinancialCasesActivity(FinancialCasesActivity financialCasesActivity);
}
