/*
 * Wraps AppModule's provideTagStore as a Dagger Factory: get and the static provideTagStore both
 * pass through provideTagStoreChecked, so each path applies the same null check.
 */
package net.alrafen.www.telesur.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.alrafen.www.telesur.model.mapper.TagStore;

public final class TagStoreFactory implements Factory<TagStore> {
  private final AppModule module;

  public TagStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TagStore get() {
    return provideTagStore(module);
  }

  public static TagStoreFactory create(AppModule module) {
    return new TagStoreFactory(module);
  }

  public static TagStore provideTagStore(AppModule instance) {
    return provideTagStoreChecked(instance);
  }

  /**
   * Throws a NullPointerException with this message when the module returns null, so no caller
   * receives a null TagStore.
   */
  public static TagStore provideTagStoreChecked(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTagStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
