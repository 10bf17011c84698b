/*
 * Static setters that each store one manager or handler into the matching field of a given
 * CheatHandler, so outside code can wire its dependencies one at a time. Each call simply
 * overwrites that field with the argument, and nothing here requires an order or that all seven
 * get set.
 */
package com.milavel.xsection.utils;

import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.IResetProgressHandler;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.network.ServerAddressHandler;

public final class ControlBindings {
    public static void bindResultManager(CheatHandler cheatHandler, ILevelResultManager iLevelResultManager) {
        // Writing the field directly works only because CheatHandler leaves these fields visible
        // within this package.
        cheatHandler.resultManager = iLevelResultManager;
    }

    public static void bindUnlocker(CheatHandler cheatHandler, ILevelUnlocker iLevelUnlocker) {
        cheatHandler.unlocker = iLevelUnlocker;
    }

    public static void bindPackProgressHandler(CheatHandler cheatHandler, IPackProgressManager iPackProgressManager) {
        cheatHandler.packProgressHandler = iPackProgressManager;
    }

    public static void bindResetProgressHandler(CheatHandler cheatHandler, IResetProgressHandler iResetProgressHandler) {
        cheatHandler.resetProgressHandler = iResetProgressHandler;
    }

    public static void bindUserManager(CheatHandler cheatHandler, IUserManager iUserManager) {
        cheatHandler.userManager = iUserManager;
    }

    /**
     * This setter takes the concrete LevelManager type, so it cannot receive a different
     * implementation through an interface.
     */
    public static void bindLevelManager(CheatHandler cheatHandler, LevelManager levelManager) {
        cheatHandler.levelManager = levelManager;
    }

    public static void bindServerAddressHandler(CheatHandler cheatHandler, ServerAddressHandler serverAddressHandler) {
        cheatHandler.serverAddressHandler = serverAddressHandler;
    }
}
