/*
 * Multi-purpose holder whose three untyped fields mean different things depending on the kind set
 * by its constructor. Kind 0 holds a parsed complex color, either a shader or a color state list.
 * Kind 5 holds a synchronized map of tagged lifecycle callbacks that receive creation, saved state
 * and activity results. Kind 7 is a parsed HTTP status line, kind 8 an image view whose source and
 * tint attributes are applied, kind 11 a flat key/value array, and kind 6 an activity that
 * receives a location result. Each method casts the fields to the types its kind stores, so it
 * must only be called on an instance built for that kind.
 */
package app.ui.support;

import app.tasks.ViewRef;
import app.tasks.CallbackTask;

import viewcompat.ViewTintHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import com.Evlato.phone.location.lite.activites.LocationProviderActivity;
import com.Evlato.phone.location.lite.data.CallHistoryModel;
import com.bumptech.glide.DrawableLoader;
import app.ads.AdsManager;

import connection.ApiAvailability;
import connection.ConnectionError;
import lifecycle.FailedConnection;
import lifecycle.ResolutionCallback;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import drawables.DrawableSupport;
import drawables.DrawableTintHelper;

import widgets.StyledAttributes;

import org.xmlpull.v1.XmlPullParserException;

public final class CallDetailsAction implements callbacks.LocationCallback {
    /**
     * Selects how value, count and extra are read; it is fixed at construction.
     */
    public final int kind;

    /**
     * Main payload, such as the shader, image view, callback map, HTTP version, scheme or pair
     * array, depending on kind.
     */
    public Object value;

    /**
     * Its role varies by kind: pair count for kind 11, status code for kind 7, list position for
     * kind 6, a created flag for kind 5, the default color for kind 0 and the port for kind 10.
     */
    public int count;

    /**
     * Secondary payload, such as the color state list, status message, host, tint state, bundle or
     * recorded error, depending on kind.
     */
    public Object extra;

    public CallDetailsAction(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * Kind 11 preallocates room for capacity pairs and starts empty. For example, a capacity of 4
     * gives an 8-slot array.
     */
    public CallDetailsAction(int capacity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                // Key/value pairs are stored side by side, two slots per entry
                this.value = new Object[capacity * 2];
                this.count = 0;
                return;
            default:
                // Other kinds keep the capacity as a plain number, alongside an empty set and an
                // empty list.
                this.count = capacity;
                this.value = new HashSet<>();
                this.extra = new ArrayList<>();
                return;
        }
    }

    public CallDetailsAction(int count, String str, ArrayList arrayList) {
        this.kind = 1;
        this.count = count;
        this.extra = str;
        this.value = arrayList;
    }

    /**
     * Count starts at 0, so callbacks added before onCreate are not handed to a posted task.
     */
    public CallDetailsAction() {
        this.kind = 5;
        this.value = Collections.synchronizedMap(new collection.CompactMap(0));
        this.count = 0;
    }

    public CallDetailsAction(ImageView imageView) {
        this.kind = 8;
        this.count = 0;
        this.value = imageView;
    }

    public CallDetailsAction(connection.ClientSetting clientSetting) {
        this.kind = 2;
        // Builds a cache bounded at 150 whose callback refers back to this instance.
        this.extra = cache.Cache.create(150, new app.tasks.Callback2(9, this));
        this.value = clientSetting;
    }

    public CallDetailsAction(common.HttpVersion httpVersion, int code, String str) {
        this.kind = 7;
        this.value = httpVersion;
        this.count = code;
        this.extra = str;
    }

    public CallDetailsAction(Shader shader, ColorStateList colorStateList, int color) {
        this.kind = 0;
        this.value = shader;
        this.extra = colorStateList;
        this.count = color;
    }

    public CallDetailsAction(streams.HttpStream httpStream, ViewRef viewRef) {
        this.kind = 9;
        this.extra = httpStream;
        this.count = 0;
        this.value = viewRef;
    }

    public CallDetailsAction(ContactsReadingActivity activity, String str, int position, String label) {
        this.kind = 6;
        this.value = activity;
        this.extra = str;
        this.count = position;
    }

