/*
 * Small replacement of androidx.hilt:hilt-work (not served here): HiltWorkerFactory, a WorkManager
 * WorkerFactory that creates a worker through the assisted factory registered under its class name.
 */
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import factory.AppFactory;

import java.util.Map;

import javax.inject.Provider;

public final class InjectedWorkerFactory extends AppFactory {
    private final Map<String, Provider<AssistedWorkerFactory<? extends ListenableWorker>>> workerFactories;

    InjectedWorkerFactory(Map<String, Provider<AssistedWorkerFactory<? extends ListenableWorker>>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    /** Returns null for a worker with no registered factory, so WorkManager creates it by default. */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<AssistedWorkerFactory<? extends ListenableWorker>> factoryProvider = workerFactories.get(workerClassName);
        if (factoryProvider == null) {
            return null;
        }
        return factoryProvider.get().create(appContext, workerParameters);
    }
}
