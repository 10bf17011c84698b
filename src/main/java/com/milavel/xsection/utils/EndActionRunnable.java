package com.milavel.xsection.utils;

import b.f.a.a_2;
import b.f.b.j;

/**
 * Lets a no-argument callback serve as an animator end action.
 */
@b.m(a = {1, 1, 13})
public final class EndActionRunnable implements Runnable {
    private final a_2 endAction;

    public EndActionRunnable(a_2 endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void run() {
        j.a(this.endAction.a(), "invoke(...)");
    }
}
