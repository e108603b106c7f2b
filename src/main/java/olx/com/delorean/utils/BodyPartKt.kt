package olx.com.delorean.utils

/** Maps a body part or one of its drawn path ids to the body part name; unknown ids give "". */
fun toCanonicalBodyPart(path: String): String =
    when (path) {
        "bodyFrontRightwheel_outer_dot",
        "bodyFrontRightFender",
        "bodyFrontRightFender_dot" -> "bodyFrontRightFender"
        "bodyRightPanel",
        "bodyRightPanel_dot",
        "bodyRightPanel_outer_dot" -> "bodyRightPanel"
        "bodyRearWindshield_dot",
        "bodyRearWindscreen",
        "bodyRearWindscreen_outer_dot" -> "bodyRearWindscreen"
        "bodyLeftPanel",
        "bodyLeftPanel_dot",
        "bodyLeftPanel_outer_dot" -> "bodyLeftPanel"
        "bodyFrontWindshield_dot",
        "bodyFrontWindscreen",
        "bodyFrontWindscreen_outer_dot" -> "bodyFrontWindscreen"
        "bodyBackRightDoor",
        "bodyBackRightDoor_dot",
        "bodyBackRightDoor_outer_dot" -> "bodyBackRightDoor"
        "bodyFrontBumper",
        "bodyFrontBumper_dot",
        "bodyFrontBumper_outer_dot" -> "bodyFrontBumper"
        "bodyRearBumper",
        "bodyRearBumper_dot",
        "bodyRearBumper_outer_dot" -> "bodyRearBumper"
        "bodyLeftPillar",
        "bodyLeftPillar_dot",
        "bodyLeftPillar_outer_dot" -> "bodyLeftPillar"
        "bodyFrontRightDoor",
        "bodyFrontRightDoor_dot",
        "bodyFrontRightDoor_outer_dot" -> "bodyFrontRightDoor"
        "bodyBackLeftDoor",
        "bodyBackLeftDoor_dot",
        "bodyBackLeftDoor_outer_dot" -> "bodyBackLeftDoor"
        "bodyRightPillar",
        "bodyRightPillar_dot",
        "bodyRightPillar_outer_dot" -> "bodyRightPillar"
        "bodyBackRightFender",
        "bodyBackRightFender_dot",
        "bodyBackRightFender_outer_dot" -> "bodyBackRightFender"
        "bodyBackLeftFender",
        "bodyBackLeftFender_dot",
        "bodyBackLeftFender_outer_dot" -> "bodyBackLeftFender"
        "bodyFrontLeftFender",
        "bodyFrontLeftFender_dot",
        "bodyFrontLeftFender_outer_dot" -> "bodyFrontLeftFender"
        "bodyFrontLeftDoor",
        "bodyFrontLeftDoor_dot",
        "bodyFrontLeftDoor_outer_dot" -> "bodyFrontLeftDoor"
        "bodyRoof",
        "bodyRoof_dot",
        "bodyRoof_outer_dot" -> "bodyRoof"
        "bodyBonnet",
        "bodyBonnet_dot",
        "bodyBonnet_outer_dot" -> "bodyBonnet"
        "bodyTrunk",
        "bodyTrunk_dot",
        "bodyTrunk_outer_dot" -> "bodyTrunk"
        else -> ""
    }

/** Returns the dot, outer dot and line path ids drawn for a body part; unknown parts give an empty array. */
fun getBodyPartKeys(bodyPart: String): Array<String> =
    when (bodyPart) {
        "bodyFrontRightFender" -> arrayOf("bodyFrontRightFender_dot", "bodyFrontRightwheel_outer_dot", "bodyFrontRightwheel_line")
        "bodyFrontRightDoor" -> arrayOf("bodyFrontRightDoor_dot", "bodyFrontRightDoor_outer_dot", "bodyFrontRightDoor_line")
        "bodyBackRightDoor" -> arrayOf("bodyBackRightDoor_dot", "bodyBackRightDoor_outer_dot", "bodyBackRightDoor_line")
        "bodyLeftPillar" -> arrayOf("bodyLeftPillar_dot", "bodyLeftPillar_outer_dot", "bodyLeftPillar_line")
        "bodyRightPillar" -> arrayOf("bodyRightPillar_dot", "bodyRightPillar_outer_dot", "bodyRightPillar_line")
        "bodyBackLeftDoor" -> arrayOf("bodyBackLeftDoor_dot", "bodyBackLeftDoor_outer_dot", "bodyBackLeftDoor_line")
        "bodyBackRightFender" -> arrayOf("bodyBackRightFender_dot", "bodyBackRightFender_outer_dot", "bodyBackRightFender_line")
        "bodyBackLeftFender" -> arrayOf("bodyBackLeftFender_dot", "bodyBackLeftFender_outer_dot", "bodyBackLeftFender_line")
        "bodyFrontLeftFender" -> arrayOf("bodyFrontLeftFender_dot", "bodyFrontLeftFender_outer_dot", "bodyFrontLeftFender_line")
        "bodyFrontLeftDoor" -> arrayOf("bodyFrontLeftDoor_dot", "bodyFrontLeftDoor_outer_dot", "bodyFrontLeftDoor_line")
        "bodyFrontWindscreen" -> arrayOf(
            "bodyFrontWindshield_dot",
            "bodyFrontWindscreen_outer_dot",
            "bodyFrontWindscreen_line"
        )
        "bodyFrontBumper" -> arrayOf("bodyFrontBumper_dot", "bodyFrontBumper_outer_dot", "bodyFrontBumper_line")
        "bodyLeftPanel" -> arrayOf("bodyLeftPanel_dot", "bodyLeftPanel_outer_dot", "bodyLeftPanel_line")
        "bodyRearWindscreen" -> arrayOf("bodyRearWindshield_dot", "bodyRearWindscreen_outer_dot", "bodyRearWindscreen_line")
        "bodyRightPanel" -> arrayOf("bodyRightPanel_dot", "bodyRightPanel_outer_dot", "bodyRightPanel_line")
        "bodyRearBumper" -> arrayOf("bodyRearBumper_dot", "bodyRearBumper_outer_dot", "bodyRearBumper_line")
        "bodyRoof" -> arrayOf("bodyRoof_dot", "bodyRoof_outer_dot", "bodyRoof_line")
        "bodyBonnet" -> arrayOf("bodyBonnet_dot", "bodyBonnet_outer_dot", "bodyBonnet_line")
        "bodyTrunk" -> arrayOf("bodyTrunk_dot", "bodyTrunk_outer_dot", "bodyTrunk_line")
        else -> emptyArray()
    }
