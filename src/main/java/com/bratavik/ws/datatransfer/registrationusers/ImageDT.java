/*
 * A Serializable pair of strings, imgID and imgLocation. Its serialVersionUID is fixed at 1, so
 * changing it stops older serialized instances from being read back.
 */
package com.bratavik.ws.datatransfer.registrationusers;

import java.io.Serializable;

public class ImageDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imgID;
	private String imgLocation;

	public String getImgID() {
		return imgID;
	}

	public String getImgLocation() {
		return imgLocation;
	}

	public void setImgID(String imgID) {
		this.imgID = imgID;
	}

	public void setImgLocation(String imgLocation) {
		this.imgLocation = imgLocation;
	}

}
