/*
 * Provides one PodcastModule.PodcastModuleClicks for the singleton component. Because it is
 * @Singleton, every injection shares that instance, so anything recorded on it is visible to all
 * holders.
 */
package di

import com.velrotor.reader.audio.universe.module.PodcastModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TabBarModule {

    @Provides
    @Singleton
    fun providePodcastModuleClicks(): PodcastModule.PodcastModuleClicks = PodcastModule.PodcastModuleClicks()
}
