// Stand-in for Firebase's FirebaseInstallationsApi: getId() gives the installation id task.
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
    com.google.android.gms.tasks.Task<String> getId();
}
