// Stand-in for the action after an impression write: caches the written list in the storage client.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;

public final class ImpressionCacheUpdate implements Action {
    private final ImpressionStorageClient storageClient;
    private final CampaignImpressionList list;

    public ImpressionCacheUpdate(ImpressionStorageClient storageClient, CampaignImpressionList list) {
        this.storageClient = storageClient;
        this.list = list;
    }

    @Override
    public void run() {
        storageClient.cachedImpressionsMaybe = Maybe.just(list);
    }
}
