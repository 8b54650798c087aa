/*
 * Sets up the whole process at startup. It installs the crash handler, initializes the dependency
 * graph and libraries, registers the shared activity lifecycle tracker, binds DispatcherService
 * and listens for connectivity changes. The bound service is held in a static field that the
 * ServiceConnection fills in and clears. getRiderManager therefore returns null until the
 * asynchronous bind completes, and it starts a new bind when it finds no connection. The status
 * and activity getters read the same lifecycle tracker instance that onCreate registers.
 */
package com.lorrilia.im.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorrilia.dispatcher.DispatcherService;
import com.lorrilia.dispatcher.RiderManager;
import com.lorrilia.im.common.ApiUriConstants;
import com.lorrilia.im.common.ImMapApiUriConstants;
import com.lorrilia.im.di.component.ApplicationComponent;
import com.lorrilia.im.di.component.DaggerApplicationComponent;
import com.lorrilia.im.receiver.NetworkChangeReceiver;
import com.lorrilia.im.support.push.NewNotificationChannelManager;
import com.lorrilia.im.util.LogUtil;
import com.orhanobut.hawk.Hawk;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.branch.referral.Branch;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

public class BaseApplication extends DaggerApplication {

    public static Bundle pushBundle;

    public static boolean isPushNotificationClicked;
    public static boolean isNotifly;
    private NetworkChangeReceiver mNetworkChangeReceiver = new NetworkChangeReceiver();
    // Local Service Provider
    private static DispatcherService mDispatcherService;
    private ImActivityLifecycleCallbacks promotaActivityLifecycleCallbacks;

    @Override
    public void onCreate() {
        // Exception Handle
        ImExceptionHandler handler = new ImExceptionHandler(getApplicationContext());
        // The handler is installed before super.onCreate so that an uncaught exception thrown
        // during injection or library setup further down still reaches it.
        handler.init();

        // DaggerApplication performs member injection here through applicationInjector().
        super.onCreate();

        ApiUriConstants.initialize();
        ImMapApiUriConstants.initialize();

        JodaTimeAndroid.init(this);

        // The singleton is kept in a field because the getters below read it and onTerminate must
        // unregister this same instance.
        promotaActivityLifecycleCallbacks = ImActivityLifecycleCallbacks.getInstance();
        registerActivityLifecycleCallbacks(promotaActivityLifecycleCallbacks);

// Branch logging for debugging
        Branch.enableLogging();

// Branch object initialization
        Branch.getAutoInstance(this);

        NewNotificationChannelManager.createChannel(getApplicationContext());

        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Hawk 라이브러리 적용
        Hawk.init(getBaseContext()).build();

        // These become Glide's defaults for requests made with this context: automatic disk
        // caching and a center crop.
        RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .centerCrop();

        Glide.with(getApplicationContext()).setDefaultRequestOptions(requestOptions);

        setGlideMemory();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Binding is asynchronous, so mDispatcherService stays null until onServiceConnected runs.
        bindProvider();

        // Network 상태 변화 리스너
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because MultiDex needs the base context to be
        // attached.
        MultiDex.install(this);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The component injects this application and is returned as the injector DaggerApplication
        // uses for the framework types.
        ApplicationComponent appComponent = DaggerApplicationComponent.builder().application(this).build();
        appComponent.inject(this);
        return appComponent;
    }

    private void setGlideMemory() {
        // The heap limit selects Glide's memory category. For example, 128 MB is above 64 MB and
        // at most 196 MB, so it gets NORMAL. Anything at or below 64 MB gets LOW and anything
        // above 196 MB gets HIGH.
        long maxMemory = Runtime.getRuntime().maxMemory();

        Timber.d("maxMemory : %d", maxMemory);

        if (maxMemory <= (64 * 1024 * 1024)) {
            Glide.get(getApplicationContext()).setMemoryCategory(MemoryCategory.LOW);
            Timber.d("MemoryCategory.LOW");
        } else if (maxMemory <= (196 * 1024 * 1024)) {
            Glide.get(getApplicationContext()).setMemoryCategory(MemoryCategory.NORMAL);
            Timber.d("MemoryCategory.NORMAL");
        } else {
            Glide.get(getApplicationContext()).setMemoryCategory(MemoryCategory.HIGH);
            Timber.d("MemoryCategory.HIGH");
        }
    }

    public ImActivityLifecycleCallbacks.AppStatus getStatus() {
        return promotaActivityLifecycleCallbacks.getCurrentAppStatus();
    }

    public Activity getCurrentActivity() {
        return promotaActivityLifecycleCallbacks.getCurrentActivity();
    }

    public int getActivityCount() {
        return promotaActivityLifecycleCallbacks.getActivityCount();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtil.d(":: Application :: onTerminate()");
        unBindProvider();
        unregisterActivityLifecycleCallbacks(promotaActivityLifecycleCallbacks);
    }

    public RiderManager getRiderManager() {
        // Callers must handle null. A missing connection only triggers a rebind, so the manager
        // becomes available on a later call once onServiceConnected has run.
        if (mDispatcherService != null) {
            return mDispatcherService.getManager();
        }
        else {
            bindProvider();
            return null;
        }
    }

    protected void bindProvider() {
        Intent intent = new Intent(getApplicationContext(), DispatcherService.class);
        bindService(intent, mProviderConnection, Context.BIND_AUTO_CREATE);

        Timber.d(":: Application :: bindProvider()");
    }

    protected void unBindProvider() {
        // The static reference is cleared after unbinding so getRiderManager will not hand out a
        // manager from a released service.
        unbindService(mProviderConnection);

        mDispatcherService = null;
        Timber.d(":: Application :: unBindProvider()");
    }

    /**
     * Any loss of the connection (disconnect, dead binding or null binding) clears the static
     * field, which makes the next getRiderManager call rebind.
     */
    private ServiceConnection mProviderConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            // The cast assumes the service returns its own DispatcherBinder, which means it runs
            // in this process.
            mDispatcherService = ((DispatcherService.DispatcherBinder)binder).getService();
            Timber.d(":: ProviderConnection :: onServiceConnected()");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Timber.e(":: ProviderConnection :: onServiceDisconnected()");
            mDispatcherService = null;
        }

        @Override
        public void onBindingDied(ComponentName name) {
            Timber.e(":: ProviderConnection :: onBindingDied()");
            mDispatcherService = null;
        }

        @Override
        public void onNullBinding(ComponentName name) {
            Timber.e(":: ProviderConnection :: onNullBinding()");
            mDispatcherService = null;
        }
    };

    public boolean isPushNotificationClicked() {
        return isPushNotificationClicked;
    }

    /**
     * Writes the static flag, so every holder of the application sees the same value.
     */
    public void setPushNotificationClicked(boolean pushNotificationClicked) {
        isPushNotificationClicked = pushNotificationClicked;
    }
}
