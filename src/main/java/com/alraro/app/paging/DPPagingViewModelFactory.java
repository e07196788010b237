package com.alraro.app.paging;

import ay.e_2;
import ay.h_2;
import ay.r_2;
import ay.s_2;

import base.ViewModelInjector;

import broadcast.BroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import app.remote.ResponseParser;

import repository.DataRepository;

import tz.c_2;

/**
 * Builds a DPPagingViewModel. Two dependencies go into its constructor and two are assigned
 * afterwards.
 */
@s_2
@r_2
@e_2
public final class DPPagingViewModelFactory implements h_2<DPPagingViewModel> {
	public final c_2<DataRepository> dataRepositoryProvider;

	public final c_2<ResponseParser> apiParserProvider;

	public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

	public final c_2<BroadcastManager> broadcastManagerProvider;

	public DPPagingViewModelFactory(c_2<DataRepository> dataRepositoryProvider,
			c_2<ResponseParser> apiParserProvider,
			c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
			c_2<BroadcastManager> broadcastManagerProvider) {
		this.dataRepositoryProvider = dataRepositoryProvider;
		this.apiParserProvider = apiParserProvider;
		this.dpRequestFactoryProvider = dpRequestFactoryProvider;
		this.broadcastManagerProvider = broadcastManagerProvider;
	}

	@Override
	public DPPagingViewModel get() {
		// The request factory and broadcast manager are set only after construction, so
		// DPPagingViewModel's constructor cannot use them.
		DPPagingViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
		ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
		ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
		return instance;
	}

	public static DPPagingViewModelFactory create(c_2<DataRepository> dataRepositoryProvider,
			c_2<ResponseParser> apiParserProvider,
			c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
			c_2<BroadcastManager> broadcastManagerProvider) {
		return new DPPagingViewModelFactory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
	}

	/**
	 * Passes only the constructor arguments. The other two members stay unset until injected.
	 */
	public static DPPagingViewModel newInstance(DataRepository repository, ResponseParser apiParser) {
		return new DPPagingViewModel(repository, apiParser);
	}
}
