/*
 * Empty marker type that the manager listener interfaces extend.
 */
package com.milavel.xsection.managers;

public interface IManagerListener {
}
