/*
 * Four observable flags, all starting false; callers flip them through the returned shared
 * instances, so every observer of a flag sees each change.
 */
package com.milavel.xsection.managers;

import androidx.databinding.ObservableBoolean;

/**
 * Holds observable flags telling which screens are currently opened.
 */
public final class UiStateManager {
   private ObservableBoolean gameScreenOpened = new ObservableBoolean(false);
   private final ObservableBoolean levelListScreenOpened = new ObservableBoolean(false);
   private ObservableBoolean levelOpened = new ObservableBoolean(false);
   private ObservableBoolean settingScreenOpened = new ObservableBoolean(false);

   /**
    * Returns the held instance itself, so set() on it notifies bound observers without a setter.
    */
   public final ObservableBoolean getGameScreenOpened() {
      return this.gameScreenOpened;
   }

   public final ObservableBoolean getLevelListScreenOpened() {
      return this.levelListScreenOpened;
   }

   public final ObservableBoolean getLevelOpened() {
      return this.levelOpened;
   }

   public final ObservableBoolean getSettingScreenOpened() {
      return this.settingScreenOpened;
   }
}
