/*
 * Response that adds a list of PostDateChequeDT entries to ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class PostDateChequeRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<PostDateChequeDT> postDatrChequeDt;

	public List<PostDateChequeDT> getPostDatrChequeDt() {
		// Created lazily on the first call, so the getter never returns null.
		if (postDatrChequeDt == null) {
			postDatrChequeDt = new ArrayList<>();
		}
		return postDatrChequeDt;
	}

}
