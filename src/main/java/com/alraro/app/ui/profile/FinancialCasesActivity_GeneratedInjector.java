package com.alraro.app.ui.profile;

import ox.e_2;

/**
 * Hilt_FinancialCasesActivity casts its component to this type, and a component lacking it fails
 * there.
 */
@mx.a_2(topLevelClass = FinancialCasesActivity.class)
@e_2
@yw.e_2(ax.a_2.class)
public interface FinancialCasesActivity_GeneratedInjector {
    void injectFinancialCasesActivity(FinancialCasesActivity financialCasesActivity);
}
