/*
 * Bundles many small callbacks into one class. Each constructor stores a kind number and two
 * captured objects, and each interface method casts first and second back to the types that
 * constructor took before acting on them. apply and run switch on kind, so one class covers
 * impression-list updates, the campaign-fetch pipeline, the blocking fetch call, per-key
 * impression counters, and action, click and dismiss dispatch for a displayed message; the other
 * methods each serve one constructor. A kind-16 task builds the fetch pipeline and places a new
 * kind-17 task inside it as the filter step, which performs the remote call with the impressions
 * it captured. The only state is the three final fields, so a task never changes once built.
 */
package app.campaign;

import app.ads.Analytics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.media2.common.SessionPlayer;
import androidx.media2.player.ExoPlayerMediaPlayer2Impl;
import androidx.media2.player.MediaPlayer;
import androidx.media2.player.MediaPlayer2;

import app.home.model.HomeDataInfo;

import player.ItemList;

import analytics.MediaItem;
import analytics.MediaItemStore;

import com.android.matrixad.ui.nativead.MatrixMediaView;
import com.android.matrixad.ui.nativead.MatrixSponsoredView;
import com.example.tiktok.screen.home.HomeFragment;
import com.example.tiktok.screen.popup.PopupCatcherFragment;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.InlineAdAdapter;
import com.tiktokdownloader.downloadnotwatermark.R;

import campaigns.ServingMethods;
import campaigns.Impression;
import campaigns.ImpressionList;
import campaigns.ClientInfo;
import campaigns.FetchRequest;
import campaigns.FetchResponse;

import messaging.ActionRecorder;
import messaging.ApiHolder;
import messaging.CacheSettings;
import messaging.CampaignClient;
import messaging.CampaignFetcher;
import messaging.CampaignFilter;
import messaging.CampaignMapper;
import messaging.CampaignTransformer;
import messaging.ClockAdapter;
import messaging.ClockSource;
import messaging.DisplayController;
import messaging.ImpressionData;
import messaging.ImpressionHolder;
import messaging.ImpressionListUpdater;
import messaging.ImpressionSink;
import messaging.ImpressionSource;
import messaging.ListenerRegistry;
import messaging.MessageDispatcher;
import messaging.RequestContext;
import messaging.ServiceConfig;
import messaging.StateHolder;

import proto.ProtoFactory;
import proto.ProtoMap;
import proto.ProtoMessage;

import tasks.FetchListener;
import tasks.FetchTask;
import tasks.ResultCallback;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import defaults.FetchDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import sources.Retry;
import sources.MapSource;
import sources.ValueSource;
import sources.ZipSource;
import sources.FilterSource;

import sinks.ConnectionSink;

import remover.DownloadUtils;

import com.google.android.exoplayer2.util.Assertions;
import events.SparseHolder;
import events.SparseSource;

import executors.Executor2;

import device.DeviceInfo;
import com.google.firebase.FirebaseApp;

import rpc.RpcMethod;
import rpc.CallDeadline;
import rpc.CallOptionsBuilder;
import rpc.ChannelRef;
import rpc.CallHandle;

import callbacks.Callback;
import storage.BatchWriter;

import errors.NetworkException;

import marshal.ProtoMarshaller;

import channels.EventChannel;

import calls.ChannelHolder;
import calls.FutureAwaiter;

import futures.FutureView;
import futures.FutureResult;

import hub.EventHub;
import hub.EventPayload;

import actions.ViewListener;
import actions.ViewCallback;

import display.FiamState;

import records.FetchRecord;

import fetch.DefaultFetcher;

import completion.EventSource;

import model.ActionCallback;
import model.DisplayMessage;
import model.ItemCallback;

import dispatch.ListenerRunnable;

import runners.DisplayTaskRunnable;

import reactive.Single;

import transforms.CacheTransform;

import nativead.NativeAdLoader;
import nativead.NativeAdRequest;
import nativead.NativeAdViews;

import playservices.AuthException;
import playservices.IoException;

import security.Registrar;

/**
 * Holds two captured values and performs one of several callbacks, chosen by {@link #kind}.
 */
