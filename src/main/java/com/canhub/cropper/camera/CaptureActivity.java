/*
 * Switches between two layouts: permissionLayout while camera access is refused, and cameraLayout
 * once it is granted. The camera is bound asynchronously through ProcessCameraProvider. The
 * camera, analysis and capture fields stay null until binding finishes on the main thread, and
 * flash and capture do nothing before then. Every picture, whether taken or imported, leaves this
 * screen as a uri string extra.
 */
package com.canhub.cropper.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.ExecutionException;

import photo.translate.language.translator.cameratranslation.cropper.R;

/**
 * The camera screen of the OCR module (started by name from the home): asks for the camera
 * permission (a denied one leaves the retry state), shows the camera's preview, takes a picture
 * or imports one from the gallery, and opens it in ImagePreviewActivity. The controls turn with
 * the device (CaptureOrientationListener), as do the rotations of analysis and capture.
 */
public final class CaptureActivity extends AppCompatActivity {
    /**
     * Any value works, as long as onRequestPermissionsResult compares against the same one.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    public View capture;
    public View flashOff;
    public View flashOn;
    private View back;
    private PreviewView previewView;
    private ImageAnalysis imageAnalysis;
    private ImageCapture imageCapture;
    private Camera camera;
    private CaptureOrientationListener orientationListener;

    /**
     * Registered as a field initializer, which puts registration before the activity is started,
     * as registerForActivityResult requires. A cancelled pick delivers a null uri, which is
     * ignored.
     */
    private final ActivityResultLauncher<String> importLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    processImage(uri);
                }
            });

    public View getBack() {
        return back;
    }

    /**
     * Null until the camera is bound, as is getImageCapture's result.
     */
    public ImageAnalysis getImageAnalysis() {
        return imageAnalysis;
    }

    public ImageCapture getImageCapture() {
        return imageCapture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        back = findViewById(R.id.camBack);
        capture = findViewById(R.id.camCamIcon);
        flashOn = findViewById(R.id.camFlashOnIcon);
        flashOff = findViewById(R.id.camFlashOffIcon);
        previewView = findViewById(R.id.previewView);
        back.setOnClickListener(v -> finish());
        capture.setOnClickListener(v -> takePicture());
        findViewById(R.id.camFlashIcon).setOnClickListener(v -> toggleFlash());
        findViewById(R.id.camImportIcon).setOnClickListener(v -> importLauncher.launch("image/*"));
        findViewById(R.id.permissionButton).setOnClickListener(v -> checkCameraPermission());
        // Created before the permission check, so onStart can always enable it.
        orientationListener = new CaptureOrientationListener(this);
        checkCameraPermission();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the disable call in onStop, so orientation is only followed while the screen
        // is visible.
        orientationListener.enable();
    }

    @Override
    protected void onStop() {
        super.onStop();
        orientationListener.disable();
    }

    private void checkCameraPermission() {
        // If access is already granted the camera starts right away; otherwise the answer arrives
        // in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an empty result is an interrupted request
        if (requestCode != PERMISSION_REQUEST_CODE || grantResults.length == 0) {
            return;
        }
        // Only one permission is requested, so the first result is the camera's. A refusal shows
        // the permission layout, whose button runs the check again.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            findViewById(R.id.cameraLayout).setVisibility(View.GONE);
            findViewById(R.id.permissionLayout).setVisibility(View.VISIBLE);
        }
    }

    private void startCamera() {
        // The layouts are swapped first, so a retry from the permission layout shows the preview
        // area at once.
        findViewById(R.id.permissionLayout).setVisibility(View.GONE);
        findViewById(R.id.cameraLayout).setVisibility(View.VISIBLE);
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so bindUseCases may touch views. A failure is
        // only logged, and camera stays null.
        providerFuture.addListener(() -> {
            try {
                bindUseCases(providerFuture.get());
            } catch (ExecutionException | InterruptedException e) {
                Log.e("CaptureActivity", "startCamera: " + e.getMessage());
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /** Preview, analysis and capture, bound to this screen's lifecycle with the back camera. */
    private void bindUseCases(ProcessCameraProvider cameraProvider) {
        // Before the preview view is attached it has no display, and rotation 0 is used.
        int rotation = previewView.getDisplay() != null ? previewView.getDisplay().getRotation() : 0;
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        imageAnalysis = new ImageAnalysis.Builder().setTargetRotation(rotation).build();
        imageCapture = new ImageCapture.Builder().setTargetRotation(rotation).build();
        // Clears any earlier binding, so a second start does not add a second set of use cases.
        cameraProvider.unbindAll();
        camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis, imageCapture);
    }

    private void toggleFlash() {
        if (camera == null) {
            return;
        }
        // The torch state is read from the icons: a visible flashOn means the torch is on, so this
        // turns it off, and the reverse when it is hidden.
        boolean torch = flashOn.getVisibility() != View.VISIBLE;
        camera.getCameraControl().enableTorch(torch);
        flashOn.setVisibility(torch ? View.VISIBLE : View.GONE);
        flashOff.setVisibility(torch ? View.GONE : View.VISIBLE);
    }

    private void takePicture() {
        if (imageCapture == null) {
            return;
        }
        // Example: capture_1234.png in the cache directory. The millisecond stamp keeps the file
        // names of separate shots apart.
        File file = new File(getCacheDir(), "capture_" + System.currentTimeMillis() + ".png");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                        Uri saved = outputFileResults.getSavedUri();
                        // Falls back to the file's own uri when the result carries none.
                        processImage(saved != null ? saved : Uri.fromFile(file));
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        Log.e("CaptureActivity", "takePicture: " + exception.getMessage());
                        // A failed shot only shows a toast, and the screen stays ready for
                        // another.
                        Toast.makeText(CaptureActivity.this, R.string.capture_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Opens the picture in the preview screen, which recognises and translates its text. */
    private void processImage(Uri uri) {
        // The uri is passed as a string under the extra key "uri".
        startActivity(new Intent(this, ImagePreviewActivity.class).putExtra("uri", uri.toString()));
    }
}
