// Stand-in for the transport event sink (short name t3.u_2): keeps each serialised event it is sent.
package t3;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    public final List<byte[]> sent = new ArrayList<>();

    public void a(byte[] event) {
        sent.add(event);
    }
}
