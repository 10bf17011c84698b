/*
 * Checks the component's theme service. The default theme is Dark, and its listener fires only on
 * a real change. The theme name and background file follow the theme. A newly constructed
 * ThemeService on the same context reads back the last choice, as the app would at its next start.
 */
package com.milavel.xsection.purchase;

import static org.junit.Assert.assertEquals;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.providers.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The theme switch through the app's ThemeService, and the choice kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeServiceTest {
    @Test
    public void switchNotifiesOnChangeOnlyAndPersistsForTheNextStart() {
        IThemeService themes = XSectionApplication.getAppComponent().getThemeService();
        ContextProvider context = XSectionApplication.getAppComponent().getContextProvider();
        // A one-element array, so the lambda can increment a counter from the enclosing method.
        int[] changes = new int[1];
        themes.registerListener(() -> changes[0]++);
        assertEquals(Theme.Dark, themes.getCurrentTheme());

        themes.setCurrentTheme(Theme.Light);
        themes.setCurrentTheme(Theme.Light);
        // Setting Light twice notifies once, because the second call changes nothing.
        assertEquals(1, changes[0]);
        assertEquals("Light", themes.getThemeName(themes.getCurrentTheme()));
        assertEquals("file:///android_asset/background/index_light_theme.html", themes.getStartJSBackgroundFile());
        // A new instance has no in-memory state, so reading Light here shows the choice was
        // stored.
        assertEquals(Theme.Light, new ThemeService(context, new ResourcesService(context)).getCurrentTheme());

        themes.setCurrentTheme(Theme.Dark);
        assertEquals(2, changes[0]);
        assertEquals(Theme.Dark, new ThemeService(context, new ResourcesService(context)).getCurrentTheme());
    }
}
