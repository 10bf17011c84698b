/*
 * Binds the about-us buttons to EmailService and UriService. Each handler passes the clicked view
 * on, so the service can find an activity to start from. Both services are requested through the
 * app component's inject call in init, before any click.
 */
package com.milavel.xsection.viewmodels

import android.view.View
import androidx.lifecycle.ViewModel
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.callbacks.IAboutUsCoordinator
import com.milavel.xsection.purchase.EmailService
import com.milavel.xsection.purchase.UriService
import javax.inject.Inject

/**
 * The about-us page: contact by email and the app's links.
 */
class AboutUsViewModel : ViewModel() {
    @Inject
    lateinit var emailService: EmailService

    @Inject
    lateinit var uriService: UriService

    private var coordinator: IAboutUsCoordinator? = null

    init {
        XSectionApplication.getAppComponent().inject(this)
    }

    fun setCoordinator(coordinator: IAboutUsCoordinator) {
        this.coordinator = coordinator
    }

    /**
     * Opens the rate_app_url resource through UriService; if the view has no activity, nothing
     * happens.
     */
    fun onClickRate(view: View) = uriService.rateApp(view)

    fun onClickTwitter(view: View) = uriService.openTwitter(view)

    fun onClickFeedback(view: View) = emailService.openFeedbackEmail(view)

    fun onClickFacebook(view: View) = uriService.openFacebook(view)

    fun onClickVk(view: View) = uriService.openVk(view)
}
