package com.milavel.xsection.managers;

/**
 * Shared stateless instance for notifyListeners that calls onLevelChanged on each listener.
 */
final class LevelChangedNotifier extends b.f.b.k implements b.f.a.b_2<LevelNavigatorListener, b.z> {
   public static final LevelChangedNotifier instance = new LevelChangedNotifier();

   LevelChangedNotifier() {
      super(1);
   }

   @Override
   public b.z a(LevelNavigatorListener listener) {
      listener.onLevelChanged();
      return b.z.a;
   }
}
