package com.milavel.xsection.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import com.veldadex.xsection.R;
import com.milavel.xsection.config.PackConfigKt;
import com.milavel.xsection.managers.ManagerObservable;
import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.utils.ColorUtilsKt;

import java.util.List;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The theme service has the responsibility to initialize and manage current theme and the available themes.
 *
 * @constructor Injects the required services.
 * @param contextProvider Context provider, this services must have access to the application Context.
 * @param resourcesService Resources service, this service must have access the application resources.
 */
@Metadata(mv = {1, 1, 13},
		d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 12\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u00011B\u0017\b\u0007\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u000f\u001a\u00020\u000bH\u0002J\b\u0010\u001c\u001a\u00020\u001bH\u0002J\u0010\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u001eH\u0016J\b\u0010 \u001a\u00020\u001eH\u0016J\b\u0010!\u001a\u00020\u001eH\u0016J\u0010\u0010\"\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u001eH\u0016J\b\u0010#\u001a\u00020\u000bH\u0016J\u0010\u0010$\u001a\u00020\u000b2\u0006\u0010%\u001a\u00020\fH\u0016J\u0010\u0010&\u001a\u00020\u001e2\u0006\u0010%\u001a\u00020\fH\u0002J\u000e\u0010'\u001a\b\u0012\u0004\u0012\u00020\f0(H\u0016J\u0010\u0010)\u001a\u00020\u001b2\u0006\u0010*\u001a\u00020+H\u0016J\u0018\u0010,\u001a\u00020-2\u0006\u0010.\u001a\u00020/2\u0006\u00100\u001a\u00020-H\u0016R\u001a\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0\nX\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR$\u0010\u0010\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\f8V@VX\u0096\u000e\u00a2\u0006\f\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u000e\u0010\u0015\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017R\u000e\u0010\u0018\u001a\u00020\u0019X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u00062",
		d2 = {"Lcom/milavel/xsection/services/ThemeService;",
				"Lcom/milavel/xsection/managers/ManagerObservable;", "Lcom/milavel/xsection/services/IThemeServiceListener;",
				"Lcom/milavel/xsection/services/IThemeService;", "contextProvider",
				"Lcom/milavel/xsection/injection/ContextProvider;", "resourcesService",
				"Lcom/milavel/xsection/services/IResourcesService;",
				"(Lcom/milavel/xsection/injection/ContextProvider;Lcom/milavel/xsection/services/IResourcesService;)V",
				"availableThemes", "Landroid/util/ArrayMap;", "", "Lcom/milavel/xsection/services/Theme;", "getContextProvider",
				"()Lcom/milavel/xsection/injection/ContextProvider;", "value", "currentTheme", "getCurrentTheme",
				"()Lcom/milavel/xsection/services/Theme;", "setCurrentTheme", "(Lcom/milavel/xsection/services/Theme;)V",
				"currentThemeName", "getResourcesService", "()Lcom/milavel/xsection/services/IResourcesService;",
				"themePreferences", "Landroid/content/SharedPreferences;", "checkThemeName", "", "declareThemes",
				"getColorForPack", "", "packIndex", "getFirstPackColor", "getLastPackColor", "getSaturatedColorForPack",
				"getStartJSBackgroundFile", "getThemeName", "theme", "getThemeResId", "getThemes", "", "matchTheme", "activity",
				"Landroid/app/Activity;", "updateFragmentInflater", "Landroid/view/LayoutInflater;", "fragment",
				"Landroidx/fragment/app/Fragment;", "inflater", "Companion", "app_playRelease"}
)
public final class ThemeService extends ManagerObservable<IThemeServiceListener> implements IThemeService {
	private final ContextProvider contextProvider;
	private final IResourcesService resourcesService;
	private ArrayMap<String, Theme> availableThemes;
	private String currentThemeName;
	private SharedPreferences themePreferences;
	public static final ThemeService.Companion companion = new ThemeService.Companion((DefaultConstructorMarker) null);

	private final void checkThemeName(String themeName) {
		if(this.availableThemes == null) {
			Intrinsics.throwUninitializedPropertyAccessException("availableThemes");
		}

		if(this.availableThemes.get(themeName) == null) {
			throw new ThemeNotFoundException("Theme " + themeName + " does not exist");
		}
	}

