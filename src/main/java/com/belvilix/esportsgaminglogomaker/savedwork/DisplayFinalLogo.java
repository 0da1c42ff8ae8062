/*
 * Screen shown after saving. It displays the image at StaticValues.saved_image, places a banner,
 * loads an interstitial through AdLoader, and offers two actions: rate opens the app's store page,
 * and share sends the saved image to another app.
 */
package com.belvilix.esportsgaminglogomaker.savedwork;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.utilities.AdLoader;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

public class DisplayFinalLogo extends AppCompatActivity implements View.OnClickListener {

    LinearLayout fb_banner;
    ImageView savedImage;



    TextView rate, share;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slider_layout);
        savedImage = findViewById(R.id.savedImage);

        // Any failure to show the image is swallowed, so the screen still opens, with an empty
        // image view.
        try {
            savedImage.setImageURI(StaticValues.saved_image  );

        }catch (Exception e){}

        rate= findViewById(R.id.rateapp);
        rate.setOnClickListener(this);

        share= findViewById(R.id.sharelogo);
        share.setOnClickListener(this);

        fb_banner=  findViewById(R.id.banner_container);
        // The banner is added inside banner_container, and the interstitial shows itself as soon
        // as it loads.
        AdLoader.loadBannerAd(fb_banner,this);
        AdLoader.loadInterstitialAd(this);






    }

    @Override
    public void onClick(View view ) {
        if (view.equals(rate)){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.logomaker"));
            startActivity(intent);
        }else if (view.equals(share)){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The saved content Uri is passed as the stream, and the read-grant flag lets the
            // receiving app open it. Save sets this Uri only on Android Q and later.
            shareIntent.putExtra(Intent.EXTRA_STREAM, StaticValues.saved_image);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            startActivity(shareIntent);
        }

    }
}
