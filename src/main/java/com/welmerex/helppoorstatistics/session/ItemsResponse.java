/*
 * Holds a list of ItemEntry name and code pairs, exposed by getItems.
 */
package com.welmerex.helppoorstatistics.session;

import java.util.List;

public class ItemsResponse {
	
	private List<ItemEntry> items;

	public List<ItemEntry> getItems() {
		return items;
	}

}
