/*
 * Listener told when the current level or its theory changes.
 */
package com.milavel.xsection.managers;

public interface LevelNavigatorListener extends IManagerListener {
   void onLevelChanged();

   void onTheoryChanged();
}
