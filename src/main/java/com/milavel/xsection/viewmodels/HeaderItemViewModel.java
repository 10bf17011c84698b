/*
 * Header row of the level list for one pack, reporting the header type, the pack's name and id,
 * its colours from the theme service and a solved-levels progress ratio. The level counts are set
 * from outside after construction, while the theme service is injected in the constructor.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.stickyheader.IStickyHeaderData;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItemViewModel extends LevelListBaseViewModel implements IStickyHeaderData {
    private final String packId;
    private final int packIndex;
    /**
     * Both counts start at 0 until their setters run, and getProgress depends on them.
     */
    private int numberOfLevels;
    private int numberOfResolvedLevels;
    private String packName;

    public IThemeService themeService;

    public final void setNumberOfResolvedLevels(int numberOfResolvedLevels) {
        this.numberOfResolvedLevels = numberOfResolvedLevels;
    }

    public final int getNumberOfResolvedLevels() {
        return numberOfResolvedLevels;
    }

    public final void setNumberOfLevels(int numberOfLevels) {
        this.numberOfLevels = numberOfLevels;
    }

    public final int getNumberOfLevels() {
        return numberOfLevels;
    }


    @Override
    public LevelListType getLevelListType() {
        return LevelListType.HEADER;
    }

    public final int getLevelColor() {
        IThemeService service = this.themeService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeService");
        }
        return service.getColorForPack(packIndex);
    }

    /**
     * Uses float division, so 3 solved of 12 gives 0.25; while numberOfLevels is still 0 the
     * result is NaN or Infinity rather than an exception.
     */
    public final float getProgress() {
        return (float)this.numberOfResolvedLevels / (float)this.numberOfLevels;
    }

    /**
     * Returns the colour of the preceding pack, so pack 3 gets pack 2's colour; the first pack has
     * no predecessor and reuses colour 0, its own.
     */
    public final int getPrevLevelColor() {
        IThemeService service;
        int colorIndex;
        if (this.packIndex == 0) {
            service = this.themeService;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themeService");
            }
            colorIndex = 0;
        } else {
            service = this.themeService;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themeService");
            }
            colorIndex = this.packIndex - 1;
        }
        return service.getColorForPack(colorIndex);
    }

    public final String getPackId() {
        return this.packId;
    }

    public final String getPackName() {
        return this.packName;
    }


    public HeaderItemViewModel(final String packId, int packIndex, String packName) {
        Intrinsics.checkParameterIsNotNull(packId, "packId");
        Intrinsics.checkParameterIsNotNull(packName, "packName");
        this.packId = packId;
        this.packIndex = packIndex;
        this.packName = packName;
        // Injection runs last, after the fields are set, and fills themeService, which the colour
        // getters need.
        XSectionApplication.getAppComponent().inject(this);
    }
}
