/*
 * Holds two lookup tables, both indexed by a CameraView.CameraFacing ordinal, that turn
 * FRONT_FACING into 1 and BACK_FACING into 2, so code can branch on a fixed int instead of the
 * ordinal. The static block gives both tables identical contents, and any other facing constant
 * reads as 0.
 */
package olx.com.customviews.cameraview;

public final class CameraFacingSwitchMap {
    public static final int[] $SwitchMap$olx$com$customviews$cameraview$CameraOptions$Facing =
            new int[CameraView.CameraFacing.values().length];
    public static final int[] $SwitchMap$olx$com$customviews$cameraview$CameraOptions$Facing$;

    static {
        $SwitchMap$olx$com$customviews$cameraview$CameraOptions$Facing[CameraView.CameraFacing.FRONT_FACING.ordinal()] = 1;
        $SwitchMap$olx$com$customviews$cameraview$CameraOptions$Facing[CameraView.CameraFacing.BACK_FACING.ordinal()] = 2;
        $SwitchMap$olx$com$customviews$cameraview$CameraOptions$Facing$ = new int[CameraView.CameraFacing.values().length];
        $SwitchMap$olx$com$customviews$cameraview$CameraOptions$Facing$[CameraView.CameraFacing.FRONT_FACING.ordinal()] = 1;
        $SwitchMap$olx$com$customviews$cameraview$CameraOptions$Facing$[CameraView.CameraFacing.BACK_FACING.ordinal()] = 2;
    }
}
