// Stand-in for Play Billing's ProductDetails (the readable name of d_2): a product a test adds with
// BillingClient.addProduct.
package com.android.billingclient.api;

import java.util.List;

/**
 * Built directly from fields here, whereas Play Billing builds ProductDetails from the store's
 * JSON and gives apps no public constructor.
 */
public class ProductDetails extends d_2 {
    private final String productId;
    private final String title;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /** offers: null for a product that is not a subscription. */
    public ProductDetails(String productId, String title, String description,
                          List<SubscriptionOfferDetails> offers) {
        super(description);
        this.productId = productId;
        this.title = title;
        this.subscriptionOfferDetails = offers;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return f;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(String offerToken, List<PricingPhase> pricingPhaseList) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(pricingPhaseList);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static class PricingPhase {
        private final String formattedPrice;

        /**
         * Play Billing creates pricing phases from JSON, not through a public constructor.
         */
        public PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
