/*
 * Runs the same refresh as RssService under JobIntentService, queued with a fixed job id; the work
 * Intent carries the same extras.
 */
package com.bellalia.rssservice_library;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

/** Runs RssService's work as a job. */
public class RssJobIntentService extends JobIntentService {

	/**
	 * Every enqueue for this service has to use this same id.
	 */
	static final int JOB_ID = 1001;

	public static void enqueueWork(Context context, Intent work) {
		enqueueWork(context, RssJobIntentService.class, JOB_ID, work);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		RssService.refreshNews(this, intent);
	}
}
