/*
 * Notifier built when a consume call finishes, whether or not it succeeded. Invoked with a
 * listener, it passes on the consume response code and the purchase token the billing client
 * returned.
 */
package com.milavel.xsection.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultNotifier extends Lambda<Unit> implements Function1<IBillingUpdatesListener, Unit> {
    final int responseCode;

    final String purchaseToken;

    ResultNotifier(final int responseCode, final String purchaseToken) {
        super(1);
        this.responseCode = responseCode;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public Unit invoke(IBillingUpdatesListener billingUpdatesListener) {
        billingUpdatesListener.onConsumeFinished(responseCode,purchaseToken);
        return Unit.INSTANCE;
    }
}
