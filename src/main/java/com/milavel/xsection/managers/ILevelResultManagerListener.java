package com.milavel.xsection.managers;

import com.milavel.xsection.storages.room.entity.LevelResult;

public interface ILevelResultManagerListener extends IManagerListener {
   void onCheatCompleteLevels();

   void onRegisterResult(LevelResult levelResult, long userId);

   /**
    * Both callbacks have empty bodies here; Java implementers can forward to these to ignore an
    * event.
    */
   public static final class DefaultImpls {
      public static void onRegisterResult(ILevelResultManagerListener listener, LevelResult levelResult, long userId) {
      }

      public static void onCheatCompleteLevels(ILevelResultManagerListener listener) {
      }
   }
}
