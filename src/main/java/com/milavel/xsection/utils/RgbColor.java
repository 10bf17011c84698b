/*
 * An immutable RGB triple of plain ints. The constructor checks no range, so values outside 0 to
 * 255 are kept as given. copy returns an equal but separate object.
 */
package com.milavel.xsection.utils;

public final class RgbColor {
    private final int red;
    private final int green;
    private final int blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public RgbColor copy() {
        return new RgbColor(red, green, blue);
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }
}
