/*
 * Dagger factory for the Retrofit that NetworkModule builds with no injected inputs. get() calls
 * the module on every request. provideDefaultRetrofit only forwards to the checked variant, which
 * turns a null result into a NullPointerException with the shown message.
 */
package net.alrafen.www.telesur.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DefaultRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public DefaultRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideDefaultRetrofit(module);
  }

  public static DefaultRetrofitFactory create(NetworkModule module) {
    return new DefaultRetrofitFactory(module);
  }

  public static Retrofit provideDefaultRetrofit(NetworkModule instance) {
    return provideDefaultRetrofitChecked(instance);
  }

  public static Retrofit provideDefaultRetrofitChecked(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideDefaultRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
