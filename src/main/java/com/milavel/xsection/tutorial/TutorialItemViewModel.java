/*
 * Presents one tutorial entry in a level list. It keeps the level theory, pack index and tutorial
 * index it was built with, and it reports its list type as TUTORIAL. Its title comes from the
 * theory as an observable field. Its colour is looked up from the injected theme service by pack
 * index.
 */
package com.milavel.xsection.tutorial;

import androidx.databinding.ObservableField;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.models.LevelTheory;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.viewmodels.LevelListBaseViewModel;
import com.milavel.xsection.viewmodels.LevelListType;

public final class TutorialItemViewModel extends LevelListBaseViewModel {
    /**
     * Public so the injector or the binder can assign it; it is null until the injection inside
     * the constructor runs, so getTutorialColor must not be called before then.
     */
    public IThemeService themeService;
    private final LevelTheory theory;
    private final int packIndex;
    private final int tutorialIndex;
    private final ObservableField<String> tutorialTitle;

    public final ObservableField<String> getTutorialTitle() {
        return this.tutorialTitle;
    }

    public final int getTutorialColor() {
        // Computed on each call rather than cached, so the colour follows whatever the theme
        // service returns for this pack at that moment.
        return this.themeService.getColorForPack(this.packIndex);
    }

    @Override
    public LevelListType getLevelListType() {
        return LevelListType.TUTORIAL;
    }

    public final int getTutorialIndex() {
        return this.tutorialIndex;
    }

    public TutorialItemViewModel(LevelTheory levelTheory, int packIndex, int tutorialIndex) {
        super();
        this.theory = levelTheory;
        this.packIndex = packIndex;
        this.tutorialIndex = tutorialIndex;
        // Injects themeService
        XSectionApplication.getAppComponent().inject(this);
        // The title is read once here; a later change to the theory's title does not reach the
        // field unless it is set again.
        this.tutorialTitle = new ObservableField<>(this.theory.getTitle());
    }
}
