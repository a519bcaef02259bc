/*
 * Holds an account number and a purpose code. Lombok generates getters and setters for both, and
 * Gson maps them to the JSON keys of the same names.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class PayeeAccountInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("purposeCode")
    private String purposeCode;
}
