// Stand-in for the google-inapp-billing library (games.moisoni.google_iab): no store, always unpaid.
package games.moisoni.google_iab.models;

public class ProductInfo {
}
