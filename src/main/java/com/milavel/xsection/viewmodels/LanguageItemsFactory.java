/*
 * Builds the list of language rows for the language picker by wrapping each code from
 * LocaleUtils.getLanguages() in a LanguageItemViewModel, in the order the iterable yields them.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LanguageItemsFactory extends Lambda<List<LanguageItemViewModel>> implements Function0<List<LanguageItemViewModel>> {
    /**
     * Shared stateless instance, passed to LazyKt.lazy by LanguageViewModel.
     */
    public static final LanguageItemsFactory INSTANCE = new LanguageItemsFactory();

    LanguageItemsFactory() {
        super(0);
    }

    @Override
    public final List<LanguageItemViewModel> invoke() {
        Iterable<String> iterable = LocaleUtils.getLanguages();
        // Presizes to the iterable's size when it is a Collection, otherwise to 10.
        Collection<LanguageItemViewModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String language : iterable) {
            arrayList.add(new LanguageItemViewModel(language));
        }
        return (List<LanguageItemViewModel>) arrayList;
    }
}
