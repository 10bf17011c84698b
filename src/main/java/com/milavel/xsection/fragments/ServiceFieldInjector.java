package com.milavel.xsection.fragments;

import com.milavel.xsection.managers.LevelManager;

public final class ServiceFieldInjector {

    /**
     * Writes levelManager directly, replacing whatever value the fragment held before.
     */
    public static void injectService(PackListFragment instance, LevelManager service) {
        instance.levelManager = service;
    }
}
