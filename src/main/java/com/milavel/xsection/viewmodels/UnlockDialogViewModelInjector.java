/*
 * Four static setters, each writing one dependency into the matching field of an
 * UnlockDialogViewModel. productManager and resourcesService are used inside the constructor,
 * right after its inject call. levelManager and levelUnlocker are read later, by
 * setSelectedLevelId.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IProductManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.purchase.IResourcesService;

public final class UnlockDialogViewModelInjector {
public static void setLevelUnlocker(UnlockDialogViewModel unlockDialogViewModel, ILevelUnlocker levelUnlocker) {
	unlockDialogViewModel.levelUnlocker = levelUnlocker;
}
public static void setProductManager(UnlockDialogViewModel unlockDialogViewModel, IProductManager productManager) {
	unlockDialogViewModel.productManager = productManager;
}
public static void setLevelManager(UnlockDialogViewModel unlockDialogViewModel, LevelManager levelManager) {
	unlockDialogViewModel.levelManager = levelManager;
}
public static void setResourcesService(UnlockDialogViewModel unlockDialogViewModel, IResourcesService resourcesService) {
	unlockDialogViewModel.resourcesService = resourcesService;
}
}
