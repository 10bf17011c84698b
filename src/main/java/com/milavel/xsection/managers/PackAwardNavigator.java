package com.milavel.xsection.managers;

/**
 * Remembers which pack's award the pack award page shows.
 */
public final class PackAwardNavigator {
   private String packAwardId;

   public final String getPackAwardId() {
      return packAwardId;
   }

   public final void setPackAwardId(String packAwardId) {
      this.packAwardId = packAwardId;
   }
}
