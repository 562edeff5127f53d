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

	// fastjson fills the fields only through setters
	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
