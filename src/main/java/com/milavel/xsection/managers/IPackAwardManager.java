/*
 * Parses pack awards from resources and looks them up by pack id.
 */
package com.milavel.xsection.managers;

import android.content.res.Resources;

import com.milavel.xsection.models.PackAward;

public interface IPackAwardManager {
   PackAward getPackAward(String packId);

   void parsePackAwards(Resources res);
}
