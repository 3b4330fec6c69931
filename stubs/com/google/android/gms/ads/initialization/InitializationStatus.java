// Stand-in for the ads SDK's InitializationStatus. The callers read nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
