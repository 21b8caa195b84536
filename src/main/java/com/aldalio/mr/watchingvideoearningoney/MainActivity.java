/*
 * Shows a list of twenty-one titles, and a tap on one opens the Viewer screen with the matching
 * string copied from a Data instance, then tries to show an interstitial ad. onCreate sets the
 * layout, starts the banner through makeAdView, starts the first interstitial load and wires the
 * list. The interstitial field is shared: loadInterstitial replaces it, and showInterstitial only
 * shows it once it has loaded. The options menu opens store, web, about and share screens. The
 * back key raises a three-button dialog whose choices arrive in onClick, and store links go
 * through rate, which falls back to a web address.
 */
package com.aldalio.mr.watchingvideoearningoney;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Implementing DialogInterface.OnClickListener lets onBackPressed pass this activity as the single
 * handler for all three dialog buttons.
 */
public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener {
    ActionBar actionBar;
    private AdView adView;
    /**
     * Each loadInterstitial call puts a new instance here, so after an ad closes this field points
     * to a fresh ad that may still be loading.
     */
    private InterstitialAd interstitial;

    ListView listView;
    String more="https://play.google.com/store/apps/developer?id=Example+Dev";
    String play="https://play.google.com/store/apps/details?id=com.aldalio.mr.watchingvideoearningoney";
    /**
     * Set by a field initializer while the activity is built, so it is this activity. rate reads
     * the package name through it.
     */
    Context context=this;

    /**
     * Built with each activity instance. The fields below copy its strings once, in order, so
     * data1 pairs with list position 0 and data21 with position 20.
     */
    Data data=new Data();
    String data1=data.data1;
    String data2=data.data2;
    String data3=data.data3;
    String data4=data.data4;
    String data5=data.data5;
    String data6=data.data6;
    String data7=data.data7;
    String data8=data.data8;
    String data9=data.data9;
    String data10=data.data10;
    String data11=data.data11;
    String data12=data.data12;
    String data13=data.data13;
    String data14=data.data14;
    String data15=data.data15;
    String data16=data.data16;
    String data17=data.data17;
    String data18=data.data18;
    String data19=data.data19;
    String data20=data.data20;
    String data21=data.data21;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        makeAdView();
        // Starts the first interstitial load here, so interstitial is non-null before any list
        // click reaches showInterstitial.
        loadInterstitial();
        // Each title's index here is the position the click handler switches on. Inserting or
        // reordering a title changes which data string it opens; for example, index 4 opens data5.
        String[] names ={
            "Creations Rewards",
            "Inbox Dollars",
            "Watch Netflix",
            "Viggle",
            "Watch YouTube Videos",
            "Perk.tv",
            "Nielsen Digital Voice",
            "Nielsen TV Ratings",
            "HitBliss",
            "Slidejoy",
            "Success Bux",
            "Quik Rewards",
            "National Consumer Panel",
            "Search Job Listings",
            "Swagbucks",
            "AppNana",
            "Adfun",
            "Make Your Own Videos",
            "SendEarnings",
            "Become a Theatre Checker",
            "Become a Mystery Shopper with VeriTES"};

        // listView1 must exist in the activity_main layout. Otherwise findViewById returns null
        // and setAdapter throws.
        listView = findViewById(R.id.listView1);

        // The adapter renders each title with the listtxt layout, and its item count is the array
        // length. That length is 21, matching cases 0 to 20 below.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.listtxt, names);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {


                // Each case sends one string to Viewer and then calls showInterstitial, so every
                // tap also tries to show an ad. A position outside 0..20 matches no case and does
                // nothing.
                switch (position)
                {
                    case 0: {

                        Intent intent = new Intent(MainActivity.this, Viewer.class);
                        // The extra key is the same fixed string in every case, so only the value
                        // differs between positions.
                        intent.putExtra("data", data1);
                        startActivity(intent);
                        showInterstitial();
                        break;


                    }

                    case 1: {

                        Intent intent = new Intent(MainActivity.this, Viewer.class);
                        intent.putExtra("data", data2);
                        startActivity(intent);
                        showInterstitial();
                        break;


                    }

                    case 2: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data3);
                        startActivity(intent);
                        showInterstitial();
                        break;


                    }


                    case 3: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data4);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 4: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data5);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 5: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data6);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 6: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data7);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 7: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data8);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 8: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data9);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 9: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data10);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 10: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data11);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 11: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data12);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 12: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data13);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 13: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data14);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }
                    case 14: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data15);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 15: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data16);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 16: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data17);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 17: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data18);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 18: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data19);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 19: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data20);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }

                    case 20: {
                        Intent intent = new Intent(MainActivity.this, Viewer.class);

                        intent.putExtra("data", data21);
                        startActivity(intent);
                        showInterstitial();
                        break;

                    }



                }


            }
        });

    }

    public void loadInterstitial(){
        // A new InterstitialAd is built on each call, because the listener below calls this method
        // again after each close. The previous instance is no longer referenced.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.Interstitial_ad));
        // The request names one device as a test device, so that device receives test ads instead
        // of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Reloading on close means a fresh ad starts loading after each one shown, so a
                // later list tap can find it ready. A close is the only event in this listener
                // that starts a new load.
                loadInterstitial();
            }

            @Override
            public void onAdLoaded() {
            }});

    }

    public void showInterstitial(){
        // If the ad is still loading or did not load, nothing is shown, and the tap only opens
        // Viewer.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * This must run after setContentView, since adView is looked up in the inflated layout.
     */
    private void makeAdView() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);
        // The listener receives the same request object, so it can resend it when a load fails.
        adView.setAdListener(getAdListener(adRequest));
        // Raises the banner above its sibling views within the same parent.
        adView.bringToFront();
    }

    private AdListener getAdListener(
            final AdRequest adRequest) {
        return new AdListener()
        {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Retries at once with the same request after every failure, whatever the
                // errorCode. Loading therefore repeats until one attempt succeeds.
                adView.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded() {
                // Sets the banner to VISIBLE as soon as an ad has arrived. It finds the view by
                // the same id that makeAdView used.
                findViewById(R.id.adView).setVisibility(View.VISIBLE);
                super.onAdLoaded();

            }
        };
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main menu appear.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }



    public boolean onOptionsItemSelected(MenuItem item) {

        // Each listed case breaks out and then reaches the superclass call, whose result is
        // returned. Ids not listed here go straight to that call.
        switch (item.getItemId()) {

            case R.id.more:

                Uri uri = Uri.parse(more);
                // ACTION_VIEW on a web address lets the system choose an app that can open the
                // developer page.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;


            case R.id.Rate:
                rate();
                break;

            case R.id.Like:

                Uri likeUri = Uri.parse("https://www.facebook.com/exampledev/");
                startActivity(new Intent(Intent.ACTION_VIEW, likeUri));
                break;

            case R.id.About:
                Intent intent = new Intent(this, About.class);
                // With CLEAR_TOP, if an About activity is already in the task, the activities
                // above it are removed and About comes back to the top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.share:

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,play);
                sendIntent.setType("text/plain");
                // createChooser shows the picker with this title every time instead of using a
                // remembered default app. The shared text is the store address held in play.
                startActivity(Intent.createChooser(sendIntent,"Share this app"));

                break;


        }
        return super.onOptionsItemSelected(item);
    }


    public void onClick(DialogInterface dialog, int which) {

        // which identifies the pressed button. Dismissing the dialog by back or by tapping outside
        // it does not reach this method.
        switch (which) {


            case DialogInterface.BUTTON_NEGATIVE:
                // Opens another package's store page through the market scheme. If no activity
                // handles that scheme, the catch opens the same page over http.
                Uri uri = Uri.parse("market://details?id=com.aldalio.mr.forexlearning");
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id=com.aldalio.mr.forexlearning")));
                }
                break;
            case DialogInterface.BUTTON_POSITIVE:
                // Brings the home screen to the front before finish closes this activity. The home
                // intent is started as a new task.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();

                break;

            case DialogInterface.BUTTON_NEUTRAL:
                // The neutral button opens this app's own store page through rate.
                rate();

        }
    }



    public void onBackPressed() {
        // Replaces the default back behaviour, so back alone never finishes the activity; only the
        // Exit button does. setCancelable(true) lets back or an outside tap simply dismiss the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage("Are you wish to download Forex Tutorial (Fully Offline) ?\n Then press DOWNLOAD ! \n")
                .setIcon(R.drawable.exit)
                .setTitle("Are You sure to Exit ?")
                .setPositiveButton("Exit", this)
                .setNegativeButton("Download", this)
                .setNeutralButton("Rate Us",this)
                .setCancelable(true)
                .create()
                .show();
    }


    public void rate()
    {
        // Builds the market link from the running package name, so it always points at whatever id
        // the app is installed under.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page off this app's back stack once the user leaves it.
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store as a separate task on each call.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // ActivityNotFoundException here means no app handles the market scheme, so the catch
        // opens the same store page through an http address.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + context.getPackageName())));
        }
    }
}
