/*
 * Stand-in for the Play billing library's purchase record, under the name that the app imports. The
 * library is not served where this project builds; the app reads nothing from the record.
 */
package com.android.billingclient.api;

public class h {
}
