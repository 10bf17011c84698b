/*
 * An app-wide setting row with a non-null key; its value may be null.
 */
package com.milavel.xsection.storages.room.entity

class ApplicationPreference(var key: String, var value: String?)
