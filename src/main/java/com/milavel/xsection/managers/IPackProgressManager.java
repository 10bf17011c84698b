/*
 * Operations that refill, update and complete the progress of packs.
 */
package com.milavel.xsection.managers;

public interface IPackProgressManager {
   void refillProgresses();

   void updateCurrentProgresses();

   void updateFixedProgresses();

   void completeAllPacks();
}
