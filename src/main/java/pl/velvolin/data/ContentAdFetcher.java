/*
 * Loads one native ad per instance for a given ad unit id, binds it to an AdViewHolder and reuses
 * the loaded ad on later calls. loadAd runs under a private lock and records the latest holder. It
 * then either binds a cached ad at once or starts a request through an AdLoader that is built once
 * and kept. Both load callbacks store the ad and bind it to the holder field, not the argument, so
 * a holder passed while a request is in flight receives the result. Only the ad unit id survives
 * parcelling; a restored instance starts with no cached ad and no loader.
 */
package pl.velvolin.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import pl.velvolin.nativeads.AdViewHolder;

/**
 * Class used for downloading ads asynchronously or take data from cache. If ad data is already in cache, it is bound to the view holder immediately.
 */
public class ContentAdFetcher implements Parcelable {

    private static final String TAG = ContentAdFetcher.class.getSimpleName();
    /**
     * Lock guarding the holder, the cached ad and the loader across loadAd calls. Both
     * constructors create it because it is not parcelled.
     */
    private Object mSyncObject;
    private AdViewHolder mViewHolder;
    private NativeAd mNativeAd;
    private AdLoader mAdLoader;
    private String mAdUnitId;

    protected ContentAdFetcher(Parcel in) {
        mSyncObject = new Object();
        mAdUnitId = in.readString();
    }

    public ContentAdFetcher(String adUnitId) {
        mSyncObject = new Object();
        mAdUnitId = adUnitId;
    }

    public void loadAd(Context context, final AdViewHolder viewHolder) {
        synchronized (mSyncObject) {
            mViewHolder = viewHolder;
            // While a request is running, the only effect of a call is replacing the holder, so
            // repeated calls never stack requests.
            if (mAdLoader == null || !mAdLoader.isLoading()) {
                if (mNativeAd != null) {
                    // bind cached ads to new holder
                    mViewHolder.bindAd(mNativeAd, 0);
                } else {
                    // Listeners are created on every call, but only the first pair reaches the
                    // builder. Later requests reuse that pair, which still binds to whatever
                    // mViewHolder holds when the ad arrives.
                    NativeContentAd.OnContentAdLoadedListener myContentAdListener = new NativeContentAd.OnContentAdLoadedListener() {
                        @Override
                        public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                            mNativeAd = nativeContentAd; // cache downloaded ad
                            mViewHolder.bindAd(nativeContentAd, 0);
                        }
                    };

                    NativeAppInstallAd.OnAppInstallAdLoadedListener myAppInstallAdListener = new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                        @Override
                        public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                            mNativeAd = nativeAppInstallAd; // cache downloaded ad
                            mViewHolder.bindAd(mNativeAd, 0);
                        }
                    };

                    if (mAdLoader == null) {

                        mAdLoader = new AdLoader.Builder(context, mAdUnitId)
                                .forContentAd(myContentAdListener)
                                .forAppInstallAd(myAppInstallAdListener)
                                .withAdListener(new AdListener() {
                                    // A failure is only logged. mNativeAd stays null, so the next
                                    // loadAd after loading ends sends a new request with the same
                                    // loader.
                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                        Log.e(TAG, "Content Ad Failed to load: " + errorCode);
                                    }
                                })
                                .withNativeAdOptions(new NativeAdOptions.Builder()
                                        .a(false)
                                        .build())
                                .build();
                    }
                    mAdLoader.loadAd(new PublisherAdRequest.Builder().build());
                }
            }
        }
    }

    public static final Creator<ContentAdFetcher> CREATOR = new Creator<ContentAdFetcher>() {
        @Override
        public ContentAdFetcher createFromParcel(Parcel in) {
            return new ContentAdFetcher(in);
        }

        @Override
        public ContentAdFetcher[] newArray(int size) {
            return new ContentAdFetcher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the single readString in the Parcel constructor.
        dest.writeString(mAdUnitId);
    }
}
