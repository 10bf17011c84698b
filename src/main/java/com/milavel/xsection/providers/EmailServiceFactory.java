/*
 * Supplies an EmailService from ServiceModule on each get call. provideEmailService takes no
 * inputs and builds a new EmailService every time, so each call yields a separate instance.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.purchase.EmailService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailServiceFactory implements Factory<EmailService> {
  private final ServiceModule module;

  public EmailServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static EmailServiceFactory create(ServiceModule module) {
    return new EmailServiceFactory(module);
  }

  @Override
  public EmailService get() {
    // With ServiceModule as shown this check cannot fire, because the module returns a newly
    // constructed object rather than null.
    return Preconditions.checkNotNull(
        module.provideEmailService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
