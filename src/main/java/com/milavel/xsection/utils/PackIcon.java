/*
 * Maps pack ids of the form "Pack_1" to "Pack_11" to drawable resource ids, with a normal icon and
 * a shadow variant for each pack. Lookups are exact and case-sensitive, and an unknown id gives 0
 * rather than an exception.
 */
package com.milavel.xsection.utils;

import com.veldadex.xsection.R;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class PackIcon {
    public static final PackIcon INSTANCE = new PackIcon();
    /**
     * Keys here and in shadowPackIconMap must stay identical, or a pack gets one icon but not the
     * other.
     */
    private static final Map<String, Integer> packIconMap = MapsKt.mapOf(
            TuplesKt.to("Pack_1", Integer.valueOf(R.drawable.pythagoras)),
            TuplesKt.to("Pack_2", Integer.valueOf(R.drawable.euclid)),
            TuplesKt.to("Pack_3", Integer.valueOf(R.drawable.archimedes)),
            TuplesKt.to("Pack_4", Integer.valueOf(R.drawable.apollonius)),
            TuplesKt.to("Pack_5", Integer.valueOf(R.drawable.descartes)),
            TuplesKt.to("Pack_6", Integer.valueOf(R.drawable.poncelet)),
            TuplesKt.to("Pack_7", Integer.valueOf(R.drawable.gauss)),
            TuplesKt.to("Pack_8", Integer.valueOf(R.drawable.lobachevsky)),
            TuplesKt.to("Pack_9", Integer.valueOf(R.drawable.riemann)),
            TuplesKt.to("Pack_10", Integer.valueOf(R.drawable.klein)),
            TuplesKt.to("Pack_11", Integer.valueOf(R.drawable.hilbert))
    );

    /**
     * Each entry pairs with the same key in packIconMap and points to its shadow drawable.
     */
    private static final Map<String, Integer> shadowPackIconMap = MapsKt.mapOf(
            TuplesKt.to("Pack_1", Integer.valueOf(R.drawable.pythagoras_shadow)),
            TuplesKt.to("Pack_2", Integer.valueOf(R.drawable.euclid_shadow)),
            TuplesKt.to("Pack_3", Integer.valueOf(R.drawable.archimedes_shadow)),
            TuplesKt.to("Pack_4", Integer.valueOf(R.drawable.apollonius_shadow)),
            TuplesKt.to("Pack_5", Integer.valueOf(R.drawable.descartes_shadow)),
            TuplesKt.to("Pack_6", Integer.valueOf(R.drawable.poncelet_shadow)),
            TuplesKt.to("Pack_7", Integer.valueOf(R.drawable.gauss_shadow)),
            TuplesKt.to("Pack_8", Integer.valueOf(R.drawable.lobachevsky_shadow)),
            TuplesKt.to("Pack_9", Integer.valueOf(R.drawable.riemann_shadow)),
            TuplesKt.to("Pack_10", Integer.valueOf(R.drawable.klein_shadow)),
            TuplesKt.to("Pack_11", Integer.valueOf(R.drawable.hilbert_shadow))
    );

    public final int getPackIcon(String packId) {
        Intrinsics.checkParameterIsNotNull(packId, "packId");

        Integer res = packIconMap.get(packId);
        // A missing id returns 0, which is never a valid Android resource id, so callers must
        // check for it before loading a drawable.
        return res != null ? res.intValue() : 0;
    }

    public final int getShadowPackIcon(String packId) {
        Intrinsics.checkParameterIsNotNull(packId, "packId");
        Integer res = shadowPackIconMap.get(packId);
        // As with getPackIcon, an unknown id, for example "Pack_12", gives 0.
        return res != null ? res.intValue() : 0;
    }

    private PackIcon() {
    }
}
