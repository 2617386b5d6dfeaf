// Stand-in for the google-inapp-billing library (games.moisoni.google_iab): no store, always unpaid.
package games.moisoni.google_iab;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import games.moisoni.google_iab.enums.ProductType;

/**
 * There is no store behind this connector: once connected it reports no products and no
 * purchased subscriptions to its listener, so nothing is ever paid for.
 */
public class BillingConnector {
    private boolean connected;

    public BillingConnector(Context context, String base64Key) {}

    public BillingConnector setSubscriptionIds(List<String> subscriptionIds) {
        return this;
    }

    public BillingConnector autoAcknowledge() {
        return this;
    }

    public BillingConnector autoConsume() {
        return this;
    }

    public BillingConnector enableLogging() {
        return this;
    }

    public BillingConnector connect() {
        connected = true;
        return this;
    }

    /** A connected connector answers the listener straight away. */
    public void setBillingEventListener(BillingEventListener listener) {
        if (connected) {
            listener.onProductsFetched(Collections.emptyList());
            listener.onPurchasedProductsFetched(ProductType.SUBS, Collections.emptyList());
        }
    }
}
