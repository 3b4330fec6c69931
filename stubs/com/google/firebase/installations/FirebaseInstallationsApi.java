// Stand-in for Firebase's FirebaseInstallationsApi: getId() gives the installation id task.
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
    b6.v_2 getId();
}
