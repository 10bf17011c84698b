/*
 * Supplies a ContextProvider by asking the held AppModule for one on each get call. A null answer
 * is not passed on; it becomes a NullPointerException carrying the fixed message.
 */
package com.milavel.xsection.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProviderFactory implements Factory<ContextProvider> {
  private final AppModule module;

  public ContextProviderFactory(AppModule module) {
    this.module = module;
  }

  public static ContextProviderFactory create(AppModule module) {
    return new ContextProviderFactory(module);
  }

  @Override
  public ContextProvider get() {
    return Preconditions.checkNotNull(
        module.provideContextProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
