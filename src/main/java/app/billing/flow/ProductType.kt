/*
 * Tags a PurchaseRecord's product as a one-time purchase or a subscription.
 */
package app.billing.flow

enum class ProductType { inapp, subs }
