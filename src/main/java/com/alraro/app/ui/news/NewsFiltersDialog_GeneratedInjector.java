/*
 * Fragment-component entry point that Hilt_NewsFiltersDialog.inject() casts the component to, so
 * its single method injects a NewsFiltersDialog's fields.
 */
package com.alraro.app.ui.news;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = NewsFiltersDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn({FragmentComponent.class})
public interface NewsFiltersDialog_GeneratedInjector {
   void injectNewsFiltersDialog(NewsFiltersDialog dialog);
}
