/*
 * Process-wide switch for cheats; starts off and anything can flip it.
 */
package com.milavel.xsection.config

object CheatCodeConstants {
    var areCheatsEnabled: Boolean = false
}
