/*
 * Immutable pair of an item id and its value, both strings, set once at construction.
 */
package com.fennotor.model;

public class ItemInfo {
	
	private String itemId;
	private String itemValue;
	
	public ItemInfo(String itemId, String itemValue) {
		this.itemId = itemId;
		this.itemValue = itemValue;
	}

	public String getItemId() {
		return itemId;
	}

	public String getItemValue() {
		return itemValue;
	}
}
