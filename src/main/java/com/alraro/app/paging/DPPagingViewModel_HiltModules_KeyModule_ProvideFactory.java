package com.alraro.app.paging;

import ay.e_2;
import ay.h_2;
import ay.p_2;
import ay.r_2;
import ay.s_2;

@s_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@e_2
public final class DPPagingViewModel_HiltModules_KeyModule_ProvideFactory implements h_2<String> {
	@Override
	public String get() {
		return provide();
	}

	public static DPPagingViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.getInstance();
	}

	public static String provide() {
		// Delegates to DPPagingViewModelHiltModules.KeyModule, so the key string lives in one
		// place.
		return p_2.f(DPPagingViewModelHiltModules.KeyModule.provide());
	}

	/**
	 * The JVM creates INSTANCE on the first getInstance() call, and class initialization makes
	 * that creation thread-safe.
	 */
	public static final class InstanceHolder {
		private static final DPPagingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DPPagingViewModel_HiltModules_KeyModule_ProvideFactory();

		private InstanceHolder() {
		}

		public static DPPagingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
			return INSTANCE;
		}
	}
}
