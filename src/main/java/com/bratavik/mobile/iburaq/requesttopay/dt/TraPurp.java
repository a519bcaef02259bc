package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped entry with three string fields, each null when its JSON key is absent.
 */
public class TraPurp implements Serializable {
	/**
	 * Keep fixed; changing it makes Java deserialization of previously written instances fail.
	 */
	private static final long serialVersionUID = 3311662419993935180L;

	@Expose
	@SerializedName("catDesc")
	private String catDesc;
	
	@Expose
	@SerializedName("tabEnt")
	private String tabEnt;
	
	@Expose
	@SerializedName("userCode1")
	private String userCode1;

	/**
	 * @return the catDesc
	 */
	public String getCatDesc() {
		return catDesc;
	}

	/**
	 * @return the tabEnt
	 */
	public String getTabEnt() {
		return tabEnt;
	}

	/**
	 * @return the userCode1
	 */
	public String getUserCode1() {
		return userCode1;
	}

	/**
	 * @param catDesc the catDesc to set
	 */
	public void setCatDesc(String catDesc) {
		this.catDesc = catDesc;
	}

	/**
	 * @param tabEnt the tabEnt to set
	 */
	public void setTabEnt(String tabEnt) {
		this.tabEnt = tabEnt;
	}

	/**
	 * @param userCode1 the userCode1 to set
	 */
	public void setUserCode1(String userCode1) {
		this.userCode1 = userCode1;
	}
	
	/**
	 * Same format as RejectionReason.toString, in the order tabEnt, catDesc, userCode1, with nulls
	 * printed as <null>. Example:
	 * com.bratavik.mobile.iburaq.requesttopay.dt.TraPurp@<hex>[tabEnt=1,catDesc=<null>,userCode1=A].
	 */
	@Override
	public String toString(){
		   StringBuilder builder = new StringBuilder();
		        builder.append(TraPurp.class.getName());
		        builder.append('@');
		        builder.append(Integer.toHexString(System.identityHashCode(this)));
		        builder.append('[');
		        builder.append("tabEnt");
		        builder.append('=');
		        builder.append(((this.tabEnt == null)?"<null>":this.tabEnt));
		        builder.append(',');
		        builder.append("catDesc");
		        builder.append('=');
		        builder.append(((this.catDesc == null)?"<null>":this.catDesc));
		        builder.append(',');
		        builder.append("userCode1");
		        builder.append('=');
		        builder.append(((this.userCode1 == null)?"<null>":this.userCode1));
		        builder.append(',');
		        // The final pair always ends with a comma, which becomes the closing bracket here.
		        if (builder.charAt((builder.length() - 1)) == ',') {
		            builder.setCharAt((builder.length() - 1), ']');
		        } else {
		            builder.append(']');
		        }
		        return builder.toString();
		
	}
}
