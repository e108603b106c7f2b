/*
 * Maps body-part names to display groups and back: getPartNames lists a group's parts,
 * getCategoryForPart finds a part's group, and isDoorWindow flags window parts. Door windows have
 * a category but appear in no group's list.
 */
package olx.com.delorean.utils

object CarPartUtils {

    const val emptyValue = ""

    /**
     * Group names must match exactly, case included; any other name gives an empty array instead
     * of null, so callers can iterate without checks.
     */
    fun getPartNames(pathName: String): Array<String> {
        val partNames: Array<String>
        when (pathName) {
            "Others" -> partNames = arrayOf(
                "bodyRoof",
                "bodyLeftPillar",
                "bodyRightPillar",
                "bodyLeftPanel",
                "bodyRightPanel",
                "bodyLeftAPillar",
                "bodyLeftBPillar",
                "bodyLeftCPillar",
                "bodyLeftDPillar",
                "bodyRightAPillar",
                "bodyRightBPillar",
                "bodyRightCPillar",
                "bodyRightDPillar"
            )
            "Doors" -> partNames = arrayOf(
                "bodyFrontLeftDoor",
                "bodyFrontRightDoor",
                "bodyBackRightDoor",
                "bodyBackLeftDoor",
                "bodyTrunk"
            )
            "Glasses" -> partNames = arrayOf(
                "bodyFrontWindowScreen",
                "bodyRearWindowScreen"
            )
            "Fenders" -> partNames = arrayOf(
                "bodyFrontRightFender",
                "bodyFrontLeftFender",
                "bodyBackRightFender",
                "bodyBackLeftFender"
            )
            "Bumpers" -> partNames = arrayOf(
                "bodyFrontBumper",
                "bodyRearBumper"
            )
            "Bonnet" -> partNames = arrayOf(
                "bodyBonnet"
            )
            else -> partNames = arrayOf()
        }
        return partNames
    }

    /**
     * For example "bodyTrunk" gives "Doors" and "bodyFrontLeftDoorWindow" gives "Others"; a name
     * in no branch keeps the initial value.
     */
    fun getCategoryForPart(pathName: String): String {
        var category = ""
        when (pathName) {
            "bodyRoof", "bodyFrontLeftDoorWindow", "bodyFrontRightDoorWindow", "bodyLeftPillar",
            "bodyRightPillar", "bodyLeftPanel", "bodyRightPanel", "bodyBackRightDoorWindow", "bodyBackLeftDoorWindow",
            "bodyLeftAPillar", "bodyRightAPillar", "bodyLeftBPillar", "bodyRightBPillar", "bodyLeftCPillar",
            "bodyRightCPillar", "bodyLeftDPillar", "bodyRightDPillar" -> category = "Others"

            "bodyFrontLeftDoor", "bodyFrontRightDoor", "bodyBackRightDoor", "bodyBackLeftDoor", "bodyTrunk" -> category = "Doors"

            "bodyFrontRightFender", "bodyFrontLeftFender", "bodyBackRightFender", "bodyBackLeftFender" -> category = "Fenders"

            "bodyFrontWindowScreen", "bodyRearWindowScreen" -> category = "Glasses"

            "bodyFrontBumper", "bodyRearBumper" -> category = "Bumpers"

            "bodyBonnet" -> category = "Bonnet"
        }
        return category
    }

    /**
     * These are plain vals, not const, so Java reaches them through the object's INSTANCE getters,
     * while emptyValue above is a static constant.
     */
    val EMPTY_VALUE = ""
    val YEAR_KEY = "year"
    val MODEL_KEY = "model"
    val VARIANT_KEY = "variant"

    /**
     * Only these four exact names return true; getCategoryForPart puts all four in "Others".
     */
    fun isDoorWindow(partName: String): Boolean {
        return partName == "bodyBackLeftDoorWindow" ||
                partName == "bodyBackRightDoorWindow" ||
                partName == "bodyFrontLeftDoorWindow" ||
                partName == "bodyFrontRightDoorWindow"
    }
}
