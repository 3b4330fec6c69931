// Stand-in for the in-app messaging impression storage client: the storage and the cached list.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;

import java.util.concurrent.atomic.AtomicReference;

public final class ImpressionStorageClient {
    public AtomicReference<CampaignImpressionList> storage;
    public Maybe<CampaignImpressionList> cachedImpressionsMaybe;
}
