/*
 * Saves a snapshot of a view as an image in shared Pictures storage on a background thread while a
 * progress dialog is up. The constructor grabs the view's drawing cache, doInBackground writes it,
 * and onPostExecute dismisses the dialog and toasts the message doInBackground returned. On
 * Android Q and later the image goes through MediaStore as a JPEG, and its Uri is kept in
 * StaticValues.saved_image for DisplayFinalLogo. Earlier versions write a PNG file directly.
 */
package com.belvilix.esportsgaminglogomaker.utilities;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class Save extends AsyncTask<Void, Void, String> {
    private Bitmap imageToSave;
    Context context;
    private File fileTosave;
    private View imageView;
    private ProgressDialog progressDialog;

    public Save(View imageView, Context context) {

        this.imageView = imageView;
        // Enabling the cache before getDrawingCache makes the view render into the bitmap that
        // doInBackground later compresses.
        imageView.setDrawingCacheEnabled(true);
        imageToSave = imageView.getDrawingCache();
        this.context = context;
    }

    protected void onPreExecute() {
        progressDialog = new ProgressDialog(this.imageView.getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Saving........");
        progressDialog.show();
    }

    protected String doInBackground(Void... ignore) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final ContentResolver resolver = context.getContentResolver();
                final ContentValues contentValues = new ContentValues();
                // The name is fixed, and RELATIVE_PATH puts the file under Pictures/Logo 3D.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Logo_" + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Logo 3D");

                final Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // If insert returns null, requireNonNull throws and the outer catch returns the
                // failure message.
                final OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                StaticValues.saved_image = imageUri;
                // Closing flushes the stream, so the whole image reaches the media store.
                Objects.requireNonNull(fos).close();
                return "Image Saved Successfully";
            } else {
                File outputFile =
                        new File(
                                Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + File.separator
                                        + "Logo 3D");

                // If the folder cannot be made, opening the stream below throws, and the
                // IOException's message becomes the toast text.
                if (!outputFile.exists()) {
                    outputFile.mkdir();
                }
                try {
                    // Target file inside the created folder
                    fileTosave = new File(outputFile, "Logo_" + ".png");

                    // Because the name is fixed, each save on this path overwrites the previous
                    // file.
                    final FileOutputStream myOutput = new FileOutputStream(fileTosave);

                    imageToSave.compress(Bitmap.CompressFormat.PNG, 100, myOutput);
                    myOutput.flush();
                    myOutput.close();
                    return "Image Saved Successfully";
                } catch (IOException e) {
                    return e.getMessage();
                }
            }
        } catch (Exception e) {
            return "Image Not Saved Successfully";
        }


    }

    /**
     * Runs on the main thread with whichever message doInBackground returned.
     */
    protected void onPostExecute(String text) {
        progressDialog.dismiss();
        Toast.makeText(this.imageView.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
