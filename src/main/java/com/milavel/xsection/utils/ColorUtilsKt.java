package com.milavel.xsection.utils;

import android.graphics.Color;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\u001a$\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0001\u001a\u0016\u0010\u0007\u001a\u00020\u00012\u0006\u0010\u0005\u001a\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0001\u001a\u0016\u0010\b\u001a\u00020\u00012\u0006\u0010\u0005\u001a\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0001\u001a\u0016\u0010\t\u001a\u00020\u00012\u0006\u0010\u0005\u001a\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0001\u00a8\u0006\n", d2 = {"getColorForInt", "", "rainbowColorList", "", "Lcom/milavel/xsection/utils/SimpleColor;", "value", "maxValue", "getDarkColorForInt", "getLightColorForInt", "getSaturatedColorForInt", "app_playRelease"})
public final class ColorUtilsKt {
    public static final int getColorForInt(int value, int maxValue) {
        return interpolateRainbow(CollectionsKt.listOf(new RgbColor(49, 28, 28), new RgbColor(49, 40, 28), new RgbColor(49, 47, 28), new RgbColor(38, 49, 28), new RgbColor(28, 49, 29), new RgbColor(28, 49, 43), new RgbColor(28, 46, 49), new RgbColor(28, 40, 49), new RgbColor(28, 30, 49), new RgbColor(41, 28, 49), new RgbColor(49, 28, 47)), value, maxValue);
    }

    public static final int getLightColorForInt(int value, int maxValue) {
        return interpolateRainbow(CollectionsKt.listOf(new RgbColor(230, 219, 219), new RgbColor(229, 221, 221), new RgbColor(229, 226, 208), new RgbColor(226, 233, 220), new RgbColor(219, 231, 219), new RgbColor(218, 233, 229), new RgbColor(220, 231, 234), new RgbColor(221, 228, 233), new RgbColor(224, 225, 235), new RgbColor(230, 224, 234), new RgbColor(231, 219, 230)), value, maxValue);
    }

    public static final int getSaturatedColorForInt(int value, int maxValue) {
        return interpolateRainbow(CollectionsKt.listOf(new RgbColor(175, 10, 10), new RgbColor(174, 84, 10), new RgbColor(201, 184, 20), new RgbColor(105, 188, 29), new RgbColor(23, 181, 30), new RgbColor(25, 199, 149), new RgbColor(16, 175, 202), new RgbColor(27, 123, 194), new RgbColor(12, 30, 203), new RgbColor(119, 6, 188), new RgbColor(185, 26, 170)), value, maxValue);
    }

    public static final int interpolateRainbow(List<RgbColor> list, int value, int maxValue) {
        Intrinsics.checkParameterIsNotNull(list, "rainbowColorList");
        if (value >= maxValue) {
            return Color.BLACK;
        }
        // Position on a scale where each pair of neighbouring colors spans 100 units.
        double position = value * (100.0d * (list.size() - 1) / (maxValue - 1));
        int segment = 1;
        while (position > segment * 100.0d) {
            segment++;
        }
        RgbColor startColor = list.get(segment - 1).copy();
        RgbColor endColor = list.get(segment).copy();
        double segmentLength = 100.0d;
        double offset = (position - 1.0d) % segmentLength;
        double percent = (offset + 1.0d) / 100.0d;
        ColorValueInterpolator colorValueInterpolator = ColorValueInterpolator.INSTANCE;
        return Color.rgb((int) colorValueInterpolator.getColorValue(startColor.getRed(), endColor.getRed(), percent), (int) colorValueInterpolator.getColorValue(startColor.getGreen(), endColor.getGreen(), percent), (int) colorValueInterpolator.getColorValue(startColor.getBlue(), endColor.getBlue(), percent));
    }
}
