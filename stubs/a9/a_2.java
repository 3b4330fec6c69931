// Stand-in for the engagement event proto (short name a9.a_2): campaign, installation id and type;
// e() gives its bytes.
package a9;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

// Inside, a_2 alone would name the inherited builder, so this class is written a9.a_2.
public final class a_2 extends com.google.protobuf.GeneratedMessageLite<a9.a_2> {
    private final String campaignId;
    private final String installationId;
    private i_2 type;

    public a_2(String campaignId, String installationId) {
        this.campaignId = campaignId;
        this.installationId = installationId;
    }

    /** Sets the event type. */
    public static void C(a9.a_2 event, i_2 type) {
        event.type = type;
    }

    /** The fields as UTF strings, "" for a missing one. */
    public byte[] e() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(campaignId == null ? "" : campaignId);
            out.writeUTF(installationId == null ? "" : installationId);
            out.writeUTF(type == null ? "" : type.name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    @Override
    protected a9.a_2 copy() {
        a9.a_2 copy = new a9.a_2(campaignId, installationId);
        copy.type = type;
        return copy;
    }
}
