// Stand-in for Play Billing's QueryProductDetailsParams: the products asked for.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<Product> productList;

        public Builder setProductList(List<Product> products) {
            productList = products;
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    public static class Product {
        final String productId;

        private Product(String productId) {
            this.productId = productId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private String productId;

            /** The stand-in keeps one catalogue for every product type. */
            public Builder setProductType(String type) {
                return this;
            }

            public Builder setProductId(String id) {
                productId = id;
                return this;
            }

            /**
             * Unlike Play Billing, which throws when the product id or type is unset, this build
             * checks neither.
             */
            public Product build() {
                return new Product(productId);
            }
        }
    }
}
