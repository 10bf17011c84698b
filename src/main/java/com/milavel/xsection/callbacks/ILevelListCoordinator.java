/*
 * Callback contract to open a level or tutorial, or show the unlock dialog, each by index.
 */
package com.milavel.xsection.callbacks;

public interface ILevelListCoordinator {
    void openLevel(int levelIndex);

    void openTutorial(int tutorialIndex);

    void showUnlockDialog(int levelIndex);
}
