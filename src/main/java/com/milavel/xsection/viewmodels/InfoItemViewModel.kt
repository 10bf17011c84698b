/*
 * An article row; articleId may be null, but the name is required.
 */
package com.milavel.xsection.viewmodels

class InfoItemViewModel(val articleId: String?, val articleName: String)
