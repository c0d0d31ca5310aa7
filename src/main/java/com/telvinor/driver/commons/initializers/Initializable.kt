/*
 * Lets a class declare, through the TargetBuildType annotation, which build types it belongs to.
 * AnnotationProcessor checks that list against the RELEASE entry, which BuildType.fromString
 * resolves from a string.
 */
package com.telvinor.driver.commons.initializers

class Initializable {

    @Target(AnnotationTarget.CLASS)
    annotation class TargetBuildType(val buildTypes: Array<BuildType>)

    object AnnotationProcessor {
        // Classes without the annotation apply to every build type
        @JvmStatic
        fun <T> isApplicableForTheCurrentBuildType(clazz: Class<T>): Boolean {
            val targetBuildType = clazz.getAnnotation(TargetBuildType::class.java)
            if (targetBuildType != null) {
                // fromString("release") yields RELEASE, so an annotated class passes only if
                // RELEASE is among its listed types.
                return targetBuildType.buildTypes.contains(BuildType.fromString("release"))
            }
            return true
        }
    }

    enum class BuildType(val buildType: String) {
        RELEASE("release"), DEBUG("debug"), STAGE("stage");

        companion object {
            fun fromString(stringValue: String): BuildType {
                // Matching is exact and case-sensitive, so "Release" matches nothing and throws
                // IllegalArgumentException.
                return entries.firstOrNull { it.buildType == stringValue } ?: throw IllegalArgumentException("unsupported string value $stringValue")
            }
        }
    }
}
