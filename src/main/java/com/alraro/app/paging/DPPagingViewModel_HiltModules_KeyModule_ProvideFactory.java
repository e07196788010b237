/*
 * Supplies the DPPagingViewModel key string as a Factory. A single stateless instance lives in the
 * nested holder and is returned by create. Every get() delegates to the static provide, which
 * calls KeyModule.provide and passes the result through a null check.
 */
package com.alraro.app.paging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DPPagingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
	@Override
	public String get() {
		return provide();
	}

	public static DPPagingViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.getInstance();
	}

	/**
	 * checkNotNullFromProvides throws if KeyModule.provide returns null; the current string
	 * literal never does.
	 */
	public static String provide() {
		return Preconditions.checkNotNullFromProvides(DPPagingViewModelHiltModules.KeyModule.provide());
	}

	/**
	 * Holder idiom: INSTANCE is created when this nested class is first loaded, on the first
	 * create() call, and the JVM's class initialisation makes that a one-time step.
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
