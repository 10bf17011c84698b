package com.milavel.xsection.managers;

/**
 * Shared stateless instance for notifyListeners that calls onTheoryChanged on each listener.
 */
final class TheoryChangedNotifier extends b.f.b.k implements b.f.a.b_2<LevelNavigatorListener, b.z> {
   public static final TheoryChangedNotifier instance = new TheoryChangedNotifier();

   TheoryChangedNotifier() {
      super(1);
   }

   @Override
   public b.z a(LevelNavigatorListener listener) {
      listener.onTheoryChanged();
      return b.z.a;
   }
}