    /**
     * Parses a color resource into a kind 0 instance. A selector becomes a color state list, with
     * its default color stored in count. A gradient becomes a shader with no state list.
     */
    public static CallDetailsAction fromXmlColor(int resId, Resources.Theme theme, Resources resources) throws IOException, XmlPullParserException {
        XmlResourceParser xml = resources.getXml(resId);
        AttributeSet attributeSet = Xml.asAttributeSet(xml);
        int next;
        // Skip ahead to the first start tag or the end of the document
        do {
            next = xml.next();
        } while (next != 2 && next != 1);
        // Reaching the end of the document first means the resource has no root element.
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = ColorStateListParser.parse(resources, xml, attributeSet, theme);
            int defaultColor = colorStateList.getDefaultColor();
            return new CallDetailsAction((Shader) null, colorStateList, defaultColor);
        }
        String name2 = xml.getName();
        if (!name2.equals("gradient")) {
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
        }
        TypedArray typedArray = AttributeHelper.obtainAttributes(resources, theme, attributeSet, styles.Styleable.gradientColor);
        // Each gradient attribute is read only if the raw XML names it, and absent ones default to
        // 0. For type, 0 means linear; for tile mode, 0 means clamp.
        float startX = !AttributeHelper.hasAttribute(xml, "startX") ? 0.0f : typedArray.getFloat(8, 0.0f);
        float startY;
        if (!AttributeHelper.hasAttribute(xml, "startY")) {
            startY = 0.0f;
        } else {
            startY = typedArray.getFloat(9, 0.0f);
        }
        float endX = !AttributeHelper.hasAttribute(xml, "endX") ? 0.0f : typedArray.getFloat(10, 0.0f);
        float endY = !AttributeHelper.hasAttribute(xml, "endY") ? 0.0f : typedArray.getFloat(11, 0.0f);
        float centerX;
        if (!AttributeHelper.hasAttribute(xml, "centerX")) {
            centerX = 0.0f;
        } else {
            centerX = typedArray.getFloat(3, 0.0f);
        }
        float centerY;
        if (!AttributeHelper.hasAttribute(xml, "centerY")) {
            centerY = 0.0f;
        } else {
            centerY = typedArray.getFloat(4, 0.0f);
        }
        int type = !AttributeHelper.hasAttribute(xml, "type") ? 0 : typedArray.getInt(2, 0);
        int startColor;
        if (!AttributeHelper.hasAttribute(xml, "startColor")) {
            startColor = 0;
        } else {
            startColor = typedArray.getColor(0, 0);
        }
        // Kept as a flag so that a three-stop gradient is built only when a center color was
        // given, even if that color is 0.
        boolean hasCenterColor = AttributeHelper.hasAttribute(xml, "centerColor");
        int centerColor;
        if (!AttributeHelper.hasAttribute(xml, "centerColor")) {
            centerColor = 0;
        } else {
            centerColor = typedArray.getColor(7, 0);
        }
        int endColor;
        if (!AttributeHelper.hasAttribute(xml, "endColor")) {
            endColor = 0;
        } else {
            endColor = typedArray.getColor(1, 0);
        }
        int tileModeValue = AttributeHelper.hasAttribute(xml, "tileMode") ? typedArray.getInt(6, 0) : 0;
        float gradientRadius = AttributeHelper.hasAttribute(xml, "gradientRadius") ? typedArray.getFloat(5, 0.0f) : 0.0f;
        // Recycled before the child items are read, since each item obtains its own typed array.
        typedArray.recycle();
        // Items must sit exactly one level below the gradient tag, and deeper tags are ignored.
        // The loop stops at the gradient's own end tag or at the end of the document.
        int innerDepth = xml.getDepth() + 1;
        ArrayList offsets = new ArrayList(20);
        ArrayList colors = new ArrayList(20);
        while (true) {
            int nextEvent = xml.next();
            if (nextEvent == 1) {
                break;
            }
            int depth = xml.getDepth();
            if (depth < innerDepth && nextEvent == 3) {
                break;
            }
            if (nextEvent == 2 && depth <= innerDepth && xml.getName().equals("item")) {
                TypedArray itemArray = AttributeHelper.obtainAttributes(resources, theme, attributeSet, styles.Styleable.gradientColorItem);
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                // An item missing either attribute rejects the whole resource.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(xml.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int itemColor = itemArray.getColor(0, 0);
                float offset = itemArray.getFloat(1, 0.0f);
                itemArray.recycle();
                colors.add(Integer.valueOf(itemColor));
                offsets.add(Float.valueOf(offset));
            }
        }
        gradients.ColorStops colorStops;
        // Explicit items replace the start, center and end colors. For example, two items at
        // offsets 0 and 1 give exactly those two stops. With no items, the code falls back to the
        // two or three attribute colors.
        if (colors.size() > 0) {
            colorStops = new gradients.ColorStops(colors, offsets);
        } else {
            colorStops = null;
        }
        if (colorStops == null) {
            colorStops = hasCenterColor ? new gradients.ColorStops(startColor, centerColor, endColor) : new gradients.ColorStops(startColor, endColor);
        }
        Shader shader;
        Shader.TileMode tileMode;
        // Type 1 is radial, type 2 is sweep, and any other value is linear. A sweep gradient takes
        // no tile mode.
        if (type != 1) {
            if (type != 2) {
                switch (tileModeValue) {
                    case 1:
                        tileMode = Shader.TileMode.REPEAT;
                        break;
                    case 2:
                        tileMode = Shader.TileMode.MIRROR;
                        break;
                    default:
                        tileMode = Shader.TileMode.CLAMP;
                        break;
                }
                shader = new LinearGradient(startX, startY, endX, endY, (int[]) colorStops.colors, (float[]) colorStops.offsets, tileMode);
            } else {
                shader = new SweepGradient(centerX, centerY, (int[]) colorStops.colors, (float[]) colorStops.offsets);
            }
        } else {
            // A radial gradient needs a positive radius, so a missing radius, which reads as 0,
            // fails here.
            if (gradientRadius <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            switch (tileModeValue) {
                case 1:
                    tileMode = Shader.TileMode.REPEAT;
                    break;
                case 2:
                    tileMode = Shader.TileMode.MIRROR;
                    break;
                default:
                    tileMode = Shader.TileMode.CLAMP;
                    break;
            }
            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) colorStops.colors, (float[]) colorStops.offsets, tileMode);
        }
        // Gradient results carry no state list, and count is 0.
        return new CallDetailsAction(shader, (ColorStateList) null, 0);
    }

    /**
     * Parses an HTTP/1.x or ICY response status line into a kind 7 instance holding the version, a
     * three-digit code and the message.
     */
    public static CallDetailsAction parseStatusLine(String str) throws ProtocolException {
        common.HttpVersion httpVersion = common.HttpVersion.HTTP_1_0;
        int codeStart;
        if (str.startsWith("HTTP/1.")) {
            // For "HTTP/1.1 200 OK", the code starts right after the 9-character prefix "HTTP/1.1
            // ". Position 8 must be a space, and the minor version digit at position 7 picks 1.0
            // or 1.1; any other digit is rejected.
            codeStart = 9;
            if (str.length() < 9 || str.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            int minorVersion = str.charAt(7) - '0';
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                httpVersion = common.HttpVersion.HTTP_1_1;
            }
        } else {
            // ICY lines carry no version and are reported as HTTP/1.0, with the code starting
            // right after "ICY ".
            if (!str.startsWith("ICY ")) {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            codeStart = 4;
        }
        // Exactly three characters form the code. For example, "HTTP/1.1 200 OK" gives the
        // substring from 9 to 12, which is "200".
        int codeEnd = codeStart + 3;
        if (str.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        int code;
        try {
            code = Integer.parseInt(str.substring(codeStart, codeEnd));
        } catch (NumberFormatException unused) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        String message;
        // Text after the code must be separated by a space, and the message is everything after
        // that space. So "HTTP/1.1 404 Not Found" yields "Not Found", while a line ending right at
        // the code yields an empty message.
        if (str.length() > codeEnd) {
            if (str.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            message = str.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new CallDetailsAction(httpVersion, code, message);
    }

    public records.Record build() {
        if (!"".isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(""));
        }
        // Assumes value holds a String and extra a boxed Long; a null extra fails when it is
        // unboxed.
        String str = (String) this.value;
        long longValue = ((Long) this.extra).longValue();
        int position = this.count;
        return new records.Record(position, str, longValue);
    }

    public maps.ArrayMatcher create() {
        // An error already recorded in extra stops creation before anything is built.
        maps.ErrorWrapper errorWrapper = (maps.ErrorWrapper) this.extra;
        if (errorWrapper != null) {
            throw errorWrapper.toException();
        }
        maps.ArrayMatcher arrayMatcher = maps.ArrayMatcher.create(this.count, (Object[]) this.value, this);
        // Because the builder is handed this instance, an error stored in extra during building is
        // thrown here rather than returned with the matcher.
        maps.ErrorWrapper errorWrapper2 = (maps.ErrorWrapper) this.extra;
        if (errorWrapper2 != null) {
            throw errorWrapper2.toException();
        }
        return arrayMatcher;
    }

    /**
     * A shader result never counts as stateful; only a selector whose state list varies with state
     * does.
     */
    public boolean hasStatefulColor() {
        if (this.value != null) {
            return false;
        }
        ColorStateList colorStateList = (ColorStateList) this.extra;
        return colorStateList != null && colorStateList.isStateful();
    }

    /**
     * Applies the image view's styled attributes. The source drawable at index 1 is loaded only
     * when the view has no drawable yet; the tint list is at index 2 and the tint mode at index 3.
     */
    public void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ImageView imageView = (ImageView) this.value;
        Context context = imageView.getContext();
        int[] attrs = widgetstyles.ImageViewStyleable.attrs;
        StyledAttributes styledAttributes = StyledAttributes.obtain(context, attributeSet, attrs, defStyleAttr);
        ViewTintHelper.saveAttributeData(imageView, imageView.getContext(), attrs, attributeSet, (TypedArray) styledAttributes.value, defStyleAttr);
        try {
            Drawable drawable = imageView.getDrawable();
            TypedArray typedArray = (TypedArray) styledAttributes.value;
            if (drawable == null) {
                // -1 marks the absence of a resource id, so loading is skipped.
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = DrawableLoader.load(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableSupport.fixDrawable(drawable);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(styledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableSupport.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycled in the finally block, so the attributes are released even if loading or
            // tinting throws.
            styledAttributes.recycle();
        }
    }

    /**
     * Routes an activity result to every registered callback and clears its pending failure before
     * notifying it. Callbacks with no pending failure are only notified on success.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        for (ResolutionCallback lifecycleCallback : (Collection<ResolutionCallback>) ((Map) this.value).values()) {
            FailedConnection failedConnection = (FailedConnection) lifecycleCallback.pendingFailure.get();
            AtomicReference atomicReference = lifecycleCallback.pendingFailure;
            // For request 1, a result of -1 (RESULT_OK) resolves the callback. A result of 0
            // (RESULT_CANCELED) reports a new error built from the intent's detail extra, which is
            // 13 when there is no intent or extra. Any other result reports the stored error
            // unchanged.
            if (requestCode == 1) {
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        if (failedConnection != null) {
                            int intExtra = intent != null ? intent.getIntExtra("<<ResolutionFailureErrorDetail>>", 13) : 13;
                            ConnectionError connectionError = new ConnectionError(1, intExtra, null, failedConnection.error.toString());
                            atomicReference.set(null);
                            lifecycleCallback.onFailure(connectionError, failedConnection.clientId);
                        }
                    } else if (failedConnection != null) {
                        atomicReference.set(null);
                        lifecycleCallback.onFailure(failedConnection.error, failedConnection.clientId);
                    }
                } else {
                    atomicReference.set(null);
                    lifecycleCallback.onResolved();
                }
            } else if (requestCode == 2) {
                // Request 2 re-checks API availability. A value of 0 resolves the callback.
                // Otherwise the stored failure is reported, unless both its status and the new
                // check are 18, in which case the failure stays pending.
                Activity activity = lifecycleCallback.getHostActivity();
                int availability = lifecycleCallback.availability.checkAvailability(activity, ApiAvailability.versionCode);
                if (availability == 0) {
                    atomicReference.set(null);
                    lifecycleCallback.onResolved();
                } else if (failedConnection != null && (failedConnection.error.statusCode != 18 || availability != 18)) {
                    atomicReference.set(null);
                    lifecycleCallback.onFailure(failedConnection.error, failedConnection.clientId);
                }
            } else if (failedConnection != null) {
                atomicReference.set(null);
                lifecycleCallback.onFailure(failedConnection.error, failedConnection.clientId);
            }
        }
    }

    /**
     * Handles the location lookup for the contact at position count. It hides the track button and
     * spinner, then either opens the location screen itself or hands the work to the activity.
     */
    @Override // callbacks.LocationCallback
    public void onLocationResult(history.LocationProviderModel locationProviderModel) {
        Log.d("My Data", "My Data=" + locationProviderModel);
        ContactsReadingActivity contactsReadingActivity = (ContactsReadingActivity) this.value;
        contactsReadingActivity.findViewById(R.id.button_track).setVisibility(View.GONE);
        contactsReadingActivity.findViewById(R.id.progress_bar_track).setVisibility(View.GONE);
        String str = (String) this.extra;
        contactsReadingActivity.findViewById(R.id.button_track).setVisibility(View.GONE);
        contactsReadingActivity.findViewById(R.id.progress_bar_track).setVisibility(View.GONE);
        Intent intent = new Intent(contactsReadingActivity, LocationProviderActivity.class);
        // Continues only when the remote config value contains the returned location, ignoring
        // case, for example "paris" inside "london,paris".
        String lowerCase = new settings.RemoteConfigHolder(contactsReadingActivity, 5).readValue().toLowerCase(Locale.ROOT);
        String lowerCase2 = ((String) locationProviderModel.location).toLowerCase(Locale.ROOT);
        if (kotlin.text.StringsKt.contains(lowerCase, lowerCase2, false)) {
            intent.putExtra("location", (String) locationProviderModel.location);
            intent.putExtra("provider", (String) locationProviderModel.provider);
            int position = this.count;
            // Count must be a valid index into contactList, otherwise get throws before anything
            // starts.
            ArrayList arrayList = contactsReadingActivity.contactList;
            intent.putExtra("name", ((CallHistoryModel) arrayList.get(position)).getName());
            ArrayList arrayList2 = contactsReadingActivity.contactList;
            intent.putExtra("phone_number", ((CallHistoryModel) arrayList2.get(position)).getPhone_number());
            intent.putExtra("latitude", ((Double) locationProviderModel.latitude).doubleValue());
            intent.putExtra("longitude", ((Double) locationProviderModel.longitude).doubleValue());
            ads.InterstitialAdHolder interstitialAdHolder = contactsReadingActivity.adLoader;
            // The intent is started behind an interstitial when the activity's ad holder exists
            // and is not disabled; otherwise it is started directly.
            if (interstitialAdHolder != null && !interstitialAdHolder.isDisabled()) {
                AdsManager.getInstance().show(contactsReadingActivity, new app.click.ContactsReadingLaunchTask(contactsReadingActivity, intent, 0));
                return;
            } else {
                contactsReadingActivity.startActivity(intent);
                return;
            }
        }
        // When the location does not match, processLocation receives the stored string and an
        // intent without extras. Its last flag is true only when there is no usable ad holder.
        ads.InterstitialAdHolder interstitialAdHolder2 = contactsReadingActivity.adLoader;
        if (interstitialAdHolder2 != null && !interstitialAdHolder2.isDisabled()) {
            contactsReadingActivity.processLocation(str, locationProviderModel, intent, false);
        } else {
            contactsReadingActivity.processLocation(str, locationProviderModel, intent, true);
        }
    }

    /**
     * Saves one sub-bundle per callback tag. The sub-bundle stays empty unless a failure is
     * pending; in that case it records the flag, client id, status and resolution. A null bundle
     * saves nothing.
     */
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.value).entrySet()) {
                Bundle bundle2 = new Bundle();
                ResolutionCallback lifecycleCallback = (ResolutionCallback) entry.getValue();
                FailedConnection failedConnection = (FailedConnection) lifecycleCallback.pendingFailure.get();
                if (failedConnection != null) {
                    bundle2.putBoolean("resolving_error", true);
                    bundle2.putInt("failed_client_id", failedConnection.clientId);
                    bundle2.putInt("failed_status", failedConnection.error.statusCode);
                    bundle2.putParcelable("failed_resolution", failedConnection.error.resolution);
                }
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }

    public void onCreate(Bundle bundle) {
        // Marks the set as created before the loop, so a callback added afterwards is handed to a
        // posted task instead.
        this.count = 1;
        this.extra = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.value).entrySet()) {
            ResolutionCallback lifecycleCallback = (ResolutionCallback) entry.getValue();
            // Each callback gets its own sub-bundle looked up by its tag, or null when there is no
            // saved state.
            lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    public void addCallback(String str, ResolutionCallback lifecycleCallback) {
        Map map = (Map) this.value;
        // Tags must be unique; a duplicate throws and leaves the existing callback in place.
        if (map.containsKey(str)) {
            throw new IllegalArgumentException(strings.TextConcat.join("LifecycleCallback with tag ", str, " already added to this fragment."));
        }
        map.put(str, lifecycleCallback);
        // After onCreate has run, the new callback is handed to a task posted on the main looper,
        // since the loop in onCreate will not reach it.
        if (this.count > 0) {
            new handlers.Handler2(Looper.getMainLooper(), 5).post(new CallbackTask(this, lifecycleCallback, str, 29, false));
        }
    }

    /**
     * Re-applies the stored tint state to the current drawable using the view's drawable state.
     * With no drawable or no tint state, nothing is tinted.
     */
    public void applyTint() {
        ImageView imageView = (ImageView) this.value;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableSupport.fixDrawable(drawable);
        }
        if (drawable != null) {
            common.TintState tintState = (common.TintState) this.extra;
            if (tintState != null) {
                DrawableTintHelper.tint(drawable, tintState, imageView.getDrawableState());
            }
        }
    }

    /**
     * Grows the flat array once for the whole collection, then appends each entry in turn. For
     * example, a count of 3 plus 4 entries needs 14 slots.
     */
    public void addAllPairs(Collection collection) {
        if (collection != null) {
            int size = (collection.size() + this.count) * 2;
            Object[] entries = (Object[]) this.value;
            if (size > entries.length) {
                this.value = Arrays.copyOf(entries, app.holder.MathUtils.expandCapacity(entries.length, size));
            }
        }
        for (Map.Entry entry : (Collection<Map.Entry>) collection) {
            addPair(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Entry n occupies slots 2n and 2n+1. For example, with a count of 2 the key goes to slot 4
     * and the value to slot 5, and count becomes 3.
     */
    public void addPair(Object key, Object entryValue) {
        int required = (this.count + 1) * 2;
        Object[] entries = (Object[]) this.value;
        // Grows the array only when the next pair would not fit, letting the growth helper choose
        // the new length from the old length and the required length.
        if (required > entries.length) {
            this.value = Arrays.copyOf(entries, app.holder.MathUtils.expandCapacity(entries.length, required));
        }
        // Runs after any growth but before writing, so if the check throws, count is unchanged.
        checks.RoomBuilder.checkEntry(key, entryValue);
        Object[] entries2 = (Object[]) this.value;
        int size = this.count;
        int index = size * 2;
        entries2[index] = key;
        entries2[index + 1] = entryValue;
        this.count = size + 1;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            // Rebuilds the status line. For example, HTTP/1.1 with code 200 and message "OK" gives
            // "HTTP/1.1 200 OK", and an ICY line is printed as HTTP/1.0. An empty message still
            // adds a trailing space.
            case 7:
                StringBuilder sb = new StringBuilder();
                sb.append(this.value == common.HttpVersion.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
                sb.append(' ');
                sb.append(this.count);
                if (this.extra != null) {
                    sb.append(' ');
                    sb.append((String) this.extra);
                }
                return sb.toString();
            case 10:
                StringBuilder sb2 = new StringBuilder();
                sb2.append((String) this.value);
                sb2.append("://");
                // IPv6 hosts contain ':' and are wrapped in brackets
                if (((String) this.extra).indexOf(58) != -1) {
                    sb2.append('[');
                    sb2.append((String) this.extra);
                    sb2.append(']');
                } else {
                    sb2.append((String) this.extra);
                }
                int port = this.count;
                String scheme = (String) this.value;
                int defaultPort = -1;
                // A port of -1 takes the scheme default, so "https" with -1 or 443 prints no port,
                // while "http" with 8080 appends ":8080". An unknown scheme with -1 prints no
                // port.
                if (port == -1) {
                    if (scheme.equals("http")) {
                        port = 80;
                    } else if (scheme.equals("https")) {
                        port = 443;
                    } else {
                        port = -1;
                    }
                }
                String schemeName = (String) this.value;
                if (schemeName.equals("http")) {
                    defaultPort = 80;
                } else if (schemeName.equals("https")) {
                    defaultPort = 443;
                }
                if (port != defaultPort) {
                    sb2.append(':');
                    sb2.append(port);
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }
}
