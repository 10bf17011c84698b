/*
 * Callbacks for unlock countdown ticks, in milliseconds left, and for cheat-triggered unlocking of
 * levels.
 */
package com.milavel.xsection.managers;

public interface ILevelUnlockerListener extends IManagerListener {
   void onUnlockTimerUpdated(long millisUntilFinished);

   void onCheatUnlockLevels();
}
