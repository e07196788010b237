/*
 * Dagger factory that creates a HttpClientBuilderFactory on demand: get() pulls a logging
 * interceptor from the stored provider and passes it to newInstance, which calls the injected
 * constructor directly. create() only wraps a provider in a new factory.
 */
package app.endpoints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpClientBuilderFactoryFactory implements Factory<HttpClientBuilderFactory> {
  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public HttpClientBuilderFactoryFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  public static HttpClientBuilderFactoryFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new HttpClientBuilderFactoryFactory(httpLoggingInterceptorProvider);
  }

  public static HttpClientBuilderFactory newInstance(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return new HttpClientBuilderFactory(httpLoggingInterceptor);
  }

  /**
   * No scope is declared, so each call asks the provider again and returns a new
   * HttpClientBuilderFactory.
   */
  @Override
  public HttpClientBuilderFactory get() {
    return newInstance(httpLoggingInterceptorProvider.get());
  }
}
