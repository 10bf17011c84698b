/*
 * An unchecked error that carries only a message, so callers need not declare it.
 */
package com.milavel.xsection.purchase;

public final class ThemeNotFoundException extends RuntimeException {
    public ThemeNotFoundException(String message) {
        super(message);
    }
}
