/*
 * Gives Dagger a GameControlHandler by taking an IThemeService from its provider and passing it to
 * ManagerProviders.provideGameControlHandler. The constructor and the static create method only
 * store the module and the provider. The object is built in get, once per call.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.utils.GameControlHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameControlHandlerFactory implements Factory<GameControlHandler> {
  private final ManagerProviders module;

  private final Provider<IThemeService> themeServiceProvider;

  public GameControlHandlerFactory(ManagerProviders module,
      Provider<IThemeService> themeServiceProvider) {
    this.module = module;
    this.themeServiceProvider = themeServiceProvider;
  }

  public static GameControlHandlerFactory create(ManagerProviders module,
      Provider<IThemeService> themeServiceProvider) {
    return new GameControlHandlerFactory(module, themeServiceProvider);
  }

  @Override
  public GameControlHandler get() {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGameControlHandler(themeServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
