/*
 * Response that adds a list of ChartsDT entries to ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.charts;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ChartsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<ChartsDT> numOfTransChartDt;

	public List<ChartsDT> getNumOfTransChartDt() {
		// Built on first access, so callers always get a non-null list they can fill.
		if (numOfTransChartDt == null) {
			numOfTransChartDt = new ArrayList<>();
		}
		return numOfTransChartDt;
	}

}
