package com.telvinor.driver.commons.util

/**
 * Sets all elements in this array with indices between [fromIndex] and [toIndex] (inclusive) to null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Array<T?>.nullifyRange(fromIndex: Int, toIndex: Int) {
    // Both bounds are inclusive; an index outside the array throws, and fromIndex greater than
    // toIndex clears nothing.
    for (index in fromIndex..toIndex) {
        this[index] = null
    }
}

/**
 * Shifts the elements of this array towards the start or the end by [n] places.
 * The positions left behind by the shift are set to null.
 *
 *   - Shifting the elements towards the start will result in array
 *   elements to overwrite from left to right
 *
 *   - Shifting the elements towards the end will result in array
 *   elements to overwrite from right to left
 *
 * A negative [n] shifts in the opposite direction; an [n] not smaller than the size nullifies the whole array.
 *
 * @param n how many numbers of places the elements will shift
 * @param towardsStart the direction of the shift either towards the front or the end of the array.
 * @see nullifyRange
 */
@Suppress("UNCHECKED_CAST")
fun <T> Array<T?>.shiftElements(n: Int, towardsStart: Boolean) {
    //a negative count shifts the other way
    if (n < 0) return shiftElements(-n, !towardsStart)
    //how many numbers to shift >= the size of the array? Then we basically nullify the whole array :3
    if (n >= this.size){
        // Nothing survives a shift of n >= size, so everything is cleared; an empty array gives
        // range 0..-1 and nothing happens. Otherwise, e.g. size 5, n 2 towards start: [a,b,c,d,e]
        // becomes [c,d,e,null,null].
        return this.nullifyRange(0, this.size - 1)
    }
    //store the leftovers which will be used to nullify array elements later on
    val leftoverCount = n
    //make some room into the direction of the shift
    System.arraycopy(this, if(towardsStart) n else 0, this, if (towardsStart) 0 else n, this.size - n)
    //start nullifying elements here depending on the shifting direction
    val nullificationOffset = if(towardsStart) this.size - n else 0
    //magic number time, basically nullify [leftOverCount] elements from here
    this.nullifyRange(nullificationOffset, nullificationOffset + leftoverCount - 1)
}
