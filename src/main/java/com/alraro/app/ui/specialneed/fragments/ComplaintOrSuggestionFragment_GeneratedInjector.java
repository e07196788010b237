/*
 * Entry point installed in the FragmentComponent. The fragment's base class casts its component to
 * this type to inject a ComplaintOrSuggestionFragment.
 */
package com.alraro.app.ui.specialneed.fragments;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ComplaintOrSuggestionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintOrSuggestionFragment_GeneratedInjector {
    void injectComplaintOrSuggestionFragment(ComplaintOrSuggestionFragment complaintOrSuggestionFragment);
}
