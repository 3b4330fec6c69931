// Stand-in for one stored campaign impression proto (CampaignImpression).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public final class CampaignImpression {
}
