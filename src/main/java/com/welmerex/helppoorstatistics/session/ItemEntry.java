package com.welmerex.helppoorstatistics.session;

public class ItemEntry {

	private String name;
	private String code;

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

}
