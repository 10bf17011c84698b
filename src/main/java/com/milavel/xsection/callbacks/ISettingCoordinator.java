/*
 * Navigation requests from the settings panel; MainCoordinator implements all five.
 */
package com.milavel.xsection.callbacks;

public interface ISettingCoordinator {
    void showAbout();

    void showGlossary();

    void showGallery();

    void close();

    void showSettings();
}
