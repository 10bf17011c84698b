/*
 * Stateless singleton callback passed to notifyListeners. It calls onTheoryChanged on the listener
 * it is given and returns Unit, so one shared instance serves every theory-change notification.
 */
package com.milavel.xsection.managers;

final class TheoryChangedNotifier extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<LevelNavigatorListener, kotlin.Unit> {
   public static final TheoryChangedNotifier instance = new TheoryChangedNotifier();

   TheoryChangedNotifier() {
      super(1);
   }

   @Override
   public kotlin.Unit invoke(LevelNavigatorListener listener) {
      listener.onTheoryChanged();
      return kotlin.Unit.INSTANCE;
   }
}
