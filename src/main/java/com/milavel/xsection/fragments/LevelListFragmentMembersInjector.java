package com.milavel.xsection.fragments;

import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IResetProgressHandler;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelProgress;
import com.milavel.xsection.managers.UnlockedLevelManager;

/**
 * Static setters that fill LevelListFragment's service fields. They sit in the same package, so
 * those fields need at least package access. Each call overwrites the field with no null check.
 */
public final class LevelListFragmentMembersInjector {
   public static void setUnlockedLevelManager(LevelListFragment fragment, UnlockedLevelManager unlockedLevelManager) {
      fragment.unlockedLevelManager = unlockedLevelManager;
   }

   public static void setLevelResultManager(LevelListFragment fragment, ILevelResultManager levelResultManager) {
      fragment.levelResultManager = levelResultManager;
   }

   public static void setLevelUnlocker(LevelListFragment fragment, ILevelUnlocker levelUnlocker) {
      fragment.levelUnlocker = levelUnlocker;
   }

   public static void setResetProgressHandler(LevelListFragment fragment, IResetProgressHandler resetProgressHandler) {
      fragment.resetProgressHandler = resetProgressHandler;
   }

   public static void setLevelManager(LevelListFragment fragment, LevelManager levelManager) {
      fragment.levelManager = levelManager;
   }

   public static void setLevelProgress(LevelListFragment fragment, LevelProgress levelProgress) {
      fragment.levelProgress = levelProgress;
   }
}
