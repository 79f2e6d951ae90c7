/*
 * Small replacement of androidx.hilt:hilt-work (not served here): WorkerAssistedFactory, the
 * factory that the graph registers for each injected worker.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context context, WorkerParameters parameters);
}