	private final int getThemeResId(Theme theme) {
		int stringResId;
		switch (theme) {
			case Dark:
				stringResId = R.string.button_dark_theme;
				break;
			case Light:
				stringResId = R.string.button_light_theme;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		return stringResId;
	}

	private final void initThemes() {
		Theme[] declaredThemes = Theme.values();
		ArrayMap<String, Theme> newAvailableThemes = new ArrayMap<>(declaredThemes.length);

		for (Theme theme : declaredThemes) {
			newAvailableThemes.put(this.resourcesService.getResourceEntryName(theme.getStyleResId()), theme);
		}

		this.availableThemes = newAvailableThemes;
		SharedPreferences preferences = this.contextProvider.getContext()
				.getSharedPreferences("THEME_PREFS", Context.MODE_PRIVATE);
		Intrinsics.checkExpressionValueIsNotNull(preferences, "contextProvider.context.\u2026FS, Context.MODE_PRIVATE)");
		this.themePreferences = preferences;
		SharedPreferences storedPreferences = this.themePreferences;

		if(storedPreferences == null) {
			Intrinsics.throwUninitializedPropertyAccessException("themePreferences");
		}

		String themeNamePref = storedPreferences.getString("CURRENT_THEME_KEY", null);
		this.currentThemeName = themeNamePref != null ? themeNamePref : this.resourcesService
				.getResourceEntryName(declaredThemes[0].getStyleResId());
	}

	@Override
	public int getColorForPack(int packIndex) {
		int color;
		switch(getCurrentTheme()) {
		case Dark:
			color = ColorUtilsKt.getColorForInt(packIndex, PackConfigKt.getPackCount());
			break;
		case Light:
			color = ColorUtilsKt.getLightColorForInt(packIndex, PackConfigKt.getPackCount());
			break;
		default:
			throw new NoWhenBranchMatchedException();
		}

		return color;
	}

	@Override
	public LayoutInflater updateFragmentInflater(Fragment fragment, LayoutInflater inflater) {
		Intrinsics.checkParameterIsNotNull(fragment, "fragment");
		Intrinsics.checkParameterIsNotNull(inflater, "inflater");
		ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(fragment.getContext(),
				this.getCurrentTheme().getStyleResId());
		LayoutInflater themedInflater = inflater.cloneInContext(contextThemeWrapper);
		Intrinsics.checkExpressionValueIsNotNull(themedInflater, "inflater.cloneInContext(contextThemeWrapper)");
		return themedInflater;
	}

	@Override
	public Theme getCurrentTheme() {
		if (this.availableThemes == null) {
			Intrinsics.throwUninitializedPropertyAccessException("availableThemes");
		}

		if (this.currentThemeName == null) {
			Intrinsics.throwUninitializedPropertyAccessException("currentThemeName");
		}

		Theme theme = this.availableThemes.get(this.currentThemeName);
		if (theme == null) {
			theme = Theme.Dark;
		}

		return theme;
	}

	@Override
	public void applyTheme(Activity activity) {
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		ArrayMap<String, Theme> themes = this.availableThemes;
		if (themes == null) {
			Intrinsics.throwUninitializedPropertyAccessException("availableThemes");
		}

		String themeName = this.currentThemeName;
		if (themeName == null) {
			Intrinsics.throwUninitializedPropertyAccessException("currentThemeName");
		}

		Theme theme = themes.get(themeName);
		if (theme == null) {
			themes = this.availableThemes;
			if (themes == null) {
				Intrinsics.throwUninitializedPropertyAccessException("availableThemes");
			}

			theme = themes.valueAt(0);
		}

		activity.setTheme(theme.getStyleResId());
	}

	@Override
	public void setCurrentTheme(Theme value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		String themeName = this.resourcesService.getResourceEntryName(value.getStyleResId());
		this.checkThemeName(themeName);
		String previousThemeName = this.currentThemeName;

		if(previousThemeName == null) {
			Intrinsics.throwUninitializedPropertyAccessException("currentThemeName");
		}

		if(!Intrinsics.areEqual(previousThemeName, themeName)) {
			this.currentThemeName = themeName;
			SharedPreferences preferences = this.themePreferences;

			if(preferences == null) {
				Intrinsics.throwUninitializedPropertyAccessException("themePreferences");
			}

			preferences.edit().putString("CURRENT_THEME_KEY", themeName).apply();
			this.notifyListeners(ThemeRefresher.instance);
		}
	}

	@Override
	public int getSaturatedColorForPack(int packIndex) {
		return ColorUtilsKt.getSaturatedColorForInt(packIndex, PackConfigKt.getPackCount());
	}

	@Override
	public String getThemeName(Theme theme) {
		Intrinsics.checkParameterIsNotNull(theme, "theme");
		int resId = this.getThemeResId(theme);
		return this.resourcesService.getString(resId);
	}

	@Override
	public List<Theme> getThemes() {
		return ArraysKt.toList(Theme.values());
	}

	@Override
	public int getFirstPackColor() {
		return this.getColorForPack(0);
	}

	@Override
	public int getLastPackColor() {
		return this.getColorForPack(PackConfigKt.getPackCount() - 1);
	}

	@Override
	public String getStartJSBackgroundFile() {
		String backgroundFile;

		switch(this.getCurrentTheme()) {
		case Light:
			backgroundFile = "file:///android_asset/background/index_light_theme.html";
			break;
		case Dark:
			backgroundFile = "file:///android_asset/background/index.html";
			break;
		default:
			throw new NoWhenBranchMatchedException();
		}

		return backgroundFile;
	}

	public ThemeService(ContextProvider contextProvider,
			IResourcesService resourcesService) {
		super();
		Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
		Intrinsics.checkParameterIsNotNull(resourcesService, "resourcesService");
		this.contextProvider = contextProvider;
		this.resourcesService = resourcesService;
		this.initThemes();
	}

	@Metadata(mv = {1, 1, 13},
			d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\b",
			d2 = {"Lcom/milavel/xsection/services/ThemeService$Companion;",
					"", "()V", "CURRENT_THEME_KEY", "", "DARK_THEME_HTML_FILE", "LIGHT_THEME_HTML_FILE", "THEME_PREFS",
					"app_playRelease"}
	)
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
