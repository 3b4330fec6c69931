// Stand-in for the impression storage write: a Callable that stores the list.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class WriteImpressionsCallable implements Callable<CampaignImpressionList> {
    private final AtomicReference<CampaignImpressionList> storage;
    private final CampaignImpressionList list;

    public WriteImpressionsCallable(AtomicReference<CampaignImpressionList> storage, CampaignImpressionList list) {
        this.storage = storage;
        this.list = list;
    }

    @Override
    public CampaignImpressionList call() {
        // Held in memory only; the SDK's storage writes it to a file.
        storage.set(list);
        return list;
    }
}
