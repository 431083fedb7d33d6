/*
 * Dagger factory that connects a Retrofit provider to ApiModule.provideTelesurJsonRssService.
 * get() goes through provideInstance, which pulls the Retrofit, and then through the checked
 * static method, which throws a NullPointerException with the message shown if the module returns
 * null. create() and the constructor take the same arguments and only store them.
 */
package net.alrafen.www.telesur.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.alrafen.www.telesur.model.result.TelesurJsonRssService;

import retrofit2.Retrofit;

/**
 * Creates the TelesurJsonRssService from whichever Retrofit the provider yields. A new instance
 * comes with each get().
 */
public final class JsonRssServiceFactory implements Factory<TelesurJsonRssService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JsonRssServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelesurJsonRssService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TelesurJsonRssService provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched on every call, so the provider's scoping decides whether services
    // share one Retrofit.
    return provideTelesurJsonRssService(module, retrofitProvider.get());
  }

  public static JsonRssServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new JsonRssServiceFactory(module, retrofitProvider);
  }

  public static TelesurJsonRssService provideTelesurJsonRssService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTelesurJsonRssService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
