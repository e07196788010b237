/*
 * Dagger factory that assembles a ServicesAdapterFactory from three providers: the data
 * repository, the HTTP client builder factory and a Retrofit instance. get() resolves the
 * providers in that order and hands the results to newInstance, which calls the constructor
 * directly.
 */
package app.endpoints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.DataRepository;

import retrofit2.Retrofit;

/**
 * The Singleton scope recorded here is applied by the Dagger component that wraps this factory;
 * get() on its own builds a new object on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceFactory implements Factory<ServicesAdapterFactory> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceFactory(Provider<DataRepository> dataRepositoryProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory(dataRepositoryProvider, httpClientBuilderFactoryProvider, retrofitProvider);
  }

  /**
   * Argument order must match the ServicesAdapterFactory constructor: repository, client builder
   * factory, then Retrofit.
   */
  public static ServicesAdapterFactory newInstance(DataRepository dataRepository,
      HttpClientBuilderFactory httpClientBuilderFactory, Retrofit retrofit) {
    return new ServicesAdapterFactory(dataRepository, httpClientBuilderFactory, retrofit);
  }

  @Override
  public ServicesAdapterFactory get() {
    return newInstance(dataRepositoryProvider.get(), httpClientBuilderFactoryProvider.get(), retrofitProvider.get());
  }
}
