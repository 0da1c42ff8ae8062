/*
 * Fills the static lists in StaticValues off the main thread while a progress dialog covers the
 * screen. The dialog is shown in onPreExecute and dismissed in onPostExecute, both on the main
 * thread. Between them, doInBackground runs each LoadArraylists builder in turn; its String result
 * is always null.
 */
package com.belvilix.esportsgaminglogomaker.utilities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.belvilix.esportsgaminglogomaker.MainActivity;

public class ArraylistLoader extends AsyncTask<String, Void, String> {
    private ProgressDialog dialog;
    Context context;

    /**
     * The activity hosts the dialog, and the separate context is passed to the builders that read
     * resources.
     */
    public ArraylistLoader(MainActivity activity, Context context) {

        dialog = new ProgressDialog(activity);
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        dialog.setMessage("Preparing data, please wait...");
        dialog.show();
    }

    @Override
    protected String doInBackground(String... args) {
        LoadArraylists.createBgColorList(StaticValues.bgcolors, context);
        LoadArraylists.createBGTemplateList(StaticValues.bgImages);
        LoadArraylists.createBgColorGradientList(StaticValues.gradientItems, context);
        LoadArraylists.createLogoList(StaticValues.logo);
        LoadArraylists.createShapeList(StaticValues.shape);
        LoadArraylists.createLogoColorList(StaticValues.logoColors, context);
        LoadArraylists.createTextItemList(StaticValues.textItems, context);
        LoadArraylists.createTextTexturesList(StaticValues.textureItems, context);
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
