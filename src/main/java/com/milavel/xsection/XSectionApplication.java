package com.milavel.xsection;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.veldadex.coregeom.wrapper.GMGameControl;
import com.veldadex.xsection.R;
import com.milavel.xsection.providers.AppComponent;
import com.milavel.xsection.providers.AppModule;
import com.milavel.xsection.providers.DaggerAppComponent;
import com.milavel.xsection.utils.GameControlHandler;
import com.milavel.xsection.utils.LocaleUtils;
import com.milavel.xsection.utils.Logger;

/**
 * XSectionApplication is the main application class
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0014J\b\u0010\u0014\u001a\u00020\u0011H\u0002J\b\u0010\u0015\u001a\u00020\u0011H\u0016R$\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0004@BX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001a\u0010\n\u001a\u00020\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0017", d2 = {"Lcom/milavel/xsection/XSectionApplication;", "Landroidx/multidex/MultiDexApplication;", "()V", "<set-?>", "Lcom/veldadex/coregeom/wrapper/GMGameControl;", "gameControl", "getGameControl", "()Lcom/veldadex/coregeom/wrapper/GMGameControl;", "setGameControl", "(Lcom/veldadex/coregeom/wrapper/GMGameControl;)V", "wasActivityAlreadyLaunched", "", "getWasActivityAlreadyLaunched", "()Z", "setWasActivityAlreadyLaunched", "(Z)V", "attachBaseContext", "", "baseContext", "Landroid/content/Context;", "initGameControl", "onCreate", "Companion", "app_playRelease"})
public final class XSectionApplication extends androidx.multidex.MultiDexApplication {
  public static AppComponent appComponent;

  private GMGameControl gameControl;

  private boolean wasActivityAlreadyLaunched;

  public static final Companion Companion = new Companion(null);

  /**
   * Returns the dependency injection component of the application
   */
  public static final AppComponent getAppComponent() {
    AppComponent appComponent = XSectionApplication.appComponent;
    if (appComponent == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appComponent");
    }
    return appComponent;
  }

  /**
   * Creates the game control, with a larger scale on tablets
   */
  private final void initGameControl() {
    final GMGameControl gameControl = GMGameControl.create(1.0, 1.0, getResources().getBoolean(R.bool.isTablet) ? 0.65 : 0.6);
    Intrinsics.checkExpressionValueIsNotNull(gameControl, "GMGameControl.create(1.0, 1.0, scale)");
    this.gameControl = gameControl;
  }

  public final GMGameControl getGameControl() {
    GMGameControl gameControl = this.gameControl;
    if (gameControl == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gameControl");
    }
    return gameControl;
  }

  public final void setWasActivityAlreadyLaunched(boolean wasActivityAlreadyLaunched) {
    this.wasActivityAlreadyLaunched = wasActivityAlreadyLaunched;
  }

  @Override
  protected void attachBaseContext(Context baseContext) {
    super.attachBaseContext(baseContext != null ? LocaleUtils.INSTANCE.onAttach(baseContext) : baseContext);
  }

  public final boolean getWasActivityAlreadyLaunched() {
    return this.wasActivityAlreadyLaunched;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    AppComponent component = DaggerAppComponent.builder()
        .appModule(new AppModule(this))
        .build();
    Intrinsics.checkExpressionValueIsNotNull(component, "DaggerAppComponent\n     \u2026\n                .build()");
    XSectionApplication.appComponent = component;
    Logger.INSTANCE.init();
    component.getUserManager();
    component.getLevelResultManager();
    component.getUnlockedLevelManager();
    component.getLevelUnlocker();
    component.getLastPlayedHandler();
    component.getThemeService();
    component.getPackAwardManager();
    initGameControl();
    GameControlHandler gameControlHandler = component.getGameControlHandler();
    GMGameControl gameControl = this.gameControl;
    if (gameControl == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gameControl");
    }
    gameControlHandler.setGameControl(gameControl);
  }

  public XSectionApplication() {
    System.loadLibrary("c++_shared");
    System.loadLibrary("coregeom");
  }

  @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\t", d2 = {"Lcom/milavel/xsection/XSectionApplication$Companion;", "", "()V", "appComponent", "Lcom/milavel/xsection/injection/AppComponent;", "getAppComponent", "()Lcom/milavel/xsection/injection/AppComponent;", "setAppComponent", "(Lcom/milavel/xsection/injection/AppComponent;)V", "app_playRelease"})
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * @see XSectionApplication#getAppComponent()
     */
    public final AppComponent getAppComponent() {
      return XSectionApplication.getAppComponent();
    }

  }
}
