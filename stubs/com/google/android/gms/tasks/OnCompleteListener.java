/*
 * Stand-in for the Google Play services tasks API, which is not served where this project builds.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
