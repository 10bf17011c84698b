package com.milavel.xsection.viewmodels;

import com.milavel.xsection.purchase.EmailService;
import com.milavel.xsection.purchase.UriService;

// Sets the injected dependencies of AboutUsViewModel
public final class AboutUsViewModelInjector {
/**
 * Overloads are chosen by argument type, so a bare null argument is ambiguous and will not
 * compile.
 */
public static void setDependency(AboutUsViewModel viewModel, EmailService emailService) {
	viewModel.emailService = emailService;
}
public static void setDependency(AboutUsViewModel viewModel, UriService uriService) {
	viewModel.uriService = uriService;
}
}
