// Stand-in for the Play services tasks OnSuccessListener: gets the result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
