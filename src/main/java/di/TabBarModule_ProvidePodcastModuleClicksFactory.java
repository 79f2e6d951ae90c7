/*
 * Calls TabBarModule's provider method and null-checks the result. Each call builds a new
 * PodcastModuleClicks, so sharing a single one depends on the component's scoping.
 */
package di;

import com.velrotor.reader.audio.universe.module.PodcastModule;

import dagger.internal.Preconditions;

public final class TabBarModule_ProvidePodcastModuleClicksFactory {
  public static PodcastModule.PodcastModuleClicks providePodcastModuleClicks(TabBarModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastModuleClicks());
  }
}
