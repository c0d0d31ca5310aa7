/*
 * Shows the driver's jobs on a navigation map, taking the job list from a cached copy or from the
 * server through JobListViewModel. onMapReady stores the map and starts the first load, and each
 * result goes through jobListLoaded, which clears the map and rebuilds it. The two hash maps are
 * shared state: coordinate groups feed marker creation, and marker groups are looked up when a
 * marker is tapped to fill the sliding job cards. Night-mode events redraw the job markers with
 * night icons, and a successful job status change reloads the route from the server.
 */
package com.telvinor.driver.map

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.navigation.NavigationView
import com.google.android.libraries.navigation.NightModeChangedEvent
import com.google.android.libraries.navigation.SupportNavigationFragment
import com.telvinor.driver.R
import com.telvinor.driver.call.TextToSpeechManager
import com.telvinor.driver.commons.StatusObserver
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.config.optimitely.OptimizelyToggle
import com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.notification.JobNotification
import com.telvinor.driver.commons.util.JobUtil
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.commons.util.toArrayList
import com.telvinor.driver.databinding.ActivityMapViewBinding
import com.telvinor.driver.joblist.CachedDataError
import com.telvinor.driver.joblist.JobListViewModel
import com.telvinor.driver.joblist.JobStatusViewModel
import com.telvinor.driver.view.activity.ScooberFeatureService
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject

