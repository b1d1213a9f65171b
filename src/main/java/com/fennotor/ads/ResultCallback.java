/*
 * Receives an operation's outcome as a response string, success or failure.
 */
package com.fennotor.ads;

public interface ResultCallback {
	public void onSuccess(String response);
	public void onFailure(String response);
}
