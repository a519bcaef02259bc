/*
 * Request that carries a channel code and a category id as strings on top of the fields inherited
 * from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CompanyReqDT extends RequestCommonDT{

    private static final long serialVersionUID = 1L;
    
    private String channelCode;
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }
    public String getChannelCode() {
        return channelCode;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    @Override
    public String toString() {
        // Prints only its own two fields and leaves out the parent's toString text.
        return "CompanyReqDT [channelCode=" + channelCode + ", categoryId=" + categoryId+ "]";
    }

}
