/*
 * Holds twelve shadow lists, one per elevation level and its inverse, each in its own Compose
 * snapshot state so that composables reading them recompose when a value changes. Callers read
 * through the public getters or the `floating` alias. Only `copyFrom` writes new values: it
 * replaces all twelve at once with another instance's current lists. `copy` goes the other way and
 * builds a fresh instance with separate state holders seeded from the current values.
 */
package app.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Shadow

/**
 * Constructor parameters only seed the initial state; they are positional, so `copy` must pass
 * them in exactly this order or levels end up swapped.
 */
class AnimatedElevation(
    elevation01: List<Shadow>,
    elevation02: List<Shadow>,
    elevation03: List<Shadow>,
    elevation04: List<Shadow>,
    elevation05: List<Shadow>,
    elevationCard: List<Shadow>,
    elevationInverse01: List<Shadow>,
    elevationInverse02: List<Shadow>,
    elevationInverse03: List<Shadow>,
    elevationInverse04: List<Shadow>,
    elevationInverse05: List<Shadow>,
    elevationInverseCard: List<Shadow>
) {
    
    /**
     * Each backing field delegates to `mutableStateOf`, so a read during composition subscribes to
     * it and a write invalidates those readers; being private, they change only through
     * `copyFrom`.
     */
    private var _elevation01 by mutableStateOf(elevation01)
    private var _elevation02 by mutableStateOf(elevation02)
    private var _elevation03 by mutableStateOf(elevation03)
    private var _elevation04 by mutableStateOf(elevation04)
    private var _elevation05 by mutableStateOf(elevation05)
    private var _elevationCard by mutableStateOf(elevationCard)
    private var _elevationInverse01 by mutableStateOf(elevationInverse01)
    private var _elevationInverse02 by mutableStateOf(elevationInverse02)
    private var _elevationInverse03 by mutableStateOf(elevationInverse03)
    private var _elevationInverse04 by mutableStateOf(elevationInverse04)
    private var _elevationInverse05 by mutableStateOf(elevationInverse05)
    private var _elevationInverseCard by mutableStateOf(elevationInverseCard)

    /**
     * Plain reads of the state delegates, so calling any getter inside a composable registers a
     * dependency on that one level.
     */
    fun getElevation01(): List<Shadow> = _elevation01
    fun getElevation02(): List<Shadow> = _elevation02
    fun getElevation03(): List<Shadow> = _elevation03
    fun getElevation04(): List<Shadow> = _elevation04
    fun getElevation05(): List<Shadow> = _elevation05
    fun getElevationCard(): List<Shadow> = _elevationCard
    fun getElevationInverse01(): List<Shadow> = _elevationInverse01
    fun getElevationInverse02(): List<Shadow> = _elevationInverse02
    fun getElevationInverse03(): List<Shadow> = _elevationInverse03
    fun getElevationInverse04(): List<Shadow> = _elevationInverse04
    fun getElevationInverse05(): List<Shadow> = _elevationInverse05
    fun getElevationInverseCard(): List<Shadow> = _elevationInverseCard

    /** The shadow of floating surfaces such as toasts. */
    val floating: List<Shadow> get() = _elevation03

    /**
     * Private setters exist so that `copyFrom` is the only path that can change a level from
     * outside the class.
     */
    private fun setElevation01(value: List<Shadow>) { _elevation01 = value }
    private fun setElevation02(value: List<Shadow>) { _elevation02 = value }
    private fun setElevation03(value: List<Shadow>) { _elevation03 = value }
    private fun setElevation04(value: List<Shadow>) { _elevation04 = value }
    private fun setElevation05(value: List<Shadow>) { _elevation05 = value }
    private fun setElevationCard(value: List<Shadow>) { _elevationCard = value }
    private fun setElevationInverse01(value: List<Shadow>) { _elevationInverse01 = value }
    private fun setElevationInverse02(value: List<Shadow>) { _elevationInverse02 = value }
    private fun setElevationInverse03(value: List<Shadow>) { _elevationInverse03 = value }
    private fun setElevationInverse04(value: List<Shadow>) { _elevationInverse04 = value }
    private fun setElevationInverse05(value: List<Shadow>) { _elevationInverse05 = value }
    private fun setElevationInverseCard(value: List<Shadow>) { _elevationInverseCard = value }

    /**
     * The new instance gets its own state objects but holds the same list references, so later
     * `copyFrom` calls on either instance do not affect the other.
     */
    fun copy(): AnimatedElevation = AnimatedElevation(
        getElevation01(), getElevation02(), getElevation03(), getElevation04(), getElevation05(), getElevationCard(), getElevationInverse01(), getElevationInverse02(),
        getElevationInverse03(), getElevationInverse04(), getElevationInverse05(), getElevationInverseCard()
    )

    /**
     * Overwrites every level with the other instance's current lists; under the default
     * structural-equality policy of `mutableStateOf`, a level whose list is equal to the current
     * one triggers no recomposition.
     */
    fun copyFrom(other: AnimatedElevation) {
        setElevation01(other.getElevation01())
        setElevation02(other.getElevation02())
        setElevation03(other.getElevation03())
        setElevation04(other.getElevation04())
        setElevation05(other.getElevation05())
        setElevationCard(other.getElevationCard())
        setElevationInverse01(other.getElevationInverse01())
        setElevationInverse02(other.getElevationInverse02())
        setElevationInverse03(other.getElevationInverse03())
        setElevationInverse04(other.getElevationInverse04())
        setElevationInverse05(other.getElevationInverse05())
        setElevationInverseCard(other.getElevationInverseCard())
    }
}
