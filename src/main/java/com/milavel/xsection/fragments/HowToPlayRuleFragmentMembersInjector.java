/*
 * Static setters fill HowToPlayRuleFragment's public service fields, one per field. Each call
 * overwrites the field and does no null check.
 */
package com.milavel.xsection.fragments;

import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.purchase.IResourcesService;

public final class HowToPlayRuleFragmentMembersInjector {
   /**
    * Any later call replaces an earlier value, and nothing stops a null from being stored.
    */
   public static void setLevelManager(HowToPlayRuleFragment fragment, LevelManager levelManager) {
      fragment.levelManager = levelManager;
   }

   public static void setLevelNavigator(HowToPlayRuleFragment fragment, LevelNavigator levelNavigator) {
      fragment.levelNavigator = levelNavigator;
   }

   public static void setResourcesService(HowToPlayRuleFragment fragment, IResourcesService resourcesService) {
      fragment.resourcesService = resourcesService;
   }
}
