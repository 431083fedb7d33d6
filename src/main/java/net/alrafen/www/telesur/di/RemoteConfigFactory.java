/*
 * Dagger factory for the FirebaseRemoteConfig returned by AppModule.provideRemoteConfig, which
 * reapplies the settings and XML defaults each time it runs. get() calls it on every request.
 * provideRemoteConfig only forwards to the checked variant, which turns a null result into a
 * NullPointerException.
 */
package net.alrafen.www.telesur.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public RemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static RemoteConfigFactory create(AppModule module) {
    return new RemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance) {
    return provideRemoteConfigChecked(instance);
  }

  public static FirebaseRemoteConfig provideRemoteConfigChecked(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
