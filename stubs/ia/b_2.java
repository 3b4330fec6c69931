// Stand-in for a campaign proto (short name ia.b_2): E() marks a test campaign, H() its triggers.
package ia;

import com.google.protobuf.Internal;

public final class b_2 {
    private final boolean testCampaign;
    private final Internal.ProtobufList<a9.g_2> triggers = new Internal.ProtobufList<>();

    public b_2(boolean testCampaign, a9.g_2... triggers) {
        this.testCampaign = testCampaign;
        java.util.Collections.addAll(this.triggers, triggers);
    }

    public boolean E() {
        return testCampaign;
    }

    public Internal.ProtobufList<a9.g_2> H() {
        return triggers;
    }
}
