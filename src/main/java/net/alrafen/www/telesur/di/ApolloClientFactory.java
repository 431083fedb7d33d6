/*
 * Dagger factory that supplies an ApolloClient by pulling an OkHttpClient, a server URL string and
 * the Application from its providers on every get(), and handing them to
 * ApiModule.provideApolloClient. The static methods let a component build the client without
 * holding a factory instance, and create() is the entry used to wire the providers. A null result
 * from the module is rejected by Preconditions.checkNotNull, which throws a NullPointerException
 * carrying the message shown.
 */
package net.alrafen.www.telesur.di;

import android.app.Application;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApolloClientFactory implements Factory<ApolloClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Application> applicationProvider;

  public ApolloClientFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApolloClient get() {
    return provideInstance(module, okHttpClientProvider, baseUrlProvider, applicationProvider);
  }

  public static ApolloClient provideInstance(ApiModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Application> applicationProvider) {
    // The providers are queried in argument order each time this runs: OkHttp first, then the URL,
    // then the Application.
    return provideApolloClient(module, okHttpClientProvider.get(), baseUrlProvider.get(), applicationProvider.get());
  }

  public static ApolloClientFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<Application> applicationProvider) {
    return new ApolloClientFactory(module, okHttpClientProvider, baseUrlProvider, applicationProvider);
  }

  public static ApolloClient provideApolloClient(ApiModule instance, OkHttpClient okhttpClient,
      String urlGrapqhl, Application app) {
    return Preconditions.checkNotNull(instance.provideApolloClient(okhttpClient, urlGrapqhl, app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
