/*
 * Assigns a rules fragment's resources service so injection code can supply what its title lookup
 * needs.
 */
package com.milavel.xsection.fragments;

import com.milavel.xsection.purchase.IResourcesService;

public final class RulesFragmentInjector {

    public static void injectResourcesService(RulesFragment instance, IResourcesService resourcesService) {
        instance.resourcesService = resourcesService;
    }
}
