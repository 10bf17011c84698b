/*
 * A rules list row that holds only its title text.
 */
package com.milavel.xsection.viewmodels

class RulesItemViewModel(val title: String)
