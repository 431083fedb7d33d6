package net.alrafen.www.telesur.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.alrafen.www.telesur.model.mapper.TagStore;

/**
 * Supplies a TagStore. Each get() builds a new store through the module.
 */
public final class GsonFactory implements Factory<TagStore> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TagStore get() {
    return provideGson(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static TagStore provideGson(AppModule instance) {
    return provideGsonChecked(instance);
  }

  /**
   * A null store throws NullPointerException with this message.
   */
  public static TagStore provideGsonChecked(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
