/*
 * Gives Dagger a PackAwardNavigator from ManagerProviders.providePackAwardNavigator. That method
 * takes no arguments, so the factory stores only the module.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.PackAwardNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackAwardNavigatorFactory implements Factory<PackAwardNavigator> {
  private final ManagerProviders module;

  public PackAwardNavigatorFactory(ManagerProviders module) {
    this.module = module;
  }

  public static PackAwardNavigatorFactory create(ManagerProviders module) {
    return new PackAwardNavigatorFactory(module);
  }

  @Override
  public PackAwardNavigator get() {
    // Every call returns a new navigator. If the module returned null, NullPointerException is
    // thrown here.
    return Preconditions.checkNotNull(module.providePackAwardNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
