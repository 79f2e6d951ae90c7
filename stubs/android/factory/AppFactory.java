/*
 * Small replacement of androidx.hilt:hilt-work (not served here): the type of the app's injected
 * worker factory, which workers.InjectedWorkerFactory (HiltWorkerFactory) is.
 */
package factory;

import androidx.work.WorkerFactory;

public abstract class AppFactory extends WorkerFactory {
}
