/*
 * Assigns dependencies into an Application's fields through static setters, one field per method:
 * the foreground/background listener, authentication manager, app resources, worker factory and
 * context holder. Each setter writes its argument straight into the field, with no null check and
 * no required order, so each field holds whatever value was last passed in.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.authenticate.AuthenticateManager;

import androidx.hilt.work.HiltWorkerFactory;

public final class Application_MembersInjector {
    public static void injectForegroundBackgroundListener(Application instance, ForegroundBackgroundListener foregroundBackgroundListener) {
        instance.foregroundBackgroundListener = foregroundBackgroundListener;
    }

    public static void injectAuthenticateManager(Application instance, AuthenticateManager authenticateManager) {
        instance.authenticateManager = authenticateManager;
    }

    public static void injectAppResources(Application instance, AppResources appResources) {
        instance.appResources = appResources;
    }

    public static void injectFactory(Application instance, HiltWorkerFactory factory) {
        instance.factory = factory;
    }

    public static void injectContextHolder(Application instance, ContextHolder contextHolder) {
        instance.contextHolder = contextHolder;
    }
}
