// Stand-in for the in-app messaging campaign protos: only ThickContent, whose getIsTestCampaign()
// marks a test campaign and getTriggeringConditionsList() gives its triggers.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.CommonTypesProto.TriggeringCondition;
import com.google.protobuf.Internal;

public final class CampaignProto {
    private CampaignProto() {
    }

    public static final class ThickContent {
        private final boolean isTestCampaign;
        private final Internal.ProtobufList<TriggeringCondition> triggeringConditions = new Internal.ProtobufList<>();

        public ThickContent(boolean isTestCampaign, TriggeringCondition... triggeringConditions) {
            this.isTestCampaign = isTestCampaign;
            java.util.Collections.addAll(this.triggeringConditions, triggeringConditions);
        }

        public boolean getIsTestCampaign() {
            return isTestCampaign;
        }

        public Internal.ProtobufList<TriggeringCondition> getTriggeringConditionsList() {
            // Returns the live list, which callers can change; a built protobuf message's list
            // cannot be changed.
            return triggeringConditions;
        }
    }
}
