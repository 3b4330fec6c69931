// Stand-in for the transport uploader (shrunk name s3.m_2): c is the event store it clears sent events from.
package s3;

public final class m_2 {
    public final t3.d_2 c;

    public m_2(t3.d_2 store) {
        this.c = store;
    }
}
