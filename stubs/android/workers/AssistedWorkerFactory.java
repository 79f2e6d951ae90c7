/*
 * Small replacement of androidx.hilt:hilt-work (not served here): WorkerAssistedFactory, the
 * factory that the graph registers for each injected worker.
 */
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface AssistedWorkerFactory<T extends ListenableWorker> {
    T create(Context context, WorkerParameters parameters);
}
