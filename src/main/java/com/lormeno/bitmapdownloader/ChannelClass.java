/*
 * Holds one channel's display name, stream url, country and logo url; country is kept but has no
 * getter here.
 */
package com.lormeno.bitmapdownloader;

public class ChannelClass {

	String name;
	String url;
	String country;
	String logo;

	public ChannelClass(String name, String url, String country, String logo) {
		this.name = name;
		this.url = url;
		this.country = country;
		this.logo = logo;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public String getLogo() {
		return logo;
	}
}
