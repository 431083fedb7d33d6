/*
 * Dagger factory that builds a Retrofit through NetworkModule.provideRetrofit, passing the
 * FirebaseRemoteConfig fetched from its provider on each get(). It sits beside
 * RetrofitFromConfigFactory and DefaultRetrofitFactory, which call different module methods, so
 * which Retrofit a service receives depends on the provider the component wires into it. A null
 * Retrofit from the module throws a NullPointerException through Preconditions.checkNotNull.
 */
package net.alrafen.www.telesur.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<FirebaseRemoteConfig> configProvider;

  public RetrofitFactory(NetworkModule module, Provider<FirebaseRemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, configProvider);
  }

  public static Retrofit provideInstance(NetworkModule module, Provider<FirebaseRemoteConfig> configProvider) {
    return provideRetrofit(module, configProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<FirebaseRemoteConfig> configProvider) {
    return new RetrofitFactory(module, configProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, FirebaseRemoteConfig config) {
    return Preconditions.checkNotNull(instance.provideRetrofit(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
