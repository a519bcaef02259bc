/*
 * Describes one attached file by name and path. Jackson maps the Java fields to the JSON keys
 * file_Name and file_Path, writes them in that order, and drops either one when it is null.
 */
package com.bratavik.ws.datatransfer.HBP.KYC;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "file_Name", "file_Path" })
public class Attachment {

	// The field and both accessors declare the same key, so the camel-case Java name never appears
	// in the JSON.
	@JsonProperty("file_Name")
	private String fileName;
	@JsonProperty("file_Path")
	private String filePath;


	@JsonProperty("file_Name")
	public String getFileName() {
		return fileName;
	}

	@JsonProperty("file_Path")
	public String getFilePath() {
		return filePath;
	}

	@JsonProperty("file_Name")
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@JsonProperty("file_Path")
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	@Override
	public String toString() {
		return "Attachment [fileName=" + fileName + ", filePath=" + filePath + "]";
	}

}
