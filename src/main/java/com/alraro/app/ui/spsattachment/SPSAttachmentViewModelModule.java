package com.alraro.app.ui.spsattachment;

import androidx.lifecycle.ViewModel;

import app.annotations.d_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ww.h_2;
import ww.i_2;

import yw.e_2;

@mx.a_2(
    topLevelClass = SPSAttachmentViewModel.class
)
public final class SPSAttachmentViewModelModule {
  @h_2
  @e_2(ax.f_2.class)
  public abstract static class ViewModelBindingModule {
    @d_2
    @cy.h_2("com.alraro.app.ui.spsattachment.SPSAttachmentViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SPSAttachmentViewModel viewModel);
  }

  @h_2
  @e_2(ax.b_2.class)
  public static final class ViewModelKeyModule {
    @cy.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal SPSAttachmentViewModel's class name.
      return "com.alraro.app.ui.spsattachment.SPSAttachmentViewModel";
    }
  }
}
