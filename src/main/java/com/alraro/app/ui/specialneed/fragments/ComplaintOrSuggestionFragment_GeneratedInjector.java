package com.alraro.app.ui.specialneed.fragments;

import codegen.OriginatingElement;

import components.FragmentComponent;

import generated.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Installed in FragmentComponent. Hilt_ComplaintOrSuggestionFragment.inject() casts its component
 * to this type to call the method.
 */
@OriginatingElement(topLevelClass = ComplaintOrSuggestionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintOrSuggestionFragment_GeneratedInjector {
    void injectComplaintOrSuggestionFragment(ComplaintOrSuggestionFragment complaintOrSuggestionFragment);
}
