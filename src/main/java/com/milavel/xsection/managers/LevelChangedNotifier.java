/*
 * Stateless singleton callback passed to notifyListeners. It calls onLevelChanged on the listener
 * it is given and returns Unit, so one shared instance serves every level-change notification.
 */
package com.milavel.xsection.managers;

final class LevelChangedNotifier extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<LevelNavigatorListener, kotlin.Unit> {
   public static final LevelChangedNotifier instance = new LevelChangedNotifier();

   LevelChangedNotifier() {
      super(1);
   }

   @Override
   public kotlin.Unit invoke(LevelNavigatorListener listener) {
      listener.onLevelChanged();
      return kotlin.Unit.INSTANCE;
   }
}
