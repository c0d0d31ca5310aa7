/*
 * Gson-mapped model for a job-details reply: JobDetailsResponse fixes the body type of the generic
 * DispatcherResponse envelope to Body, which carries the pickup ("start") and drop-off ("end")
 * contact and address fields. Every Body field is a nullable String with a private setter, so
 * outside code can only read values that deserialization filled in. The hand-written equals,
 * hashCode and toString all cover the same thirteen fields, keeping equal bodies at equal hashes.
 */
package com.telvinor.driver.commons.api.joblist.model

import com.google.gson.annotations.SerializedName

import com.telvinor.driver.commons.api.model.DispatcherResponse

class JobDetailsResponse : DispatcherResponse<JobDetailsResponse.Body>() {
    class Body {
        @SerializedName("id")
        var id: String? = null
            private set

        @SerializedName("startName")
        var startName: String? = null
            private set

        @SerializedName("startStreet")
        var startStreet: String? = null
            private set

        @SerializedName("startZipCode")
        var startZipCode: String? = null
            private set

        @SerializedName("startDescription")
        var startDescription: String? = null
            private set

        @SerializedName("startPhoneNumber")
        var startPhoneNumber: String? = null
            private set

        @SerializedName("endName")
        var endName: String? = null
            private set

        @SerializedName("endStreet")
        var endStreet: String? = null
            private set

        @SerializedName("endZipCode")
        var endZipCode: String? = null
            private set

        @SerializedName("endDescription")
        var endDescription: String? = null
            private set

        @SerializedName("endPhoneNumber")
        var endPhoneNumber: String? = null
            private set

        @SerializedName("endMaskedPhoneNumber")
        var endMaskedPhoneNumber: String? = null
            private set

        @SerializedName("endMaskedPhoneVerificationCode")
        var endMaskedPhoneVerificationCode: String?= null
            private set

        /**
         * No-argument constructor, so an instance can be built empty and then have its fields set
         * by reflection.
         */
        constructor()

        /**
         * Compares all thirteen fields by value in declaration order and returns false at the
         * first mismatch; two nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Body) return false

            if (id != other.id) return false
            if (startName != other.startName) return false
            if (startStreet != other.startStreet) return false
            if (startZipCode != other.startZipCode) return false
            if (startDescription != other.startDescription) return false
            if (startPhoneNumber != other.startPhoneNumber) return false
            if (endName != other.endName) return false
            if (endStreet != other.endStreet) return false
            if (endZipCode != other.endZipCode) return false
            if (endDescription != other.endDescription) return false
            if (endPhoneNumber != other.endPhoneNumber) return false
            if (endMaskedPhoneNumber != other.endMaskedPhoneNumber) {
                return false
            }
            if (endMaskedPhoneVerificationCode != other.endMaskedPhoneVerificationCode) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the fields as result = 31 * result + fieldHash, with 0 for a null field; if
            // only id is set, with hash h, the result is h * 31^12, wrapping on Int overflow, and
            // an all-null body hashes to 0.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (startName?.hashCode() ?: 0)
            result = 31 * result + (startStreet?.hashCode() ?: 0)
            result = 31 * result + (startZipCode?.hashCode() ?: 0)
            result = 31 * result + (startDescription?.hashCode() ?: 0)
            result = 31 * result + (startPhoneNumber?.hashCode() ?: 0)
            result = 31 * result + (endName?.hashCode() ?: 0)
            result = 31 * result + (endStreet?.hashCode() ?: 0)
            result = 31 * result + (endZipCode?.hashCode() ?: 0)
            result = 31 * result + (endDescription?.hashCode() ?: 0)
            result = 31 * result + (endPhoneNumber?.hashCode() ?: 0)
            result = 31 * result + (endMaskedPhoneNumber?.hashCode() ?: 0)
            result = 31 * result + (endMaskedPhoneVerificationCode?.hashCode() ?: 0)
            return result
        }

        /**
         * Includes the phone numbers and the verification code verbatim, so the printed text holds
         * everything the body carries.
         */
        override fun toString(): String {
            return "Body(id=$id, startName=$startName, startStreet=$startStreet, " +
                    "startZipCode=$startZipCode, startDescription=$startDescription, " +
                    "startPhoneNumber=$startPhoneNumber, endName=$endName, endStreet=$endStreet, " +
                    "endZipCode=$endZipCode, endDescription=$endDescription, " +
                    "endPhoneNumber=$endPhoneNumber, endMaskedPhoneNumber=$endMaskedPhoneNumber, " +
                    "endMaskedPhoneVerificationCode=$endMaskedPhoneVerificationCode)"
        }
    }
}
