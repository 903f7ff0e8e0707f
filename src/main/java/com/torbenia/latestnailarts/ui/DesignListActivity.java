/*
 * Shows a scrolling list of nail-art thumbnails for one design category chosen by intent extras,
 * and opens a tapped image in DetailsActivity. onCreate reads "design_type" to set currentDesign
 * and a title, then builds the inner ImageAdapter, whose constructor reads currentDesign to pick a
 * default image array. For HAND, a matching "type" string then swaps in a category array and
 * title. An interstitial ad is requested in onCreate and shown once loaded. A native ad is
 * requested from getView for some rows and inflated into native_ad_container. onDestroy releases
 * both ads.
 */
package com.torbenia.latestnailarts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.torbenia.latestnailarts.R;
import com.torbenia.latestnailarts.model.BeginnerAdapter;
import com.torbenia.latestnailarts.model.BestHandAdapter;
import com.torbenia.latestnailarts.model.BlackAdapter;
import com.torbenia.latestnailarts.model.BridalAdapter;
import com.torbenia.latestnailarts.model.EasyAdapter;
import com.torbenia.latestnailarts.model.FlowersAdapter;
import com.torbenia.latestnailarts.model.GlitterAdapter;
import com.torbenia.latestnailarts.model.KidsAdapter;
import com.torbenia.latestnailarts.model.MarbleAdapter;
import com.torbenia.latestnailarts.model.MatteAdapter;
import com.torbenia.latestnailarts.model.NewspaperAdapter;
import com.torbenia.latestnailarts.model.OmberAdapter;
import com.torbenia.latestnailarts.model.StampingAdapter;
import com.torbenia.latestnailarts.model.StepAdapter;
import com.torbenia.latestnailarts.model.SummerAdapter;
import com.torbenia.latestnailarts.model.TapeAdapter;
import com.torbenia.latestnailarts.model.ToeAdapter;
import com.torbenia.latestnailarts.model.ToothpickAdapter;
import com.torbenia.latestnailarts.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class DesignListActivity extends BaseToolBarActivity {
    private final String TAG = "DesignListActivity";
    /**
     * Defaults to HAND, so a missing "design_type" extra (-1) or an unmatched ordinal leaves the
     * HAND image set in place.
     */
    private Constants.DesignType currentDesign = Constants.DesignType.HAND;
    private ImageAdapter imgAdapter = null;
    /**
     * Stays "" unless the design is HAND, so the category chain below matches nothing for TOE or
     * STEP and the constructor's array is kept.
     */
    String type = "";
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_list);
        // The extra is an enum ordinal, compared against each DesignType's ordinal() below rather
        // than converted back to an enum.
        int design_type_int = getIntent().getIntExtra("design_type", -1);
        if (design_type_int != -1) {
            if (design_type_int == Constants.DesignType.HAND.ordinal()) {
                currentDesign = Constants.DesignType.HAND;
                type = getIntent().getStringExtra("type");
                // Temporary title; a recognised category below replaces it with a string resource.
                setTitle(type);
            } else if (design_type_int == Constants.DesignType.TOE.ordinal()) {
                currentDesign = Constants.DesignType.TOE;
                setTitle(getString(R.string.toe_nails_art));
            } else if (design_type_int == Constants.DesignType.STEP.ordinal()) {
                currentDesign = Constants.DesignType.STEP;
                setTitle(getString(R.string.step_by_step));
            }
        }

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_ad_unit_id));
// Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Showing from the load callback puts the ad on screen as soon as it arrives, without
            // waiting for another lifecycle event.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.e(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.e(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.e(TAG, "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();

        // Must come after currentDesign is set above, because the ImageAdapter constructor reads
        // currentDesign to choose its starting images.
        imgAdapter = new ImageAdapter(this);
        if (type.equals("best")) {
            // setImages also calls notifyDataSetChanged, although the list has no adapter attached
            // until the end of onCreate.
            imgAdapter.setImages(BestHandAdapter.bstImages);
            setTitle(getString(R.string.best_designs));
        } else if (type.equals("black")) {
            imgAdapter.setImages(BlackAdapter.blackImages);
            setTitle(getString(R.string.black_nail_art));
        } else if (type.equals("bridal")) {
            imgAdapter.setImages(BridalAdapter.bridalImages);
            setTitle(getString(R.string.bridal_nail_art));
        } else if (type.equals("matte")) {
            imgAdapter.setImages(MatteAdapter.matteImages);
            setTitle(getString(R.string.matte_nail_art));
        } else if (type.equals("stamp")) {
            imgAdapter.setImages(StampingAdapter.stampImages);
            setTitle(getString(R.string.stamping_nail_art));
        } else if (type.equals("glitter")) {
            imgAdapter.setImages(GlitterAdapter.glitterImages);
            setTitle(getString(R.string.glitter_nail_art));
        } else if (type.equals("easy")) {
            imgAdapter.setImages(EasyAdapter.eImages);
            setTitle(getString(R.string.easy_art));
        } else if (type.equals("marble")) {
            imgAdapter.setImages(MarbleAdapter.marbleImages);
            setTitle(getString(R.string.marble_art));
        } else if (type.equals("flower")) {
            imgAdapter.setImages(FlowersAdapter.fImages);
            setTitle(getString(R.string.flowers_art));
        } else if (type.equals("tape")) {
            imgAdapter.setImages(TapeAdapter.tImages);
            setTitle(getString(R.string.tape_art));
        } else if (type.equals("kids")) {
            imgAdapter.setImages(KidsAdapter.kImages);
            setTitle(getString(R.string.kids_arts));
        } else if (type.equals("summer")) {
            imgAdapter.setImages(SummerAdapter.smImages);
            setTitle(getString(R.string.summer_art));
        } else if (type.equals("beginner")) {
            imgAdapter.setImages(BeginnerAdapter.hImages);
            setTitle(getString(R.string.begginer_art));
        } else if (type.equals("ombre")) {
            imgAdapter.setImages(OmberAdapter.oImages);
            setTitle(getString(R.string.omber_art));
        } else if (type.equals("toothpick")) {
            imgAdapter.setImages(ToothpickAdapter.tpImages);
            setTitle(getString(R.string.tooth_pick_art));
        } else if (type.equals("newspaper")) {
            imgAdapter.setImages(NewspaperAdapter.nImages);
            setTitle(getString(R.string.news_paper_art));
        }
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(imgAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the interstitial again on returning to this screen, but only if it has finished
        // loading; a request still in progress is left to onAdLoaded.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (imgAdapter != null) {
            // nativeAd is created in the ImageAdapter constructor, so it exists whenever
            // imgAdapter does, even if no native ad was ever requested.
            imgAdapter.nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Binds mThumbIds, an array of drawable resource ids, to list rows. Rows at ad positions also
     * show an ad card, and tapping a row's card opens DetailsActivity with the tapped id and the
     * whole array.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context mContext;
        int[] mThumbIds;
        NativeAd nativeAd;

        /**
         * Replaces the whole array and redraws the list; getCount follows the new array's length.
         */
        public void setImages(int[] images) {
            mThumbIds = images;
            notifyDataSetChanged();
        }

        public ImageAdapter(Context c) {
            mContext = c;
            // A single NativeAd instance is shared by every ad row; each request from getView
            // reloads this same object.
            nativeAd = new NativeAd(mContext, getString(R.string.fb_native_ad_unit_id));
            if (currentDesign.equals(Constants.DesignType.HAND)) {
                mThumbIds = BestHandAdapter.bstImages;
            } else if (currentDesign.equals(Constants.DesignType.TOE)) {
                mThumbIds = ToeAdapter.toImages;
            } else if (currentDesign.equals(Constants.DesignType.STEP)) {
                mThumbIds = StepAdapter.stImages;
            }

        }

        /**
         * The row count is the image count only; ad rows are not extra rows but cards shown inside
         * image rows.
         */
        public int getCount() {
            return mThumbIds.length;
        }

        /**
         * Returns no item and id 0; the click handler reads ids through getItemDrawableId instead.
         */
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }


        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view = convertView;
            // A new view is inflated only when there is no recycled row; otherwise the holder
            // stored in its tag is reused.
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            if (convertView == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.image_list_item, parent, false);

                holder.pic = view.findViewById(R.id.iv_pic);
                holder.title = view.findViewById(R.id.tv_title);
                holder.cardView = view.findViewById(R.id.cardView);
                holder.nativeAdView = view.findViewById(R.id.cardView1);


                // Every fourth row (after the first two) shows a native ad
                if (position > 1 && position % 4 == 0) {
                    Log.e("here", "1");
                    try {
                        loadNativeAd();
                    } catch (Exception e) {
                        Log.e("Native Ad EXP", e.toString());
                    }
                }

                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Set on every bind because a recycled row may come from an ad position. For example,
            // position 5 reusing the view of position 4 must hide the ad card again.
            holder.nativeAdView.setVisibility(position > 1 && position % 4 == 0 ? View.VISIBLE : View.GONE);
            try {
                holder.pic.setImageResource(mThumbIds[position]);
                // Titles are 1-based: position 0 shows "Nail Art 1".
                holder.title.setText("Nail Art " + (position + 1));
                // The listener is replaced on each bind so it captures the row's current position;
                // capturing it requires position to be effectively final.
                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DesignListActivity.this, DetailsActivity.class);
                        // DetailsActivity gets the tapped drawable id and the full array, and
                        // finds the index by searching the array for that id.
                        intent.putExtra("current_item_id", imgAdapter.getItemDrawableId(position));
                        intent.putExtra("all_items_ids", imgAdapter.getItemsIds());
                        intent.putExtra("title", getTitle());
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                Log.e("EXCEPT", e.toString());
            }
            return view;
        }

        public int getItemDrawableId(int position) {
            return mThumbIds[position];
        }

        public int[] getItemsIds() {
            return mThumbIds;
        }

        private class ViewHolder {
            ImageView pic;
            TextView title;
            FrameLayout frameLayout;
            CardView nativeAdView;
            CardView cardView;
        }

        /**
         * Sets a fresh listener on the shared nativeAd, then starts a load. Results arrive
         * asynchronously, and only onAdLoaded goes on to build the ad views.
         */
        private void loadNativeAd() {
            // Set a listener to get notified on changes or when the native ad is clicked.
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e(TAG, "Native ad finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "Native ad is loaded and ready to be displayed!");
                    // Ignore callbacks for any ad other than the current one
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // Inflate Native Ad into Container
                    nativeAd.downloadMedia();
                    inflateAd(nativeAd);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(TAG, "Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                    Log.e(TAG, "Native ad impression logged!");
                }
            });

            // Request an ad
            nativeAd.loadAd();
        }

        // Add the Native Ad to the Native Ad View
        private void inflateAd(NativeAd nativeAd) {

            // Detaches views registered by an earlier load before new views are registered below,
            // since the same NativeAd is loaded repeatedly.
            nativeAd.unregisterView();

            // Add the Ad view into the ad container.
            NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            // Add the AdOptionsView
            LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(mContext, nativeAd, nativeAdLayout);
            // Cleared first so repeated loads leave exactly one AdOptionsView in the container.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE, so the button keeps its space when the ad has no call to
            // action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and call-to-action button are registered as click targets; the media
            // and icon views are passed separately to registerViewForInteraction.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        }
    }


}
