/*
 * Entry point in the fragment component for injecting a Fragment901; Hilt_Fragment901 casts its
 * component to this type and calls injectFragment901 at most once.
 */
package com.alraro.app.ui.main.tabs.contact;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Fragment901.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface Fragment901_GeneratedInjector {
  void injectFragment901(Fragment901 fragment901);
}
