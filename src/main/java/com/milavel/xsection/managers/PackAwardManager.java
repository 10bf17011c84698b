package com.milavel.xsection.managers;

import android.content.res.Resources;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.milavel.xsection.models.PackAward;
import com.milavel.xsection.parsers.PackAwardsParser;
import com.milavel.xsection.providers.ContextProvider;

import java.util.Map;

@Metadata(mv = {1, 1, 13}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\n\u001a\u00020\u0007H\u0016J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016R\u001a\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/milavel/xsection/managers/PackAwardManager;", "Lcom/milavel/xsection/managers/IPackAwardManager;", "contextProvider", "Lcom/milavel/xsection/injection/ContextProvider;", "(Lcom/milavel/xsection/injection/ContextProvider;)V", "packsAwards", "", "", "Lcom/milavel/xsection/models/PackAward;", "getPackAward", "packId", "parsePackAwards", "", "res", "Landroid/content/res/Resources;", "app_playRelease"})
public final class PackAwardManager implements IPackAwardManager {
    private Map<String, PackAward> packsAwards = MapsKt.emptyMap();

    public PackAwardManager(ContextProvider contextProvider) {
        Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
        Resources resources = contextProvider.getContext().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "contextProvider.context.resources");
        parsePackAwards(resources);
    }

    @Override
    public PackAward getPackAward(String packId) {
        Intrinsics.checkParameterIsNotNull(packId, "packId");
        return this.packsAwards.get(packId);
    }

    @Override
    public void parsePackAwards(Resources res) {
        Intrinsics.checkParameterIsNotNull(res, "res");
        this.packsAwards = PackAwardsParser.parsePacksAwards(res);
    }
}
