/*
 * Classifies route entries by jobId, where 0 marks a route node and any other value an actual job,
 * and pairs fetch stops with deliveries through their tracking ids. Lateness is checked against
 * the planned delivery or pickup time, not the estimated one.
 */
package com.telvinor.driver.commons.util

import com.telvinor.driver.commons.model.Job

import io.reactivex.functions.Predicate
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

object JobUtil {

	fun isActualJob(job: Job) = job.jobId != 0

	fun isJobRouteNode(job: Job) = job.jobId == 0

	/**
	 * An actual job whose tracking id is null or empty.
	 */
	fun isInvalidJob(job: Job): Boolean =
			isActualJob(job) && job.jobTrackingId.isNullOrEmpty()

	fun getOnlyJobsFromJobList(nodesAndJobsList: List<Job>) =
			nodesAndJobsList.asSequence().filter { isActualJob(it) }.toList()

	fun getOnlyNodesFromJobList(nodesAndJobsList: List<Job>) =
			nodesAndJobsList.asSequence().filter { isJobRouteNode(it) }.toList()

	// Emits the leading route nodes up to and including the first actual job
	fun getFirstTripFromRoute(nodesAndJobsList: List<Job>): List<Job> =
			Observable.fromIterable(nodesAndJobsList)
					.takeUntil(Predicate { isActualJob(it) }).toList().blockingGet()

	/**
	 * Null ids are kept as one entry, and distinct is case-sensitive, while the pairing below
	 * ignores case.
	 */
	fun getDistinctTrackingIds(jobList: List<Job>): List<String?> =
			jobList.asSequence().map { it.jobTrackingId }
					.distinct().toList()


	/**
	 * Returns the first delivery whose tracking id matches the target's, ignoring case; returns
	 * null when targetStop is not a fetch stop, when either id is null, or when nothing matches.
	 */
	fun getDeliveryOfPickupJob(jobList: List<Job>, targetStop: Job): Job? {

		if (!targetStop.isFetch) {
			return null
		}

		for (job: Job in jobList) {
			if (job.jobTrackingId != null && targetStop.jobTrackingId != null &&
					job.isDelivery &&
					job.jobTrackingId.equals(targetStop.jobTrackingId, ignoreCase = true)
			) {
				return job
			}
		}
		return null
	}

	fun getPickupOfDeliveryJob(jobList: List<Job?>, targetStop: Job): Job? {

		if (!targetStop.isDelivery) {
			return null
		}

		for (job: Job? in jobList) {
			if (job?.jobTrackingId != null && targetStop.jobTrackingId != null &&
					job.isFetch &&
					job.jobTrackingId.equals(targetStop.jobTrackingId, ignoreCase = true)
			) {
				return job
			}
		}
		return null
	}

	/**
	 * toMinutes truncates, so a job is late only a full minute past its planned time: 59999 ms
	 * gives 0 and false, 60000 gives 1 and true; a job with no planned time gives false.
	 */
	fun isJobLate(job: Job, now: Long = System.currentTimeMillis()): Boolean {
		val plannedTime = getPlannedArrivalTime(job)
		return plannedTime?.let { TimeUnit.MILLISECONDS.toMinutes(now - it) > 0 } ?: false
	}

	fun getPlannedArrivalTime(job: Job) = if (job.isDelivery) job.deliveryTime else job.pickupTime

}
