/*
 * Shows the language picker: onCreate inflates the languages layout, checks six child views in
 * order, and throws a NullPointerException naming the first missing id. When all are present it
 * fills a LanguagesBinding from four of them and shows a vertical list of five fixed languages,
 * preselecting the code from LanguageManager's current locale with "en" as the fallback. The
 * adapter gets a ResultHandler and the done text a ScreenClickListener, both holding this
 * activity. The isSubscribed flag in SubscriptionPrefs then either builds a NativeAdLoader or
 * hides the banner views.
 */
package com.Evlato.phone.location.lite.activites;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.BaseLocaleActivity;
import app.click.ResultHandler;
import app.nativead.NativeAdLoader;
import app.insets.EdgeToEdgeInsetsListener;
import app.lang.LanguageManager;
import app.languages.LanguagesBinding;
import prefs.IntroPreferences;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.data.Language;
import app.click.ScreenClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import androidx.activity.EdgeToEdge;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import ui.LanguageAdapter;
import kotlin.collections.ArraysKt;

public final class LanguagesActivity extends BaseLocaleActivity {
    public LanguageManager languageManager;
    public LanguagesBinding binding;
    public IntroPreferences introPreferences;
    /**
     * Static, so one value is shared by every instance for the life of the process; onCreate
     * neither reads nor sets it.
     */
    public static boolean wasLanguageChanged;
    public Language currentLanguage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View root = getLayoutInflater().inflate(R.layout.languages, null, false);
        int id = R.id.done_tv;
        TextView doneText = (TextView) ViewBindings.findChildViewById(root, id);
        if (doneText != null) {
            id = R.id.header_title;
            // The header title and the selectLanguage text are only checked for presence; neither
            // is kept in the binding.
            if (ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.language_banner_container;
                FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
                if (bannerContainer != null) {
                    id = R.id.selectLanguage_tv;
                    if (ViewBindings.findChildViewById(root, id) != null) {
                        // Casting the root fails with ClassCastException if the layout's root is
                        // not a ConstraintLayout.
                        ConstraintLayout mainLayout = (ConstraintLayout) root;
                        id = R.id.supported_languages_recycler_view;
                        RecyclerView languagesList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (languagesList != null) {
                            id = R.id.translation_banner;
                            TextView translationBanner = (TextView) ViewBindings.findChildViewById(root, id);
                            if (translationBanner != null) {
                                // The binding is built with a no-argument constructor and filled
                                // field by field, so only these four views are reachable through
                                // it later.
                                LanguagesBinding newBinding = new LanguagesBinding();
                                newBinding.doneTv = doneText;
                                newBinding.bannerContainer = bannerContainer;
                                newBinding.languagesRecyclerView = languagesList;
                                newBinding.translationBanner = translationBanner;
                                binding = newBinding;
                                setContentView(mainLayout);

                                // Created before the language list so that its locale can be read
                                // for the preselected entry below.
                                languageManager = new LanguageManager(this);
                                String englishName = getString(R.string.English);
                                Intrinsics.checkNotNullExpressionValue(englishName, "getString(...)");
                                // Codes are ISO 639-1 names and labels come from string resources.
                                Language english = new Language("en", englishName, false);
                                String spanishName = getString(R.string.Spanish);
                                Intrinsics.checkNotNullExpressionValue(spanishName, "getString(...)");
                                Language spanish = new Language("es", spanishName, false);
                                String hindiName = getString(R.string.Hindi);
                                Intrinsics.checkNotNullExpressionValue(hindiName, "getString(...)");
                                Language hindi = new Language("hi", hindiName, false);
                                String koreanName = getString(R.string.korean);
                                Intrinsics.checkNotNullExpressionValue(koreanName, "getString(...)");
                                Language korean = new Language("ko", koreanName, false);
                                String japaneseName = getString(R.string.Japanese);
                                Intrinsics.checkNotNullExpressionValue(japaneseName, "getString(...)");
                                // The array order is the list order shown: English, Spanish,
                                // Hindi, Korean, Japanese; every entry starts with false as its
                                // third argument.
                                Language[] languages = new Language[] { english, spanish, hindi, korean, new Language("ja", japaneseName, false), };
                                List languageList = ArraysKt.asList(languages);
                                introPreferences = new IntroPreferences(this);
                                // The insets listener goes on the view with id main, found through
                                // the content view set above rather than through the binding.
                                View mainView = findViewById(R.id.main);
                                ViewCompat.setOnApplyWindowInsetsListener(mainView, new EdgeToEdgeInsetsListener(9));
                                // languageManager was just assigned, so the null branch is not
                                // taken here; for a Spanish locale the language is "es" and that
                                // code is passed to the adapter as selected, while a null code
                                // becomes "en".
                                String languageCode = languageManager != null ? languageManager.getLocale().getLanguage() : null;
                                String selectedCode = languageCode != null ? languageCode : "en";
                                LanguageAdapter languageAdapter = new LanguageAdapter(languageList, selectedCode, new ResultHandler(0, this));
                                LanguagesBinding languagesBinding = binding;
                                if (languagesBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    languagesBinding = null;
                                }
                                RecyclerView recyclerView = (RecyclerView) languagesBinding.languagesRecyclerView;
                                // The default orientation gives a vertical list.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                recyclerView.setLayoutManager(linearLayoutManager);
                                // Each access to binding repeats the same uninitialized-property
                                // check before use.
                                languagesBinding = binding;
                                if (languagesBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    languagesBinding = null;
                                }
                                ((RecyclerView) languagesBinding.languagesRecyclerView).setAdapter(languageAdapter);
                                languagesBinding = binding;
                                if (languagesBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    languagesBinding = null;
                                }
                                ScreenClickListener doneClickListener = new ScreenClickListener(6, this);
                                ((TextView) languagesBinding.doneTv).setOnClickListener(doneClickListener);
                                // Same SubscriptionPrefs file and isSubscribed key as the intro
                                // screen; a missing key counts as not subscribed.
                                SharedPreferences sharedPreferences = getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE);
                                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                boolean adsStatus = sharedPreferences.getBoolean("isSubscribed", false);
                                // Not subscribed: only a NativeAdLoader is built here and
                                // stored nowhere; no banner is loaded in this branch.
                                if (!adsStatus) {
                                    NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
                                }else {
                                    // Subscribed: hide ad views
                                    ((TextView) languagesBinding.translationBanner).setVisibility(View.GONE);
                                    ((FrameLayout) languagesBinding.bannerContainer).setVisibility(View.GONE);
                                }
                                // Returning here skips the throw below, so only a failed lookup
                                // reaches it.
                                return;
                            }
                        }
                    }
                }
            }
        }

        // id holds the id that failed last, so the message names the first missing view in lookup
        // order.
        String prefix = "Missing required view with ID: ";
        String resourceName = root.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException(prefix.concat(resourceName));
        throw exception;
    }

}
