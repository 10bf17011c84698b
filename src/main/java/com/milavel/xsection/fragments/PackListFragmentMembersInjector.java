/*
 * Assigns a pack list fragment's level manager directly, letting injection code fill that field.
 */
package com.milavel.xsection.fragments;

import com.milavel.xsection.managers.LevelManager;

public final class PackListFragmentMembersInjector {

    public static void setLevelManager(PackListFragment fragment, LevelManager levelManager) {
        fragment.levelManager = levelManager;
    }
}
