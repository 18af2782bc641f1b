package com.example.healthvideo.bean;

/**
 * One video of the server's list, filled by Gson from its JSON fields.
 */
public class Videolist {
	/**
	 * Names must match the JSON keys, since Gson maps fields by name.
	 */
	private String vtitle;
	private String vcontent;
	private String vimage;
	private String video;

	public String getVtitle() {
		return vtitle;
	}

	public String getVcontent() {
		return vcontent;
	}

	public String getVimage() {
		return vimage;
	}

	public String getVideo() {
		return video;
	}
}
