/*
 * Dagger factory that obtains a Retrofit from NetworkModule.provideRetrofitFromConfig, supplying
 * the FirebaseRemoteConfig that its provider returns on each get(). It takes the same inputs as
 * RetrofitFactory but calls a different module method, so swapping one factory for the other
 * changes how the Retrofit is built. The checked static method throws a NullPointerException with
 * the shown message if the module returns null.
 */
package net.alrafen.www.telesur.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFromConfigFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<FirebaseRemoteConfig> configProvider;

  public RetrofitFromConfigFactory(NetworkModule module, Provider<FirebaseRemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, configProvider);
  }

  public static Retrofit provideInstance(NetworkModule module, Provider<FirebaseRemoteConfig> configProvider) {
    return provideRetrofitFromConfig(module, configProvider.get());
  }

  public static RetrofitFromConfigFactory create(NetworkModule module,
      Provider<FirebaseRemoteConfig> configProvider) {
    return new RetrofitFromConfigFactory(module, configProvider);
  }

  public static Retrofit provideRetrofitFromConfig(NetworkModule instance, FirebaseRemoteConfig config) {
    return Preconditions.checkNotNull(instance.provideRetrofitFromConfig(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
