package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norravia.pk.R;
import com.syletia.panamera.presentation.users.kyc.actvity.KycOnboardingActivity;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import olx.com.delorean.view.auth.kyc.KycVerificationDialog;

/**
 * Identity verification from my ads: with the market's KYC on for this install, my ads asks the
 * seller to verify; the dialog names the documents the market's configuration asks for, the
 * onboarding shows the steps, then the seller takes the selfie and both sides of the ID with the
 * device's cameras, each photo is uploaded (the connection dropping before the last, the app asks
 * to try again, which, back on line, sends it) and the backend holds the request, pending, with
 * those photos; my ads then says the verification is in progress.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = KycJobTest.DeviceCamera.class)
public class KycJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void myAdsVerifiesTheSellerWithASelfieAndBothSidesOfTheirId() throws Exception {
        System.setProperty("marketplace.laquesis.flags", "PAN-42666");
        try {
            Activity home = AppStart.home();
            // The host's part: a bound service hands over a binder, the device has a back and a
            // front camera, its storage the camera's folder, and the user allows the app to use them.
            AppStart.bindChatService();
            ShadowCamera.addCameraInfo(0, camera(Camera.CameraInfo.CAMERA_FACING_BACK, 90));
            ShadowCamera.addCameraInfo(1, camera(Camera.CameraInfo.CAMERA_FACING_FRONT, 270));
            new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            BottomNavigationView navigation = AppStart.logInFromTab(home, R.id.navigation_favorites);
            assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Verify your identity")));

            AppStart.shown(home, R.id.kycCtaButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment dialog = (DialogFragment) ((FragmentActivity) home).getSupportFragmentManager()
                    .findFragmentByTag(KycVerificationDialog.class.getName());
            assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> dialog.getView() != null && dialog.getView().isShown()));
            assertEquals("National ID card", ((TextView) dialog.requireView().findViewById(R.id.labelIdProofInfo)).getText().toString());
            dialog.requireView().findViewById(R.id.actionConfirm).performClick();
            Intent uploadIntent = shadowOf(home).getNextStartedActivity();
            assertEquals(KycUploadActivity.class.getName(), uploadIntent.getComponent().getClassName());
            Activity kyc = Robolectric.buildActivity(KycUploadActivity.class, uploadIntent).setup().get();

            // The onboarding shows the steps; Continue comes back to the flow.
            Intent onboardingIntent = shadowOf(kyc).getNextStartedActivity();
            assertEquals(KycOnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());
            Activity onboarding = Robolectric.buildActivity(KycOnboardingActivity.class, onboardingIntent).setup().get();
            AppStart.shown(onboarding, R.id.actionContinue).performClick();
            assertTrue(onboarding.isFinishing());
            shadowOf(kyc).receiveResult(onboardingIntent, shadowOf(onboarding).getResultCode(), null);

            // The camera hands back an empty picture first at each of these two: the app says it went wrong, and the seller takes it again.
            DeviceCamera.empty = true;
            capture((FragmentActivity) kyc, "Take a selfie holding your ID");
            DeviceCamera.empty = true;
            capture((FragmentActivity) kyc, "Front of your ID");
            // The connection drops once those two are up: the back's photo can't be sent (the app
            // tries it four times, each after its network layer's three retries, 7 s), and the
            // app asks to try again, whose Try again, back on line, sends it.
            assertTrue(AppStart.await(() -> server.server().table("photos").values().stream()
                    .filter(photo -> photo.has("kind") && "kyc".equals(photo.get("kind").getAsString())).count() == 2));
            server.down();
            capture((FragmentActivity) kyc, "Back of your ID");
            BooleanSupplier asked = () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Upload failed");
            assertTrue(AppStart.await(asked, 90000));
            View retry = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(AppStart.visibleTexts(retry).toString(), AppStart.visibleTexts(retry).containsAll(
                    List.of("Your photos could not be sent. Do you want to try again?", "Try again")));
            assertFalse(kyc.isFinishing());
            server.up();
            retry.findViewById(R.id.actionContinue).performClick();
            assertTrue(AppStart.await(kyc::isFinishing));
            assertEquals(100, shadowOf(kyc).getResultCode());
            shadowOf(home).receiveResult(uploadIntent, 100, shadowOf(kyc).getResultIntent());

            JsonObject held = JsonParser.parseString(new String(new URL(server.baseUrl() + "/api/v1/users/100").openStream()
                    .readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
            assertEquals("pending", held.getAsJsonObject("kyc").get("status").getAsString());

            navigation.setSelectedItemId(R.id.navigation_search);
            navigation.setSelectedItemId(R.id.navigation_favorites);
            assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Verification in progress")));
        } finally {
            System.clearProperty("marketplace.laquesis.flags");
        }
    }

    /** A step: its text shown, the seller takes the photo, sees it and goes on. */
    private static void capture(FragmentActivity kyc, String text) throws InterruptedException {
        Fragment[] step = new Fragment[1];
        assertTrue(AppStart.visibleTexts(kyc).toString(), AppStart.await(() -> (step[0] = kyc.getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && step[0].getView() != null && AppStart.visibleTexts(kyc).contains(text)));
        View view = step[0].requireView();
        boolean empty = DeviceCamera.empty;
        ShadowToast.reset();
        view.findViewById(R.id.capturePhotoButton).performClick();
        if (empty) {
            assertTrue(AppStart.await(() -> ShadowToast.getLatestToast() != null && "Something went wrong, please try again".equals(
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.title)).getText().toString())));
            view.findViewById(R.id.capturePhotoButton).performClick();
        }
        assertTrue(AppStart.visibleTexts(kyc).toString(), AppStart.await(() -> view.findViewById(R.id.actionContinue).isShown()));
        view.findViewById(R.id.actionContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Camera.CameraInfo camera(int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        return info;
    }

    /** The device's camera: it focuses and takes a picture, a portrait JPEG (none, once, when empty is set). */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {

        static boolean empty;

        @RealObject
        private Camera camera;

        @Implementation
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            callback.onAutoFocus(true, camera);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
            jpeg.onPictureTaken(empty ? new byte[0] : picture.toByteArray(), camera);
            empty = false;
        }
    }
}
