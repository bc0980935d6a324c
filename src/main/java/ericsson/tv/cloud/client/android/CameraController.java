/*
 * Lets the web page obtain a profile picture from the camera or gallery. selectImage asks the user
 * for a source and checks storage permission; without it, the permission is requested and the
 * choice and error text are stored for continueDisplay or displayPermissionError. A camera shot is
 * written to a file from createImageFile, while a gallery pick is copied into such a file; either
 * path is sent to the CropImage activity. The crop result is downscaled, JPEG-compressed,
 * Base64-encoded and delivered as a call to the JavaScript function registered through
 * subscribeEvent.
 */
package ericsson.tv.cloud.client.android;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class CameraController implements IBridgeAdapter {

    /**
     * Request codes passed to startActivityForResult; onActivityResult dispatches on
     * REQUEST_CAMERA, SELECT_FILE and CROP_ACTION.
     */
    static final int CAMERA_MODULE_PERMISSION_ID = 2000;
    static final int REQUEST_CAMERA = 1000;
    static final int SELECT_FILE = 1001;
    static final int CROP_ACTION = 1002;
    private static final int TARGET_WIDTH = 400;
    private static final int TARGET_HEIGHT = 400;
    private static final String TAG = "CameraController";
    private static final int TARGET_QUALITY = 30;
    private MainActivity activity;
    private final IAdapterCallback adapterCallback;
    /**
     * Remembers the chosen source so continueDisplay can launch it once permission is granted.
     */
    private int chooser;
    /**
     * Set by each createImageFile call; the REQUEST_CAMERA result crops this path, so it must
     * still name the file handed to the camera.
     */
    private String profilePicPath;
    private String onProfilePicReceivedCallback = null;
    private String permissionTitle = "";
    private String permissionText = "";
    private String permissionOk = "";

    CameraController(MainActivity activity, IAdapterCallback adapterCallback) {
        this.activity = activity;
        this.adapterCallback = adapterCallback;
    }

    /**
     * Relaunches whichever source selectImage recorded; does nothing if no source was chosen.
     */
    void continueDisplay() {
        if (this.chooser == REQUEST_CAMERA) {
            cameraIntent();
        } else if (this.chooser == SELECT_FILE) {
            galleryIntent();
        }
    }

    /**
     * Shows the title, text and button label stored by selectImage on the UI thread.
     */
    void displayPermissionError() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (permissionTitle != null && permissionText != null && permissionOk != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(permissionTitle)
                            .setMessage(permissionText)
                            .setCancelable(true)
                            .setPositiveButton(permissionOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Every tap checks READ_EXTERNAL_STORAGE first; without it, the permission is requested and
     * the source is not opened, leaving the stored strings for a later error dialog.
     */
    void selectImage(String titleMsg, String takePhotoMsg, String chooseFromLibraryMsg,
                     String cancelMsg, String noPermissionCameraTitle, String noPermissionCameraText,
                     String noPermissionGalleryTitle, String noPermissionGalleryText, String noPermissionOk) {

        final CharSequence items[] = {takePhotoMsg, chooseFromLibraryMsg, cancelMsg};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(titleMsg);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean permission = Utils.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!permission) {
                    ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_MODULE_PERMISSION_ID);

                }

                if (items[item].equals(takePhotoMsg)) {
                    chooser = REQUEST_CAMERA;

                    if (permission) {
                        cameraIntent();
                    } else {
                        permissionTitle = noPermissionCameraTitle;
                        permissionText = noPermissionCameraText;
                        permissionOk = noPermissionOk;
                    }
                } else if (items[item].equals(chooseFromLibraryMsg)) {
                    chooser = SELECT_FILE;

                    if (permission) {
                        galleryIntent();
                    } else {

                        // Gallery error text is stored only when the system will not show a
                        // rationale.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            permissionTitle = noPermissionGalleryTitle;
                            permissionText = noPermissionGalleryText;
                            permissionOk = noPermissionOk;
                        }
                    }

                } else if (items[item].equals(cancelMsg)) {
                    dialog.dismiss();
                }
            }

        });
        builder.show();
    }

    /**
     * Only RESULT_OK results are handled; cancelled or failed activities are ignored.
     */
    void onActivityResult(int requestCode, int resultCode, final Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                cropPicture(profilePicPath);

            } else if (requestCode == SELECT_FILE) {
                Uri selectedImageUri = data.getData();
                ParcelFileDescriptor parcelFileDescriptor;
                try {
                    // Opened read-only; a missing document logs and returns without cropping.
                    parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(selectedImageUri, "r");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                }

                if (parcelFileDescriptor != null) {
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        // Creating the file also overwrites profilePicPath, which this branch does
                        // not use.
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        ex.printStackTrace();
                        try {
                            parcelFileDescriptor.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    if (photoFile != null) {
                        FileInputStream is = null;
                        FileOutputStream os = null;
                        try {
                            is = new FileInputStream(fileDescriptor);
                            os = new FileOutputStream(photoFile);
                            // The content is copied into a private file because the crop activity
                            // is given a file path, not a URI.
                            createCropFile(is, os);
                            cropPicture(photoFile.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Streams and descriptor are closed whether or not the copy or crop
                            // launch succeeded.
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            try {
                                parcelFileDescriptor.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (requestCode == CROP_ACTION) {
                // The crop activity reports its output file in the same "image-path" extra used to
                // send the input.
                String imagePath = data.getStringExtra("image-path");
                sendPicture(imagePath);
            }
        }

    }

    /**
     * Only "onProfilePicReceived" is recognised; a later subscription replaces the earlier
     * callback name.
     */
    @Override
    public void subscribeEvent(String event, String callbackFunction) {
        if (event.equals("onProfilePicReceived")) {
            onProfilePicReceivedCallback = callbackFunction;
        }
    }

    /**
     * Requests a 1:1 crop with scaling; a failure to start the activity is printed and swallowed,
     * so no picture is sent.
     */
    private void cropPicture(String path) {
        Intent cropIntent = new Intent(activity, CropImage.class);
        cropIntent.putExtra("image-path", path);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);

        try {
            activity.startActivityForResult(cropIntent, CROP_ACTION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendPicture(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

        if (bitmap == null) {
            Log.e(TAG, "Bitmap returned from crop library is not able to be decoded.");
            return;
        }

        //make sure that width is 400px
        if (bitmap.getWidth() > TARGET_WIDTH) {
            // Only width is checked, and the result is forced to 400x400: 1200x1200 becomes
            // 400x400, 300x300 is left as is.
            bitmap = Bitmap.createScaledBitmap(bitmap, TARGET_WIDTH, TARGET_HEIGHT, true);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            //encode into base64 jpg
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, TARGET_QUALITY, baos)) {
                // NO_WRAP keeps the Base64 text on one line so it fits inside the single-quoted
                // JavaScript string built below.
                String byteString = new String(Base64.encode(baos.toByteArray(), Base64.NO_WRAP));
                Log.v(TAG, "Bitmap length is " + byteString.length());

                if (onProfilePicReceivedCallback != null) {
                    // Produces a call such as name('...'), passed to the adapter callback as a
                    // command string.
                    String temp = onProfilePicReceivedCallback + "('" + byteString + "')";
                    adapterCallback.onBridgeCommunicationCallback(temp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = createImageFile();

        } catch (IOException ex) {
            // Error occurred while creating the File
            ex.printStackTrace();
            return;
        }
        if (photoFile != null) {
            // The authority is the package name plus ".provider", which must match the
            // FileProvider declared for the app.
            Uri photoURI = FileProvider.getUriForFile(activity,
                    activity.getApplicationContext().getPackageName() + ".provider",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    photoURI);
            try {
                activity.startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a uniquely named temporary file in the app's external pictures directory;
     * createTempFile inserts random characters between prefix and suffix.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        String suffix = "*.jpg";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                suffix,         /* suffix */
                storageDir      /* directory */
        );
        profilePicPath = image.getAbsolutePath();

        return image;
    }

    /**
     * Copies the whole stream in 1 KB chunks until read returns -1; the caller closes both
     * streams.
     */
    private void createCropFile(FileInputStream is, FileOutputStream os) throws IOException {
        byte[] buf = new byte[1024];
        int len;
        while ((len = is.read(buf)) != -1) {
            os.write(buf, 0, len);
        }
    }
}
