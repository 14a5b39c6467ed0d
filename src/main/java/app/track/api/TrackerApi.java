/*
 * Declares the whole surface of an event-tracking client: initialization and start, event
 * reporting in several shapes, header and parameter settings, session and identity accessors,
 * auto-track and view-ignore settings, and registration of callbacks, observers, interceptors and
 * providers. Event shapes include JSON, Bundle, legacy category/tag records, and page, dialog and
 * view events. The interface fixes only signatures and annotations. Several deprecated methods sit
 * beside newer forms that take the same event name and parameters.
 */
package app.track.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;

import com.bytedance.applog.autotrack.AutoTrackConfig;
import com.bytedance.applog.callback.TrackCallback;
import com.bytedance.applog.data.DataCallback;
import com.bytedance.applog.listener.NetListener;
import com.bytedance.applog.network.NetClient;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface TrackerApi {
    void setAbVersion(String version);

    String getAbVersion();

    void setHeaderParams(Map<String, String> params);

    String getSsid();

    /**
     * Event name and tag must be non-null, while params, label and value may be null.
     * trackEventWithDetail takes the same arguments with a JSONObject in place of the Bundle.
     */
    @Deprecated
    void trackEventLegacy(@NonNull String event, @Nullable Bundle params, @Nullable String label, @Nullable String value, @NonNull String tag);

    String getOpenUdid();

    ParamsProvider getParamsProvider();

    JSONObject getViewProperties(View view);

    void setParamsProvider(ParamsProvider paramsProvider);

    @Deprecated
    void trackEventWithDetail(@NonNull String event, @Nullable JSONObject params, @Nullable String label, @Nullable String value, @NonNull String tag);

    String getAppName();

    void resetSession();

    void trackJson(JSONObject json);

    /**
     * Takes the same listener type as addSessionListener, and the signatures alone do not tell the
     * two apart.
     */
    void addSessionCallback(SessionListener sessionListener);

    void setUserProperty(Object target, String value);

    void setSessionTimeout(long timeout);

    /**
     * Has the same parameter list as trackWithCallbackJson.
     */
    void trackWithCallback(JSONObject json, TrackCallback callback);

    void setCustomValue(String key, Object value);

    void setEventConfig(AppConfig appConfig);

    /**
     * Pairs with removeDataObserver, which takes the same observer type.
     */
    void addDataObserver(IDataObserver observer);

    boolean isEnabled();

    boolean isDebugMode();

    void trackPageEvent(JSONObject json);

    void setCustomParam(String key, String value);

    boolean isClassIgnored(Class<?> clazz);

    @Deprecated
    void setLegacyAbTest(String key, String value);

    AutoTrackConfig getAutoTrackConfig();

    boolean isAutoTrackEnabled();

    void setAutoTrackConfig(AutoTrackConfig config);

    boolean isEncryptEnabled();

    void trackAutoEvent(JSONObject json);

    /**
     * Nullable, so callers must check the result before reading from it.
     */
    @Nullable
    JSONObject getLastEvent();

    void setChannel(String channel);

    void bindViewData(View view, JSONObject properties);

    void setAppVersion(String version);

    String getChannelName();

    void ignoreView(View view);

    void trackDialog(Dialog dialog, String name);

    void setLogEnabled(boolean enabled);

    void setRemoteConfig(Object config);

    void setViewTag(View view, String tag);

    /**
     * Varargs, so a call with no arguments passes an empty array. setIgnoredClasses has the same
     * shape.
     */
    void ignoreClasses(Class<?>... classes);

    /**
     * Query counterpart to ignoreView. isClassIgnored plays the same role for ignoreClasses.
     */
    boolean isViewIgnored(View view);

    void trackBundleEvent(@NonNull String event, @Nullable Bundle params);

    void trackHeader(JSONObject json);

    void setTimeEnabled(boolean enabled, String key);

    boolean isInitialized();

    void trackProfile(JSONObject json);

    void setProcessName(String name);

    /**
     * Accepts null, as does setOaidCallback, which has the same parameter type.
     */
    void setOaidObserver(@Nullable IOaidObserver observer);

    void clearCache();

    void trackItem(JSONObject json);

    void addEventInterceptor(EventInterceptor eventInterceptor);

    void setAntiCheat(boolean enabled);

    boolean isStarted();

    /**
     * The result is nullable even when a default is passed, so a non-null default does not promise
     * a non-null return.
     */
    @Nullable
    <T> T getValue(String key, T defaultValue);

    /**
     * Takes an Activity in addition to the context and config that initWithConfig takes. Only the
     * context and config are marked non-null.
     */
    void init(@NonNull Context context, @NonNull InitConfig initConfig, Activity activity);

    @Deprecated
    void trackTiming(String category, String tag, String label, long value, long extValue);

    String resolveDeviceId(Context context, String key, boolean flag, Level level);

    /**
     * Pairs with removeEventCallback, which takes the same callback type.
     */
    void addEventCallback(EventCallback eventCallback);

    /**
     * Bundle form of trackWithPriority, which takes JSON parameters and the same integer priority.
     */
    void trackEventWithPriority(@NonNull String event, @Nullable Bundle params, int priority);

    void setUserUniqueId(@NonNull String id);

    void setViewId(View view, String id);

    void setIgnoredClasses(Class<?>... classes);

    void removeEventCallback(EventCallback eventCallback);

    <T> T getConfigValue(String key, T defaultValue, Class<T> type);

    void initWithConfig(@NonNull Context context, @NonNull InitConfig initConfig);

    void flush();

    void setDataCallback(DataCallback callback);

    void setUserName(String name);

    String getAbSdkVersion();

    /**
     * Deprecated accessor that returns a String, like getAppId.
     */
    @Deprecated
    String getAid();

    String getAppId();

    Context getContext();

    String getDid();

    NetClient getNetClient();

    String getSessionId();

    String getUserID();

    void setSessionTag(String tag);

    String getLocalTag();

    boolean isAllowed();

    void trackWithCallbackJson(JSONObject json, TrackCallback callback);

    void trackPageView(Activity activity, JSONObject properties);

    void addSessionListener(SessionListener sessionListener);

    void removeDataObserver(IDataObserver observer);

    void trackObject(Object target, JSONObject properties);

    boolean isDebug();

    /**
     * Takes the same context, boolean flag and Level as resolveDeviceId, plus a map of parameter
     * strings.
     */
    void setCustomParams(Context context, Map<String, String> params, boolean flag, Level level);

    void flushNow();

    @Deprecated
    void trackLegacy(@NonNull String category, @NonNull String tag, String label, long value, long extValue, JSONObject extra);

    void resumePage(Activity activity);

    void setBlockedEvents(List<String> events, boolean blocked);

    void setProcessTag(String tag);

    void setContextOnce(Context context);

    /**
     * Same signature as EventCallback.onEventV3: the event name is non-null and the parameters may
     * be null.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    void setHeaderProvider(HeaderProvider headerProvider);

    void trackViewAction(View view, JSONObject properties);

    void trackWithPriority(@NonNull String event, @Nullable JSONObject params, int priority);

    void setAccount(Account account);

    Map<String, String> getHeaders();

    void setDebugMode(boolean enabled);

    void setEnabledStatus(boolean enabled);

    void bindView(View view);

    void start();

    void setSource(String source);

    String getSource();

    void setPageLevel(Activity activity, int level);

    JSONObject getHeaderJson();

    /**
     * Marked callable from any thread, and the observer may be null.
     */
    @AnyThread
    void setOaidCallback(@Nullable IOaidObserver observer);

    @Deprecated
    void setLegacyKey(String key);

    void setExtraParams(HashMap<String, Object> params);

    EventInterceptor getEventInterceptor();

    InitConfig getInitConfig();

    String getUserAgent();

    /**
     * Declares four reflection-related checked exceptions (illegal access, instantiation, missing
     * method and invocation target), so callers must catch or rethrow each one.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    void setNetListener(NetListener listener);

    void trackCustomEvent(@NonNull String event, @Nullable JSONObject params);

    void setApplicationContext(Context context);
}
