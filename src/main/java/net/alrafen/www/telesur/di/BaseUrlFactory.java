/*
 * Dagger factory that yields the base URL string by fetching the FirebaseRemoteConfig from its
 * provider on every get() and passing it to NetworkModule.provideBaseUrl. The static methods allow
 * the same call without a factory instance. A null URL from the module fails fast with a
 * NullPointerException from Preconditions.checkNotNull instead of reaching consumers.
 */
package net.alrafen.www.telesur.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<FirebaseRemoteConfig> configProvider;

  public BaseUrlFactory(NetworkModule module, Provider<FirebaseRemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, configProvider);
  }

  public static String provideInstance(NetworkModule module, Provider<FirebaseRemoteConfig> configProvider) {
    return provideBaseUrl(module, configProvider.get());
  }

  public static BaseUrlFactory create(NetworkModule module,
      Provider<FirebaseRemoteConfig> configProvider) {
    return new BaseUrlFactory(module, configProvider);
  }

  public static String provideBaseUrl(NetworkModule instance, FirebaseRemoteConfig config) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
