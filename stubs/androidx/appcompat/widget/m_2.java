// Stand-in for the merged listener androidx.appcompat.widget.m_2; only kind 13 is used:
// when a review request's task completes, its source leaves the connector's pending set.
package androidx.appcompat.widget;

import playcore.ServiceConnector;
import tasks.TaskSource;

public final class m_2 implements b6.d_2 {
    private final ServiceConnector connector;
    private final TaskSource<?> source;

    public m_2(int kind, ServiceConnector connector, TaskSource<?> source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void d(b6.i_2 task) {
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
