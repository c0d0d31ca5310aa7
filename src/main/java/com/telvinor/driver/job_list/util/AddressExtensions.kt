/*
 * Builds an "address, zipcode city" line for either location type; a null zipcode becomes an empty
 * string, which leaves two spaces before the city.
 */
package com.telvinor.driver.job_list.util

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.LocationInfo
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.OfferRouteStep

fun LocationInfo.formatPartnerCustomerAddress(): String = this.getAddress() + ", " + (this.getZipcode() ?: "") + " " + this.getCity()

fun OfferRouteStep.formatPartnerCustomerAddress() = this.address + ", " + (this.zipcode ?: "") + " " + this.city
