package com.milavel.xsection.config;

public final class CheatCodeConstants {
    private static boolean areCheatsEnabled;
    public static final CheatCodeConstants INSTANCE = new CheatCodeConstants();

    private CheatCodeConstants() {}

    public final void setAreCheatsEnabled(boolean enabled) {
        areCheatsEnabled = enabled;
    }
}
