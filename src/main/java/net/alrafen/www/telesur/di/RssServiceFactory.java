/*
 * Dagger factory that connects a Retrofit provider to ApiModule.provideTelesurRssService. get()
 * goes through provideInstance, which pulls the Retrofit, and then through the checked static
 * method. That method throws a NullPointerException with the message shown if the module returns
 * null. create() and the constructor take the same arguments and only store them.
 */
package net.alrafen.www.telesur.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.alrafen.www.telesur.model.result.TelesurRssService;

import retrofit2.Retrofit;

/**
 * Creates the TelesurRssService from whichever Retrofit the provider yields. A new instance
 * comes with each get().
 */
public final class RssServiceFactory implements Factory<TelesurRssService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RssServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelesurRssService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TelesurRssService provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched on every call, so the provider's scoping decides whether this
    // service shares a Retrofit with the others.
    return provideTelesurRssService(module, retrofitProvider.get());
  }

  public static RssServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RssServiceFactory(module, retrofitProvider);
  }

  public static TelesurRssService provideTelesurRssService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTelesurRssService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
