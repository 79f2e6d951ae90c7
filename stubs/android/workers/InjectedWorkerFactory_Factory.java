/*
 * Small replacement of androidx.hilt:hilt-work (not served here): the generated factory of
 * HiltWorkerFactory.
 */
package workers;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

public final class InjectedWorkerFactory_Factory {
    public static InjectedWorkerFactory newInstance(Map<String, Provider<AssistedWorkerFactory<? extends ListenableWorker>>> workerFactories) {
        return new InjectedWorkerFactory(workerFactories);
    }
}
