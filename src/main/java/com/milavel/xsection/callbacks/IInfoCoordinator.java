/*
 * Callback contract with two navigation requests: open the glossary or the rules.
 */
package com.milavel.xsection.callbacks;

public interface IInfoCoordinator {
    void openGlossary();

    void openRules();
}
