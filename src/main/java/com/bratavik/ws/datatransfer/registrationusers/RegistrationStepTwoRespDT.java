/*
 * Response holder extending ResponseCommonDT with a list of ImageDT entries, an imgLocation string
 * and five numbered tip strings. The images list is stored and returned by reference, with no
 * copy, and each field stays null until its setter runs.
 */
package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class RegistrationStepTwoRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Each ImageDT also carries its own imgLocation, separate from the single imgLocation field of
	 * this class.
	 */
	private List<ImageDT> images;
	private String imgLocation;
	private String tip1;
	private String tip2;
	private String tip3;
	private String tip4;
	private String tip5;

	public List<ImageDT> getImages() {
		return images;
	}

	public String getImgLocation() {
		return imgLocation;
	}

	public String getTip1() {
		return tip1;
	}

	public String getTip2() {
		return tip2;
	}

	public String getTip3() {
		return tip3;
	}

	public String getTip4() {
		return tip4;
	}

	public String getTip5() {
		return tip5;
	}

	public void setImages(List<ImageDT> images) {
		this.images = images;
	}

	public void setImgLocation(String imgLocation) {
		this.imgLocation = imgLocation;
	}

	public void setTip1(String tip1) {
		this.tip1 = tip1;
	}

	public void setTip2(String tip2) {
		this.tip2 = tip2;
	}

	public void setTip3(String tip3) {
		this.tip3 = tip3;
	}

	public void setTip4(String tip4) {
		this.tip4 = tip4;
	}

	public void setTip5(String tip5) {
		this.tip5 = tip5;
	}

}
