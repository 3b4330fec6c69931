// Stand-in for the transport runtime's SynchronizationGuard; only its CriticalSection is used.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    /** Work run inside the guard. */
    interface CriticalSection<T> {
        T execute();
    }
}
