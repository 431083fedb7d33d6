/*
 * Dagger factory that supplies the OkHttpClient by handing the Application from its provider to
 * NetworkModule.provideOkHttpClient on every get(). The static provideInstance and
 * provideOkHttpClient let a component call the module without a factory instance. The latter
 * throws a NullPointerException with the shown message if the module returns null.
 */
package net.alrafen.www.telesur.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Queried anew on every get(), before the module runs.
   */
  private final Provider<Application> applicationProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, applicationProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module, Provider<Application> applicationProvider) {
    return provideOkHttpClient(module, applicationProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new OkHttpClientFactory(module, applicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
