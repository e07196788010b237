/*
 * Entry point in the fragment component that injects a ContactUsFragment; Hilt_ContactUsFragment
 * casts its component to this interface and calls injectContactUsFragment at most once.
 */
package com.alraro.app.ui.main.tabs.contact;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactUsFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
