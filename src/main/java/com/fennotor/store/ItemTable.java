/*
 * Global shared state: a loaded flag, items keyed by integer, and current user id.
 */
package com.fennotor.store;

import com.fennotor.model.ItemInfo;

import java.util.HashMap;
import java.util.Map;

public class ItemTable {
	public static boolean loaded = false;
	public static Map<Integer, ItemInfo> items = new HashMap<Integer, ItemInfo>();
	public static String currentUser="";
}
