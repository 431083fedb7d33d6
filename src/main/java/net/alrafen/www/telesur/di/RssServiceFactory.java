package net.alrafen.www.telesur.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.alrafen.www.telesur.model.result.ResultMarker3;

import retrofit2.Retrofit;

/**
 * Creates the ResultMarker3 service from whichever Retrofit the provider yields. A new instance
 * comes with each get().
 */
public final class RssServiceFactory implements Factory<ResultMarker3> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RssServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResultMarker3 get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * The Retrofit is resolved first, on every call.
   */
  public static ResultMarker3 provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return provideTelesurRssService(module, retrofitProvider.get());
  }

  public static RssServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RssServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service throws NullPointerException with this message.
   */
  public static ResultMarker3 provideTelesurRssService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTelesurRssService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
