package com.milavel.xsection.utils;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\n\n\0\n\u0002\u0010\u0006\n\u0002\b\u0004\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0005", d2 = {"getColorValue", "", "startValue", "endValue", "percent", "invoke"})
final class ColorValueInterpolator extends Lambda implements Function3 {
    public static final ColorValueInterpolator INSTANCE = new ColorValueInterpolator();

    ColorValueInterpolator() {
        super(3);
    }

    // Blends the squared channel values and takes the square root of the result.
    public final double getColorValue(double startValue, double endValue, double percent) {
        return Math.floor(Math.sqrt(((1.0d - percent) * startValue * startValue) + (endValue * endValue * percent)));
    }

    @Override
    public Object invoke(Object startValue, Object endValue, Object percent) {
        return Double.valueOf(getColorValue(((Number) startValue).doubleValue(), ((Number) endValue).doubleValue(), ((Number) percent).doubleValue()));
    }
}
