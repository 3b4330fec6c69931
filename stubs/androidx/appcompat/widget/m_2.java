// Stand-in for the merged listener androidx.appcompat.widget.m_2; only kind 13 is used:
// when a review request's task completes, its source leaves the connector's pending set.
package androidx.appcompat.widget;

import playcore.ServiceConnector;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class m_2 implements OnCompleteListener {
    private final ServiceConnector connector;
    private final TaskCompletionSource<?> source;

    public m_2(int kind, ServiceConnector connector, TaskCompletionSource<?> source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
