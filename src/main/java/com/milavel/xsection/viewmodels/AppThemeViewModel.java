/*
 * Holds the theme picker state: a lazily built list of item view models, one per theme returned by
 * the theme service, which is shared with an adapter. A click on a theme updates the items'
 * selected flags and then stores that theme as the service's current one. selectCurrentAppTheme
 * does the reverse: it sets the flags from the service's current theme without writing anything
 * back. The services arrive through the application component's inject call in the constructor,
 * and every use of themeService throws if that injection left it null.
 */
package com.milavel.xsection.viewmodels;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.adapters.AppThemeAdapter;
import com.milavel.xsection.purchase.IResourcesService;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.purchase.Theme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppThemeViewModel extends ViewModel {

    public IResourcesService resourcesService;
    public IThemeService themeService;
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppThemeViewModel.class), "appThemeItemModelList", "getAppThemeItemModelList()Ljava/util/List;"))};
    /**
     * Backs getAppThemeItemModelList: the supplier runs once, on first access, and the same list
     * is returned after that.
     */
    private final Lazy appThemeItemModelList$delegate;
    private AppThemeAdapter adapter;

    // Builds one item view model per available theme.
    class ThemeItemsSupplier extends Lambda<List<AppThemeItemViewModel>> implements Function0<List<AppThemeItemViewModel>>{

        ThemeItemsSupplier() {
            super(0);
        }

        @Override
        public List<AppThemeItemViewModel> invoke() {
            Iterable themes = AppThemeViewModel.this.getThemeService().getThemes();
            // Sizes the list to the theme count when the themes form a Collection, and otherwise
            // starts at a capacity of 10.
            Collection itemViewModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(themes, 10));
            for (Object item : themes) {
                Theme theme = (Theme) item;
                itemViewModels.add(new AppThemeItemViewModel(theme, AppThemeViewModel.this.getThemeService()));
            }
            return (List<AppThemeItemViewModel>) itemViewModels;
        }

    }

    public AppThemeViewModel() {
        this.appThemeItemModelList$delegate = LazyKt.lazy(new ThemeItemsSupplier());
        // Injection must come before the adapter line: building the adapter reads the lazy list,
        // whose supplier calls getThemeService and would throw while themeService is still null.
        XSectionApplication.getAppComponent().inject(this);
        this.adapter = new AppThemeAdapter(this, getAppThemeItemModelList());
    }

    public final void onAppThemeClick(View view, Theme theme) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(theme, "theme");
        Iterable items = getAppThemeItemModelList();
        Object found;
        Iterator iterator = items.iterator();
        // Finds the first item whose selected flag is true; found is left null when none is, and
        // the comparison below is then false for a non-null theme.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((AppThemeItemViewModel) found).getSelected().get(), true));
        AppThemeItemViewModel selectedItem = (AppThemeItemViewModel) found;
        // Clicking the theme that is already selected does nothing, so the service is not asked to
        // set the same theme again; themes are compared by reference.
        if (theme == (selectedItem != null ? selectedItem.getTheme() : null)) {
            return;
        }
        selectAppTheme(theme);
        IThemeService service = this.themeService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeService");
        }
        service.setCurrentTheme(theme);
    }

    public final AppThemeAdapter getAdapter() {
        return this.adapter;
    }

    private List<AppThemeItemViewModel> getAppThemeItemModelList() {
        Lazy delegate = this.appThemeItemModelList$delegate;
        KProperty property = $$delegatedProperties[0];
        return (List)delegate.getValue();
    }

    public final IThemeService getThemeService() {
        IThemeService service = this.themeService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeService");
        }

        return service;
    }

    public final void selectCurrentAppTheme() {
        IThemeService service = this.themeService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeService");
        }
        selectAppTheme(service.getCurrentTheme());
    }

    private final void selectAppTheme(Theme appTheme) {
        for (AppThemeItemViewModel item : getAppThemeItemModelList()) {
            // Items are matched by reference, and a flag is written only when its value differs;
            // with themes A, B and C and B chosen, only B ends up true.
            boolean selected = item.getTheme() == appTheme;
            if (!Intrinsics.areEqual(item.getSelected().get(), Boolean.valueOf(selected))) {
                item.getSelected().set(Boolean.valueOf(selected));
            }
        }
    }

}
