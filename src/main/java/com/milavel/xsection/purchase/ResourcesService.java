package com.milavel.xsection.purchase;

import android.content.res.Resources;

import com.milavel.xsection.providers.ContextProvider;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * The resources service gives access to resources usually managed by the Android system. Hence why we need the
 * [ContextProvider] and access to the [Context].
 */
@Metadata(mv = {1, 1, 13},
		d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010!\n\0\n\u0002\u0010 \n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\bH\u0016J\u0012\u0010\t\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\bH\u0016J\u001c\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00060\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\b0\rH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e",
		d2 = {"Lcom/milavel/xsection/services/ResourcesService;",
				"Lcom/milavel/xsection/services/IResourcesService;", "contextProvider",
				"Lcom/milavel/xsection/injection/ContextProvider;", "(Lcom/milavel/xsection/injection/ContextProvider;)V",
				"getResourceEntryName", "", "resourceId", "", "getString", "getStringList", "", "resourceList", "",
				"app_playRelease"}
)
public final class ResourcesService implements IResourcesService {
	private final ContextProvider contextProvider;

	public ResourcesService(ContextProvider contextProvider) {
		Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
		this.contextProvider = contextProvider;
	}

	@Override
	public String getString(int resourceId) {
		try {
			String string = this.contextProvider.getContext().getString(resourceId);
			Intrinsics.checkExpressionValueIsNotNull(string, "contextProvider.context.getString(resourceId)");
			return string;
		} catch (Resources.NotFoundException e) {
			Timber.e(e);
			return "";
		}
	}

	@Override
	public List<String> getStringList(List<Integer> resourceList) {
		Intrinsics.checkParameterIsNotNull(resourceList, "resourceList");
		List<String> strings = new ArrayList<>();

		for (Integer resourceId : resourceList) {
			strings.add(this.getString(resourceId));
		}

		return strings;
	}

	@Override
	public String getResourceEntryName(int resourceId) {
		try {
			String entryName = this.contextProvider.getContext().getResources().getResourceEntryName(resourceId);
			Intrinsics.checkExpressionValueIsNotNull(entryName, "contextProvider.context.\u2026urceEntryName(resourceId)");
			return entryName;
		} catch (Resources.NotFoundException e) {
			Timber.e(e);
			return "";
		}
	}
}
