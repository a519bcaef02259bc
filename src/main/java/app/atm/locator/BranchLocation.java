/*
 * Holds one branch's address, contact, service and coordinate fields as strings, plus a numeric
 * distance and its display text. fromBranchDT fills this instance from a BranchDT transfer object
 * and returns it, and toBranchDT builds a new BranchDT from the same twelve fields. Neither
 * conversion carries distance or distanceText, so a caller must set those after fromBranchDT, and
 * they are dropped by toBranchDT.
 */
package app.atm.locator;

import com.bratavik.ws.datatransfer.branch.BranchDT;

public class BranchLocation {
    private String address;
    private String postBoxNum;
    private String postCode;
    private String tlxNum;
    private String workHours;
    private String telNum;
    private String branchCode;
    private String branchName;
    private String eliteCenter;
    private String corporateService;
    /**
     * Coordinates stay as the strings given by BranchDT; callers pass them on unparsed.
     */
    private String latitude;
    private String longitude;
    /**
     * Numeric distance assigned by the caller after conversion; neither conversion method copies
     * it.
     */
    private Double distance;
    /**
     * Text shown in the list row, such as the formatted distance; like distance, it is set
     * separately and not copied by either conversion.
     */
    private String distanceText;

    
	/**
     * @param telNum the telNum to set
     */
    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    /**
     * @param tlxNum the tlxNum to set
     */
    public void setTlxNum(String tlxNum) {
        this.tlxNum = tlxNum;
    }

    /**
     * @param workHours the workHours to set
     */
    public void setWorkHours(String workHours) {
        this.workHours = workHours;
    }

    /**
     * Creates a fresh BranchDT and copies the twelve shared fields through this class's getters,
     * so fields that are null here stay null there; distance and distanceText have no counterpart
     * set here.
     */
    public BranchDT toBranchDT(){
    	BranchDT branchDT = new BranchDT();
    	branchDT.setLongitude( this.getLongitude());
    	branchDT.setLatitude( this.getLatitude());
    	branchDT.setAddress( this.getAddress());
    	branchDT.setBranchCode( this.getBranchCode());
    	branchDT.setBranchName( this.getBranchName());
    	branchDT.setCorporateService( this.getCorporateService());
    	branchDT.setEliteCenter( this.getEliteCenter());
    	branchDT.setPostBoxNum( this.getPostBoxNum());
    	branchDT.setPostCode( this.getPostCode());
    	branchDT.setTelNum( this.getTelNum());
    	branchDT.setTlxNum( this.getTlxNum());
    	branchDT.setWorkHours( this.getWorkHours());
    	
    	return branchDT;
    }
    
    /**
     * Overwrites the twelve shared fields with those of branchDT and returns this, so new
     * BranchLocation().fromBranchDT(dt) yields a filled instance in one expression. A null
     * branchDT throws NullPointerException at the first getter call.
     */
    public BranchLocation fromBranchDT(BranchDT branchDT){
    	
    	this.setLongitude( branchDT.getLongitude());
    	this.setLatitude( branchDT.getLatitude());
    	this.setAddress( branchDT.getAddress());
    	this.setBranchCode( branchDT.getBranchCode());
    	this.setBranchName( branchDT.getBranchName());
    	this.setCorporateService( branchDT.getCorporateService());
    	this.setEliteCenter( branchDT.getEliteCenter());
    	this.setPostBoxNum( branchDT.getPostBoxNum());
    	this.setPostCode( branchDT.getPostCode());
    	this.setTelNum( branchDT.getTelNum());
    	this.setTlxNum( branchDT.getTlxNum());
    	this.setWorkHours( branchDT.getWorkHours());
    	
    	return this;
    }

    public String getAddress() {
		return address;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCorporateService() {
		return corporateService;
	}

	public String getEliteCenter() {
		return eliteCenter;
	}

	public String getLatitude() {
		return latitude;
	}

	
	public String getLongitude() {
		return longitude;
	}

	public String getPostBoxNum() {
		return postBoxNum;
	}

	public String getPostCode() {
		return postCode;
	}

	/**
	 * @return the distanceText
	 */
	public String getDistanceText() {
		return distanceText;
	}

	/**
     * @return the telNum
     */
    public String getTelNum() {
        return telNum;
    }

    /**
     * @return the tlxNum
     */
    public String getTlxNum() {
        return tlxNum;
    }

    /**
     * @return the workHours
     */
    public String getWorkHours() {
        return workHours;
    }

    public void setAddress(String address) {
		this.address = address;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCorporateService(String corporateService) {
		this.corporateService = corporateService;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}
	
	public void setEliteCenter(String eliteCenter) {
		this.eliteCenter = eliteCenter;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setPostBoxNum(String postBoxNum) {
		this.postBoxNum = postBoxNum;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	
	public void setDistanceText(String distanceText) {
		this.distanceText = distanceText;
	}
	
}
