// Stand-in for the transport uploader (short name s3.m_2): c is the event store it clears sent events from.
package s3;

public final class m_2 {
    public t3.d_2 c;
}
