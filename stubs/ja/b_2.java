// Stand-in for the stored impression list proto (short name ja.b_2): F(list) starts a builder from it,
// B(impression, list) adds one.
package ja;

import java.util.ArrayList;
import java.util.List;

// Inside, a_2 alone would name the inherited builder, so ja.a_2 is written in full.
public final class b_2 extends com.google.protobuf.GeneratedMessageLite<b_2> {
    private final List<ja.a_2> impressions = new ArrayList<>();

    public static com.google.protobuf.GeneratedMessageLite.Builder<b_2> F(b_2 prototype) {
        return new com.google.protobuf.GeneratedMessageLite.Builder<>(prototype);
    }

    public static void B(ja.a_2 impression, b_2 list) {
        list.impressions.add(impression);
    }

    @Override
    protected b_2 copy() {
        b_2 copy = new b_2();
        copy.impressions.addAll(impressions);
        return copy;
    }
}
