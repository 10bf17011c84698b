/*
 * Assigns a pack award fragment's navigator directly, so injection code can fill that public
 * field.
 */
package com.milavel.xsection.fragments;

import com.milavel.xsection.managers.PackAwardNavigator;

public final class PackAwardFragmentInjector {

    public static void injectPackAwardNavigator(PackAwardFragment instance, PackAwardNavigator navigator) {
        instance.packAwardNavigator = navigator;
    }
}
