package com.milavel.xsection.fragments;

import com.milavel.xsection.managers.GlossaryManager;

public final class FragmentBinder {
    /**
     * Writes glossaryManager directly into the fragment's field, with no null check.
     */
    public static void setMainCoordinator(GlossaryFragment fragment, GlossaryManager glossaryManager) {
        fragment.glossaryManager = glossaryManager;
    }
}
