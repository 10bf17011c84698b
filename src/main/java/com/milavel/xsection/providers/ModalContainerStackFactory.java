/*
 * Gives Dagger a ModalContainerStack from ManagerProviders.provideModalContainerStack. That method
 * needs no dependencies, so only the module is stored.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.ModalContainerStack;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModalContainerStackFactory implements Factory<ModalContainerStack> {
  private final ManagerProviders module;

  public ModalContainerStackFactory(ManagerProviders module) {
    this.module = module;
  }

  public static ModalContainerStackFactory create(ManagerProviders module) {
    return new ModalContainerStackFactory(module);
  }

  @Override
  public ModalContainerStack get() {
    // The module method is unscoped, so each call yields a new stack. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideModalContainerStack(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
