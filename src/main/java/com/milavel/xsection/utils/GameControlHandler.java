package com.milavel.xsection.utils;

import com.veldadex.coregeom.wrapper.GMGameControl;
import com.veldadex.coregeom.wrapper.RenderStyle;
import com.milavel.xsection.purchase.IThemeService;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;

@Metadata(mv = {1, 1, 13}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\b\u001a\u00020\tJ\u0010\u0010\r\u001a\u00020\f2\b\b\u0002\u0010\u000e\u001a\u00020\u000fR\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/milavel/xsection/utils/GameControlHandler;", "", "themeService", "Lcom/milavel/xsection/services/IThemeService;", "(Lcom/milavel/xsection/services/IThemeService;)V", "darkStylePaths", "", "", "gameControl", "Lcom/veldadex/coregeom/wrapper/GMGameControl;", "lightStylePaths", "setGameControl", "", "updateGameStyle", "packIndex", "", "app_playRelease"})
public final class GameControlHandler {
    private GMGameControl gameControl;
    private final List<String> lightStylePaths = CollectionsKt.listOf("res/raw/figure_styles01.xml", "res/raw/figure_styles02.xml", "res/raw/figure_styles03.xml", "res/raw/figure_styles04.xml", "res/raw/figure_styles05.xml", "res/raw/figure_styles06.xml", "res/raw/figure_styles07.xml", "res/raw/figure_styles08.xml", "res/raw/figure_styles09.xml", "res/raw/figure_styles10.xml", "res/raw/figure_styles11.xml");
    private final List<String> darkStylePaths = CollectionsKt.listOf("res/raw/figure_styles01_night.xml", "res/raw/figure_styles02_night.xml", "res/raw/figure_styles03_night.xml", "res/raw/figure_styles04_night.xml", "res/raw/figure_styles05_night.xml", "res/raw/figure_styles06_night.xml", "res/raw/figure_styles07_night.xml", "res/raw/figure_styles08_night.xml", "res/raw/figure_styles09_night.xml", "res/raw/figure_styles10_night.xml", "res/raw/figure_styles11_night.xml");
    private final IThemeService themeService;

    public GameControlHandler(IThemeService iThemeService) {
        Intrinsics.checkParameterIsNotNull(iThemeService, "themeService");
        this.themeService = iThemeService;
    }

    public final void updateGameStyle(int packIndex) {
        String stylePath;
        String styleContent;
        switch (this.themeService.getCurrentTheme()) {
            case Light:
                if (packIndex == -1) {
                    stylePath = "res/raw/figure_styles.xml";
                } else {
                    stylePath = this.lightStylePaths.get(packIndex);
                }
                styleContent = IOUtils.Companion.readFile(stylePath);
                if (this.gameControl != null) {
                    this.gameControl.setStyleFile(styleContent, RenderStyle.STANDARD);
                }
                if (this.gameControl != null) {
                    this.gameControl.setStyleFile(styleContent, RenderStyle.NIGHT_MODE);
                }
                if (this.gameControl != null) {
                    this.gameControl.setStyleFile(styleContent, RenderStyle.EXPLORE_MODE);
                    return;
                }
                return;
            case Dark:
                if (packIndex == -1) {
                    stylePath = "res/raw/figure_styles_night.xml";
                } else {
                    stylePath = this.darkStylePaths.get(packIndex);
                }
                styleContent = IOUtils.Companion.readFile(stylePath);
                if (this.gameControl != null) {
                    this.gameControl.setStyleFile(styleContent, RenderStyle.STANDARD);
                }
                if (this.gameControl != null) {
                    this.gameControl.setStyleFile(styleContent, RenderStyle.NIGHT_MODE);
                }
                if (this.gameControl != null) {
                    this.gameControl.setStyleFile(styleContent, RenderStyle.EXPLORE_MODE);
                    return;
                }
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void setGameControl(GMGameControl gameControl) {
        Intrinsics.checkParameterIsNotNull(gameControl, "gameControl");
        this.gameControl = gameControl;
        updateGameStyle(-1);
    }
}
