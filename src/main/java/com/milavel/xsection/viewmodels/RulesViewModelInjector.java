/*
 * Static setter that writes a resources service into a RulesViewModel's field, which its lazy rule
 * list reads.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.purchase.IResourcesService;

public final class RulesViewModelInjector {
public static void setResourcesService(RulesViewModel rulesViewModel, IResourcesService resourcesService) {
	rulesViewModel.resourcesService = resourcesService;
}
}
