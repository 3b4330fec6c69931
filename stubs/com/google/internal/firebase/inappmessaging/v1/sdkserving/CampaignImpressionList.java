// Stand-in for the stored impression list proto (CampaignImpressionList): newBuilder(list) starts a
// builder from it, addAlreadySeenCampaigns(impression, list) adds one.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

public final class CampaignImpressionList extends GeneratedMessageLite<CampaignImpressionList> {
    private final List<CampaignImpression> alreadySeenCampaigns = new ArrayList<>();

    public static GeneratedMessageLite.Builder<CampaignImpressionList> newBuilder(CampaignImpressionList prototype) {
        return new GeneratedMessageLite.Builder<>(prototype);
    }

    /**
     * Adds null too and needs no builder; protobuf rejects null, and its builder copies the
     * message first.
     */
    public static void addAlreadySeenCampaigns(CampaignImpression impression, CampaignImpressionList list) {
        list.alreadySeenCampaigns.add(impression);
    }

    @Override
    protected CampaignImpressionList copy() {
        CampaignImpressionList copy = new CampaignImpressionList();
        copy.alreadySeenCampaigns.addAll(alreadySeenCampaigns);
        return copy;
    }
}
