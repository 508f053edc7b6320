/*
 * Record of one tracked download: when tracking began and which recommendation type it came from.
 */
package com.weldator.common.util;

class PendingDownload {
	public Long startTime;
	public String type;

    final RecommendAnalysis analysis;

	public PendingDownload(RecommendAnalysis analysis, Long startTime,
			String type) {
		this.analysis = analysis;
		this.startTime = startTime;
		this.type = type;
	}
}
