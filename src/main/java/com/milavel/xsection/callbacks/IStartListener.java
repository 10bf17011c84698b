/*
 * Single start-button callback; MainCoordinator answers it by pushing the level list.
 */
package com.milavel.xsection.callbacks;

public interface IStartListener {
    void onStartClick();
}
