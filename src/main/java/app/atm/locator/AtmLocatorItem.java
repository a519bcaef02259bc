/*
 * Holds one ATM's fields alongside a computed distance and its display label, and converts to and
 * from the AtmsDT transfer object. populateFrom copies eight fields in from an AtmsDT and returns
 * the same instance so it can be chained after construction. toAtmsDT copies those same eight
 * fields back into a new AtmsDT. Distance and label travel in neither direction, so callers set
 * them separately after populateFrom.
 */
package app.atm.locator;

import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;

public class AtmLocatorItem {
    public String address;         // ATM Address
    public String atmCode;         // ATM Code
    public String atmName;         // ATM Name
    public String status;
    public String dispCurr;
    public String onlineDep;
    public String latitude;
    public String longitude;
    /**
     * Boxed, so it stays null until setDistance is called. The class has no getter for it.
     */
    public Double distance;
    public String distanceLabel;

    /**
     * Builds a new AtmsDT with address, code, name, dispensed currency, latitude, longitude,
     * online deposit and status. Distance and distance label are dropped.
     */
    public AtmsDT toAtmsDT() {
        AtmsDT obj = new AtmsDT();
        obj.setAddress(this.getAddress());
        obj.setAtmCode(this.getAtmCode());
        obj.setAtmName(this.getAtmName());
        obj.setDispCurr(this.getDispCurr());
        obj.setLatitude(this.getLatitude());
        obj.setLongitude(this.getLongitude());
        obj.setOnlineDep(this.getOnlineDep());
        obj.setStatus(this.getStatus());

        return obj;
    }

    /**
     * Overwrites the eight transfer fields with the argument's values and leaves distance and
     * label untouched. Returns this, so "new AtmLocatorItem().populateFrom(dt)" yields the filled
     * item.
     */
    public AtmLocatorItem populateFrom(AtmsDT obj) {
        this.setAddress(obj.getAddress());
        this.setAtmCode(obj.getAtmCode());
        this.setAtmName(obj.getAtmName());
        this.setDispCurr(obj.getDispCurr());
        this.setLatitude(obj.getLatitude());
        this.setLongitude(obj.getLongitude());
        this.setOnlineDep(obj.getOnlineDep());
        this.setStatus(obj.getStatus());

        return this;
    }


    public String getDistanceLabel() {
        return distanceLabel;
    }

    public void setDistanceLabel(String distanceLabel) {
        this.distanceLabel = distanceLabel;
    }


    /**
     * Takes a primitive double, which is autoboxed into the Double field, so this setter never
     * stores null.
     */
    public void setDistance(double value) {
        this.distance = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAtmCode() {
        return atmCode;
    }

    public void setAtmCode(String atmCode) {
        this.atmCode = atmCode;
    }

    public String getAtmName() {
        return atmName;
    }

    public void setAtmName(String atmName) {
        this.atmName = atmName;
    }

    public String getDispCurr() {
        return dispCurr;
    }

    public void setDispCurr(String dispCurr) {
        this.dispCurr = dispCurr;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOnlineDep() {
        return onlineDep;
    }

    public void setOnlineDep(String onlineDep) {
        this.onlineDep = onlineDep;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
