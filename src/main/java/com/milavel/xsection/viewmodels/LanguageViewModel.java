/*
 * Holds the language picker's state, marks one language as selected and applies a new choice. A
 * click on a different language runs selectLanguage, then onApplyClick. onApplyClick builds a
 * localized Context, reparses level and pack-award data from its resources, hands that Context to
 * the ContextProvider and restarts MainActivity. The "selected" flags on the shared item list are
 * the only record of the current choice.
 */
package com.milavel.xsection.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.milavel.xsection.MainActivity;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.adapters.LanguageAdapter;
import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.utils.LocaleUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewModel extends ViewModel {
    /**
     * Set by the app component in the constructor; onApplyClick throws if it is still null.
     */
    public ContextProvider contextProvider;
    private final Lazy languageItemModelsList$delegate;
    public LevelManager levelManager;
    private LanguageAdapter adapter;

    public final LanguageAdapter getAdapter() {
        return this.adapter;
    }

    public LanguageViewModel() {
        XSectionApplication.getAppComponent().inject(this);
        // The lazy list is read at once on the next line, so the constructor builds it, and the
        // adapter and this model share the same item instances.
        this.languageItemModelsList$delegate = LazyKt.lazy(LanguageItemsFactory.INSTANCE);
        this.adapter = new LanguageAdapter(this, getLanguageItemModelsList());
    }

    private final List<LanguageItemViewModel> getLanguageItemModelsList() {
        return (List) this.languageItemModelsList$delegate.getValue();
    }

    /**
     * Looks up the item that is selected now; if the tapped language matches it, nothing happens.
     * With no item selected, the lookup gives null, so any tap applies. For example, with "en"
     * selected, tapping "en" does nothing, while tapping "de" selects "de" and restarts the main
     * screen.
     */
    public final void onLanguageClick(View view, String language) {
        Object obj;
        Iterator it = getLanguageItemModelsList().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((LanguageItemViewModel) obj).getSelected().get(), Boolean.valueOf(true))) {
                break;
            }
        }
        LanguageItemViewModel languageItemViewModel = (LanguageItemViewModel) obj;
        if (!Intrinsics.areEqual(language, languageItemViewModel != null ? languageItemViewModel.getLanguageCode() : null)) {
            selectLanguage(language);
            onApplyClick(view);
        }
    }

    /**
     * Sets selected to true only on items whose code equals language and to false on all others,
     * writing only flags whose value differs. A code that matches no item leaves every item
     * unselected.
     */
    public final void selectLanguage(String language) {
        for (LanguageItemViewModel languageItemViewModel : getLanguageItemModelsList()) {
            boolean selected = Intrinsics.areEqual(languageItemViewModel.getLanguageCode(), language);
            if (!Intrinsics.areEqual(languageItemViewModel.getSelected().get(), Boolean.valueOf(selected))) {
                languageItemViewModel.getSelected().set(Boolean.valueOf(selected));
            }
        }
    }

    /**
     * Reloads localized level info and pack awards from the given Context's resources, so they
     * must come from the already localized Context.
     */
    private final void updateLocalizableData(Context context) {
        LevelManager levelManager = this.levelManager;
        if (levelManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelManager");
        }
        levelManager.parseLocalizableInfos(context.getResources());
        XSectionApplication.getAppComponent().getPackAwardManager().parsePackAwards(context.getResources());
    }

    /**
     * Does nothing when no item is selected or its code is null.
     */
    private final void onApplyClick(View view) {
        String languageCode;
        Object obj;
        Iterator it = getLanguageItemModelsList().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((LanguageItemViewModel) obj).getSelected().get(), Boolean.valueOf(true))) {
                break;
            }
        }
        LanguageItemViewModel languageItemViewModel = (LanguageItemViewModel) obj;
        if (languageItemViewModel != null && (languageCode = languageItemViewModel.getLanguageCode()) != null) {
            // The returned Context carries the chosen locale and feeds the data reload, the
            // provider and the Intent below.
            Context localizedContext = LocaleUtils.INSTANCE.setLanguage(languageCode, view.getContext());
            updateLocalizableData(localizedContext);
            ContextProvider contextProvider = this.contextProvider;
            if (contextProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contextProvider");
            }
            // Data is reparsed and the provider updated before the activity starts, so the new
            // screen reads localized content.
            contextProvider.setContext(localizedContext);
            Intent intent = new Intent(localizedContext, MainActivity.class);
            // If MainActivity is already in the task, the activities above it are finished rather
            // than stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            view.getContext().startActivity(intent);
        }
    }
}
