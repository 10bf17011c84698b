/*
 * Chooses the app's UI language, stores it in default shared preferences under
 * "SELECTED_LANGUAGE", and returns a Context whose resources use it. onAttach works out the system
 * language, falling back to "en" when it is unsupported, and uses that only as the default when
 * reading the stored choice. setLanguage then saves that choice and applies it through a new
 * configuration context on API 24+ or by updating the existing resources in place on older
 * releases. Both paths also change the process-wide default Locale, which getCurrentLocale later
 * reads as its own fallback.
 */
package com.milavel.xsection.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import com.veldadex.xsection.R;
import com.milavel.xsection.XSectionApplication;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleUtils {
    public static final LocaleUtils INSTANCE = new LocaleUtils();

    /**
     * Because setLanguage persists again, every call writes the stored value back, even when it
     * came from the default.
     */
    private final Context applyPersistedLanguage(Context context, String defaultLanguage) {
        String persistedData = getPersistedData(context, defaultLanguage);

        return setLanguage(persistedData, context);
    }

    private final String getSystemLanguageOrDefault() {
        // Resources.getSystem reflects the device setting rather than any app override; on API 24+
        // only the first preferred locale is considered.
        Locale locale = (Build.VERSION.SDK_INT >= 24) ? Resources.getSystem().getConfiguration().getLocales().get(0) :
                Resources.getSystem().getConfiguration().locale;
        String language = locale.getLanguage();
        // For example, a device set to "de" yields "en", while one set to "ru" yields "ru".
        String selectedLanguage = getLanguages().contains(language) ? language : "en";
        Intrinsics.checkExpressionValueIsNotNull(selectedLanguage, "locale");
        return selectedLanguage;
    }

    private static final String getPersistedData(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The default is returned only when the key is absent, so a stored choice always wins over
        // the system language.
        String string = preferences.getString("SELECTED_LANGUAGE", defaultLanguage);
        if (string == null) {
            Intrinsics.throwNpe();
        }

        return string;
    }

    private static final int getLanguageResId(String locale) {
        // 3241 and 3651 are the hash codes of "en" and "ru"
        int hashCode = locale.hashCode();
        if (hashCode != 3241) {
            // The equals check matters because a different string that happens to share the hash
            // code still reaches the exception instead of being treated as "ru".
            if (hashCode != 3651 || !locale.equals("ru")) {
                throw new IllegalArgumentException("Unsupported language: " + locale);
            }
            return R.string.russian;
        } else if (locale.equals("en")) {
            return R.string.english;
        } else {
            throw new IllegalArgumentException("Unsupported language: " + locale);
        }
    }

    private final String getLocalizedLanguageName(Context context, String locale) {
        // The name is resolved in the given context's current locale, so "ru" shows in whatever
        // language the UI is already using, unlike getLanguageName.
        String string = context.getString(getLanguageResId(locale));
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(getLanguageResId(locale))");
        return string;
    }

    private final void persist(Context context, String locale) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("SELECTED_LANGUAGE", locale);
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value for an immediate getString.
        edit.apply();
    }

    @TargetApi(24)
    private final Context updateResources(Context context, String locale) {
        Locale myLocale = new Locale(locale);
        // Changing the JVM default here is what getCurrentLocale later falls back to.
        Locale.setDefault(myLocale);
        Resources res = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(res, "context.resources");
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        conf.setLayoutDirection(myLocale);
        // The returned context carries the new locale, so the caller must use it and not the
        // original context for localized resources.
        Context ctx = context.createConfigurationContext(conf);
        Intrinsics.checkExpressionValueIsNotNull(ctx, "context.createConfigurationContext(configuration)");
        return ctx;
    }

    private final Context updateResourcesLegacy(Context context, String locale) {
        Locale myLocale = new Locale(locale);
        Locale.setDefault(myLocale);
        Resources res = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(res, "resources");
        Configuration config = res.getConfiguration();
        config.locale = myLocale;
        // The locale is pushed into the existing Resources, so the same context is returned and is
        // already updated.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context;
    }

    private LocaleUtils() {
    }

    public final Context onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The system language is only a fallback for when no language has been stored yet.
        String systemLanguage = getSystemLanguageOrDefault();
        return applyPersistedLanguage(context, systemLanguage);
    }

    public final Context setLanguage(String language, Context context) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The choice is saved before the resources are changed, so the next onAttach restores it.
        persist(context, language);
        return Build.VERSION.SDK_INT >= 24 ? updateResources(context, language) : updateResourcesLegacy(context,
                language);
    }

    public static final String getLanguageName(String language) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        int languageResId = getLanguageResId(language);
        Resources resources = XSectionApplication.Companion.getAppComponent().getContextProvider().getContext()
                .getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "appComponent.contextProvider.context.resources");
        // The copy constructor keeps the application's own configuration untouched while the name
        // is looked up in the target language itself, for example "ru" read from Russian
        // resources.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(language));
        Context context = XSectionApplication.Companion.getAppComponent().getContextProvider().getContext()
                .createConfigurationContext(configuration);
        Intrinsics.checkExpressionValueIsNotNull(context, "appComponent.contextProv…ionContext(configuration)");
        String string = context.getResources().getString(languageResId);
        Intrinsics.checkExpressionValueIsNotNull(string, "appComponent.contextProv…esources.getString(resId)");
        return string;
    }

    /**
     * Every entry here needs a case in getLanguageResId, or getLanguageName and getLanguageHint
     * will throw.
     */
    public static final List<String> getLanguages() {
        return CollectionsKt.listOf("en", "ru");
    }

    public static final String getCurrentLocale(Context context) {
        String deviceLocale = Locale.getDefault().getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(deviceLocale, "Locale.getDefault().language");

        // The fallback is the process default language; after any setLanguage call this equals the
        // chosen language.
        return getPersistedData(context, deviceLocale);
    }

    public final String getLanguageHint(String locale) {
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        // Unlike getLanguageName, this renders the name in the application context's current
        // locale.
        return getLocalizedLanguageName(XSectionApplication.Companion.getAppComponent().getContextProvider()
                .getContext(), locale);
    }
}