public final class DispatchTask
        implements ExoPlayerMediaPlayer2Impl.Mp2EventNotifier,
        MediaPlayer.SessionPlayerCallbackNotifier,
        NativeAdLoader.LoadListener,
        Callback,
        EventSource.EventCallback,
        SparseHolder.Listener,
        EventHub.EventBus,
        ConnectionSink,
        FirebaseInAppMessagingDisplay,
        ViewListener,
        ViewCallback,
        FetchListener,
        com.mopub.mobileads.b_2.d_2 {

    /**
     * Selects the branch in apply, run and onActionTriggered. Each constructor writes one fixed
     * value; the other methods ignore it and rely only on the types in first and second.
     */
    public final int kind;
    /**
     * Typed only by the constructor that stored them; every method casts them back before use, so
     * a method must be called on a task built with its own pairing.
     */
    public final Object first;
    public final Object second;

    /**
     * Handles kinds 14 to 17 by name and sends every other kind to the default branch, which
     * expects the kind-18 pairing of ImpressionHolder and ItemCallback. The whole body sits in one
     * try, so any Throwable, checked or not, leaves through sneakyThrow as the same object.
     */
    @Override
    public Object apply(Object argument) {
        try {
            switch (this.kind) {
                case 14:
                    {
                        // Builds a new list from the incoming one plus the captured impression;
                        // for example, a stored list [A, B] with C captured gives [A, B, C].
                        ImpressionSource impressionSource = (ImpressionSource) this.first;
                        Impression impression = (Impression) this.second;
                        ImpressionList impressions = (ImpressionList) argument;
                        ImpressionList defaultImpressions = ImpressionSource.DEFAULT_IMPRESSIONS;
                        Objects.requireNonNull(impressionSource);
                        ProtoMessage.MessageBuilder listBuilder = ImpressionList.newBuilder(impressions);
                        listBuilder.copyOnWrite();
                        ImpressionList.addImpression((ImpressionList) listBuilder.instance, impression);
                        ImpressionList updated = (ImpressionList) listBuilder.build();
                        // The updater receives the very list that was written, with mode 0, and is
                        // attached through doOnComplete on the write's result instead of being run
                        // here.
                        return impressionSource.storage.write(updated)
                                .doOnComplete(new ImpressionListUpdater(impressionSource, updated, 0));
                    }
                case 15:
                    {
                        // Rebuilds the list from empty, keeping only impressions whose campaign id
                        // is absent from the captured set. For example, impressions for campaigns
                        // a, b, c with the set {b} leave a and c; an empty set keeps every
                        // impression, and an empty incoming list writes an empty list.
                        ImpressionSource impressionSource = (ImpressionSource) this.first;
                        HashSet campaignIds = (HashSet) this.second;
                        ImpressionList impressions = (ImpressionList) argument;
                        ImpressionList defaultImpressions = ImpressionSource.DEFAULT_IMPRESSIONS;
                        Objects.requireNonNull(impressionSource);
                        Analytics.debug("Existing impressions: " + impressions.toString());
                        ProtoMessage.MessageBuilder listBuilder = ImpressionList.newBuilder();
                        for (Impression existing : impressions.getImpressionsList()) {
                            if (!campaignIds.contains(existing.getCampaignId())) {
                                listBuilder.copyOnWrite();
                                ImpressionList.addImpression((ImpressionList) listBuilder.instance, existing);
                            }
                        }
                        ImpressionList cleared = (ImpressionList) listBuilder.build();
                        Analytics.debug("New cleared impression list: " + cleared.toString());
                        // Same write-then-update chain as the append branch, but with the filtered
                        // list and updater mode 1.
                        return impressionSource.storage.write(cleared)
                                .doOnComplete(new ImpressionListUpdater(impressionSource, cleared, 1));
                    }
                case 16:
                    {
                        // Assembles the fetch pipeline for the impressions given as the argument;
                        // no service call happens in this step itself.
                        CampaignFetcher fetcher = (CampaignFetcher) this.first;
                        Single source = (Single) this.second;
                        ImpressionList impressions = (ImpressionList) argument;
                        // With data collection off, the whole pipeline is replaced by a single
                        // empty response, so no fetch is attempted.
                        if (!fetcher.dataCollection.isEnabled()) {
                            Analytics.info("Automatic data collection is disabled, not attempting campaign fetch from service.");
                            return new ValueSource<>(CampaignFetcher.emptyResponse());
                        }
                        Executor2 mapper = Executor2.INSTANCE;
                        Objects.requireNonNull(source);
                        // The filter step is a new DispatchTask built from the fetcher and the
                        // impressions, which the constructor marks as kind 17, so the remote call
                        // runs inside that stage of apply.
                        Single fetched = new ZipSource<>(
                                new FilterSource<>(
                                        new MapSource<>(source, mapper),
                                        new DispatchTask(fetcher, impressions)),
                                new ValueSource<>(CampaignFetcher.emptyResponse()))
                                .map(CampaignMapper.MAPPER)
                                .map(new CampaignTransformer(fetcher, 1));
                        ClockSource clockSource = fetcher.clockSource;
                        Objects.requireNonNull(clockSource);
                        // The clock, cache and filter steps follow the transformer in this fixed
                        // order; reordering them changes which stage sees the clocked values.
                        Single clocked = fetched.map(new ClockAdapter(clockSource));
                        CacheSettings cacheSettings = fetcher.cacheSettings;
                        Objects.requireNonNull(cacheSettings);
                        // onErrorResume with Retry.DEFAULT is placed last, so it sits after every
                        // other stage of the chain.
                        return clocked.map(new CacheTransform(cacheSettings))
                                .filter(CampaignFilter.MAPPER)
                                .onErrorResume(Retry.DEFAULT);
                    }
                case 17:
                    {
                        // Performs the blocking remote fetch for the captured impressions, taking
                        // the installation id and token from the RequestContext argument.
                        CampaignFetcher fetcher = (CampaignFetcher) this.first;
                        ImpressionList impressions = (ImpressionList) this.second;
                        RequestContext context = (RequestContext) argument;
                        CampaignClient client = fetcher.client;
                        Objects.requireNonNull(client);
                        Analytics.info("Fetching campaigns from service.");
                        ServiceConfig serviceConfig = client.serviceConfig;
                        Objects.requireNonNull(serviceConfig);
                        // A registration failure of either exception type is only printed, and the
                        // fetch continues.
                        try {
                            Registrar.register(serviceConfig.context);
                        } catch (AuthException | IoException firebaseException) {
                            firebaseException.printStackTrace();
                        }
                        ApiHolder apiHolder = client.apiProvider.get();
                        // Each direct write to a builder's instance is preceded by copyOnWrite,
                        // here and in the device and client builders; new fields should follow the
                        // same pairing.
                        ProtoMessage.MessageBuilder requestBuilder = FetchRequest.newBuilder();
                        FirebaseApp app = client.app;
                        app.ensureValid();
                        String projectNumber = app.options.projectNumber;
                        requestBuilder.copyOnWrite();
                        FetchRequest.setProjectNumber(
                                (FetchRequest) requestBuilder.instance,
                                projectNumber);
                        List<Impression> impressionList = impressions.getImpressionsList();
                        requestBuilder.copyOnWrite();
                        FetchRequest.addAllImpressions(
                                (FetchRequest) requestBuilder.instance,
                                impressionList);
                        ProtoMessage.MessageBuilder deviceBuilder = DeviceInfo.newBuilder();
                        // Device signals come from the running device: the SDK level as text, the
                        // default locale and the default time zone id.
                        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                        deviceBuilder.copyOnWrite();
                        DeviceInfo.setPlatformVersion((DeviceInfo) deviceBuilder.instance, sdkVersion);
                        String locale = Locale.getDefault().toString();
                        deviceBuilder.copyOnWrite();
                        DeviceInfo.setLanguageCode((DeviceInfo) deviceBuilder.instance, locale);
                        String timezone = TimeZone.getDefault().getID();
                        deviceBuilder.copyOnWrite();
                        DeviceInfo.setTimeZone((DeviceInfo) deviceBuilder.instance, timezone);
                        // The version name stays null when the package lookup fails, and a null or
                        // empty name leaves the app-version field unset instead of writing it.
                        String versionName = null;
                        try {
                            versionName = client.context.getPackageManager().getPackageInfo(
                                    client.context.getPackageName(),
                                    0)
                                    .versionName;
                        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                            // The lookup failure is only logged; the request is still sent without
                            // an app version.
                            Log.e(
                                    "FIAM.Headless",
                                    "Error finding versionName : "
                                            + nameNotFoundException.getMessage());
                        }
                        if (!TextUtils.isEmpty(versionName)) {
                            deviceBuilder.copyOnWrite();
                            DeviceInfo.setAppVersion((DeviceInfo) deviceBuilder.instance, versionName);
                        }
                        DeviceInfo deviceInfo = (DeviceInfo) deviceBuilder.build();
                        requestBuilder.copyOnWrite();
                        FetchRequest.setClientSignals((FetchRequest) requestBuilder.instance, deviceInfo);
                        ProtoMessage.MessageBuilder clientInfoBuilder = ClientInfo.newBuilder();
                        FirebaseApp appConfig = client.app;
                        appConfig.ensureValid();
                        String appId = appConfig.options.appId;
                        clientInfoBuilder.copyOnWrite();
                        ClientInfo.setAppId((ClientInfo) clientInfoBuilder.instance, appId);
                        // Both client identifiers come from the argument; getTokenResult() is
                        // dereferenced directly, so a null result throws here and leaves apply
                        // through sneakyThrow.
                        String instanceId = context.getInstallationId();
                        clientInfoBuilder.copyOnWrite();
                        ClientInfo.setInstanceId((ClientInfo) clientInfoBuilder.instance, instanceId);
                        String token = context.getTokenResult().getToken();
                        clientInfoBuilder.copyOnWrite();
                        ClientInfo.setInstanceToken((ClientInfo) clientInfoBuilder.instance, token);
                        ClientInfo clientInfo = (ClientInfo) clientInfoBuilder.build();
                        requestBuilder.copyOnWrite();
                        FetchRequest.setClientInfo((FetchRequest) requestBuilder.instance, clientInfo);
                        FetchRequest request = (FetchRequest) requestBuilder.build();
                        ChannelHolder holder = apiHolder.stub;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // The deadline is 30000 ms, handed to CallDeadline as 30,000,000,000 ns
                        // through toNanos, and set on a new CallOptionsBuilder built from the
                        // stub's options rather than on the stub's own builder.
                        long timeout = 30000L;
                        ChannelRef channel = holder.channel;
                        CallOptionsBuilder callOptionsBuilder = holder.callOptions;
                        Objects.requireNonNull(callOptionsBuilder);
                        CallDeadline.Ticker ticker = CallDeadline.SYSTEM_TICKER;
                        Objects.requireNonNull(unit, "units");
                        CallDeadline deadline =
                                new CallDeadline(ticker, unit.toNanos(timeout), true);
                        CallOptionsBuilder deadlineOptions = new CallOptionsBuilder(callOptionsBuilder);
                        deadlineOptions.deadline = deadline;
                        DownloadUtils.checkNotNull(channel, "channel");
                        DownloadUtils.checkNotNull(deadlineOptions, "callOptions");
                        // The descriptor is created lazily with double-checked locking on
                        // ServingMethods.class: the unlocked read skips the lock once the field is
                        // set, and the second read inside the lock stops two threads that both saw
                        // null from each building one. It describes a unary call whose request and
                        // response codecs come from the default instances.
                        RpcMethod<FetchRequest, FetchResponse> descriptor = ServingMethods.fetchMethod;
                        if (descriptor == null) {
                            synchronized (ServingMethods.class) {
                                descriptor = ServingMethods.fetchMethod;
                                if (descriptor == null) {
                                    RpcMethod.MethodType methodType = RpcMethod.MethodType.UNARY;
                                    String fullName = RpcMethod.fullMethodName(
                                            "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                            "FetchEligibleCampaigns");
                                    FetchRequest defaultRequest = FetchRequest.getDefaultInstance();
                                    ProtoFactory registry = ProtoMarshaller.registry;
                                    ProtoMarshaller.Codec requestCodec = new ProtoMarshaller.Codec<>(defaultRequest);
                                    FetchResponse defaultResponse = FetchResponse.getDefaultInstance();
                                    ProtoMarshaller.Codec responseCodec = new ProtoMarshaller.Codec<>(defaultResponse);
                                    descriptor = new RpcMethod<>(
                                            methodType,
                                            fullName,
                                            requestCodec,
                                            responseCodec,
                                            null,
                                            false,
                                            false,
                                            true,
                                            null);
                                    ServingMethods.fetchMethod = descriptor;
                                }
                            }
                        }
                        Logger logger = FutureAwaiter.LOGGER;
                        // The waiter serves as the call's executor, so work the call posts is
                        // queued on it and runs when this thread drains it in the loop below.
                        FutureAwaiter.Waiter waiter = new FutureAwaiter.Waiter();
                        Objects.requireNonNull(deadlineOptions);
                        CallOptionsBuilder waiterOptions = new CallOptionsBuilder(deadlineOptions);
                        waiterOptions.executor = waiter;
                        CallHandle callHandle = channel.newCall(descriptor, waiterOptions);
                        boolean interrupted = false;
                        FetchResponse fetchResponse;
                        // Blocks until the call completes, running its callbacks on this thread.
                        try {
                            FutureView future = FutureAwaiter.startCall(callHandle, request);
                            // An interrupt cancels the call and records the flag but does not
                            // leave the loop; waiting continues until the future reports done.
                            while (!((FutureResult) future).isDone()) {
                                try {
                                    waiter.waitAndDrain();
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                    callHandle.cancel("Thread interrupted", e);
                                }
                            }
                            fetchResponse = (FetchResponse) FutureAwaiter.getUnchecked(future);
                        } catch (RuntimeException | Error exception) {
                            // cancelThrow always throws
                            FutureAwaiter.cancelThrow(callHandle, exception);
                            throw null;
                        } finally {
                            // Catching InterruptedException clears the thread's interrupt status,
                            // so it is set again here on both normal and exceptional exit.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        // An expiration earlier than one minute or later than three days after the
                        // current clock is replaced by now plus one day. For example, with now at
                        // 0 ms, 30,000 (under 60,000) becomes 86,400,000, while 172,800,000 (two
                        // days) is kept. The clock is read afresh for each bound and for the new
                        // value.
                        if (fetchResponse.getExpirationTime() < client.clock.now() + TimeUnit.MINUTES.toMillis(1L)
                                || fetchResponse.getExpirationTime() > client.clock.now()
                                        + TimeUnit.DAYS.toMillis(3L)) {
                            FetchResponse.Builder responseBuilder = (FetchResponse.Builder) fetchResponse.toBuilder();
                            long nextTime = client.clock.now() + TimeUnit.DAYS.toMillis(1L);
                            responseBuilder.copyOnWrite();
                            FetchResponse.setExpirationTime((FetchResponse) responseBuilder.instance, nextTime);
                            fetchResponse = (FetchResponse) responseBuilder.build();
                        }
                        return fetchResponse;
                    }
                default:
                    {
                        // Reached for kind 18 and any kind not named above. It returns a new
                        // holder in which the counter for one key has gone up by one.
                        ImpressionHolder impressionHolder = (ImpressionHolder) this.first;
                        ItemCallback itemCallback = (ItemCallback) this.second;
                        ImpressionData data = (ImpressionData) argument;
                        ImpressionHolder defaultHolder = StateHolder.DEFAULT_HOLDER;
                        ProtoMessage.MessageBuilder dataBuilder = ImpressionData.newBuilder(data);
                        dataBuilder.copyOnWrite();
                        ImpressionData.clearValue((ImpressionData) dataBuilder.instance);
                        // The new value is read from the original data, not from the builder whose
                        // value was just cleared; for example, 4 becomes 5.
                        long value = data.getValue() + 1L;
                        dataBuilder.copyOnWrite();
                        ImpressionData.setValue((ImpressionData) dataBuilder.instance, value);
                        ImpressionData updatedData = (ImpressionData) dataBuilder.build();
                        ProtoMessage.MessageBuilder holderBuilder = ImpressionHolder.newBuilder(impressionHolder);
                        String adId = itemCallback.getKey();
                        // A null key throws here, before the holder builder is touched.
                        Objects.requireNonNull(adId);
                        holderBuilder.copyOnWrite();
                        ((ProtoMap) ImpressionHolder.getMutableMap((ImpressionHolder) holderBuilder.instance))
                                .put(adId, updatedData);
                        return (ImpressionHolder) holderBuilder.build();
                    }
            }
        } catch (Throwable e) {
            // Rethrows the caught Throwable itself, without wrapping, so callers see the original
            // exception type.
            throw sneakyThrow(e);
        }
    }

    /**
     * Wires whichever ad views the layout contains into a NativeAdViews holder, then passes the ad
     * built from the request to the captured callback. An id missing from the layout leaves that
     * holder field unset instead of failing; a view with a matching id but another type fails at
     * its cast.
     */
    @Override
    public void bindNativeSplash(NativeAdRequest request) {
        Context context = (Context) this.first;
        Function1<View, Unit> callback = (Function1<View, Unit>) this.second;
        Intrinsics.checkNotNullParameter(context, "$this_requestSplashNative");
        Intrinsics.checkNotNullParameter(callback, "$callback");

        // Inflating with a null parent returns the layout root unattached, so its XML layout
        // parameters are not applied until a container adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.native_splash, null);
        NativeAdViews viewHolder = new NativeAdViews(view, null);

        View icon = view.findViewById(R.id.ad_matrix_native_icon);
        if (icon != null) {
            viewHolder.iconView = (MatrixMediaView) icon;
        }

        View headlineView = view.findViewById(R.id.ad_matrix_native_headline);
        if (headlineView != null) {
            viewHolder.headlineView = (TextView) headlineView;
        }

        View bodyView = view.findViewById(R.id.ad_matrix_native_body);
        if (bodyView != null) {
            viewHolder.bodyView = (TextView) bodyView;
        }

        View ctaView = view.findViewById(R.id.ad_matrix_native_call_to_action);
        if (ctaView != null) {
            viewHolder.callToActionView = (Button) ctaView;
        }

        View mediaView = view.findViewById(R.id.ad_matrix_native_media_container);
        if (mediaView != null) {
            viewHolder.mediaView = (MatrixMediaView) mediaView;
        }

        View sponsorView = view.findViewById(R.id.ad_matrix_native_sponsored_layout);
        if (sponsorView != null) {
            viewHolder.sponsoredView = (MatrixSponsoredView) sponsorView;
        }
        // createAd runs only after every lookup, so the holder it receives already carries every
        // view that was found.
        callback.invoke(request.createAd(viewHolder));
    }

    /**
     * Reports to the captured listener once: a non-null error goes to onFailure and ends the call;
     * otherwise the captured record goes to onSuccess, null or not.
     */
    @Override
    public void deliverResult(Exception error) {
        ResultCallback listener = (ResultCallback) this.first;
        FetchRecord record = (FetchRecord) this.second;
        DefaultFetcher defaultFetcher = FetchDefaults.DEFAULT_FETCHER;

        if (error != null) {
            listener.onFailure(error);
            return;
        } else {
            listener.onSuccess(record);
        }
    }

    /**
     * Shows at most one message at a time: while activeMessage is set, a new trigger is logged and
     * dropped. Otherwise the message and its callbacks are stored before showActiveMessage runs,
     * so that method finds them on the state. A null config throws before anything is stored.
     */
    @Override
    public void displayMessage(DisplayMessage displayMessage, com.google.firebase.inappmessaging.e_2 callbacks) {
        FiamState appFiam = (FiamState) this.first;
        Activity activity = (Activity) this.second;

        if (appFiam.activeMessage != null) {
            Analytics.warn("Active FIAM exists. Skipping trigger");
            return;
        }
        Objects.requireNonNull(appFiam.config);
        appFiam.activeMessage = displayMessage;
        appFiam.activeCallbacks = callbacks;

        appFiam.showActiveMessage(activity);
    }

    /**
     * Forwards the same event to both captured buses, first then second; an exception from the
     * first keeps the second from receiving it.
     */
    @Override
    public void dispatchEvent(EventPayload event) {
        EventHub.EventBus eventBus = (EventHub.EventBus) this.first;
        EventHub.EventBus aggregateEventHub = (EventHub.EventBus) this.second;
        EventHub.EventBus<Object> defaultBus = EventChannel.DEFAULT_BUS;

        eventBus.dispatchEvent(event);
        aggregateEventHub.dispatchEvent(event);
    }

    /**
     * Writes every element of the captured iterable through the writer's store; the null return
     * carries no value.
     */
    @Override
    public Object execute() {
        BatchWriter writer = (BatchWriter) this.first;
        Iterable elementIterable = (Iterable) this.second;

        writer.store.writeAll(elementIterable);
        return null;
    }

    /**
     * Records the outcome of a fetch in the store's preferences and returns the task unchanged so
     * it can be chained. Success writes status -1 with the captured start time as the last fetch
     * time; a NetworkException writes status 2; any other exception writes 1; a failed task with a
     * null exception writes nothing.
     */
    @Override
    public Object onFetchComplete(FetchTask task) {
        com.google.firebase.remoteconfig.internal.a_2 fetcher =
                (com.google.firebase.remoteconfig.internal.a_2) this.first;
        Date startTime = (Date) this.second;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.a_2.j;

        Objects.requireNonNull(fetcher);

        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 store = fetcher.g;
            // Each edit is made while holding store.b, the same lock both failure branches take;
            // apply() queues the preference write without blocking.
            synchronized (store.b) {
                store.a.edit().putInt("last_fetch_status", -1).putLong(
                        "last_fetch_time_in_millis", startTime.getTime()).apply();
            }
        } else {
            Exception error = task.getException();
            if (error != null) {
                if (error instanceof NetworkException) {
                    com.google.firebase.remoteconfig.internal.b_2 store = fetcher.g;
                    synchronized (store.b) {
                        store.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 store = fetcher.g;
                    synchronized (store.b) {
                        store.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    /**
     * For each key in the source's sparse array, in index order, looks up the store's entry with
     * that key and appends it to a new sparse array sized to the source. A key with no stored
     * entry throws before mediaItem is notified; notification happens once, after the loop.
     */
    @Override
    public void mapSparseArray(Object element, SparseSource source) {
        MediaItemStore mediaItemStore = (MediaItemStore) this.first;
        ItemList itemList = (ItemList) this.second;
        MediaItem mediaItem = (MediaItem) element;
        SparseArray<MediaItem.MediaItemEntry> entries =
                mediaItemStore.entries;
        SparseArray<MediaItem.MediaItemEntry> list =
                new SparseArray<>(source.size());
        for (int i = 0; i < source.size(); i++) {
            // Checks that i lies in 0 to size minus one against the size read at this moment, so a
            // source that shrank during the loop throws here.
            Assertions.checkIndex(i, 0, source.size());
            int index = source.sparse.keyAt(i);
            MediaItem.MediaItemEntry mediaItem2 = entries.get(index);
            Objects.requireNonNull(mediaItem2);
            list.append(index, mediaItem2);
        }
        mediaItem.notifyEvents();
    }

    /**
     * Calls the ad's e() first, then the adapter's shown and resume-auto-refresh hooks, in that
     * order.
     */
    @Override
    public void onVisibilityChanged() {
        AdAdapter adapter = (InlineAdAdapter) this.first;
        BaseAd baseAd = (BaseAd) this.second;
        Objects.requireNonNull(adapter);
        baseAd.e();
        adapter.onAdShown();
        adapter.onAdResumeAutoRefresh();
    }

    /**
     * Passes the captured player and list, together with the event callback, to the player class's
     * static helper a.
     */
    @Override
    public void notify(MediaPlayer2.EventCallback eventCallback) {
        ExoPlayerMediaPlayer2Impl.a(
                (ExoPlayerMediaPlayer2Impl) this.first,
                (List) this.second,
                eventCallback);
    }

    /**
     * Kind 3 goes to the home fragment's handler; kind 4 and any other value go to the popup
     * fragment's handler.
     */
    @Override
    public void onActionTriggered() {
        switch (this.kind) {
            case 3:
                HomeFragment.onItemAction((HomeFragment) this.first, (HomeDataInfo) this.second);
                return;
            case 4:
            default:
                PopupCatcherFragment.onItemAction((PopupCatcherFragment) this.first, (HomeDataInfo) this.second);
                return;
        }
    }

    /**
     * Passes the captured callback holder and list, together with the player callback, to the
     * static helper a.
     */
    @Override
    public void callCallback(SessionPlayer.PlayerCallback playerCallback) {
        MediaPlayer.Mp2Callback.a(
                (MediaPlayer.Mp2Callback) this.first,
                (List) this.second,
                playerCallback);
    }

    /**
     * The constructors each fix one kind. Java chooses between overloads by the static types of
     * the arguments, so the declared type at the call site decides which kind a task gets.
     */
    public DispatchTask(ExoPlayerMediaPlayer2Impl instance, List list) {
        this.kind = 0;
        this.first = instance;
        this.second = list;
    }

    public DispatchTask(MediaPlayer.Mp2Callback callback, List list) {
        this.kind = 1;
        this.first = callback;
        this.second = list;
    }

    public DispatchTask(Context context, Function1<View, Unit> callback) {
        this.kind = 2;
        this.first = context;
        this.second = callback;
    }

    public DispatchTask(HomeFragment homeFragment, HomeDataInfo homeDataInfo) {
        this.kind = 3;
        this.first = homeFragment;
        this.second = homeDataInfo;
    }

    public DispatchTask(PopupCatcherFragment popupCatcherFragment, HomeDataInfo homeDataInfo) {
        this.kind = 4;
        this.first = popupCatcherFragment;
        this.second = homeDataInfo;
    }

    public DispatchTask(BatchWriter batchWriter, Iterable iterable) {
        this.kind = 5;
        this.first = batchWriter;
        this.second = iterable;
    }

    public DispatchTask(MediaItemStore mediaItemStore, ItemList itemList) {
        this.kind = 6;
        this.first = mediaItemStore;
        this.second = itemList;
    }

    public DispatchTask(EventHub.EventBus eventBus, EventHub.EventBus aggregateEventHub) {
        this.kind = 7;
        this.first = eventBus;
        this.second = aggregateEventHub;
    }

    public DispatchTask(ResultCallback resultCallback, FetchRecord record) {
        this.kind = 8;
        this.first = resultCallback;
        this.second = record;
    }

    public DispatchTask(FiamState appFiam, Activity activity) {
        this.kind = 9;
        this.first = appFiam;
        this.second = activity;
    }

    /**
     * Kind 10 is consumed by run, which stores the response on the sink.
     */
    public DispatchTask(ImpressionSink impressionSink, FetchResponse fetchResponse) {
        this.kind = 10;
        this.first = impressionSink;
        this.second = fetchResponse;
    }

    /**
     * Kinds 11 and 13 both take a MessageDispatcher first and differ only in the second
     * parameter's type.
     */
    public DispatchTask(MessageDispatcher messageDispatcher, ActionCallback actionCallback) {
        this.kind = 11;
        this.first = messageDispatcher;
        this.second = actionCallback;
    }

    public DispatchTask(MessageDispatcher messageDispatcher, com.google.firebase.inappmessaging.e_2.a_2 dismiss) {
        this.kind = 13;
        this.first = messageDispatcher;
        this.second = dismiss;
    }

    public DispatchTask(ImpressionSource impressionSource, Impression impression) {
        this.kind = 14;
        this.first = impressionSource;
        this.second = impression;
    }

    public DispatchTask(ImpressionSource impressionSource, HashSet hashSet) {
        this.kind = 15;
        this.first = impressionSource;
        this.second = hashSet;
    }

    /**
     * Kinds 16 and 17 both take a CampaignFetcher and differ only in the second parameter's type.
     * The kind-16 branch of apply depends on this: passing an ImpressionList there yields the
     * kind-17 fetch step.
     */
    public DispatchTask(CampaignFetcher campaignFetcher, Single source) {
        this.kind = 16;
        this.first = campaignFetcher;
        this.second = source;
    }

    public DispatchTask(CampaignFetcher campaignFetcher, ImpressionList impressionList) {
        this.kind = 17;
        this.first = campaignFetcher;
        this.second = impressionList;
    }

    /**
     * Kind 18 is handled by the default branch of apply.
     */
    public DispatchTask(ImpressionHolder impressionHolder, ItemCallback itemCallback) {
        this.kind = 18;
        this.first = impressionHolder;
        this.second = itemCallback;
    }

    /**
     * Kind 19 is handled by the default branch of run.
     */
    public DispatchTask(StateHolder stateHolder, ImpressionHolder impressionHolder) {
        this.kind = 19;
        this.first = stateHolder;
        this.second = impressionHolder;
    }

    /**
     * Kind 20 is consumed by onFetchComplete.
     */
    public DispatchTask(com.google.firebase.remoteconfig.internal.a_2 configFetcher, Date startTime) {
        this.kind = 20;
        this.first = configFetcher;
        this.second = startTime;
    }

    public DispatchTask(InlineAdAdapter inlineAdAdapter, BaseAd baseAd) {
        this.kind = 21;
        this.first = inlineAdAdapter;
        this.second = baseAd;
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping. At the call site T is
     * inferred as RuntimeException, and the cast to T is erased, so no catch or throws clause is
     * needed. The RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable targetException) throws T {
        throw (T) targetException;
    }

    /**
     * Dispatches kinds 10 to 13 by name; every other kind goes to the default branch, which
     * expects the kind-19 pairing of StateHolder and ImpressionHolder.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 11:
                MessageDispatcher dispatcher = (MessageDispatcher) this.first;
                ActionCallback callback = (ActionCallback) this.second;

                DisplayController controller = dispatcher.controller;
                DisplayMessage message = dispatcher.message;
                Objects.requireNonNull(controller);
                // Test messages skip the id lookup and event logging but still reach every
                // registered action listener.
                if (!message.metadata.testMessage) {
                    controller.appInstance
                            .getId()
                            .addOnSuccessListener(new ActionRecorder(controller, message, 0));

                    controller.logEvent(message, "fiam_action", true);
                }
                // Each listener is submitted to the shared executor, so listener code runs off
                // this thread and may finish after run returns. A null listener throws before any
                // later listener is submitted.
                for (ListenerRegistry.ActionListener actionListener :
                        controller.listeners.actionListeners.values()) {
                    ThreadPoolExecutor threadPoolExecutor =
                            ListenerRegistry.EXECUTOR;
                    Objects.requireNonNull(actionListener);
                    threadPoolExecutor.execute(new DisplayTaskRunnable(
                            actionListener,
                            message,
                            callback));
                }
                return;
            case 12:
                MessageDispatcher dispatcher2 = (MessageDispatcher) this.first;
                com.google.firebase.inappmessaging.e_2.b_2 action =
                        (com.google.firebase.inappmessaging.e_2.b_2) this.second;

                DisplayController controller2 = dispatcher2.controller;
                DisplayMessage message2 = dispatcher2.message;
                Objects.requireNonNull(controller2);
                // The click branch records through CallbackRecorder with the action and, unlike
                // the action and dismiss branches, logs no event here.
                if (!message2.metadata.testMessage) {
                    controller2.appInstance
                            .getId()
                            .addOnSuccessListener(new CallbackRecorder(controller2, message2, action));
                }
                for (ListenerRegistry.ClickListener clickListener :
                        controller2.listeners.clickListeners.values()) {
                    ThreadPoolExecutor threadPoolExecutor2 =
                            ListenerRegistry.EXECUTOR;
                    Objects.requireNonNull(clickListener);
                    threadPoolExecutor2.execute(new DisplayTaskRunnable(clickListener, message2, action));
                }
                return;
            case 13:
                MessageDispatcher dispatcher1 = (MessageDispatcher) this.first;
                com.google.firebase.inappmessaging.e_2.a_2 dismiss =
                        (com.google.firebase.inappmessaging.e_2.a_2) this.second;

                DisplayController controller3 = dispatcher1.controller;
                DisplayMessage message3 = dispatcher1.message;
                Objects.requireNonNull(controller3);
                // Logs fiam_dismiss with false, where the action branch passes true.
                if (!message3.metadata.testMessage) {
                    controller3.appInstance
                            .getId()
                            .addOnSuccessListener(new CallbackRecorder(controller3, message3, dismiss));
                    controller3.logEvent(message3, "fiam_dismiss", false);
                }
                for (ListenerRegistry.DismissListener dismissListener :
                        controller3.listeners.dismissListeners.values()) {
                    ThreadPoolExecutor threadPoolExecutor3 =
                            ListenerRegistry.EXECUTOR;
                    Objects.requireNonNull(dismissListener);
                    // Dismiss listeners get a ListenerRunnable carrying only the message, with no
                    // callback object.
                    threadPoolExecutor3.execute(new ListenerRunnable(dismissListener, message3));
                }
                return;
            case 10:
                ((ImpressionSink) this.first).response = (FetchResponse) this.second;
                return;
            default:
                StateHolder stateHolder = (StateHolder) this.first;
                ImpressionHolder impressionHolder = (ImpressionHolder) this.second;

                ImpressionHolder defaultHolder = StateHolder.DEFAULT_HOLDER;
                Objects.requireNonNull(stateHolder);
                Objects.requireNonNull(impressionHolder, "item is null");
                // Replaces the cached source with one holding this holder; a null holder throws
                // with "item is null" before the cache is touched.
                stateHolder.cached = new ValueSource<>(impressionHolder);
                return;
        }
    }
}
