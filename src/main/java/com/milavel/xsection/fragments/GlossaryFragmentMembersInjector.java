/*
 * Writes GlossaryFragment's glossaryManager field directly from outside that class, with no null
 * check.
 */
package com.milavel.xsection.fragments;

import com.milavel.xsection.managers.GlossaryManager;

public final class GlossaryFragmentMembersInjector {
    public static void setGlossaryManager(GlossaryFragment fragment, GlossaryManager glossaryManager) {
        fragment.glossaryManager = glossaryManager;
    }
}
