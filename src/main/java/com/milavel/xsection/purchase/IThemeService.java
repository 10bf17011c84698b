/*
 * Gives screens theme access: pack colours by index, the current theme and how it is applied to
 * activities and fragment inflaters, and theme names. It also extends IManagerObservable, typed
 * with IThemeServiceListener.
 */
package com.milavel.xsection.purchase;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.milavel.xsection.managers.IManagerObservable;

import java.util.List;

public interface IThemeService extends IManagerObservable<IThemeServiceListener> {
    int getColorForPack(int packIndex);

    LayoutInflater updateFragmentInflater(Fragment fragment, LayoutInflater inflater);

    Theme getCurrentTheme();

    void applyTheme(Activity activity);

    void setCurrentTheme(Theme value);

    int getSaturatedColorForPack(int packIndex);

    String getThemeName(Theme theme);

    List<Theme> getThemes();

    int getFirstPackColor();

    int getLastPackColor();

    String getStartJSBackgroundFile();
}
