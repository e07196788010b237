/*
 * Builds DPPagingViewModel instances: get() constructs through newInstance with the repository and
 * ResponseParser, then sets dpRequestFactory and broadcastManager with the shared
 * ViewModelInjector helpers. Construction and field injection use separate providers, so the two
 * later fields are only available once get() has finished.
 */
package com.alraro.app.paging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import base.ViewModelInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import app.remote.ResponseParser;

import repository.DataRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DPPagingViewModelFactory implements Factory<DPPagingViewModel> {
	public final Provider<DataRepository> dataRepositoryProvider;

	public final Provider<ResponseParser> apiParserProvider;

	public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

	public final Provider<LocalBroadcastManager> broadcastManagerProvider;

	public DPPagingViewModelFactory(Provider<DataRepository> dataRepositoryProvider,
			Provider<ResponseParser> apiParserProvider,
			Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
			Provider<LocalBroadcastManager> broadcastManagerProvider) {
		this.dataRepositoryProvider = dataRepositoryProvider;
		this.apiParserProvider = apiParserProvider;
		this.dpRequestFactoryProvider = dpRequestFactoryProvider;
		this.broadcastManagerProvider = broadcastManagerProvider;
	}

	@Override
	public DPPagingViewModel get() {
		// The constructor receives only these two values; the field-injected pair is not yet set
		// by this factory while it runs.
		DPPagingViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
		ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
		ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
		return instance;
	}

	public static DPPagingViewModelFactory create(Provider<DataRepository> dataRepositoryProvider,
			Provider<ResponseParser> apiParserProvider,
			Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
			Provider<LocalBroadcastManager> broadcastManagerProvider) {
		return new DPPagingViewModelFactory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
	}

	/**
	 * Bare construction, without the two field injections that get() adds afterwards.
	 */
	public static DPPagingViewModel newInstance(DataRepository repository, ResponseParser apiParser) {
		return new DPPagingViewModel(repository, apiParser);
	}
}
