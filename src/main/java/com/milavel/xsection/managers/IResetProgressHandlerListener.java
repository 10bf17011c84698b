/*
 * Callback fired after progress is reset, given the affected user id.
 */
package com.milavel.xsection.managers;

public interface IResetProgressHandlerListener extends IManagerListener {
   void onProgressReset(long userId);
}
