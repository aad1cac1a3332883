/*
 * Runs the game's banner, rectangle banner, interstitial, rewarded and native-dialog ads through
 * static helpers that native code calls, all of which reach the running activity through the
 * static activity field set in onCreate. googleAdmobSetup stores the ad unit IDs, starts the
 * interstitial and rewarded loads, and schedules creation of the two banner views. The
 * interstitial and rewarded loads start another load after their ad is shown, dismissed or fails,
 * so their fields are refilled without further calls. Results go back to native code through
 * RewardPurchased, RectCallback, isInterstitialAvailable and alertDidDismiss. Static flags such as
 * ValidateRect, RewardReady and LevelScreenAdOff pass state between the calls from native code and
 * the UI-thread callbacks.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.d0.a_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.g0.d_2;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.c_2;
import com.google.android.gms.ads.p;
import com.google.android.gms.ads.t;
import com.google.android.gms.ads.w;
import com.kvfungames.weddingrituals.R;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AdActivity extends Cocos2dxActivity implements p {

    /**
     * Bottom banner view, null until createAdmobBanner runs 1000 ms after setup; the banner
     * helpers check it for null before posting any UI work.
     */
    private static i adView;
    /**
     * Set by a successful interstitial load and set back to null when that ad is shown, dismissed
     * or fails to show, so non-null means an unshown ad is ready.
     */
    private static a_2 mInterstitialAd;
    /**
     * Set by a successful rewarded load and cleared on dismissal or a failed show; loadRewardVideo
     * only starts a request while this is null.
     */
    private static com.google.android.gms.ads.g0.c_2 mRewardedAd;
    private static String Reward_Interstitial_ID;
    private static String Interstitial_ID;
    private static String Reward_ID;
    private static String Banner_ID;
    private static String RectBanner_ID;
    public static i RectadView;
    /**
     * Last native ad shown in the alert dialog; its a() is called when a newer one replaces it and
     * when any dialog button is clicked.
     */
    private static c_2 _nativeAd;
    /**
     * Builder shared by showNativeAlert and refreshAd: showNativeAlert creates it, then refreshAd
     * sets its custom view, and only then is the dialog created.
     */
    private static AlertDialog.Builder _builder;
    /**
     * While true, ShowBanner returns without doing anything; LevelScreenShowing sets it and
     * LevelScreenHide clears it.
     */
    public static boolean LevelScreenAdOff;
    private static boolean IsInterstitialLoadingDisplay;
    public static Activity activity;
    private static AppOpenManager appOpenManager;
    /**
     * Name given to ShowRewardAd and handed back to RewardPurchased when a rewarded ad closes;
     * every call overwrites it, even when no ad is ready.
     */
    static String RewardCallback;
    /**
     * Set when the user earns the reward and cleared in the dismiss callback after
     * RewardPurchased, so each earned reward is reported once and only after the ad closes.
     */
    public static boolean RewardReady;
    /**
     * True only from ShowRectBanner until the next HideRectBanner; the one-second timer hides the
     * rect banner whenever this is false.
     */
    public static boolean ValidateRect;
    /**
     * Full-screen layer added in onCreate; its children are removed when an interstitial is
     * dismissed and one second after one is shown.
     */
    public static RelativeLayout fulladLayout;
    /**
     * Always set to the opposite of ValidateRect by the two rect banner helpers.
     */
    public static boolean IsNativeAdDisplayed;


    public static native void Pause();

    public static native void Resume();

    /**
     * Receives the callback name that was stored by ShowRewardAd.
     */
    public static native void RewardPurchased(String RewardCallback);
    /**
     * Receives the result computed by isRectLoaded.
     */
    public static native void RectCallback(boolean CallBack);

    /**
     * The null check runs on the calling thread, so a call before the banner is created does
     * nothing; unlike ShowBanner, LevelScreenAdOff does not block hiding.
     */
    public static void HideBanner() {
        Log.d("AppOpenManager", "Banner Hide-1");

        if (adView != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adView.c();
                    adView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * The null check runs on the UI thread, after the post. Clearing ValidateRect here keeps the
     * banner hidden, because the timer re-hides it on every tick until ShowRectBanner sets the
     * flag again.
     */
    public static void HideRectBanner() {
        Log.e("RectBanner", "Banner Hide-1");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (RectadView != null) {
                    IsNativeAdDisplayed = true;
                    ValidateRect = false;
                    Log.e("RectBanner", "Banner Hide-2");
                    RectadView.c();
                    RectadView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Only clears the flag, so ShowBanner works again; the banner is not shown until ShowBanner is
     * called.
     */
    public static void LevelScreenHide() {
        LevelScreenAdOff = false;
    }

    /**
     * Only blocks later ShowBanner calls; a banner already on screen stays until HideBanner is
     * called.
     */
    public static void LevelScreenShowing() {
        LevelScreenAdOff = true;
    }

    public static boolean NetworkConnected() {
        Log.e("INTERNET", "NetworkConnected: call");
        boolean isNetworkConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when no active network exists. activity must already be set by onCreate, or
        // this throws.
        isNetworkConnected = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
        Log.e("INTERNET", "isNetworkConnected: " + isNetworkConnected);
        return isNetworkConnected;
    }

    /**
     * The interstitial dismiss callback also calls this, so closing an interstitial during a level
     * screen leaves the banner hidden.
     */
    public static void ShowBanner() {
        if (LevelScreenAdOff) {
            return;
        }
        Log.d("AppOpenManager", "Banner Show-1");
        if (adView != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adView.d();
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Readiness is checked on the UI thread. When no interstitial is ready this only logs and
     * starts no load, because the load callbacks already keep a new request going. The banner is
     * hidden just before the show, and the dismiss callback brings it back through ShowBanner.
     */
    public static void ShowFullScreenAd() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mInterstitialAd != null) {
                        // The 100 ms delay lets HideBanner's UI work be posted before the
                        // interstitial takes the screen. The ad reference is checked again when the
                        // delay ends: a show in between may have cleared it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mInterstitialAd != null) {
                                    AdActivity.HideBanner();
                                    mInterstitialAd.e(activity);
                                }
                            }
                        }, 100);

                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Setting ValidateRect on the UI thread, in the same runnable that makes the view visible, is
     * what stops the timer from hiding it again.
     */
    public static void ShowRectBanner() {
        Log.e("RectBanner", "Banner Show-1");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (RectadView != null) {
                    ValidateRect = true;
                    IsNativeAdDisplayed = false;
                    Log.e("RectBanner", "Banner Show-2");
                    RectadView.d();
                    RectadView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The callback name is stored before the readiness check, so a call with no ad ready still
     * replaces RewardCallback. Example: a reward is earned, so RewardReady becomes true, and then
     * the ad is dismissed; the dismiss callback clears mRewardedAd, calls RewardPurchased with the
     * stored name, resets RewardReady and loads again.
     */
    private static void ShowRewardAd(String CallBack) {
        RewardCallback = CallBack;
        if (mRewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the field can be cleared between the check on the calling
                // thread and this run on the UI thread.
                if (mRewardedAd != null) {
                    mRewardedAd.c(new l() {
                        @Override
                        public void b() {
                            // Cleared before the reload below, because loadRewardVideo starts a
                            // request only while the field is null.
                            mRewardedAd = null;
                            Log.e("RewardVid", "onAdDismissedFullScreenContent: " + RewardReady);
                            // Only a dismissal that follows an earned reward reports it; closing
                            // early leaves RewardReady false and nothing is sent.
                            if (RewardReady) {
                                Log.e("RewardVid", "onAdDismissedFullScreenContent: Callback");
                                RewardPurchased(RewardCallback);
                                RewardReady = false;
                            }
                            loadRewardVideo();
                        }

                        @Override
                        public void c(com.google.android.gms.ads.a_2 adError) {
                            // A failed show reports nothing and leaves RewardReady unchanged; the
                            // cleared field lets the reload start.
                            mRewardedAd = null;
                            Log.e("RewardVid", "onAdFailedToShowFullScreenContent: ");
                            loadRewardVideo();
                        }

                        @Override
                        public void e() {
                            Log.e("RewardVid", "onAdShowedFullScreenContent: ");
                        }
                    });
                    mRewardedAd.d(activity, new p() {
                        @Override
                        public void onUserEarnedReward(com.google.android.gms.ads.g0.b_2 rewardItem) {
                            Log.e("RewardVid", "onUserEarnedReward: ");
                            // Both values are read and discarded; the reward passed to native code
                            // is only the stored callback name.
                            rewardItem.b();
                            rewardItem.a();
                            RewardReady = true;
                            // mRewardedAd is still set at this point and is cleared only on
                            // dismissal or a failed show, so this call usually starts no request.
                            loadRewardVideo();

                        }
                    });
                } else {
                    // Reached when the ad was cleared after the first check; the reload fetches
                    // another ad, but the reward is not shown.
                    Log.e("RewardVid", "onUserEarnedReward: else");
                    loadRewardVideo();
                }
            }
        });
    }

    /**
     * queueEvent runs alertDidDismiss on the GL surface view's render thread instead of the UI
     * thread that handled the click.
     */
    private static void _alertDidDismiss(final String callback, final int resultId) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                alertDidDismiss(callback, resultId);
            }
        });
    }

    private static native void alertDidDismiss(String callback, int resultId);

    /**
     * Must run on the main thread because it creates and attaches views; googleAdmobSetup posts it
     * to the main looper. Each call adds another full-screen wrapper layout and replaces adView.
     */
    public static void createAdmobBanner() {
        adView = new i(activity);
        adView.setAdSize(g.i);
        adView.setAdUnitId(Banner_ID);

        RelativeLayout back = new RelativeLayout(activity);
        RelativeLayout.LayoutParams fullScreenParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        f.a_2 builder = new f.a_2();

        // A value of 1 adds the "npa" = "1" extra to the request; any other value sends the
        // request with no extras.
        if(AppActivity.UserNPAResponse == 1)
        {
            Bundle nonPersonalizedExtras = new Bundle();
            nonPersonalizedExtras.putString("npa", "1");
            builder.b(AdMobAdapter.class, nonPersonalizedExtras);  // NPA -Non Peronalized Advertisement
        }
        // The same request object is reused by the failure retry below.
        f adRequest = builder.c();
        new t.a_2().b(Arrays.asList("239EE3F6B4B25E1F4C6419000EEC02F7"));  // Test device configuration, built but never applied
        adView.b(adRequest);


        // The wrapper fills the screen while the banner keeps its own size, anchored
        // bottom-centre; addContentView stacks it above the content already added.
        back.addView(adView, bannerParams);
        activity.addContentView(back, fullScreenParams);

        adView.setAdListener(new com.google.android.gms.ads.c_2() {
            @Override
            public void H() {
                super.H();
            }

            @Override
            public void d() {
                super.d();
            }

            @Override
            public void e(m adError) {
                // Code to be executed when an ad request fails.
                super.e(adError);
                // On each failed load the same request is sent again after 10000 ms on the main
                // looper, so the banner keeps retrying every ten seconds until a load succeeds.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    public void run() {
                        adView.b(adRequest);
                    }
                }, 10000);

            }

            @Override
            public void f() {
                super.f();
            }

            @Override
            public void g() {
                super.g();
            }


            @Override
            public void o() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.o();
            }
        });
    }


    /**
     * Built like the bottom banner and placed at the same bottom-centre spot, with a different
     * size and ad unit. Every listener callback except the failure one hides the rect banner, and
     * a failed load is not retried.
     */
    public static void createAdmobRectBanner() {
        RectadView = new i(activity);
        RectadView.setAdSize(g.m);
        RectadView.setAdUnitId(RectBanner_ID);

        RelativeLayout back = new RelativeLayout(activity);
        RelativeLayout.LayoutParams fullScreenParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        f.a_2 builder = new f.a_2();

        if(AppActivity.UserNPAResponse == 1)
        {
            Bundle nonPersonalizedExtras = new Bundle();
            nonPersonalizedExtras.putString("npa", "1");
            builder.b(AdMobAdapter.class, nonPersonalizedExtras);  // NPA -Non Peronalized Advertisement
        }
        f adRequest = builder.c();
        new t.a_2().b(Arrays.asList("239EE3F6B4B25E1F4C6419000EEC02F7"));  // Test device configuration, built but never applied
        RectadView.b(adRequest);


        back.addView(RectadView, bannerParams);
        activity.addContentView(back, fullScreenParams);

        RectadView.setAdListener(new com.google.android.gms.ads.c_2() {
            @Override
            public void H() {
                super.H();
                HideRectBanner();

            }

            @Override
            public void d() {
                super.d();
                HideRectBanner();


            }

            // Unlike the bottom banner, a failed load here schedules no retry and does not hide
            // the view.
            @Override
            public void e(m adError) {
                // Code to be executed when an ad request fails.
                super.e(adError);
            }

            @Override
            public void f() {
                super.f();
                HideRectBanner();
            }

            @Override
            public void g() {
                super.g();
                HideRectBanner();


            }


            @Override
            public void o() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.o();
                HideRectBanner();

            }
        });
        // Runs every 1000 ms from start-up on a timer thread. While ValidateRect is false, it
        // keeps re-hiding the rect banner, so the banner stays hidden unless ShowRectBanner has
        // set the flag. The flag is read on the UI thread, where ShowRectBanner sets it, so a
        // tick can't hide a banner shown after it.
        Timer t = new Timer();
        t.scheduleAtFixedRate(
                new TimerTask() {
                    public void run() {
                        // The flag is checked inside the UI-thread post, not on the timer thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!ValidateRect){
                                    HideRectBanner();
                                }
                            }
                        });

                    }
                },
                0,
                1000);

    }
    /**
     * The banner and rect banner are created 1000 ms and 2000 ms later on the main looper. Any
     * Show or Hide call before then finds a null view and does nothing. The interstitial and
     * rewarded loads start right away. Reward_Interstitial_ID and inApp are not used.
     */
    @SuppressLint("MissingPermission")
    public static void googleAdmobSetup(String mBanner_ID, String mRectBanner_ID, String mInterstitial_ID, String mReward_ID, String mReward_Interstitial_ID, String inApp) {


        Banner_ID = mBanner_ID;
        Handler initializeBanner = new Handler(Looper.getMainLooper());
        initializeBanner.postDelayed(new Runnable() {
            public void run() {
                createAdmobBanner();
            }
        }, 1000);


        RectBanner_ID = mRectBanner_ID;
        Handler initializeRectBanner = new Handler(Looper.getMainLooper());
        initializeRectBanner.postDelayed(new Runnable() {
            public void run() {
                createAdmobRectBanner();
            }
        }, 2000);


        // Both full-screen loads start at once and do not wait for the banners: loadInterstitialAd
        // posts to the UI thread, while loadRewardVideo starts its request on the calling thread.
        Interstitial_ID = mInterstitial_ID;
        loadInterstitialAd();


        Reward_ID = mReward_ID;
        loadRewardVideo();

        Reward_Interstitial_ID = mReward_Interstitial_ID;

    }

    /**
     * Reports readiness synchronously, on the calling thread, through the native overload with the
     * same name.
     */
    public static void isInterstitialAvailable() {
        isInterstitialAvailable(mInterstitialAd != null);
    }

    public static native void isInterstitialAvailable(boolean available);


    /**
     * isShown is true only when the view and all of its ancestors are visible and attached to a
     * window, so a loaded but hidden rect banner reports false, as does a banner not yet created.
     */
    public static void isRectLoaded() {

        boolean CallBack;
        Log.e ("INTERNET","isNetworkConnected: call");
            if (RectadView!=null){
                CallBack = RectadView.isShown();
            }else {
                CallBack = false;
            }

        Log.e ("INTERNET","isNetworkConnected: " + CallBack);
        RectCallback(CallBack);
    }

    /**
     * Every call starts a request, with no check that an interstitial is already held; the latest
     * successful load replaces mInterstitialAd.
     */
    static void loadInterstitialAd() {

        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    f adRequest = new f.a_2().c();
                    a_2.b(activity, Interstitial_ID, adRequest, new  com.google.android.gms.ads.d0.b_2() {

                        @Override
                        public void a(m loadAdError) {
                            // Handle the error
                            mInterstitialAd = null;
                            // A failed load is retried one second later and keeps retrying at that
                            // interval until a load succeeds.
                            Handler initializeInterstitialAdLoad = new Handler();
                            initializeInterstitialAdLoad.postDelayed(new Runnable() {
                                public void run() {
                                    loadInterstitialAd();
                                }
                            }, 1000);
                        }

                        @Override
                        public void b(a_2 interstitialAd) {

                            mInterstitialAd = interstitialAd;
                            // The listener is attached as soon as the ad loads, so the dismiss and
                            // show callbacks below handle every later show of this ad.
                            mInterstitialAd.c(new l() {


                                @Override
                                public void b() {
                                    // Called when fullscreen content is dismissed.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    Log.d("TAG", "The ad was dismissed.");
                                    // The dismiss path clears the layer and reloads at once, while
                                    // the shown path does the same work one second after the show.
                                    mInterstitialAd = null;
                                    IsInterstitialLoadingDisplay = false;
                                    if (fulladLayout != null) {
                                        fulladLayout.removeAllViews();
                                    }
                                    ShowBanner();
                                    loadInterstitialAd();

                                }

                                @Override
                                public void c(com.google.android.gms.ads.a_2 adError) {
                                    // Called when fullscreen content failed to show.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    Log.d("TAG", "The ad failed to show.");
                                    mInterstitialAd = null;
                                    // A failed show waits one second before reloading;
                                    // fulladLayout and the banner are left as they were.
                                    Handler initializeInterstitialAdLoad = new Handler();
                                    initializeInterstitialAdLoad.postDelayed(new Runnable() {
                                        public void run() {
                                            loadInterstitialAd();
                                        }
                                    }, 1000);
                                }

                                @Override
                                public void e() {
                                    // Called when fullscreen content is shown.
                                    mInterstitialAd = null;
                                    Handler initializeInterstitialAdLoad = new Handler();
                                    initializeInterstitialAdLoad.postDelayed(new Runnable() {
                                        public void run() {
                                            IsInterstitialLoadingDisplay = false;
                                            if (fulladLayout != null) {
                                                fulladLayout.removeAllViews();
                                            }

                                            loadInterstitialAd();
                                        }
                                    }, 1000);
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });

                        }
                    });
                }
            });

        }  catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * The request object is built on every call, but it is sent only while mRewardedAd is null, so
     * calls made while an ad is held do nothing.
     */
    static void loadRewardVideo() {

        f adRequest = new f.a_2().c();
        if (mRewardedAd == null){
        com.google.android.gms.ads.g0.c_2.b(activity, Reward_ID,
                adRequest, new d_2() {
                    @Override
                    public void a(m loadAdError) {
                        // Handle the error.
                        mRewardedAd = null;
                        Log.e("RewardVid", "onAdFailedToLoad: ");
                        // A failed load retries at once with no delay, and keeps doing so until a
                        // load succeeds.
                        loadRewardVideo();

                    }

                    @Override
                    public void b(com.google.android.gms.ads.g0.c_2 rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.e("RewardVid", "onAdLoaded: ");

                    }

                });}
    }

    /**
     * Binds the layout's views by id, then fills each asset. The headline is always set; each
     * optional asset is hidden when its value is null and shown with the value otherwise.
     * setNativeAd runs only after all assets are filled. The casts require ad_headline, ad_body,
     * ad_price, ad_store and ad_advertiser to be TextViews, ad_call_to_action a Button,
     * ad_app_icon an ImageView and ad_stars a RatingBar.
     */
    private static void populateNativeAdView(com.google.android.gms.ads.nativead.c_2 nativeAd, NativeAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is expected in every native ad.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.h() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.h());
        }

        if (nativeAd.k() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.k());
        }


        if (nativeAd.j() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.j().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        w vc = nativeAd.g().getVideoController();

        // Only register video callbacks when the ad has video content.
        if (vc.a()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.b(new w.a_2() {
                @Override
                public void a() {
                    super.a();

                }
            });
        }
    }

    /**
     * Must run after _builder exists, because it sets the builder's view; showNativeAlert calls it
     * just before create(). The layout and placeholder stay hidden until a native ad arrives, and
     * the listener on load failure is empty, so a failed load leaves the dialog with only its
     * title, message and buttons.
     */
    private static void refreshAd() {
        View alertLayout = Cocos2dxHelper.getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_layout, null);
        _builder.setView(alertLayout);
        final FrameLayout nativeAdPlaceholder = alertLayout.findViewById(R.id.native_ad_placeholder);
        nativeAdPlaceholder.setVisibility(View.GONE);

        alertLayout.setVisibility(View.GONE);
        // The native ad unit comes from a string resource, not from the IDs passed to
        // googleAdmobSetup.
        com.google.android.gms.ads.e.a_2 builder = new com.google.android.gms.ads.e.a_2(Cocos2dxActivity.getContext(), Cocos2dxHelper.getActivity().getString(R.string.admob_native_ad_id));

        builder.c(new c_2.c_3() {
            @Override
            public void a(c_2 nativeAd) {
                // The previous native ad's a() is called before it is replaced, so only the newest
                // ad stays referenced in _nativeAd.
                if (_nativeAd != null) {
                    _nativeAd.a();
                }
                _nativeAd = nativeAd;
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.admob_native_ad_layout, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing the placeholder first keeps at most one native ad view inside it.
                nativeAdPlaceholder.removeAllViews();
                nativeAdPlaceholder.addView(adView);
                nativeAdPlaceholder.setVisibility(View.VISIBLE);

                alertLayout.setVisibility(View.VISIBLE);
            }
        });

        com.google.android.gms.ads.c_2 adListener = new com.google.android.gms.ads.c_2() {

        };

        com.google.android.gms.ads.e adLoader = builder.e(adListener).a();
        adLoader.a(new f.a_2().c());
    }

    /**
     * Builds and shows the dialog on the UI thread through a FutureTask. From another thread,
     * get() waits until the dialog is shown; on the UI thread, runOnUiThread runs the task at
     * once. Returns the dialog's toString as its identifier, or "" if building it threw, for
     * example on a null argument.
     */
    static String showNativeAlert(final String title, final String message, final String btn1, final String btn2, final String btn3) {
        FutureTask<String> futureResult = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                _builder = new AlertDialog.Builder(Cocos2dxHelper.getActivity());
                _builder.setCancelable(false);
                // An empty title, message or button label is skipped. Example: btn1 "No", btn2
                // "Yes", btn3 "" adds a negative and a positive button, and a click passes which =
                // -2 or -1 to alertDidDismiss.
                if (title.length() > 0) {
                    // The title is inserted into the font markup as it is, so any markup inside
                    // the title is also interpreted.
                    String colorTitle = "<font color='#FFFFFF'>" + title + "</font>";
                    _builder.setTitle(Html.fromHtml(colorTitle));
                }
                if (message.length() > 0) {
                    _builder.setMessage(message);
                }
                DialogInterface.OnClickListener clicked = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (_nativeAd != null) {
                            Log.d("NativeAlert", "onClick: native ad destroyed");
                            _nativeAd.a();

                        }
                        dialog.cancel();
                        // The same "" + dialog string returned by showNativeAlert is passed here,
                        // so native code can match the click to the dialog it opened.
                        _alertDidDismiss("" + dialog, which);
                    }
                };
                if (btn1.length() > 0) {
                    _builder.setNegativeButton(btn1, clicked);
                }
                if (btn2.length() > 0) {
                    _builder.setPositiveButton(btn2, clicked);
                }
                if (btn3.length() > 0) {
                    _builder.setNeutralButton(btn3, clicked);
                }
                // Called before create() so the custom view is part of the dialog; the native ad
                // fills it later, after the dialog is already showing.
                refreshAd();
                AlertDialog dialog = _builder.create();
                dialog.show();

                TextView messageText = dialog.findViewById(android.R.id.message);
                if (btn1.length() > 0) {
                    Button btn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                }
                if (btn2.length() > 0) {
                    Button btn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                }
                if (btn3.length() > 0) {
                    Button btn = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                }

                return "" + dialog;
            }
        });

        try {
            Cocos2dxHelper.getActivity().runOnUiThread(futureResult);
            return futureResult.get();
        } catch (Exception e) {
            Log.d("Cocos2dxNativeAlert", "showNativeAlert: excpetion = " + e);
            return "";
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every static helper reaches this activity through the static field, so nothing may
        // call them before this assignment.
        activity = this;

//        API Level 29 and Above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The app-open manager is created only on API level 29 and above; on lower levels no
            // instance is made.
            appOpenManager = new AppOpenManager(this, getString(R.string.AppOpenAd_id)); // Inbetween Ad -- On App Resume
        }

        // The full-screen layer is added on top of the content that super.onCreate has already set
        // up.
        fulladLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams fullScreenParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        addContentView(fulladLayout, fullScreenParams);

    }

    @Override
    protected void onResume() {

        if (IsInterstitialLoadingDisplay) {
            Resume();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.e(activity);
                    }
                }
            });
        }
        super.onResume();
    }


    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.g0.b_2 rewardItem) {
        // The rewarded flow passes its own anonymous earn callback, so this method on the activity
        // only logs.
        Log.e("TAG", "onUserEarnedReward: out");

    }

}
