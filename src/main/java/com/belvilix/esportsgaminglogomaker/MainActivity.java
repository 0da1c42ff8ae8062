/*
 * Builds the app's start screen: it loads the main layout, starts the ad SDK and an
 * ArraylistLoader task, requests storage permissions, and shows a banner ad. One click handler
 * serves every menu view and picks its action by comparing the clicked view with the stored
 * fields. Shared state lives in the static lists of StaticValues, which the back handler empties
 * before the activity closes.
 */
package com.belvilix.esportsgaminglogomaker;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.utilities.AdLoader;
import com.belvilix.esportsgaminglogomaker.utilities.ArraylistLoader;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

   /**
    * Container view that AdLoader fills with the banner ad at the end of onCreate.
    */
   LinearLayout fb_banner;
   /**
    * Clickable menu rows; onClick identifies them by reference, so each must be assigned before
    * any click arrives.
    */
   LinearLayout create_logo, more_apps,vdo_logo;
   TextView privacy_policy,disclaimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, which would otherwise return null and crash on
        // setOnClickListener.
        setContentView(R.layout.activity_main);

        // The ad SDK is initialized here, ahead of the banner load at the end of this method.
        AudienceNetworkAds.initialize(this);
        // The activity is passed as both constructor arguments; execute() starts the task once per
        // onCreate.
        ArraylistLoader arraylistLoader = new ArraylistLoader(this,this);
        arraylistLoader.execute();

        create_logo = findViewById(R.id.createlogo);
        create_logo.setOnClickListener(this);
        more_apps = findViewById(R.id.moreapps);
        more_apps.setOnClickListener(this);
        vdo_logo = findViewById(R.id.vdologo);
        vdo_logo.setOnClickListener(this);
        privacy_policy = findViewById(R.id.policy);
        privacy_policy.setOnClickListener(this);
        disclaimer = findViewById(R.id.disclaimer);
        disclaimer.setOnClickListener(this);

        // Asks for all three permissions in a single request while the layout is being set up.
        loadPermissions();

        fb_banner = findViewById(R.id.banner_container);
        AdLoader.loadBannerAd(fb_banner,this);

    }

    public void loadPermissions(){
        // check() is what shows the system dialog; the builder calls before it only configure the
        // request.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_MEDIA_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).

                withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    }
                })
                .check();
    }

    @Override
    public void onClick(View view) {
        // View does not override equals, so each test is an identity check and a click from any
        // other view falls through with no effect.
        if (view.equals(create_logo)){
            Intent intent = new Intent(MainActivity.this, LogoGenerator.class);
            startActivity(intent);
            // The toast is shown after startActivity, so it appears while LogoGenerator opens.
            Toast.makeText(this, "Data is being loaded....", Toast.LENGTH_LONG).show();
        }else if (view.equals(more_apps)){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            startActivity(intent);
        }else if (view.equals(vdo_logo)){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://youtu.be/EXAMPLE_VIDEO"));
            startActivity(intent);

        }else if (view.equals(privacy_policy)){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://sites.google.com/view/example-developer/home"));
            startActivity(intent);

        }else if (view.equals(disclaimer)){
            // The single OK button only dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setTitle("Desclaimer!")
                    .setMessage("If any of content used in this application belongs to you! Please let us know" +
                            "Through our contact email, We will imidiately remove your content. All content of this app is for personal use, Not for official & Legal perposes" +
                            " we recomend you to be personal with this content. Thank you!")

                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })

                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    @Override
    public void onBackPressed() {

        // These lists are static and so outlive this activity; emptying them before
        // super.onBackPressed() finishes it means a later launch in the same process starts with
        // empty lists.
        StaticValues.bgcolors.clear();
        StaticValues.logo.clear();
        StaticValues.logoColors.clear();
        StaticValues.shape.clear();
        StaticValues.bgImages.clear();
        StaticValues.gradientItems.clear();
        StaticValues.textItems.clear();
        StaticValues.textureItems.clear();
        super.onBackPressed();
    }
}
