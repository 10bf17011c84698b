/*
 * Static setters that write AboutUsViewModel's two injected fields directly. Java can do this
 * because a Kotlin lateinit property exposes its backing field with the setter's visibility.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.purchase.EmailService;
import com.milavel.xsection.purchase.UriService;

// Sets the injected dependencies of AboutUsViewModel
public final class AboutUsViewModelInjector {
public static void setEmailService(AboutUsViewModel viewModel, EmailService emailService) {
	viewModel.emailService = emailService;
}
public static void setUriService(AboutUsViewModel viewModel, UriService uriService) {
	viewModel.uriService = uriService;
}
}
