/*
 * Empty marker interface: it declares no methods, so implementers provide nothing.
 */
package com.milavel.xsection.callbacks;

public interface IAboutUsCoordinator {
}
