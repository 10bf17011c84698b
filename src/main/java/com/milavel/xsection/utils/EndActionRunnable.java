/*
 * Wraps a Kotlin no-argument function as a Runnable, for APIs such as view animators that take a
 * Runnable.
 */
package com.milavel.xsection.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(mv = {1, 1, 13})
public final class EndActionRunnable implements Runnable {
    private final Function0 endAction;

    public EndActionRunnable(Function0 endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void run() {
        // The result is discarded after a null check, which throws on a null return.
        Intrinsics.checkExpressionValueIsNotNull(this.endAction.invoke(), "invoke(...)");
    }
}