@AndroidEntryPoint
class MapViewActivity : Hilt_MapViewActivity(),
    OnMapReadyCallback, NavigationView.OnNightModeChangedListener {

    private companion object {
        private const val POLYLINE_WIDTH = 10f
    }

    private lateinit var binding: ActivityMapViewBinding

    @Inject lateinit var featureServiceLazy: Lazy<ScooberFeatureService>

    @Inject lateinit var optimizelyToggleService: OptimizelyToggleService
    @Inject lateinit var textToSpeechManager: TextToSpeechManager

    private var googleMap: GoogleMap? = null
    private lateinit var mapFragment: SupportNavigationFragment
    /**
     * Keys are built from each job's Float lat/lon widened to Double, so jobs at the same point
     * share one key and one group.
     */
    private val coordinateGroupedJobsMap = HashMap<LatLng, List<Job>>()
    /**
     * Filled as markers are added and read by showInfoCard on a tap, so it has to be cleared
     * whenever the map is cleared.
     */
    private val markerGroupedJobsMap = HashMap<Marker, List<Job>>()
    /**
     * Holds only the non-node entries of the last loaded list, cut down to the first job when the
     * SingleJob toggle is on.
     */
    private var jobs: List<Job> = arrayListOf()
    /**
     * Kept so that a later reload still picks the night drop-off icon.
     */
    private var isNightMode = false

    private val jobListViewModel: JobListViewModel by viewModels()
    private val jobStatusViewModel: JobStatusViewModel by viewModels()

    private fun addCurrentLocationMarker(){
        getMarker(R.drawable.ic_current_location, LatLng(preferencesManager.currentLatitude, preferencesManager.currentLongitude))
    }

    /**
     * The first pass groups jobs by coordinate; for example, three jobs with two at one point give
     * two entries, one holding two jobs. The second pass picks an icon per group: any group of
     * more than one job gets the duplicates icon, a single fetch job gets the origin icon whatever
     * the mode, and any other single job gets a drop-off icon chosen by nightMode.
     */
    private fun createMarkers(nightMode: Boolean = false) {
        for (item in jobs) {
            val latlngKey = LatLng(item.lat.toDouble(), item.lon.toDouble())
            coordinateGroupedJobsMap[latlngKey] = findByLatLng(jobs, latlngKey)
        }

        if (coordinateGroupedJobsMap.isEmpty()) return

        for (entry in coordinateGroupedJobsMap) {
            // A group is never empty, because each job converts back to the Float values it came
            // from and so matches its own key.
            val job = entry.value[0]
            var marker: Marker? = null

            if (entry.value.size > 1) {
                marker = getMarker(R.drawable.ic_duplicates, entry.key)
            }
            else if (job.isFetch) {
                marker = getMarker(R.drawable.ic_night_origin_icon, LatLng(job.lat.toDouble(), job.lon.toDouble()))
            }
            else if (!job.isFetch) {
                val icon = if (nightMode) R.drawable.ic_night_marker_dropoff
                else R.drawable.ic_map_dropoff
                marker = getMarker(icon, LatLng(job.lat.toDouble(), job.lon.toDouble()))
            }

            // getMarker returns null when the drawable can't be loaded or the map isn't ready, and
            // such groups get no tap entry.
            if (marker != null) {
                markerGroupedJobsMap[marker] = entry.value
            }
        }
    }


    /**
     * Uses the full list given to jobListLoaded, not the filtered jobs, and joins the first trip's
     * points in order with a dark grey line.
     */
    private fun drawFirstTripPolyline(map: GoogleMap, jobList: List<Job>) {
        val firstTrip = JobUtil.getFirstTripFromRoute(jobList)
        val lineOptions = PolylineOptions().width(POLYLINE_WIDTH).color(Color.DKGRAY)

        for (job in firstTrip) {
            lineOptions.add(LatLng(job.lat.toDouble(), job.lon.toDouble()))
        }

        map.addPolyline(lineOptions)
    }


    /**
     * Draws a green line through the route nodes in list order, or nothing when the list has no
     * nodes.
     */
    private fun drawRemainingPathPolyline(map: GoogleMap, orderedJobList: List<Job>) {
        val nodes = JobUtil.getOnlyNodesFromJobList(orderedJobList)
        if (nodes.isEmpty()) return

        val lineOptions = PolylineOptions().width(POLYLINE_WIDTH).color(ContextCompat.getColor(this, R.color.primary_green))

        for (node in nodes) {
            lineOptions.add(LatLng(node.lat.toDouble(), node.lon.toDouble()))
        }

        map.addPolyline(lineOptions)
    }


    /**
     * Compares as Float so the match mirrors how the key was built; with one scan per job,
     * grouping costs n squared comparisons.
     */
    private fun findByLatLng(list: List<Job>, latLng: LatLng): List<Job> =
        Observable.fromIterable(list)
            .filter{ job -> job.lat == latLng.latitude.toFloat() && job.lon == latLng.longitude.toFloat()}
            .toList().blockingGet()

    /**
     * Adds the marker to the map as a side effect and returns it so the caller can map it to its
     * jobs.
     */
    private fun getMarker(drawable: Int, latLng: LatLng): Marker? {
        val backgroundDraw = ContextCompat.getDrawable(this, drawable) ?: return null

        val backgroundBitmap = ViewUtil.drawableToBitmap(backgroundDraw)

        return googleMap?.addMarker(MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromBitmap(backgroundBitmap)))
    }

    private fun getRouteFromServer() {
        jobListViewModel.loadJobList()
    }

    private fun hideInfoCard() {
        binding.jobCardHolder.visibility = View.GONE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * An empty list leaves the map cleared and only shows a long toast.
     */
    private fun isValidJobCount(): Boolean {
        if (jobs.isEmpty()) {
            Toast.makeText(this, getString(R.string.empty_job_list), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * Clears the map and both maps before rebuilding, so no marker from an earlier load still
     * points at old jobs.
     */
    private fun jobListLoaded(jobList: List<Job>) {
        googleMap?.clear()
        markerGroupedJobsMap.clear()
        coordinateGroupedJobsMap.clear()
        hideInfoCard()

        jobs = JobUtil.getOnlyJobsFromJobList(jobList)
        if (!isValidJobCount()) return

        if (optimizelyToggleService.isFeatureEnabled(OptimizelyToggle.SingleJob)) {
            // Indexing is safe here because isValidJobCount has just confirmed the list is not
            // empty.
            jobs = listOf(jobs[0])
        }

        addCurrentLocationMarker()
        googleMap?.let {
            createMarkers(isNightMode)

            drawFirstTripPolyline(it, jobList)
            drawRemainingPathPolyline(it, jobList)

            // Returning true consumes the click, so the map does not run its default camera move
            // or info window.
            it.setOnMarkerClickListener { marker ->
                showInfoCard(marker)
                true
            }
        }
    }

    private fun onJobStatusChanged() {
        getRouteFromServer()
    }

    /**
     * Centres on the stored driver position at zoom 13, and does nothing until the map is ready.
     */
    private fun positionCameraToDriver() {
        googleMap ?: return
        val currentLatitude = preferencesManager.currentLatitude
        val currentLongitude = preferencesManager.currentLongitude

        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder().target(LatLng(
                    currentLatitude, currentLongitude)).zoom(13f).build()))
    }

    private fun showError(error: Int) = showErrorMessage(error)

    /**
     * A marker with no group, such as the current-location marker, hides the card instead.
     */
    private fun showInfoCard(marker: Marker) {
        val jobList = markerGroupedJobsMap[marker]

        if(jobList == null) {
            binding.jobCardHolder.visibility = View.GONE
            return
        }

        binding.jobCardHolder.visibility = (View.VISIBLE)

        // setting up adapter and adding data to viewpager
        val bundle = Bundle().apply {
            // Passes both the tapped group and the whole job list into a new pager adapter.
            putParcelableArrayList("marker_list", jobList.toArrayList())
            putParcelableArrayList("full_list", jobs.toArrayList())
        }

        val adapter = SlidingCardPagerAdapter(this.supportFragmentManager, bundle)
        binding.mapviewJobcardIndicator.setupWithViewPager(binding.pager)

        binding.pager.adapter = adapter
        binding.pager.visibility = View.VISIBLE
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMapViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mapFragment = supportFragmentManager.findFragmentById(R.id.fragment_mapview) as SupportNavigationFragment

        // onMapReady runs later, once the map exists; the night-mode listener added here is
        // removed in onDestroy.
        mapFragment.getMapAsync(this)
        mapFragment.addOnNightModeChangedListener(this)

        jobListViewModel.jobListLiveData.observe(this, object: StatusObserver<List<Job>, CachedDataError<List<Job>, Int>>() {
            override fun onProgress() = showProgress()

            override fun onSuccess(successResult: List<Job>) {
                jobListLoaded(successResult)
                hideProgress()
            }

            // When the error carries a non-empty cached list, that list is still drawn before the
            // error message is shown.
            override fun onError(errorResult: CachedDataError<List<Job>, Int>) {
                val jobList = errorResult.data
                if (jobList != null && jobList.isNotEmpty()) jobListLoaded(jobList)

                showError(errorResult.error)
                hideProgress()
            }
        })

        jobStatusViewModel.jobStatusLiveData.observe(this, object: StatusObserver<Boolean, Int>() {
            override fun onProgress() = showProgress()

            // A status change reloads the whole route, and the list observer above redraws the
            // map.
            override fun onSuccess(successResult: Boolean) {
                onJobStatusChanged()
                hideProgress()
            }

            override fun onError(errorResult: Int) {
                showError(errorResult)
                hideProgress()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mapFragment.removeOnNightModeChangedListener(this)
    }

    /**
     * Moves the camera first, then draws the cached list at once or requests it from the server
     * when the cache is empty.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        positionCameraToDriver()

        val cachedJobList = jobListViewModel.cachedJobList
        if (cachedJobList.isEmpty()) {
            getRouteFromServer()
        } else {
            jobListLoaded(cachedJobList)
        }
    }

    /**
     * Clearing the map also removes the polylines and the current-location marker, and only the
     * job markers are recreated, from the coordinate groups that remain.
     */
    override fun onNightModeChanged(nightModeChange: NightModeChangedEvent) {
        googleMap?.clear()
        markerGroupedJobsMap.clear()

        val isNightModeActive = nightModeChange.inNightMode()
        isNightMode = isNightModeActive

        createMarkers(isNightModeActive)
    }

    /**
     * Recentres only once the map exists, and warns with a toast when the stored working flag is
     * off.
     */
    override fun onResume() {
        super.onResume()
        if (googleMap != null) positionCameraToDriver()

        if (!preferencesManager.isWorking) {
            Toast.makeText(this, getString(R.string.you_are_offline), Toast.LENGTH_LONG).show()
        }

        TrackingManager.screen(JobFlowScreen.MAP_VIEW)
    }

    /**
     * Hands the notification to the speech manager together with this activity's lifecycle.
     */
    override fun speakJobNotification(jobNotification: JobNotification) {
        textToSpeechManager.speakJobNotification(lifecycle, this, jobNotification)
    }
}
